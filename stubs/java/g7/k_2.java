// Stand-in for kotlin.jvm.internal.Lambda under the name the decompiled code uses.
package g7;

import kotlin.jvm.internal.Lambda;

public abstract class k_2 extends Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
