/*
 * Groups three TextStyle slots into one value; equals, hashCode and toString all use
 * implicitReceiver, smartCastValue and smartConstant in that order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class SmartCastStyles {

    public final TextStyle implicitReceiver;
    public final TextStyle smartCastValue;
    public final TextStyle smartConstant;

    /**
     * No argument is checked, so any slot may be null and stays null; code reading the public
     * fields gets that null back.
     */
    public SmartCastStyles(TextStyle implicitReceiver, TextStyle smartCastValue, TextStyle smartConstant) {
        this.implicitReceiver = implicitReceiver;
        this.smartCastValue = smartCastValue;
        this.smartConstant = smartConstant;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SmartCastStyles)) return false;
        SmartCastStyles that = (SmartCastStyles) other;
        // Returns false at the first slot whose styles differ; two styles differing only in
        // borderColor, for instance, already make the groups unequal.
        if (!Intrinsics.areEqual(implicitReceiver, that.implicitReceiver)) return false;
        if (!Intrinsics.areEqual(smartCastValue, that.smartCastValue)) return false;
        if (!Intrinsics.areEqual(smartConstant, that.smartConstant)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Slot hashes 1, 0 (null) and 2 give (1*31+0)*31+2 = 963.
        int result = Objects.hashCode(implicitReceiver);
        result = result * 31 + Objects.hashCode(smartCastValue);
        result = result * 31 + Objects.hashCode(smartConstant);
        return result;
    }

    @Override
    public String toString() {
        return "SmartCastStyles(" + "implicitReceiver=" + implicitReceiver + ", " + "smartCastValue=" + smartCastValue + ", " + "smartConstant=" + smartConstant + ')';
    }
}
