// Stand-in for kotlin.jvm.internal.PropertyReference0 (a bound property reference, `x::value`) under the name the
// decompiled code uses; the work is done by the kotlin class.
package reflect;

public abstract class PropertyRef extends kotlin.jvm.internal.PropertyReference0 {
    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
