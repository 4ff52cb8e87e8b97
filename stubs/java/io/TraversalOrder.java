// Stand-in for kotlin.io.FileWalkDirection under the name the decompiled code uses; each constant carries
// the library's direction.
package io;

import kotlin.io.FileWalkDirection;

public enum TraversalOrder {
    TOP_DOWN(FileWalkDirection.TOP_DOWN),
    BOTTOM_UP(FileWalkDirection.BOTTOM_UP);

    public final FileWalkDirection direction;

    TraversalOrder(FileWalkDirection direction) {
        this.direction = direction;
    }
}
