/*
 * Holds nine doc-related styles as one value; the constructor, equals, hashCode and toString share
 * one field order, so adding or dropping a field means editing all four in step.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class PhpDocStyle {

    /**
     * Fields are final but may be null, which every method here tolerates.
     */
    public final TextStyle docType;
    public final TextStyle docBlock;
    public final TextStyle docFunction;
    public final TextStyle docVariable;
    public final TextStyle docProperty;
    public final TextStyle docKeyword;
    public final TextStyle docParameter;
    public final TextStyle docText;
    public final TextStyle docInlineTag;

    /**
     * Nine same-typed parameters: a swapped pair still compiles, so callers must follow declared
     * order.
     */
    public PhpDocStyle(TextStyle docType, TextStyle docBlock, TextStyle docFunction, TextStyle docVariable, TextStyle docProperty, TextStyle docKeyword, TextStyle docParameter, TextStyle docText, TextStyle docInlineTag) {
        this.docType = docType;
        this.docBlock = docBlock;
        this.docFunction = docFunction;
        this.docVariable = docVariable;
        this.docProperty = docProperty;
        this.docKeyword = docKeyword;
        this.docParameter = docParameter;
        this.docText = docText;
        this.docInlineTag = docInlineTag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Null and foreign types fail; the class is final, so no subclass can pass.
        if (!(other instanceof PhpDocStyle)) return false;
        PhpDocStyle that = (PhpDocStyle) other;
        // Intrinsics.areEqual treats two nulls as equal; the first mismatching field returns
        // false.
        if (!Intrinsics.areEqual(docType, that.docType)) return false;
        if (!Intrinsics.areEqual(docBlock, that.docBlock)) return false;
        if (!Intrinsics.areEqual(docFunction, that.docFunction)) return false;
        if (!Intrinsics.areEqual(docVariable, that.docVariable)) return false;
        if (!Intrinsics.areEqual(docProperty, that.docProperty)) return false;
        if (!Intrinsics.areEqual(docKeyword, that.docKeyword)) return false;
        if (!Intrinsics.areEqual(docParameter, that.docParameter)) return false;
        if (!Intrinsics.areEqual(docText, that.docText)) return false;
        if (!Intrinsics.areEqual(docInlineTag, that.docInlineTag)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds hashes as result * 31 + next with null as 0; docType's weight 31^8 exceeds int
        // range, so results wrap. Only docInlineTag set with hash 3 gives 3; only docText set with
        // hash 3 gives 93.
        int result = Objects.hashCode(docType);
        result = result * 31 + Objects.hashCode(docBlock);
        result = result * 31 + Objects.hashCode(docFunction);
        result = result * 31 + Objects.hashCode(docVariable);
        result = result * 31 + Objects.hashCode(docProperty);
        result = result * 31 + Objects.hashCode(docKeyword);
        result = result * 31 + Objects.hashCode(docParameter);
        result = result * 31 + Objects.hashCode(docText);
        result = result * 31 + Objects.hashCode(docInlineTag);
        return result;
    }

    @Override
    public String toString() {
        // Unset styles print as null, in declared order.
        return "PhpDocStyle(" + "docType=" + docType + ", " + "docBlock=" + docBlock + ", " + "docFunction=" + docFunction + ", " + "docVariable=" + docVariable + ", " + "docProperty=" + docProperty + ", " + "docKeyword=" + docKeyword + ", " + "docParameter=" + docParameter + ", " + "docText=" + docText + ", " + "docInlineTag=" + docInlineTag + ')';
    }
}
