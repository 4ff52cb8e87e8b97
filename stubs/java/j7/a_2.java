// Stand-in for kotlin.properties.ReadOnlyProperty under the name the decompiled code uses; f is getValue.
package j7;

public interface a_2 {
    Object f(Object thisRef, n7.e_2 property);
}
