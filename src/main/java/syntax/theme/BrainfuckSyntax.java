/*
 * Brainfuck highlighting theme with a dark flag and only two styles, one for commands and one for
 * comments. The static block builds a dark and a light instance from the LanguageDefaults keyword
 * and block-comment styles. apply hands those two styles to a TaggedPair under fixed dotted scope
 * names. The shared factory uses id 0, which SyntaxSchemeFactory maps back to this class's two
 * static instances.
 */
package syntax.theme;

import app.holder2.TaggedPair;
import kotlin.jvm.internal.Intrinsics;

public final class BrainfuckSyntax extends SyntaxTheme {
    public static final BrainfuckSyntax darkScheme;
    public static final SyntaxSchemeFactory factory = new SyntaxSchemeFactory(0);
    public static final BrainfuckSyntax lightScheme;
    public final boolean isDark;
    public final TextStyle command;
    public final TextStyle comment;

    static {
        darkScheme = new BrainfuckSyntax(true, LanguageDefaults.DARK.keyword, LanguageDefaults.DARK.comments.blockComment);
        lightScheme = new BrainfuckSyntax(false, LanguageDefaults.LIGHT.keyword, LanguageDefaults.LIGHT.comments.blockComment);
    }

    public BrainfuckSyntax(boolean isDark, TextStyle command, TextStyle comment) {
        this.isDark = isDark;
        this.command = command;
        this.comment = comment;
    }

    @Override
    public void apply(TaggedPair pair) {
        // The single command style is passed for three scope names at once: keyword, storage and
        // entity.
        pair.addStyles(command, "keyword", "storage", "entity");
        pair.addStyle(comment, "comment");
    }

    @Override
    public String getName() {
        return "source.brainfuck";
    }

    /**
     * isDark is checked first, then the two styles through the null-aware Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrainfuckSyntax)) {
            return false;
        }
        BrainfuckSyntax otherScheme = (BrainfuckSyntax) other;
        if (this.isDark != otherScheme.isDark) {
            return false;
        }
        if (!Intrinsics.areEqual(this.command, otherScheme.command)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, otherScheme.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with the Boolean.hashCode values for isDark (1231 for true, 1237 for false). For
        // example, true with field hashes 1 and 2 gives (1231*31+1)*31+2 = 1183024. A null style
        // throws NullPointerException here.
        return ((((this.isDark ? 1231 : 1237) * 31) + this.command.hashCode()) * 31) + this.comment.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Brainfuck");
        sb.append('(');
        sb.append("dark=");
        sb.append(this.isDark);
        sb.append(", ");
        sb.append("command=");
        sb.append(this.command);
        sb.append(", ");
        sb.append("comment=");
        sb.append(this.comment);
        sb.append(')');
        return sb.toString();
    }
}
