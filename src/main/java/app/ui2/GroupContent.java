/*
 * Holds the arguments of one B_2.q call and replays them on each h call, using the composer
 * supplied at that time, then returns Unit.
 */
package app.ui2;

import com.google.android.gms.internal.play_billing.B_2;

public final class GroupContent implements f7.e_2 {
    public final NodeTree scope;
    public final int index;
    public final f7.e_2 label;
    public final int color;
    public final f7.f content;
    public final int changed;
    public final int defaultFlags;

    public GroupContent(NodeTree scope, int index, f7.e_2 label, int color,
                        Z.a_2 content, int changed, int defaultFlags) {
        this.scope = scope;
        this.index = index;
        this.label = label;
        this.color = color;
        // content is typed f7.f but is always set from a Z.a_2, so the cast back in h succeeds for
        // every instance built here.
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;

        NodeTree scope = this.scope;
        f7.e_2 label = this.label;
        f7.f content = this.content;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        int index = this.index;
        int color = this.color;

        // Only scope and content are null-checked here; label may be null as far as this class is
        // concerned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this_Group");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "$content");
        // changed | 1 sets bit 0 before R.r_2.W, so 8 becomes 9, while defaultFlags passes as
        // stored.
        B_2.q(scope, index, label, color, (Z.a_2) content, composer, R.r_2.W(changed | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
