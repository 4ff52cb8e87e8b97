/*
 * Immutable value of three live-template styles, compared, hashed and printed field by field in
 * constructor order.
 */
package syntax.theme;

public final class LiveTemplateColors {
    public final TextStyle activeSegment;
    public final TextStyle inactiveSegment;
    public final TextStyle templateVariable;

    public LiveTemplateColors(TextStyle activeSegment, TextStyle inactiveSegment, TextStyle templateVariable) {
        this.activeSegment = activeSegment;
        this.inactiveSegment = inactiveSegment;
        this.templateVariable = templateVariable;
    }

    @Override
    public final String toString() {
        // Printed under the label "LiveTemplates" rather than the class name.
        return "LiveTemplates(activeSegment=" + activeSegment + ", inactiveSegment=" + inactiveSegment + ", templateVariable=" + templateVariable + ')';
    }

    @Override
    public final int hashCode() {
        // For field hashes 4, 5, 6 the result is (4*31+5)*31+6 = 129*31+6 = 4005.
        return (((activeSegment.hashCode() * 31) + inactiveSegment.hashCode()) * 31) + templateVariable.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Returns false for null or any other type, then compares each style null-safely,
            // stopping at the first mismatch.
            return o instanceof LiveTemplateColors
                    && kotlin.jvm.internal.Intrinsics.areEqual(activeSegment, ((LiveTemplateColors) o).activeSegment)
                    && kotlin.jvm.internal.Intrinsics.areEqual(inactiveSegment, ((LiveTemplateColors) o).inactiveSegment)
                    && kotlin.jvm.internal.Intrinsics.areEqual(templateVariable, ((LiveTemplateColors) o).templateVariable);
        }
        return true;
    }
}
