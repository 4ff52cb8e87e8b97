/*
 * Bundles fifteen text styles for editor highlights, such as change markers, search results and
 * popup backgrounds, into one value object. All fields share the TextStyle type, and equals,
 * hashCode and toString each walk them in declaration order. Keeping that order identical across
 * the constructor and the three methods is what lets equal instances hash alike and print in a
 * predictable layout.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class ErrorsAndWarningsColors {

    public final TextStyle cannotAddSelection;
    public final TextStyle chunk;
    public final TextStyle codeHighlighting;
    public final TextStyle deletedLines;
    public final TextStyle dialogContent;
    public final TextStyle findResultMatch;
    public final TextStyle inlineDiffInsertion;
    public final TextStyle modifiedLines;
    public final TextStyle moduleUnderlineBackground;
    public final TextStyle renamedLines;
    public final TextStyle searchResultBackground;
    public final TextStyle grayText;
    public final TextStyle fileBorder;
    public final TextStyle documentationPopupBackground;
    public final TextStyle nonEditableTextBackground;

    /**
     * All fifteen parameters are TextStyle, so a misplaced argument still compiles and silently
     * shifts a style into the wrong slot. Nothing is validated, and null is stored as given.
     */
    public ErrorsAndWarningsColors(TextStyle cannotAddSelection, TextStyle chunk, TextStyle codeHighlighting, TextStyle deletedLines, TextStyle dialogContent, TextStyle findResultMatch, TextStyle inlineDiffInsertion, TextStyle modifiedLines, TextStyle moduleUnderlineBackground, TextStyle renamedLines, TextStyle searchResultBackground, TextStyle grayText, TextStyle fileBorder, TextStyle documentationPopupBackground, TextStyle nonEditableTextBackground) {
        this.cannotAddSelection = cannotAddSelection;
        this.chunk = chunk;
        this.codeHighlighting = codeHighlighting;
        this.deletedLines = deletedLines;
        this.dialogContent = dialogContent;
        this.findResultMatch = findResultMatch;
        this.inlineDiffInsertion = inlineDiffInsertion;
        this.modifiedLines = modifiedLines;
        this.moduleUnderlineBackground = moduleUnderlineBackground;
        this.renamedLines = renamedLines;
        this.searchResultBackground = searchResultBackground;
        this.grayText = grayText;
        this.fileBorder = fileBorder;
        this.documentationPopupBackground = documentationPopupBackground;
        this.nonEditableTextBackground = nonEditableTextBackground;
    }

    @Override
    public boolean equals(Object other) {
        // Returns before any field is read when both references point to the same object.
        if (this == other) return true;
        // The class is final, so this test admits only this exact type and rejects null.
        if (!(other instanceof ErrorsAndWarningsColors)) return false;
        ErrorsAndWarningsColors that = (ErrorsAndWarningsColors) other;
        // Each check uses Intrinsics.areEqual, which matches null with null and otherwise calls
        // equals on the left value. The comparison stops at the first differing field.
        if (!Intrinsics.areEqual(cannotAddSelection, that.cannotAddSelection)) return false;
        if (!Intrinsics.areEqual(chunk, that.chunk)) return false;
        if (!Intrinsics.areEqual(codeHighlighting, that.codeHighlighting)) return false;
        if (!Intrinsics.areEqual(deletedLines, that.deletedLines)) return false;
        if (!Intrinsics.areEqual(dialogContent, that.dialogContent)) return false;
        if (!Intrinsics.areEqual(findResultMatch, that.findResultMatch)) return false;
        if (!Intrinsics.areEqual(inlineDiffInsertion, that.inlineDiffInsertion)) return false;
        if (!Intrinsics.areEqual(modifiedLines, that.modifiedLines)) return false;
        if (!Intrinsics.areEqual(moduleUnderlineBackground, that.moduleUnderlineBackground)) return false;
        if (!Intrinsics.areEqual(renamedLines, that.renamedLines)) return false;
        if (!Intrinsics.areEqual(searchResultBackground, that.searchResultBackground)) return false;
        if (!Intrinsics.areEqual(grayText, that.grayText)) return false;
        if (!Intrinsics.areEqual(fileBorder, that.fileBorder)) return false;
        if (!Intrinsics.areEqual(documentationPopupBackground, that.documentationPopupBackground)) return false;
        if (!Intrinsics.areEqual(nonEditableTextBackground, that.nonEditableTextBackground)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash, or 0 when null, then for each following field
        // multiplies by 31 and adds that field's hash. With fifteen fields the first is scaled by
        // 31 to the fourteenth power, so int overflow wraps routinely.
        int result = Objects.hashCode(cannotAddSelection);
        result = result * 31 + Objects.hashCode(chunk);
        result = result * 31 + Objects.hashCode(codeHighlighting);
        result = result * 31 + Objects.hashCode(deletedLines);
        result = result * 31 + Objects.hashCode(dialogContent);
        result = result * 31 + Objects.hashCode(findResultMatch);
        result = result * 31 + Objects.hashCode(inlineDiffInsertion);
        result = result * 31 + Objects.hashCode(modifiedLines);
        result = result * 31 + Objects.hashCode(moduleUnderlineBackground);
        result = result * 31 + Objects.hashCode(renamedLines);
        result = result * 31 + Objects.hashCode(searchResultBackground);
        result = result * 31 + Objects.hashCode(grayText);
        result = result * 31 + Objects.hashCode(fileBorder);
        result = result * 31 + Objects.hashCode(documentationPopupBackground);
        result = result * 31 + Objects.hashCode(nonEditableTextBackground);
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as the text null and otherwise uses each style's
        // toString, in declaration order.
        return "ErrorsAndWarningsColors(" + "cannotAddSelection=" + cannotAddSelection + ", " + "chunk=" + chunk + ", " + "codeHighlighting=" + codeHighlighting + ", " + "deletedLines=" + deletedLines + ", " + "dialogContent=" + dialogContent + ", " + "findResultMatch=" + findResultMatch + ", " + "inlineDiffInsertion=" + inlineDiffInsertion + ", " + "modifiedLines=" + modifiedLines + ", " + "moduleUnderlineBackground=" + moduleUnderlineBackground + ", " + "renamedLines=" + renamedLines + ", " + "searchResultBackground=" + searchResultBackground + ", " + "grayText=" + grayText + ", " + "fileBorder=" + fileBorder + ", " + "documentationPopupBackground=" + documentationPopupBackground + ", " + "nonEditableTextBackground=" + nonEditableTextBackground + ')';
    }
}
