/*
 * Creates a Typeface from a font-family object by calling Typeface's non-public
 * createFromFamiliesWithDefault through reflection. p0 finds that method for a given family class;
 * k0 wraps its argument in a one-element array whose component type is the class in l and invokes
 * the Method held in r with it.
 */
package app.font.platform;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.font.platform.j_2;

public final class ReflectiveTypefaceApi extends j_2 {
    @Override // k1.j_2
    public final Typeface k0(Object obj) {
        try {
            // The method takes an array of families, so the single family is placed in a
            // one-element array of the class in l.
            Object objNewInstance = Array.newInstance(this.l, 1);
            Array.set(objNewInstance, 0, obj);
            // The null receiver makes this a static call; "sans-serif" is passed as the fallback
            // family name.
            return (Typeface) this.r.invoke(null, objNewInstance, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so callers never get null from this
            // method.
            throw new RuntimeException(e);
        }
    }

    // The method is not public, so it is looked up by name and made accessible.
    @Override // k1.j_2
    public final Method p0(Class cls) throws NoSuchMethodException {
        // The parameter type is the array class of cls, obtained from a throwaway one-element
        // array.
        Class<?> arrayClass = Array.newInstance(cls, 1).getClass();
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", arrayClass, String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
