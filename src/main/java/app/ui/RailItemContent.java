/*
 * Captures the arguments of one rail or list item call and replays them when h receives a composer
 * and an Integer. The constructor stores every value unchecked, so a null or mistyped field
 * surfaces only when h runs and casts it for its kind. Kinds 0 and 1 both draw from a RailIcon and
 * differ only in the ButtonKt function they call and whether the label is null-checked; the
 * remaining kind goes to BillingClientKt.selectableItem.
 */
package app.ui;

import app.theme.BillingClientKt;
import com.daltalin.core.FileOpener;
import widgets.ButtonKt;

/**
 * One class serves three composables; kind picks which one, and the meaning of content and
 * interactionSource depends on it: RailIcon and A.l_2 for kinds 0 and 1, FileOpener and kotlin.jvm.functions.Function0
 * otherwise.
 */
public final class RailItemContent implements f7.e_2 {
    /**
     * Any value other than 0 or 1 takes the selectableItem branch, not just 2.
     */
    public final int kind;
    public final Object content;
    public final String label;
    public final boolean selected;
    public final Object interactionSource;
    public final int changedFlags;

    public RailItemContent(Object obj, String str, boolean z, Object obj2, int i, int i2) {
        this.kind = i2;
        this.content = obj;
        this.label = str;
        this.selected = z;
        this.interactionSource = obj2;
        this.changedFlags = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // getClass on the Integer argument only checks that it is present and of that
                // type; its value is unused.
                R.q_2 composer = (R.q_2) obj;
                ((Integer) obj2).getClass();
                RailIcon railIcon = (RailIcon) this.content;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(railIcon, "$icon");
                String str = this.label;
                // Only kind 0 null-checks the label; kind 1 passes it on unchecked.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$label");
                A.l_2 interactionSourceBase = (A.l_2) this.interactionSource;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactionSourceBase, "$interactionSource");
                // changedFlags with its low bit set goes through R.r_2.W, so stored flags 4 are
                // passed as 5.
                int changed = R.r_2.W(this.changedFlags | 1);
                // The source is checked as A.l_2 but passed as A.m_2, so an A.l_2 that is not an
                // A.m_2 throws ClassCastException here.
                ButtonKt.labeledRailItem(railIcon, str, this.selected, (A.m_2) interactionSourceBase, composer, changed);
                return unit;
            case 1:
                R.q_2 composer2 = (R.q_2) obj;
                ((Integer) obj2).getClass();
                RailIcon railIcon2 = (RailIcon) this.content;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(railIcon2, "$icon");
                A.l_2 interactionSourceBase2 = (A.l_2) this.interactionSource;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactionSourceBase2, "$interactionSource");
                int changed2 = R.r_2.W(this.changedFlags | 1);
                ButtonKt.railItem(railIcon2, this.label, this.selected, (A.m_2) interactionSourceBase2, composer2, changed2);
                return unit;
            default:
                R.q_2 composer3 = (R.q_2) obj;
                ((Integer) obj2).getClass();
                FileOpener fileOpener = (FileOpener) this.content;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener, "$context");
                String str2 = this.label;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "$name");
                kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) this.interactionSource;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelect, "$onSelect");
                // Computes the flags inline, with the same low-bit step as the other kinds.
                BillingClientKt.selectableItem(fileOpener, str2, this.selected, onSelect, composer3, R.r_2.W(this.changedFlags | 1));
                return unit;
        }
    }
}
