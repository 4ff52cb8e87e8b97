// Stand-in for kotlin.collections.SetsKt (build, the end of buildSet {}) under the name the decompiled code uses:
// freezes the builder's set and returns it.
package app.sets;

import app.builders.BuildableSet;

public final class DragKt {
    private DragKt() {
    }

    public static BuildableSet build(BuildableSet builder) {
        builder.build();
        return builder;
    }
}
