/*
 * Calls FileFilters.SwitchSetting again with the captured arguments and the given composer. The
 * incoming int is read and discarded. updateFlags gets bit 1 set and goes through R.r_2.W before
 * use, while extraFlags is passed unchanged. Only setting, title and onToggle are null-checked,
 * and subtitle is passed as it is.
 */
package app.ui2;

import app.settings.FileFilters;

public final class SwitchSettingRow implements f7.e_2 {
    public final CategoryTree setting;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final int iconRes;
    public final f7.c_2 onToggle;
    public final int updateFlags;
    public final int extraFlags;

    public SwitchSettingRow(CategoryTree setting, String title, String subtitle, boolean checked, int iconRes, f7.c_2 onToggle, int updateFlags, int extraFlags) {
        this.setting = setting;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.iconRes = iconRes;
        this.onToggle = onToggle;
        this.updateFlags = updateFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        R.q_2 $composer = (R.q_2)obj;
        ((Integer) obj2).intValue();
        CategoryTree setting = this.setting;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setting, "$this_SwitchSetting");
        String title = this.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "$title");
        f7.c_2 onClick = onToggle;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "$onClick");
        // Bit 1 is forced on before conversion. For example, a stored value of 6 becomes 7, and 7
        // stays 7.
        int updateFlags = R.r_2.W(this.updateFlags | 1);
        FileFilters.SwitchSetting(setting, title, subtitle, checked, iconRes, onClick, $composer, updateFlags, extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
