/*
 * Groups nine TextStyle slots into one value object whose equality, hash and text form are all
 * derived from those slots in declaration order. Styles are supplied once through the constructor
 * and read directly from the public fields; there are no getters.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class PunctuationStyles {

    public final TextStyle curlyBrackets;
    public final TextStyle squareBrackets;
    public final TextStyle comma;
    public final TextStyle dotOrArrow;
    public final TextStyle keywordOperator;
    public final TextStyle operationSign;
    public final TextStyle preprocessorPunctuation;
    public final TextStyle roundBrackets;
    public final TextStyle statementTerminator;

    /**
     * The nine parameters are all TextStyle and are assigned by position, so the argument order at
     * each call must match the field order; swapping curlyBrackets and roundBrackets, for
     * instance, compiles and yields a different, unequal object.
     */
    public PunctuationStyles(TextStyle curlyBrackets, TextStyle squareBrackets, TextStyle comma, TextStyle dotOrArrow, TextStyle keywordOperator, TextStyle operationSign, TextStyle preprocessorPunctuation, TextStyle roundBrackets, TextStyle statementTerminator) {
        this.curlyBrackets = curlyBrackets;
        this.squareBrackets = squareBrackets;
        this.comma = comma;
        this.dotOrArrow = dotOrArrow;
        this.keywordOperator = keywordOperator;
        this.operationSign = operationSign;
        this.preprocessorPunctuation = preprocessorPunctuation;
        this.roundBrackets = roundBrackets;
        this.statementTerminator = statementTerminator;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PunctuationStyles)) return false;
        PunctuationStyles that = (PunctuationStyles) other;
        // Comparison stops at the first slot that differs, and Intrinsics.areEqual counts two null
        // slots as equal.
        if (!Intrinsics.areEqual(curlyBrackets, that.curlyBrackets)) return false;
        if (!Intrinsics.areEqual(squareBrackets, that.squareBrackets)) return false;
        if (!Intrinsics.areEqual(comma, that.comma)) return false;
        if (!Intrinsics.areEqual(dotOrArrow, that.dotOrArrow)) return false;
        if (!Intrinsics.areEqual(keywordOperator, that.keywordOperator)) return false;
        if (!Intrinsics.areEqual(operationSign, that.operationSign)) return false;
        if (!Intrinsics.areEqual(preprocessorPunctuation, that.preprocessorPunctuation)) return false;
        if (!Intrinsics.areEqual(roundBrackets, that.roundBrackets)) return false;
        if (!Intrinsics.areEqual(statementTerminator, that.statementTerminator)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash (0 if null) and folds in the remaining eight with
        // multiplier 31; for example, if only curlyBrackets is set and hashes to 1, the eight
        // further multiplications give 31^8, which exceeds int range and wraps, which does no harm
        // to hashing.
        int result = Objects.hashCode(curlyBrackets);
        result = result * 31 + Objects.hashCode(squareBrackets);
        result = result * 31 + Objects.hashCode(comma);
        result = result * 31 + Objects.hashCode(dotOrArrow);
        result = result * 31 + Objects.hashCode(keywordOperator);
        result = result * 31 + Objects.hashCode(operationSign);
        result = result * 31 + Objects.hashCode(preprocessorPunctuation);
        result = result * 31 + Objects.hashCode(roundBrackets);
        result = result * 31 + Objects.hashCode(statementTerminator);
        return result;
    }

    @Override
    public String toString() {
        // Lists every slot by name in declaration order, printing null for slots that were not
        // supplied.
        return "PunctuationStyles(" + "curlyBrackets=" + curlyBrackets + ", " + "squareBrackets=" + squareBrackets + ", " + "comma=" + comma + ", " + "dotOrArrow=" + dotOrArrow + ", " + "keywordOperator=" + keywordOperator + ", " + "operationSign=" + operationSign + ", " + "preprocessorPunctuation=" + preprocessorPunctuation + ", " + "roundBrackets=" + roundBrackets + ", " + "statementTerminator=" + statementTerminator + ')';
    }
}
