// Stand-in for kotlin.properties.ReadOnlyProperty under the name the decompiled code uses; f is getValue.
package j7;

import java.lang.reflect.Proxy;
import kotlin.reflect.KProperty;

public interface a_2 {
    Object f(Object thisRef, n7.e_2 property);

    /**
     * Lets Kotlin code use an implementation as a `by` delegate: Kotlin hands over its own property
     * reference, which is seen through n7.e_2 (its sub-interface here) by forwarding every call to it.
     */
    @SuppressWarnings("unchecked")
    default <T> T getValue(Object thisRef, KProperty<?> property) {
        n7.e_2 reference = property instanceof n7.e_2 ? (n7.e_2) property
                : (n7.e_2) Proxy.newProxyInstance(n7.e_2.class.getClassLoader(), new Class<?>[]{n7.e_2.class},
                        (proxy, method, args) -> method.invoke(property, args));
        return (T) f(thisRef, reference);
    }
}
