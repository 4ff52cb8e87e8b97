// Stand-in for kotlin.reflect.KProperty under the name the decompiled code uses (a subinterface of it).
package reflect;

public interface KProperty<V> extends kotlin.reflect.KProperty<V>, KCallable<V> {
}
