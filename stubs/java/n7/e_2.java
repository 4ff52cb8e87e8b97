// Stand-in for kotlin.reflect.KProperty under the name the decompiled code uses (a subinterface of it).
package n7;

import kotlin.reflect.KProperty;

public interface e_2<V> extends KProperty<V> {
}
