/*
 * Restartable composable body that re-renders one of two FileFilters composables from the same
 * captured fields. Variant 0 calls Setting, using content as a Function0 click callback. Any other
 * variant calls Screen, using content as an ActionKey. In both cases scope, title and content are
 * null-checked, the first changed mask gets its low bit set and changed1 is passed as is.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.persistent.ActionKey;
import app.settings.FileFilters;
import kotlin.Function;
import kotlin.Unit;
import functions.ActionsSlot;
import kotlin.jvm.functions.Function0;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;

public final class PreferenceComposable implements Function2 {
    public final int variant;
    public final CategoryTree scope;
    public final String title;
    public final String subtitle;
    public final Function2 icon;
    public final int flags;
    /**
     * The field is typed as kotlin Function so that it can hold either a Function0 or an
     * ActionKey, depending on variant.
     */
    public final Function content;
    public final int changed;
    public final int changed1;

    /**
     * The last argument is the variant; changed and changed1 are the two masks for the target
     * call.
     */
    public PreferenceComposable(CategoryTree categoryTree, String str, String str2, Function2 function2, int i, Function contentHolder, int i1, int i2, int i3) {
        this.variant = i3;
        this.scope = categoryTree;
        this.title = str;
        this.subtitle = str2;
        this.icon = function2;
        this.flags = i;
        this.content = contentHolder;
        this.changed = i1;
        this.changed1 = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CategoryTree categoryTree = this.scope;
                Intrinsics.checkNotNullParameter(categoryTree, "$this_Setting");
                String str = this.title;
                Intrinsics.checkNotNullParameter(str, "$title");
                Function0 function0 = (Function0) this.content;
                Intrinsics.checkNotNullParameter(function0, "$onClick");
                int i = ComposeUtils.updateChangedFlags(this.changed | 1);
                // subtitle and icon are forwarded unchecked, so either may be null.
                FileFilters.Setting(categoryTree, str, this.subtitle, this.icon, this.flags, function0, composer, i, this.changed1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CategoryTree categoryTree = this.scope;
                Intrinsics.checkNotNullParameter(categoryTree, "$this_Screen");
                String str = this.title;
                Intrinsics.checkNotNullParameter(str, "$title");
                ActionsSlot actionsSlot = (ActionsSlot) this.content;
                Intrinsics.checkNotNullParameter(actionsSlot, "$content");
                int i = ComposeUtils.updateChangedFlags(this.changed | 1);
                int i1 = this.changed1;
                // content must be an ActionKey here, not just any ActionsSlot, or this cast throws
                // ClassCastException.
                ActionKey actionKey = (ActionKey) actionsSlot;
                FileFilters.Screen(categoryTree, str, this.subtitle, this.icon, this.flags, actionKey, composer, i, i1);
                return Unit.INSTANCE;
            }
        }
    }
}
