// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under a second name the decompiled code uses.
package app.collections;

public class PropertyReferenceImpl extends kotlin.jvm.internal.PropertyReference1Impl implements kotlin.reflect.KProperty {
    public PropertyReferenceImpl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
