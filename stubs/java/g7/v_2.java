// Stand-in for kotlin.jvm.internal.Ref.LongRef (final in the library) under the name the decompiled code uses; the value is field f.
package g7;

import java.io.Serializable;

public final class v_2 implements Serializable {
    public long f;

    public v_2(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(f);
    }
}
