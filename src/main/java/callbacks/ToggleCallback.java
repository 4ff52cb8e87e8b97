package callbacks;

import app.selection.GridItemContent;

import java.util.List;

/**
 * One-argument callbacks; kind picks the body, first and second are the two captured values. Kind 9
 * is the explorer's icon grid content (a lazy grid scope comes in); the browser menu's desktop-mode
 * switch (kind 10) is app.dispatch.SwitchLambda's.
 */
public final class ToggleCallback implements f7.c_2 {
    public final Object first;

    public final int kind;

    public final Object second;

    public ToggleCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object l(Object checked) {
        switch (kind) {
            case 9: {
                // One grid cell per item: the items (a TreeItem list) are first, the item content
                // (the row content of the list, drawn in ICONS mode) second.
                C.i scope = (C.i) checked;
                List items = (List) first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
                GridItemContent gridItemContent = new GridItemContent(items, (Z.a_2) second);
                scope.g0(items.size(), null, null, new Z.a_2(-1139585537, gridItemContent, true));
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ToggleCallback kind " + kind + " is not rebuilt");
        }
    }
}
