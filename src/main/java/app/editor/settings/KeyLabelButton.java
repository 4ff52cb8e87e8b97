/*
 * Supplies label content for a set of key buttons. The index picks one fixed label, which is drawn
 * with FlingText.text in the stored color, and each branch first checks the RowContent receiver
 * and may skip redrawing. Cases 0 to 6 map to End, Home, HOME, END, PGUP, PGDN and CTRL; every
 * other index, negative ones included, falls to ESC. The name passed to Checks.requireParam
 * differs between branches, but only the label text changes what is drawn.
 */
package app.editor.settings;

import layout.RowContent;

import material.FlingText;

import runtime.GroupComposer;

import checks.Checks;

import functions.ActionsSlot;

import kotlin.Unit;

public final class KeyLabelButton implements ActionsSlot {
    /**
     * Selects the label; it is fixed at construction, so one instance always draws the same text.
     */
    public final int index;
    /**
     * Handed unchanged to every FlingText.text call as its third argument.
     */
    public final long color;

    /**
     * Arguments arrive as color then index, the reverse of the field order, so callers must pass
     * them that way.
     */
    public KeyLabelButton(long color, int index) {
        this.index = index;
        this.color = color;
    }

    /**
     * obj is the RowContent receiver, obj2 the composer and obj3 an Integer flag word; the result
     * is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case is self-contained and ends with break, so no label falls through to the next.
        switch (index) {
            case 0:
                RowContent RepeatableTextButton = (RowContent) obj;
                GroupComposer composer = (GroupComposer) obj2;
                int i = ((Number) obj3).intValue();
                Checks.requireParam("$this$RepeatableTextButton", RepeatableTextButton);
                // Draws unless bits 0 and 4 of the flags read exactly 16 and the composer is
                // skipping; e.g. 16 & 17 = 16 allows a skip, while 17 & 17 = 17 forces a redraw.
                if ((i & 17) != 16 || !composer.isSkipping()) {
                    // End and Home, cases 0 and 1, are mixed-case labels checked under the
                    // RepeatableTextButton name, unlike the upper-case HOME and END.
                    FlingText.text("End", null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                RowContent RepeatableTextButton2 = (RowContent) obj;
                GroupComposer composer2 = (GroupComposer) obj2;
                int i2 = ((Number) obj3).intValue();
                Checks.requireParam("$this$RepeatableTextButton", RepeatableTextButton2);
                if ((i2 & 17) != 16 || !composer2.isSkipping()) {
                    FlingText.text("Home", null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131066);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            // Cases 2 and 3 show upper-case HOME and END and are checked under the TextButton
            // name.
            case 2:
                RowContent TextButton = (RowContent) obj;
                GroupComposer composer3 = (GroupComposer) obj2;
                int i3 = ((Number) obj3).intValue();
                Checks.requireParam("$this$TextButton", TextButton);
                if ((i3 & 17) != 16 || !composer3.isSkipping()) {
                    FlingText.text("HOME", null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131066);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                RowContent TextButton2 = (RowContent) obj;
                GroupComposer composer4 = (GroupComposer) obj2;
                int i4 = ((Number) obj3).intValue();
                Checks.requireParam("$this$TextButton", TextButton2);
                if ((i4 & 17) != 16 || !composer4.isSkipping()) {
                    FlingText.text("END", null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131066);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            // PGUP and PGDN use the RepeatableTextButton receiver name, like cases 0 and 1.
            case 4:
                RowContent RepeatableTextButton3 = (RowContent) obj;
                GroupComposer composer5 = (GroupComposer) obj2;
                int i5 = ((Number) obj3).intValue();
                Checks.requireParam("$this$RepeatableTextButton", RepeatableTextButton3);
                if ((i5 & 17) != 16 || !composer5.isSkipping()) {
                    FlingText.text("PGUP", null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131066);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                RowContent RepeatableTextButton4 = (RowContent) obj;
                GroupComposer composer6 = (GroupComposer) obj2;
                int i6 = ((Number) obj3).intValue();
                Checks.requireParam("$this$RepeatableTextButton", RepeatableTextButton4);
                if ((i6 & 17) != 16 || !composer6.isSkipping()) {
                    FlingText.text("PGDN", null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131066);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            // CTRL, like HOME and END, uses the TextButton receiver name.
            case 6:
                RowContent TextButton3 = (RowContent) obj;
                GroupComposer composer7 = (GroupComposer) obj2;
                int i7 = ((Number) obj3).intValue();
                Checks.requireParam("$this$TextButton", TextButton3);
                if ((i7 & 17) != 16 || !composer7.isSkipping()) {
                    FlingText.text("CTRL", null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131066);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            // Any index outside 0 to 6, for example 7 or -1, lands here and draws ESC.
            default:
                RowContent RepeatableTextButton5 = (RowContent) obj;
                GroupComposer composer8 = (GroupComposer) obj2;
                int i8 = ((Number) obj3).intValue();
                Checks.requireParam("$this$RepeatableTextButton", RepeatableTextButton5);
                if ((i8 & 17) != 16 || !composer8.isSkipping()) {
                    FlingText.text("ESC", null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131066);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
