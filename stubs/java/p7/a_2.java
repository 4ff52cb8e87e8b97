// Stand-in for kotlin.text.Charsets under the name the decompiled code uses: a is Charsets.UTF_8.
package p7;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
