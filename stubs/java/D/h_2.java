// Stand-in for LazyGridScopeImpl's default span lambda (Compose for Android is not served) under the name the
// decompiled code uses: every item spans one cell.
package D;

public final class h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final h_2 C = new h_2();

    private h_2() {
    }

    @Override
    public Object invoke(Object scope, Object index) {
        return 1;
    }
}
