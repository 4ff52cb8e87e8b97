// Stand-in for androidx.navigation.NavigatorProvider (navigation-common, served only as an AAR) under the name the
// decompiled code uses: b(KClass) is getNavigator(navigatorClass). A new provider holds the ComposeNavigator (X1.i),
// as a Compose NavHostController's provider does.
package W1;

import java.util.LinkedHashMap;
import java.util.Map;

public class F_2 {
    private final Map<Class<?>, Object> navigators = new LinkedHashMap<>();

    public F_2() {
        navigators.put(X1.i.class, new X1.i());
    }

    /** getNavigator(navigatorClass): the navigator registered for the class; an unknown class is an error. */
    public final Object b(kotlin.reflect.KClass navigatorClass) {
        Class<?> type = kotlin.jvm.JvmClassMappingKt.getJavaClass(navigatorClass);
        Object navigator = navigators.get(type);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + type.getName()
                    + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }
}
