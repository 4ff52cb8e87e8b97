// Stand-in for kotlin.jvm.internal.PropertyReference0Impl under the name the decompiled code uses.
package app.collections;

public class PropertyReference0Impl extends kotlin.jvm.internal.PropertyReference0Impl implements kotlin.reflect.KProperty {
    public PropertyReference0Impl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
