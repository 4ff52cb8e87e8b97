// Stand-in for the library's shared layout-block lambda class merged by its shrinker (Compose for Android is not
// served), under the name the decompiled code uses: kind 5 is Material3's tabIndicatorOffset block over a TabPosition.
// Nothing is measured here: the lambda keeps its kind and what it captured.
package foundation;

public final class LayoutLambda {
    public final int kind;
    public final Object captured;

    public LayoutLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
