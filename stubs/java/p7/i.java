// Stand-in for kotlin.text.RegexOption under the name the decompiled code uses: its constants are the
// library's own RegexOption values.
package p7;

import kotlin.text.RegexOption;

public final class i {
    public static final RegexOption LITERAL = RegexOption.LITERAL;

    private i() {
    }
}
