// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name the decompiled code uses.
package unnamed;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    public static KClass a(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
