// Stand-in for kotlin.text.Charsets under the name the decompiled code uses: UTF_8 is Charsets.UTF_8.
package regex;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset UTF_8 = p7.a_2.a;

    private TextCharsets() {
    }
}
