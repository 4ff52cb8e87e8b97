// Stand-in for kotlin.jvm.internal.Ref.IntRef (final in the library) under the name the decompiled code uses; the value is field f.
package g7;

import java.io.Serializable;

public final class u_2 implements Serializable {
    public int f;

    public u_2(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(f);
    }
}
