// Stand-in for kotlin.properties.ReadOnlyProperty under the name the decompiled code uses; f is getValue.
package j7;

import kotlin.reflect.KProperty;

public interface a_2 {
    Object f(Object thisRef, KProperty property);

    /** Lets Kotlin code use an implementation as a `by` delegate: Kotlin hands over its own property reference. */
    @SuppressWarnings("unchecked")
    default <T> T getValue(Object thisRef, KProperty<?> property) {
        return (T) f(thisRef, property);
    }
}
