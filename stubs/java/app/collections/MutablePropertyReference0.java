// Stand-in for kotlin.jvm.internal.MutablePropertyReference0 under the name the decompiled code uses.
package app.collections;

public abstract class MutablePropertyReference0 extends kotlin.jvm.internal.MutablePropertyReference0 {
    public MutablePropertyReference0(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
