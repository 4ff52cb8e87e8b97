// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (final, never instantiated) under the name the decompiled code uses.
package app.collections;

public final class f {
    private f() {
    }
}
