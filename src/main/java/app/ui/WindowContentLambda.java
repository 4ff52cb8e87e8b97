/*
 * Adapts six composable calls to a Function2 that takes a Composer and an Integer. Each instance
 * stores a target, a content value, a boolean, recorded flags and a variant, and invoke sends them
 * to one of six functions chosen by variant. The Integer argument is unboxed but never used; each
 * call instead passes the stored flags, with the value-1 bit set, through updateChangedFlags. Each
 * case casts target and content to the types its callee needs, so a variant only works with the
 * types it was built for.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import app.filemanager.ExplorerState;
import app.persistent.ActionKey;
import app.support.AppHelpers;
import app.ui2.CategoryTree;
import app.editor.util2.ButtonKt;
import com.daltalin.core.SettingsWindow;
import kotlin.jvm.functions.Function4;
import functions.Function1;
import functions.Function2;
import scaffolds.SubscriptionScaffold;
import interaction.InteractionSource;
import interaction.InteractionState;
import runtime.ComposeUtils;
import runtime.Composer;
import kotlin.Unit;

public final class WindowContentLambda implements Function2 {
    public final int variant;
    public final Object target;
    public final Object content;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * The Comparable target comes first and the variant last; the int just before the variant
     * becomes changedFlags.
     */
    public WindowContentLambda(Comparable obj, Object obj2, boolean z, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.content = obj2;
        this.enabled = z;
        this.changedFlags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer cast above throws ClassCastException for any other argument type; no case
        // uses its value.
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                kotlin.Unit unit = Unit.INSTANCE;
                // Variant 0 null-checks the content as an InteractionSource but passes it on as
                // input.InteractionState, and casts the composer through Object to
                // runtime.ComposeContext, so each of these objects must satisfy both types.
                Intrinsics.checkNotNull((RailIcon) this.target, "$icon");
                Intrinsics.checkNotNull((InteractionSource) this.content, "$interactionSource");
                // e.g. stored flags 6 become 7 before updateChangedFlags; every case sets this bit
                // the same way.
                int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ButtonKt.SwitchIcon((RailIcon) this.target, this.enabled, (input.InteractionState) this.content, (runtime.ComposeContext) (Object) composer, changed);
                return unit;
            case 1:
                ((Number) obj2).intValue();
                kotlin.Unit unit2 = Unit.INSTANCE;
                int changed2 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                // The content value is cast to WindowContent and the target to OrderedItem; a variant
                // built with other types fails with ClassCastException.
                com.google.android.gms.internal.play_billing.B_2.H((OrderedItem) this.target, (WindowContent) this.content, this.enabled, composer, changed2);
                return unit2;
            case 2:
                ((Number) obj2).intValue();
                kotlin.Unit unit3 = Unit.INSTANCE;
                // Variant 2 checks the content as functions.Function1 and passes it on as
                // kotlin.jvm.functions.Function1; the target goes in as e0.p_2 with no null check.
                Intrinsics.checkNotNull((Function1) this.content, "$content");
                int changed3 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                AppHelpers.renderPanel((e0.p_2) this.target, this.enabled, (kotlin.jvm.functions.Function1) this.content, composer, changed3);
                return unit3;
            case 3:
                ((Number) obj2).intValue();
                kotlin.Unit unit4 = Unit.INSTANCE;
                Intrinsics.checkNotNull((ExplorerState) this.target, "$state");
                int changed4 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                // The content value goes through as a Function4 without a null check.
                com.google.android.gms.internal.play_billing.B_2.x((ExplorerState) this.target, this.enabled, (Function4) this.content, composer, changed4);
                return unit4;
            case 4:
                ((Number) obj2).intValue();
                kotlin.Unit unit5 = Unit.INSTANCE;
                // Variant 4 calls ThemeChooser on the target itself and hands it the checked
                // CategoryTree content.
                Intrinsics.checkNotNull((SettingsWindow) this.target, "$tmp4_rcvr");
                Intrinsics.checkNotNull((CategoryTree) this.content, "$this_Theme");
                int changed5 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ((SettingsWindow) this.target).ThemeChooser((CategoryTree) this.content, this.enabled, composer, changed5);
                return unit5;
            // Every variant above 4 lands here.
            default:
                ((Number) obj2).intValue();
                kotlin.Unit unit6 = Unit.INSTANCE;
                Intrinsics.checkNotNull((Activity) this.target, "$activity");
                Intrinsics.checkNotNull((Function2) this.content, "$content");
                int changed6 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                // The content is checked as a Function2 but passed on as a Z.a_2, so it must be
                // both.
                SubscriptionScaffold.show((Activity) this.target, this.enabled, (Z.a_2) this.content, composer, changed6);
                return unit6;
        }
    }

    /**
     * This constructor fills the same fields but takes the boolean between target and content, so
     * callers choose between the two constructors by argument order only.
     */
    public WindowContentLambda(Object obj, boolean z, Object obj2, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.enabled = z;
        this.content = obj2;
        this.changedFlags = i;
    }
}
