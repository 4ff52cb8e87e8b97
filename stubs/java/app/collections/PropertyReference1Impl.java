// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under the name the decompiled code uses.
package app.collections;

public class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl implements kotlin.reflect.KProperty {
    public PropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
