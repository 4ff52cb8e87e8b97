// Stand-in for kotlin.io.CloseableKt.closeFinally and kotlin.jvm.internal.Reflection.getOrCreateKotlinClass
// under the name the decompiled code uses (the short class also holds Compose members; b is the cached
// Icons.Filled.FullscreenExit vector).
package a;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class a_2 {
    /** The cached Icons.Filled.FullscreenExit vector of material-icons, null until the caller builds it. */
    public static o0.f b;

    private a_2() {
    }

    /** Reflection.getOrCreateKotlinClass */
    public static KClass F(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    /** closeFinally */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** closeFinally */
    public static void s(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
