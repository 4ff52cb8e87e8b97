/*
 * Immutable value of five guide-line text styles, equal only when every style is equal, and
 * printed under the "Guides" label. Each method walks the fields in the order the constructor
 * takes them.
 */
package syntax.theme;

public final class GuideColors {
    public final TextStyle hardWrapGuide;
    public final TextStyle indentGuide;
    public final TextStyle indentGuideSelected;
    public final TextStyle matchedBraceGuide;
    public final TextStyle visualGuides;

    /**
     * Stores the five styles without validation; hashCode needs each of them non-null.
     */
    public GuideColors(TextStyle hardWrapGuide, TextStyle indentGuide, TextStyle indentGuideSelected, TextStyle matchedBraceGuide, TextStyle visualGuides) {
        this.hardWrapGuide = hardWrapGuide;
        this.indentGuide = indentGuide;
        this.indentGuideSelected = indentGuideSelected;
        this.matchedBraceGuide = matchedBraceGuide;
        this.visualGuides = visualGuides;
    }

    @Override
    public final String toString() {
        // Field order here matches the constructor, which keeps the printed form readable against
        // a constructor call.
        return "Guides(hardWrapGuide=" + hardWrapGuide + ", indentGuide=" + indentGuide + ", indentGuideSelected=" + indentGuideSelected + ", matchedBraceGuide=" + matchedBraceGuide + ", visualGuides=" + visualGuides + ')';
    }

    @Override
    public final int hashCode() {
        // Classic 31-multiplier fold in field order. Reordering the terms changes every hash, and
        // a null field throws here even though equals tolerates it through Intrinsics.areEqual.
        return (((((((hardWrapGuide.hashCode() * 31) + indentGuide.hashCode()) * 31) + indentGuideSelected.hashCode()) * 31) + matchedBraceGuide.hashCode()) * 31) + visualGuides.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // A non-GuideColors or null argument fails the instanceof test; otherwise the fields
            // are compared pairwise and evaluation stops at the first mismatch.
            return o instanceof GuideColors && kotlin.jvm.internal.Intrinsics.areEqual(hardWrapGuide, ((GuideColors) o).hardWrapGuide) && kotlin.jvm.internal.Intrinsics.areEqual(indentGuide, ((GuideColors) o).indentGuide) && kotlin.jvm.internal.Intrinsics.areEqual(indentGuideSelected, ((GuideColors) o).indentGuideSelected) && kotlin.jvm.internal.Intrinsics.areEqual(matchedBraceGuide, ((GuideColors) o).matchedBraceGuide) && kotlin.jvm.internal.Intrinsics.areEqual(visualGuides, ((GuideColors) o).visualGuides);
        }
        // Reached only when the argument is this very instance.
        return true;
    }
}
