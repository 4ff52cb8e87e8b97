// Stand-in for kotlin.reflect.KProperty under the name the decompiled code uses (a subinterface of it).
package properties;

public interface PropertyInfo<V> extends kotlin.reflect.KProperty<V> {
}
