/*
 * Draws the single character ch as light-weight text in the primary color of the palette read from
 * ColorPalettes.LOCAL, or skips the group instead.
 */
package app.editor.settings;

import material.FlingText;

import app.fling.ColorPalette;
import app.fling.ColorPalettes;

import runtime.GroupComposer;

import font.FontWeights;

import functions.Lambda2;

import kotlin.Unit;

public final class CharLabel implements Lambda2 {
    public final char ch;

    public CharLabel(char __ch) {
        this.ch = __ch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupComposer composer = (GroupComposer) obj;
        // Draws unless the flag's low two bits equal 2 and the composer is skipping; e.g. flags 6
        // give 2, so that pass may skip.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            FlingText.text(String.valueOf(this.ch), null, ((ColorPalette) composer.consume(ColorPalettes.LOCAL)).primary, 0L, null, FontWeights.light, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
