/*
 * Value pair of the selected and unselected o0.f images, with equality, hash and text form all
 * built from both fields.
 */
package app.ui;

public final class RailIcon {
    public final o0.f selected;
    public final o0.f unselected;

    public RailIcon(o0.f selected, o0.f unselected) {
        this.selected = selected;
        this.unselected = unselected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RailIcon)) {
            return false;
        }
        RailIcon railIcon = (RailIcon) obj;
        o0.f otherSelected = railIcon.selected;
        // Intrinsics.areEqual lets null fields compare equal to null instead of throwing.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selected, otherSelected)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.unselected, railIcon.unselected);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * selected + unselected, so equal pairs hash alike; hashCode is called on
        // both fields, so neither may be null here.
        return this.unselected.hashCode() + (this.selected.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RailIcon(selected=" + this.selected + ", unselected=" + this.unselected + ")";
    }
}
