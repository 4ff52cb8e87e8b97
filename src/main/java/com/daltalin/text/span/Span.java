/*
 * Base for spans. Each instance draws an id from a shared atomic counter and uses that id as its
 * hash. Three callbacks, for change, attach and detach, do nothing beyond rejecting null text, so
 * subclasses override only the ones they need.
 */
package com.daltalin.text.span;

import com.daltalin.text.Spannable;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Span {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by every span: ids start at 1, and getAndIncrement keeps them distinct across
     * threads.
     */
    public static AtomicInteger idCounter = new AtomicInteger(1);
    public int flags;
    public Span owner = this;
    public int spanId = idCounter.getAndIncrement();

    public int getFlags() {
        return this.flags;
    }

    public final int getSpanId() {
        // owner starts as this. An instance whose owner points elsewhere, as a shallow field copy
        // would leave it, takes a fresh id once and then keeps it.
        if (this.owner != this) {
            this.spanId = idCounter.getAndIncrement();
            this.owner = this;
        }
        return this.spanId;
    }

    /**
     * The hash follows getSpanId, so it can change once if the id is renewed; equals is not
     * overridden here.
     */
    @Override
    public int hashCode() {
        return getSpanId();
    }

    public void onChange(Spannable text, int start, int end, int preLen, int postLen, int preEnd, int postEnd, boolean immediate) {
        Intrinsics.checkNotNullParameter(text, "text");
    }

    public void onAttach(Spannable text, int start, int end, int flags, boolean immediate) {
        Intrinsics.checkNotNullParameter(text, "text");
    }

    public void onDetach(Spannable text, int start, int end, int flags, boolean immediate) {
        Intrinsics.checkNotNullParameter(text, "text");
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
