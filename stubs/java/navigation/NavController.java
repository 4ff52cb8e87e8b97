// Stand-in for androidx.navigation.NavController (Compose navigation, AAR only, not rebuilt) under the
// name the decompiled code uses: it keeps the routes navigated to.
package navigation;

import java.util.ArrayDeque;

public class NavController {
    private final ArrayDeque<String> backStack = new ArrayDeque<>();

    /** Goes to route; builder would set the navigation options, which this stand-in does not keep. */
    public void navigate(String route, kotlin.jvm.functions.Function1<?, ?> builder) {
        backStack.push(route);
    }
}
