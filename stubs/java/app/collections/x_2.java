// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name the decompiled code uses.
package app.collections;

import kotlin.reflect.KClass;

public final class x_2 {
    private x_2() {
    }

    public static KClass a(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
