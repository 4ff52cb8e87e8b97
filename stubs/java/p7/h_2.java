// Stand-in for kotlin.text.Regex under the name the decompiled code uses. kotlin.text.Regex is final, so
// this holds one: f is its native java.util.regex.Pattern (the field the inlined library code reads), and
// toRegex() gives the library Regex for Kotlin callers.
package p7;

import java.util.regex.Pattern;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class h_2 {
    private final Regex regex;
    public final Pattern f;

    public h_2(String pattern) {
        this(new Regex(pattern));
    }

    public h_2(String pattern, RegexOption option) {
        this(new Regex(pattern, option));
    }

    public h_2(Regex regex) {
        this.regex = regex;
        this.f = regex.toPattern();
    }

    public Regex toRegex() {
        return regex;
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
