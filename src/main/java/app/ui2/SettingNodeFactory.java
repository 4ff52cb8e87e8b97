/*
 * Builds a SettingNode for each path it is given, reusing the captured title, subtitle, badge,
 * click callback and order. title and onClick are null-checked on each invoke rather than at
 * construction.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.persistent.ActionKey;
import kotlin.jvm.functions.Function0;
import functions.Function1;
import functions.Function2;

public final class SettingNodeFactory implements Function1 {
    public final Function2 title;
    public final Function2 subtitle;
    public final Function2 badge;
    public final Function0 onClick;
    public final int order;

    public SettingNodeFactory(ActionKey actionKey, Function2 function2, Function2 function22, Function0 function0, int i) {
        this.title = actionKey;
        this.subtitle = function2;
        this.badge = function22;
        this.onClick = function0;
        this.order = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        s7.a_2 filePath = (s7.a_2) obj;
        Function2 function2 = this.title;
        Intrinsics.checkNotNullParameter(function2, "$title");
        Function0 function0 = this.onClick;
        Intrinsics.checkNotNullParameter(function0, "$onClick");
        Intrinsics.checkNotNullParameter(filePath, "path");
        // The cast back to ActionKey holds because the constructor only accepts an ActionKey for
        // title.
        return new SettingNode((ActionKey) function2, this.subtitle, this.badge, function0, filePath, this.order);
    }
}
