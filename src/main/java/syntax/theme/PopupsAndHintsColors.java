/*
 * Holds eleven popup, tooltip, selection and border styles as a single value type; the
 * constructor, equals, hashCode and toString each walk the fields in the same declared order, and
 * that order decides both equality and the shape of the hash. Any field added, removed or
 * reordered must change all four together, or equal objects could hash differently.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class PopupsAndHintsColors {

    /**
     * Each field is final and unchecked, so it may hold null; equality, hashing and printing all
     * accept that.
     */
    public final TextStyle matchings;
    public final TextStyle gotItTooltipBackground;
    public final TextStyle popupBorder;
    public final TextStyle popupSelection;
    public final TextStyle roundedCornerBorder;
    public final TextStyle tableLabelSelectedBackground;
    public final TextStyle tooltipDocumentationBackground;
    public final TextStyle tooltipDocumentationBorder;
    public final TextStyle tooltipDocumentationScrollbar;
    public final TextStyle transparentPopups;
    public final TextStyle typeAheadSearchBorder;

    /**
     * Eleven parameters of the same type: arguments passed in the wrong order compile and silently
     * swap styles, so the declared order is the contract.
     */
    public PopupsAndHintsColors(TextStyle matchings, TextStyle gotItTooltipBackground, TextStyle popupBorder, TextStyle popupSelection, TextStyle roundedCornerBorder, TextStyle tableLabelSelectedBackground, TextStyle tooltipDocumentationBackground, TextStyle tooltipDocumentationBorder, TextStyle tooltipDocumentationScrollbar, TextStyle transparentPopups, TextStyle typeAheadSearchBorder) {
        this.matchings = matchings;
        this.gotItTooltipBackground = gotItTooltipBackground;
        this.popupBorder = popupBorder;
        this.popupSelection = popupSelection;
        this.roundedCornerBorder = roundedCornerBorder;
        this.tableLabelSelectedBackground = tableLabelSelectedBackground;
        this.tooltipDocumentationBackground = tooltipDocumentationBackground;
        this.tooltipDocumentationBorder = tooltipDocumentationBorder;
        this.tooltipDocumentationScrollbar = tooltipDocumentationScrollbar;
        this.transparentPopups = transparentPopups;
        this.typeAheadSearchBorder = typeAheadSearchBorder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Returns false for null and, since the class is final, for every other class.
        if (!(other instanceof PopupsAndHintsColors)) return false;
        PopupsAndHintsColors that = (PopupsAndHintsColors) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses equals; evaluation
        // stops at the first differing field, so later fields are then not compared.
        if (!Intrinsics.areEqual(matchings, that.matchings)) return false;
        if (!Intrinsics.areEqual(gotItTooltipBackground, that.gotItTooltipBackground)) return false;
        if (!Intrinsics.areEqual(popupBorder, that.popupBorder)) return false;
        if (!Intrinsics.areEqual(popupSelection, that.popupSelection)) return false;
        if (!Intrinsics.areEqual(roundedCornerBorder, that.roundedCornerBorder)) return false;
        if (!Intrinsics.areEqual(tableLabelSelectedBackground, that.tableLabelSelectedBackground)) return false;
        if (!Intrinsics.areEqual(tooltipDocumentationBackground, that.tooltipDocumentationBackground)) return false;
        if (!Intrinsics.areEqual(tooltipDocumentationBorder, that.tooltipDocumentationBorder)) return false;
        if (!Intrinsics.areEqual(tooltipDocumentationScrollbar, that.tooltipDocumentationScrollbar)) return false;
        if (!Intrinsics.areEqual(transparentPopups, that.transparentPopups)) return false;
        if (!Intrinsics.areEqual(typeAheadSearchBorder, that.typeAheadSearchBorder)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Ten multiply-by-31 steps follow, so matchings is weighted by 31^10 and large sums wrap
        // in int arithmetic. Null counts as 0: all fields null give 0, only typeAheadSearchBorder
        // set with hash 6 gives 6, and only transparentPopups set with hash 6 gives 186.
        int result = Objects.hashCode(matchings);
        result = result * 31 + Objects.hashCode(gotItTooltipBackground);
        result = result * 31 + Objects.hashCode(popupBorder);
        result = result * 31 + Objects.hashCode(popupSelection);
        result = result * 31 + Objects.hashCode(roundedCornerBorder);
        result = result * 31 + Objects.hashCode(tableLabelSelectedBackground);
        result = result * 31 + Objects.hashCode(tooltipDocumentationBackground);
        result = result * 31 + Objects.hashCode(tooltipDocumentationBorder);
        result = result * 31 + Objects.hashCode(tooltipDocumentationScrollbar);
        result = result * 31 + Objects.hashCode(transparentPopups);
        result = result * 31 + Objects.hashCode(typeAheadSearchBorder);
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so unset styles show as null and fields appear in
        // declared order.
        return "PopupsAndHintsColors(" + "matchings=" + matchings + ", " + "gotItTooltipBackground=" + gotItTooltipBackground + ", " + "popupBorder=" + popupBorder + ", " + "popupSelection=" + popupSelection + ", " + "roundedCornerBorder=" + roundedCornerBorder + ", " + "tableLabelSelectedBackground=" + tableLabelSelectedBackground + ", " + "tooltipDocumentationBackground=" + tooltipDocumentationBackground + ", " + "tooltipDocumentationBorder=" + tooltipDocumentationBorder + ", " + "tooltipDocumentationScrollbar=" + tooltipDocumentationScrollbar + ", " + "transparentPopups=" + transparentPopups + ", " + "typeAheadSearchBorder=" + typeAheadSearchBorder + ')';
    }
}
