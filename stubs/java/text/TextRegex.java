// Stand-in for kotlin.text.Regex (final in the library) under the name the decompiled code uses: holds the library's
// Regex, its java.util.regex.Pattern as field pattern, and findAll as a static giving regex.e_2 matches.
package text;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

public final class TextRegex {
    public final Regex regex;
    public final java.util.regex.Pattern pattern;

    public TextRegex(String pattern) {
        this.regex = new Regex(pattern);
        this.pattern = regex.toPattern();
    }

    /** regex.findAll(input): every match from the start, each as a regex.e_2. */
    public static Sequence<regex.e_2> findAll(TextRegex textRegex, CharSequence input) {
        return SequencesKt.map(textRegex.regex.findAll(input, 0), regex.e_2::new);
    }
}
