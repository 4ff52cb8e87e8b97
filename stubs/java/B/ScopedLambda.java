// Stand-in for the content lambda of androidx.navigation.compose.NavHost ({ destination.content(this, entry) },
// navigation-compose, served only as an AAR) under the name the decompiled code uses: the destination stand-in
// (W1.t_2) holds only its route and no content, so nothing is drawn here; the program's navigation host
// (screens.ScreensKt.navigationHost) draws the current screen itself.
package B;

public final class ScopedLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final W1.h_2 entry;
    public final int kind;
    public final Object scope;

    public ScopedLambda(W1.h_2 entry, int kind, Object scope) {
        this.entry = entry;
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
