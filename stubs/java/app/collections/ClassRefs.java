// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name the decompiled code uses.
package app.collections;

import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass forClass(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
