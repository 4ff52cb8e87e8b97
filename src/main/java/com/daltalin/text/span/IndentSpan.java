/*
 * Adds configured start, first-line and hanging indents to a PaintState. Each of the three
 * IndentValue fields holds a start and an end amount, each with its own unit. apply converts every
 * amount to pixels through DensityUtils and adds it to the matching start or end field of the
 * paint, so spans applied one after another accumulate. All three fields must be set before apply
 * runs. Equality compares the three values, and the hash is taken from toString, which prints all
 * three, so equal spans hash alike.
 */
package com.daltalin.text.span;

import com.daltalin.text.Spanned;
import com.daltalin.utils.Unit;

import unnamed.BaseSpan;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PaintState;
import unnamed.RenderContext;

public final class IndentSpan extends BaseSpan implements PaintSpan {
    public static final Companion Companion = new Companion(null);
    /**
     * Unit that the mask constructor of IndentValue gives to any unit it fills in.
     */
    public static final Unit defaultUnit = Unit.IN;
    public IndentValue firstLineIndent;
    public IndentValue hangingIndent;
    public IndentValue startIndent;

    static {
        // Builds a value with mask 10 (bits 2 and 8), so both units fall back to defaultUnit while
        // start and end stay 0.
        new IndentValue(0.0f, null, 0.0f, null, 10, null);
    }

    public static final Unit getDefaultUnit() {
        return defaultUnit;
    }

    /**
     * Pair of amounts, each with its own unit, held in final fields; equals and hashCode cover all
     * four fields.
     */
    public static final class IndentValue {
        public final float start;
        public final Unit startUnit;
        public final float end;
        public final Unit endUnit;

        /**
         * Floats are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ;
         * units are compared with a null-tolerant equals.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof IndentValue) {
                    IndentValue value = (IndentValue) other;
                    if (Float.compare(this.start, value.start) == 0 && Intrinsics.areEqual(this.startUnit, value.startUnit)
                            && Float.compare(this.end, value.end) == 0 && Intrinsics.areEqual(this.endUnit, value.endUnit)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Both units are rejected when null, while the amounts are not checked and may be any
         * float.
         */
        public IndentValue(float start, Unit startUnit, float end, Unit endUnit) {
            Intrinsics.checkNotNullParameter(startUnit, "startUnit");
            Intrinsics.checkNotNullParameter(endUnit, "endUnit");
            this.start = start;
            this.startUnit = startUnit;
            this.end = end;
            this.endUnit = endUnit;
        }

        public final float getStart() {
            return this.start;
        }

        public final Unit getStartUnit() {
            return this.startUnit;
        }

        public final float getEnd() {
            return this.end;
        }

        public final Unit getEndUnit() {
            return this.endUnit;
        }

        /**
         * Defaults are chosen by bit: 2 replaces startUnit with defaultUnit, 4 sets end to 0 and 8
         * replaces endUnit. Bit 1 is ignored, so start is always taken as given. A unit that is
         * left null with its bit clear fails in the main constructor.
         */
        public IndentValue(float start, Unit startUnit, float end, Unit endUnit, int mask, DefaultConstructorMarker marker) {
            this(start, (mask & 2) != 0 ? IndentSpan.Companion.getDefaultUnit() : startUnit, (mask & 4) != 0 ? 0.0f : end,
                    (mask & 8) != 0 ? IndentSpan.Companion.getDefaultUnit() : endUnit);
        }

        /**
         * Folds the start bits, startUnit, the end bits and endUnit with factor 31. floatToIntBits
         * agrees with Float.compare equality, so equal values hash alike.
         */
        @Override
        public int hashCode() {
            int result = Float.floatToIntBits(this.start) * 31;
            result = ((result + (this.startUnit != null ? this.startUnit.hashCode() : 0)) * 31 + Float.floatToIntBits(this.end)) * 31;
            return result + (this.endUnit != null ? this.endUnit.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Indent(start=" + this.start + ", startUnit=" + this.startUnit + ", end=" + this.end + ", endUnit=" + this.endUnit + ")";
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Unit getDefaultUnit() {
            return IndentSpan.getDefaultUnit();
        }
    }

    /**
     * Each paint field is read and then written back with the new amount added, so this span's
     * indents add to any applied before it. startIndent feeds marginStart and marginEnd,
     * firstLineIndent the first-line pair and hangingIndent the hanging pair, each converted to
     * Unit.PX.
     */
    @Override
    public void apply(RenderContext context, Spanned text, PaintState paint) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        paint.setMarginStart(paint.getMarginStart() + DensityUtils.toPixels(context, this.startIndent.getStart(), this.startIndent.getStartUnit(), Unit.PX));
        paint.setMarginEnd(paint.getMarginEnd() + DensityUtils.toPixels(context, this.startIndent.getEnd(), this.startIndent.getEndUnit(), Unit.PX));
        paint.setFirstLineStart(paint.getFirstLineStart() + DensityUtils.toPixels(context, this.firstLineIndent.getStart(), this.firstLineIndent.getStartUnit(), Unit.PX));
        paint.setFirstLineEnd(paint.getFirstLineEnd() + DensityUtils.toPixels(context, this.firstLineIndent.getEnd(), this.firstLineIndent.getEndUnit(), Unit.PX));
        paint.setHangingStart(paint.getHangingStart() + DensityUtils.toPixels(context, this.hangingIndent.getStart(), this.hangingIndent.getStartUnit(), Unit.PX));
        paint.setHangingEnd(paint.getHangingEnd() + DensityUtils.toPixels(context, this.hangingIndent.getEnd(), this.hangingIndent.getEndUnit(), Unit.PX));
    }

    /**
     * Any object that is not an IndentSpan, null included, is unequal; fields inherited from
     * BaseSpan are not compared.
     */
    @Override
    public boolean equals(Object other) {
        IndentSpan span = (IndentSpan) (!(other instanceof IndentSpan) ? null : other);
        return span != null && Intrinsics.areEqual(this.startIndent, span.startIndent)
                && Intrinsics.areEqual(this.firstLineIndent, span.firstLineIndent)
                && Intrinsics.areEqual(this.hangingIndent, span.hangingIndent);
    }

    /**
     * String-based hash: equal spans print the same three values and so hash alike, and the string
     * is rebuilt on every call.
     */
    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "Indent(" + this.startIndent + ", firstLine: " + this.firstLineIndent + " hanging: " + this.hangingIndent + ")";
    }
}
