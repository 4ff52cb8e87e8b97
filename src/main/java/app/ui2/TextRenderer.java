/*
 * Two-argument lambda that shows an entry's text through f3_2.b, with every other argument left at
 * the values written here. Kind 0 reads the text of a MenuGroup, and any other kind reads a
 * MenuItem2. An entry of the wrong type for its kind throws ClassCastException.
 */
package app.ui2;

import P.f3_2;

public final class TextRenderer implements f7.e_2 {
    public final int kind;
    public final MenuEntry slot;

    public TextRenderer(MenuEntry menuEntry, int i) {
        this.kind = i;
        this.slot = menuEntry;
    }

    @Override
    public final Object h(Object optionsOffset, Object totalSpace) {
        int helperText = this.kind;
        R.q_2 composer = (R.q_2) optionsOffset;
        switch (helperText) {
            case 0:
                // Calls P() instead of drawing only when the low two bits of the int equal 2 and
                // B() returns true; values 0, 1 or 3 always draw.
                if ((((Number) totalSpace).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    f3_2.b(((MenuGroup) this.slot).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Same test as kind 0; only the cast of slot differs.
                if ((((Number) totalSpace).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    f3_2.b(((MenuItem2) this.slot).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
