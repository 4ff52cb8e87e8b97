/*
 * Bundles fourteen TextStyle slots into a single value object. The constructor takes them by
 * position in declaration order, and equals, hashCode and toString each visit the fields in that
 * same order, so all four members must be kept in step when a slot is added, removed or reordered.
 * Equality rests on TextStyle.equals, which compares the flags and colour values, so two bundles
 * built separately from the same settings compare equal.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class PropertiesAndVariablesStyles {

    public final TextStyle syntheticProperty;
    public final TextStyle backingField;
    public final TextStyle capturedVariable;
    public final TextStyle instanceProperty;
    public final TextStyle packageProperty;
    public final TextStyle topLevelProperty;
    public final TextStyle localVariable;
    public final TextStyle customProperty;
    public final TextStyle extensionProperty;
    public final TextStyle memberProperty;
    public final TextStyle reassignedVariable;
    public final TextStyle smartCastReceiver;
    public final TextStyle smartCastValue;
    public final TextStyle wrappedIntoRef;

    /**
     * All fourteen parameters share the type TextStyle, so passing two of them in the wrong order
     * compiles without warning and puts a style in the wrong slot; callers must follow the field
     * order above. Null is accepted for any slot and is kept as is.
     */
    public PropertiesAndVariablesStyles(TextStyle syntheticProperty, TextStyle backingField, TextStyle capturedVariable, TextStyle instanceProperty, TextStyle packageProperty, TextStyle topLevelProperty, TextStyle localVariable, TextStyle customProperty, TextStyle extensionProperty, TextStyle memberProperty, TextStyle reassignedVariable, TextStyle smartCastReceiver, TextStyle smartCastValue, TextStyle wrappedIntoRef) {
        this.syntheticProperty = syntheticProperty;
        this.backingField = backingField;
        this.capturedVariable = capturedVariable;
        this.instanceProperty = instanceProperty;
        this.packageProperty = packageProperty;
        this.topLevelProperty = topLevelProperty;
        this.localVariable = localVariable;
        this.customProperty = customProperty;
        this.extensionProperty = extensionProperty;
        this.memberProperty = memberProperty;
        this.reassignedVariable = reassignedVariable;
        this.smartCastReceiver = smartCastReceiver;
        this.smartCastValue = smartCastValue;
        this.wrappedIntoRef = wrappedIntoRef;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Because the class is final, instanceof here works as an exact class check, which keeps
        // equals symmetric; it also returns false for a null argument.
        if (!(other instanceof PropertiesAndVariablesStyles)) return false;
        PropertiesAndVariablesStyles that = (PropertiesAndVariablesStyles) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so a slot left null matches only another null slot; the chain returns at the
        // first differing field.
        if (!Intrinsics.areEqual(syntheticProperty, that.syntheticProperty)) return false;
        if (!Intrinsics.areEqual(backingField, that.backingField)) return false;
        if (!Intrinsics.areEqual(capturedVariable, that.capturedVariable)) return false;
        if (!Intrinsics.areEqual(instanceProperty, that.instanceProperty)) return false;
        if (!Intrinsics.areEqual(packageProperty, that.packageProperty)) return false;
        if (!Intrinsics.areEqual(topLevelProperty, that.topLevelProperty)) return false;
        if (!Intrinsics.areEqual(localVariable, that.localVariable)) return false;
        if (!Intrinsics.areEqual(customProperty, that.customProperty)) return false;
        if (!Intrinsics.areEqual(extensionProperty, that.extensionProperty)) return false;
        if (!Intrinsics.areEqual(memberProperty, that.memberProperty)) return false;
        if (!Intrinsics.areEqual(reassignedVariable, that.reassignedVariable)) return false;
        if (!Intrinsics.areEqual(smartCastReceiver, that.smartCastReceiver)) return false;
        if (!Intrinsics.areEqual(smartCastValue, that.smartCastValue)) return false;
        if (!Intrinsics.areEqual(wrappedIntoRef, that.wrappedIntoRef)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Polynomial hash over the fields in declaration order: each step multiplies by 31 and
        // adds the next field's hash, and int overflow wraps. Order matters, e.g. two fields
        // hashing to 1 and 2 give 1*31+2 = 33, but swapped they give 2*31+1 = 63. A field compared
        // in equals may be left out here, but no field may be hashed that equals ignores.
        int result = Objects.hashCode(syntheticProperty);
        result = result * 31 + Objects.hashCode(backingField);
        result = result * 31 + Objects.hashCode(capturedVariable);
        result = result * 31 + Objects.hashCode(instanceProperty);
        result = result * 31 + Objects.hashCode(packageProperty);
        result = result * 31 + Objects.hashCode(topLevelProperty);
        result = result * 31 + Objects.hashCode(localVariable);
        result = result * 31 + Objects.hashCode(customProperty);
        result = result * 31 + Objects.hashCode(extensionProperty);
        result = result * 31 + Objects.hashCode(memberProperty);
        result = result * 31 + Objects.hashCode(reassignedVariable);
        result = result * 31 + Objects.hashCode(smartCastReceiver);
        result = result * 31 + Objects.hashCode(smartCastValue);
        result = result * 31 + Objects.hashCode(wrappedIntoRef);
        return result;
    }

    @Override
    public String toString() {
        // Null slots print as "null" through string concatenation, and each TextStyle prints
        // through its own toString, so the output nests one TextStyle(...) per slot.
        return "PropertiesAndVariablesStyles(" + "syntheticProperty=" + syntheticProperty + ", " + "backingField=" + backingField + ", " + "capturedVariable=" + capturedVariable + ", " + "instanceProperty=" + instanceProperty + ", " + "packageProperty=" + packageProperty + ", " + "topLevelProperty=" + topLevelProperty + ", " + "localVariable=" + localVariable + ", " + "customProperty=" + customProperty + ", " + "extensionProperty=" + extensionProperty + ", " + "memberProperty=" + memberProperty + ", " + "reassignedVariable=" + reassignedVariable + ", " + "smartCastReceiver=" + smartCastReceiver + ", " + "smartCastValue=" + smartCastValue + ", " + "wrappedIntoRef=" + wrappedIntoRef + ')';
    }
}
