package com.daltalin.text.span;

import java.util.LinkedList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SpanCharacter extends Span {
    public static final Companion Companion = new Companion(null);

    public SpanCharacter(char character) {

        super();

        new LinkedList();
    }

    public SpanCharacter(char character, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? '\u0001' : character);
    }

    public SpanCharacter() {
        this('\0', 1, null);
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
