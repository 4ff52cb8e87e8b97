// Stand-in for androidx.core.graphics.TypefaceCompatApi26Impl (androidx.core, an AAR not served) under the name the
// decompiled code uses (k1.j_2 in its comments); one name of the chain T4.h_2 (TypefaceCompatBaseImpl) above it.
// l is the platform's android.graphics.FontFamily class (null where there is none), r the hidden
// Typeface.createFromFamiliesWithDefault found by p0; k0 makes a typeface from one such family.
package app.font.platform;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class j_2 extends T4.h_2 {
    public final Class l;
    public final Method r;

    public j_2() {
        Class family;
        Method create;
        try {
            family = Class.forName("android.graphics.FontFamily");
            create = p0(family);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            family = null;
            create = null;
        }
        l = family;
        r = create;
    }

    /** createFromFamiliesWithDefault(family): default weight and slant (-1). */
    public Typeface k0(Object family) {
        try {
            Object families = Array.newInstance(l, 1);
            Array.set(families, 0, family);
            return (Typeface) r.invoke(null, families, -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /** obtainCreateFromFamiliesWithDefaultMethod */
    public Method p0(Class family) throws NoSuchMethodException {
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault",
                Array.newInstance(family, 1).getClass(), Integer.TYPE, Integer.TYPE);
        method.setAccessible(true);
        return method;
    }
}
