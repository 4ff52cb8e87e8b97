// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (final in the library) under the name the decompiled code uses; the value is field f.
package g7;

import java.io.Serializable;

public class w_2 implements Serializable {
    public Object f;

    public w_2(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(f);
    }
}
