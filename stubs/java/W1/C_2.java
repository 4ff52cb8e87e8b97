// Stand-in for androidx.navigation.NavOptionsBuilder (navigation-common, served only as an AAR) under the
// name the decompiled code uses: a(route, block) is popUpTo(route) { block }.
package W1;

import kotlin.jvm.functions.Function1;

public final class C_2 {
    String popUpToRoute;
    boolean popUpToInclusive;

    /** popUpTo(route, popUpToBuilder): pops entries above route (and route itself when inclusive). */
    public void a(String route, Function1 popUpToBuilder) {
        G_2 builder = new G_2();
        popUpToBuilder.invoke(builder);
        this.popUpToRoute = route;
        this.popUpToInclusive = builder.a;
    }
}
