// Stand-in for kotlin.collections.EmptySet (emptySet()) under the name the decompiled code uses.
package app.kcollections;

import java.util.Set;

public final class VoidSet {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private VoidSet() {
    }
}
