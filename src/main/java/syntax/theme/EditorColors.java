/*
 * Collects fourteen editor-area appearance settings into one value object. Nine are single text
 * styles, while five hold nested style groups of their own, which take part through their own
 * equals, hashCode and toString. Every method visits all fourteen fields in declaration order.
 * Adding a field therefore means updating the constructor and all three methods together;
 * otherwise equal objects may hash differently.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class EditorColors {

    public final TextStyle breadcrumbBackground;
    /**
     * This is a nested group rather than a single style. It is compared by calling its own equals,
     * so its contents decide whether two EditorColors are equal.
     */
    public final BreadcrumbColors breadcrumbs;
    public final TextStyle lineNumber;
    public final TextStyle blockSelection;
    public final GuideColors guides;
    public final TextStyle breakpointBackground;
    public final TextStyle executionLine;
    public final TextStyle executionLineErrorRange;
    public final TextStyle foldedTextBackground;
    public final ThreeStyles identificationByClicks;
    public final TabsStyle tabs;
    public final TextStyle injectedLanguageFragment;
    public final TextStyle structuralSearchResultsCurrent;
    public final TwoStyles structuralSearchResults;

    /**
     * There are fourteen positional parameters, nine of them TextStyle. The compiler cannot catch
     * two style arguments being swapped, so callers must follow the declared order exactly. Values
     * are stored unchanged, nulls included.
     */
    public EditorColors(TextStyle breadcrumbBackground, BreadcrumbColors breadcrumbs, TextStyle lineNumber, TextStyle blockSelection, GuideColors guides, TextStyle breakpointBackground, TextStyle executionLine, TextStyle executionLineErrorRange, TextStyle foldedTextBackground, ThreeStyles identificationByClicks, TabsStyle tabs, TextStyle injectedLanguageFragment, TextStyle structuralSearchResultsCurrent, TwoStyles structuralSearchResults) {
        this.breadcrumbBackground = breadcrumbBackground;
        this.breadcrumbs = breadcrumbs;
        this.lineNumber = lineNumber;
        this.blockSelection = blockSelection;
        this.guides = guides;
        this.breakpointBackground = breakpointBackground;
        this.executionLine = executionLine;
        this.executionLineErrorRange = executionLineErrorRange;
        this.foldedTextBackground = foldedTextBackground;
        this.identificationByClicks = identificationByClicks;
        this.tabs = tabs;
        this.injectedLanguageFragment = injectedLanguageFragment;
        this.structuralSearchResultsCurrent = structuralSearchResultsCurrent;
        this.structuralSearchResults = structuralSearchResults;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check lets an object compared with itself skip all fourteen field
        // comparisons.
        if (this == other) return true;
        // The class is final, so instanceof admits only EditorColors and returns false for null.
        if (!(other instanceof EditorColors)) return false;
        EditorColors that = (EditorColors) other;
        // Fields are compared in declaration order, and the first mismatch returns false. Each
        // comparison treats two nulls as equal and otherwise calls equals on this object's value.
        if (!Intrinsics.areEqual(breadcrumbBackground, that.breadcrumbBackground)) return false;
        if (!Intrinsics.areEqual(breadcrumbs, that.breadcrumbs)) return false;
        if (!Intrinsics.areEqual(lineNumber, that.lineNumber)) return false;
        if (!Intrinsics.areEqual(blockSelection, that.blockSelection)) return false;
        if (!Intrinsics.areEqual(guides, that.guides)) return false;
        if (!Intrinsics.areEqual(breakpointBackground, that.breakpointBackground)) return false;
        if (!Intrinsics.areEqual(executionLine, that.executionLine)) return false;
        if (!Intrinsics.areEqual(executionLineErrorRange, that.executionLineErrorRange)) return false;
        if (!Intrinsics.areEqual(foldedTextBackground, that.foldedTextBackground)) return false;
        if (!Intrinsics.areEqual(identificationByClicks, that.identificationByClicks)) return false;
        if (!Intrinsics.areEqual(tabs, that.tabs)) return false;
        if (!Intrinsics.areEqual(injectedLanguageFragment, that.injectedLanguageFragment)) return false;
        if (!Intrinsics.areEqual(structuralSearchResultsCurrent, that.structuralSearchResultsCurrent)) return false;
        if (!Intrinsics.areEqual(structuralSearchResults, that.structuralSearchResults)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fourteen field hashes with multiplier 31, counting nulls as 0 and wrapping on
        // overflow. The order matches equals, so equal instances yield the same hash as long as
        // the field types keep that contract. Order also matters: first-two hashes 1 then 2 give
        // 33 at that step, while 2 then 1 give 63.
        int result = Objects.hashCode(breadcrumbBackground);
        result = result * 31 + Objects.hashCode(breadcrumbs);
        result = result * 31 + Objects.hashCode(lineNumber);
        result = result * 31 + Objects.hashCode(blockSelection);
        result = result * 31 + Objects.hashCode(guides);
        result = result * 31 + Objects.hashCode(breakpointBackground);
        result = result * 31 + Objects.hashCode(executionLine);
        result = result * 31 + Objects.hashCode(executionLineErrorRange);
        result = result * 31 + Objects.hashCode(foldedTextBackground);
        result = result * 31 + Objects.hashCode(identificationByClicks);
        result = result * 31 + Objects.hashCode(tabs);
        result = result * 31 + Objects.hashCode(injectedLanguageFragment);
        result = result * 31 + Objects.hashCode(structuralSearchResultsCurrent);
        result = result * 31 + Objects.hashCode(structuralSearchResults);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null. Nested groups print through their own toString, so
        // their text appears inline in this output.
        return "EditorColors(" + "breadcrumbBackground=" + breadcrumbBackground + ", " + "breadcrumbs=" + breadcrumbs + ", " + "lineNumber=" + lineNumber + ", " + "blockSelection=" + blockSelection + ", " + "guides=" + guides + ", " + "breakpointBackground=" + breakpointBackground + ", " + "executionLine=" + executionLine + ", " + "executionLineErrorRange=" + executionLineErrorRange + ", " + "foldedTextBackground=" + foldedTextBackground + ", " + "identificationByClicks=" + identificationByClicks + ", " + "tabs=" + tabs + ", " + "injectedLanguageFragment=" + injectedLanguageFragment + ", " + "structuralSearchResultsCurrent=" + structuralSearchResultsCurrent + ", " + "structuralSearchResults=" + structuralSearchResults + ')';
    }
}
