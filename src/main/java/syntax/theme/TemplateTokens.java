/*
 * Collects five styles for template-related code into one immutable value: concepts, deduction
 * guides, dependent code, template types and template values. The equals, hashCode and toString
 * methods each walk the fields in constructor order, so any added field must be handled in all
 * three places to keep equal instances hashing alike.
 */
package syntax.theme;

public final class TemplateTokens {

    public final TextStyle concept;
    public final TextStyle deductionGuide;
    public final TextStyle dependentCode;
    public final TextStyle type;
    public final TextStyle value;

    public TemplateTokens(TextStyle concept, TextStyle deductionGuide,
                          TextStyle dependentCode, TextStyle type,
                          TextStyle value) {
        this.concept = concept;
        this.deductionGuide = deductionGuide;
        this.dependentCode = dependentCode;
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof TemplateTokens) {
                final TemplateTokens that = (TemplateTokens)other;
                // The checks stop at the first differing field. Two null styles in the same slot
                // compare equal, because areEqual handles null on either side.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.concept, that.concept)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deductionGuide, that.deductionGuide)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dependentCode, that.dependentCode)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, that.type)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value,  that.value)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }


    @Override
    public int hashCode() {
        // A five-field 31-multiplier chain. If every field hash is 1, the result is 923521 + 29791
        // + 961 + 31 + 1 = 954305, and larger hashes wrap around the int range. A null field
        // throws NullPointerException here.
        int result = this.concept.hashCode();
        result = result * 31 + this.deductionGuide.hashCode();
        result = result * 31 + this.dependentCode.hashCode();
        result = result * 31 + this.type.hashCode();
        return result * 31 + this.value.hashCode();
    }


    @Override
    public String toString() {
        // Each field's toString is concatenated in declaration order, and a null field appears as
        // "null".
        return "Templates(concept=" + this.concept + ", deductionGuide=" + this.deductionGuide + ", dependentCode=" +
                this.dependentCode + ", type=" + this.type + ", value=" + this.value + ')';
    }
}
