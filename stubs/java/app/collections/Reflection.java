// Stand-in for kotlin.jvm.internal.Reflection under the name the decompiled code uses (its factory field).
package app.collections;

import kotlin.jvm.internal.ReflectionFactory;

public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }
}
