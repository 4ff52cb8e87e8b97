/*
 * Holds five immutable template styles: concept, deductionGuide, dependentCode, type and value.
 * equals and hashCode walk all five in one fixed order. Adding a field means updating the
 * constructor, equals, hashCode and toString together.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class Templates {

    public final TextStyle concept;

    public final TextStyle deductionGuide;

    public final TextStyle dependentCode;

    public final TextStyle type;

    public final TextStyle value;

    /**
     * Parameter order matches field order. Every parameter is TextStyle, so swapped arguments
     * compile but build a different value.
     */
    public Templates(TextStyle concept,
                     TextStyle deductionGuide,
                     TextStyle dependentCode,
                     TextStyle type,
                     TextStyle value) {
        this.concept = concept;
        this.deductionGuide = deductionGuide;
        this.dependentCode = dependentCode;
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Templates)) return false;
        Templates templates = (Templates) other;
        // Each check is null-safe, and concept is compared first; the first differing field
        // returns false.
        if (!Intrinsics.areEqual(concept, templates.concept)) return false;
        if (!Intrinsics.areEqual(deductionGuide, templates.deductionGuide)) return false;
        if (!Intrinsics.areEqual(dependentCode, templates.dependentCode)) return false;
        if (!Intrinsics.areEqual(type, templates.type)) return false;
        if (!Intrinsics.areEqual(value, templates.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Each field must be non-null. Hashes 1 to 5 give running results of 1, 33, 1026, 31810
        // and finally 986115, and larger values wrap around in int arithmetic.
        result = concept.hashCode();
        result = result * 31 + deductionGuide.hashCode();
        result = result * 31 + dependentCode.hashCode();
        result = result * 31 + type.hashCode();
        result = result * 31 + value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The field labels match the field names, in declaration order.
        return "Templates(" +
            "concept=" + concept + ", " +
            "deductionGuide=" + deductionGuide + ", " +
            "dependentCode=" + dependentCode + ", " +
            "type=" + type + ", " +
            "value=" + value +
        ')';
    }

}
