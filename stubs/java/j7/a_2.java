// Stand-in for kotlin.properties.ReadOnlyProperty under the name the decompiled code uses; f is getValue.
package j7;

import java.lang.reflect.Proxy;
import kotlin.reflect.KProperty;

public interface a_2 {
    Object f(Object thisRef, KProperty property);

    /**
     * Lets Kotlin code use an implementation as a `by` delegate: Kotlin hands over its own property
     * reference, which is seen through n7.e_2 (its sub-interface here) by forwarding every call to it.
     */
    @SuppressWarnings("unchecked")
    default <T> T getValue(Object thisRef, KProperty<?> property) {
        KProperty reference = property instanceof KProperty ? (KProperty) property
                : (KProperty) Proxy.newProxyInstance(KProperty.class.getClassLoader(), new Class<?>[]{KProperty.class},
                        (proxy, method, args) -> method.invoke(property, args));
        return (T) f(thisRef, reference);
    }
}
