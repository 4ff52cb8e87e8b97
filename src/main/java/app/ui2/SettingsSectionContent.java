/*
 * A content block that calls y2_2.a with the stored selected flag and onSelect callback. If the
 * low two flag bits equal 2 and composer.B() is true, it calls P() instead and draws nothing.
 */
package app.ui2;

import P.y2_2;

public final class SettingsSectionContent implements f7.e_2 {
    public final boolean selected;
    public final f7.c_2 onSelect;

    /**
     * The arguments come in the opposite order to the fields: the callback first, then the flag.
     */
    public SettingsSectionContent(f7.c_2 onSelect, boolean selected) {
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        R.q_2 $composer = (R.q_2)obj;
        int $dirty = ((Number) obj2).intValue();

        if (($dirty & 3) == 2 && $composer.B()) {
            $composer.P();
        } else {
            y2_2.a(selected, onSelect, null, null, false, null, null, $composer, 0);
        }

        return kotlin.Unit.INSTANCE;
    }
}
