/*
 * Callback with two uses, chosen by kind. Kind 0 receives a W1.w_2 builder. For each ScreenBase in
 * the screens list, it appends one X1.h_2 destination named after the screen, whose content wraps
 * a ComposableSlot holding the screen, the view model, the ScreenNavigator and the int field. Any
 * other kind builds a ScreenNode from a title, description, icon content, the given path and the
 * same int. Because the four fields change type with kind, the constructor arguments must match
 * the kind.
 */
package app.ui2;

import java.util.List;
import subscription.PurchaseViewModel;

public final class NavHostBuilder implements f7.c_2 {
    public final int kind;
    public final Object screens; // screens list or title
    public final Object flags; // view model or description
    public final Object host; // screen navigator or icon content
    /**
     * This int is passed unchanged as the last argument to ComposableSlot or ScreenNode. In kind 0
     * it is a different value from the local ScreenNavigator, which is also named navigator.
     */
    public final int navigator; // composition flags

    public NavHostBuilder(Object screens, Object flags, Object host, int navigator, int kind) {
        this.kind = kind;
        this.screens = screens;
        this.flags = flags;
        this.host = host;
        this.navigator = navigator;
    }

    @Override
    public final Object l(Object arg) {
        switch (kind) {
            case 0: {
                // NavHost builder: one destination per screen
                W1.w_2 builder = (W1.w_2) arg;
                List screensList = (List) screens;
                ScreenNavigator navigator = (ScreenNavigator) host;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screensList, "$screens");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "$navigator");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$NavHost");

                // Destinations are appended in list order. An empty list adds none, and two
                // screens with equal names add two entries with that name.
                for (Object screenObj : screensList) {
                    ScreenBase route = (ScreenBase) screenObj;
                    
                    String name = route.name;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "<get-name>(...)");

                    // Here this.navigator is the int field, while the bare navigator is the
                    // ScreenNavigator cast from host.
                    ComposableSlot nodeContent = new ComposableSlot(route, (PurchaseViewModel) flags, navigator, this.navigator);
                    Z.a_2 content = new Z.a_2(279133222, nodeContent, true);
                    
                    W1.F_2 navigatorState = builder.g;
                    navigatorState.getClass();
                    // The X1.i object is looked up from builder.g by class for every screen, and
                    // each destination is built with it.
                    X1.i navigatorObj = (X1.i) navigatorState.b(a.a_2.F(X1.i.class));

                    X1.h_2 destination = new X1.h_2(navigatorObj, content);
                    destination.A(name);
                    destination.K = null;
                    destination.L = null;
                    destination.M = null;
                    destination.N = null;
                    
                    builder.i.add(destination);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                s7.a_2 path = (s7.a_2) arg;
                String title = (String) screens;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "$title");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
                
                String description = (String) flags;
                f7.e_2 icon = (f7.e_2) host;
                
                // For this kind, flags must hold a String and host an f7.e_2, or these casts throw
                // ClassCastException.
                return new ScreenNode(title, description, icon, path, navigator);
            }
        }
    }
}
