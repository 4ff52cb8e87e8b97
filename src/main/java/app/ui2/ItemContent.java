/*
 * Keeps the arguments for B_2.t and replays them on every h call with the composer passed in,
 * returning Unit. All fields are final, so every call forwards the same values.
 */
package app.ui2;

import com.google.android.gms.internal.play_billing.B_2;

public final class ItemContent implements f7.e_2 {
    public final NodeTree scope;
    public final int index;
    public final f7.e_2 leadingIcon;
    public final f7.e_2 trailingIcon;
    public final int elevation;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    public ItemContent(NodeTree scope, int index, f7.e_2 leadingIcon, f7.e_2 trailingIcon,
                       int elevation, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int defaultFlags) {
        this.scope = scope;
        this.index = index;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.elevation = elevation;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;

        NodeTree scope = this.scope;
        f7.e_2 leadingIcon = this.leadingIcon;
        f7.e_2 trailingIcon = this.trailingIcon;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        boolean enabled = this.enabled;
        int index = this.index;
        int elevation = this.elevation;
        kotlin.jvm.functions.Function0 onClick = this.onClick;

        // scope and onClick must be non-null or checkNotNullParameter throws. leadingIcon and
        // trailingIcon are passed on without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this_Item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "$onClick");
        // The order is scope, index, both icons, elevation, enabled and onClick, then the
        // composer, then the flags. changed has bit 0 forced on, so 10 becomes 11, and
        // defaultFlags passes unchanged. Keep this order matched to B_2.t's parameters.
        B_2.t(scope, index, leadingIcon, trailingIcon, elevation, enabled, onClick, composer, R.r_2.W(changed | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
