// Stand-in for kotlin.reflect.KMutableProperty0 under the name the decompiled code uses (a subinterface of it).
package reflect;

public interface KMutableProperty0<V> extends kotlin.reflect.KMutableProperty0<V>, KProperty<V> {
}
