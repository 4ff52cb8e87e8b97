/*
 * Holds the arguments of a B_2.u call for an item with text and repeats that call with the current
 * composer every time h runs, returning Unit.
 */
package app.ui2;

import com.google.android.gms.internal.play_billing.B_2;

public final class TextItemContent implements f7.e_2 {
    public final NodeTree scope;
    public final String text;
    public final f7.e_2 leadingIcon;
    public final f7.e_2 trailingIcon;
    public final int index;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    public TextItemContent(NodeTree scope, String text, f7.e_2 leadingIcon, f7.e_2 trailingIcon,
                           int index, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int defaultFlags) {
        this.scope = scope;
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.index = index;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;

        NodeTree scope = this.scope;
        String text = this.text;
        f7.e_2 leadingIcon = this.leadingIcon;
        f7.e_2 trailingIcon = this.trailingIcon;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        boolean enabled = this.enabled;
        int index = this.index;
        kotlin.jvm.functions.Function0 onClick = this.onClick;

        // scope, text and onClick must be non-null; the two icons may be null as far as this class
        // checks. Unlike ItemContent there is no elevation, and text is passed second.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this_Item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "$onClick");
        // index follows the icons and comes before enabled in this call. changed is forced odd
        // with changed | 1, so 20 becomes 21, before R.r_2.W.
        B_2.u(scope, text, leadingIcon, trailingIcon, index, enabled, onClick, composer, R.r_2.W(changed | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
