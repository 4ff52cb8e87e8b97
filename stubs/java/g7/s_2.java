// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (final in the library) under the name the decompiled code uses; the value is field f.
package g7;

import java.io.Serializable;

public class s_2 implements Serializable {
    public boolean f;

    public s_2(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(f);
    }
}
