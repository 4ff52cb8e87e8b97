// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (final, never instantiated) under the name the decompiled code uses.
package unnamed;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
