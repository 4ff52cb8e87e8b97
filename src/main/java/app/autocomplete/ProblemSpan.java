/*
 * Span that colours the characters of a reported problem according to its ProblemType, and keeps
 * the analyzer that created it along with the message. Equality and hashing use owner, message and
 * type only. Two spans from one analyzer with the same message and type are therefore equal
 * wherever they sit in the text.
 */
package app.autocomplete;

import app.text.SpannedSequence;

import app.text.paint.CharacterPaint;
import app.text.paint.Color2;

import text.layout.EditorContext;

import text.span.BaseSpan;
import text.span.StyleApplier;
import text.span.SpanLifecycle;

public final class ProblemSpan extends BaseSpan implements StyleApplier, SpanLifecycle {
    public final String message;
    public final ProblemAnalyzer owner;
    public final ProblemType type;

    public ProblemSpan(ProblemAnalyzer problemAnalyzer, String str, ProblemType problemType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(problemAnalyzer, "owner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        this.owner = problemAnalyzer;
        this.message = str;
        this.type = problemType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProblemSpan)) {
            return false;
        }
        ProblemSpan otherSpan = (ProblemSpan) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.owner, otherSpan.owner) 
            && kotlin.jvm.internal.Intrinsics.areEqual(this.message, otherSpan.message) 
            && this.type == otherSpan.type;
    }

    /**
     * Overwrites the paint's colour instead of combining it, so a later applyStyle call on the
     * same paint decides the result.
     */
    @Override
    public final void applyStyle(EditorContext editorContext, SpannedSequence spannedSequence, CharacterPaint characterPaint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorContext, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spannedSequence, "text");
        // The colour is picked by ordinal. Adding a fourth ProblemType without a branch here makes
        // applyStyle throw kotlin.NoWhenBranchMatchedException.
        int ordinalInt = this.type.ordinal();
        long colorValue;
        
        if (ordinalInt != 0) {
            if (ordinalInt != 1) {
                if (ordinalInt != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                colorValue = 4279858898L;
            } else {
                colorValue = 4294551589L;
            }
        } else {
            colorValue = 4292030255L;
        }
        characterPaint.color = Color2.fromUnsignedLong(colorValue);
    }

    public final int hashCode() {
        // owner, message and type are all dereferenced here, so none of them may be null when
        // hashing.
        return this.type.hashCode() + a2.a_2.i(this.owner.hashCode() * 31, 31, this.message);
    }

    @Override 
    public final int getSpanType() { 
        // Span type code reported to the text; ProblemAnalyzer reports a different code.
        return 65536; 
    }

    public final String toString() {
        return "ProblemSpan(owner=" + this.owner + ", message=" + this.message + ", type=" + this.type + ")";
    }
}
