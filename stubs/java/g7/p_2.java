// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under the name the decompiled code uses.
package g7;

import kotlin.jvm.internal.PropertyReference1Impl;

public class p_2 extends PropertyReference1Impl implements kotlin.reflect.KProperty {
    public p_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
