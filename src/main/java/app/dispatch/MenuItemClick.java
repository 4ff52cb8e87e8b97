package app.dispatch;

/**
 * Click of an item in a menu button's dropdown (kind 10): closes the menu, then runs the item's
 * action.
 */
public final class MenuItemClick implements kotlin.jvm.functions.Function0 {
    public final app.ui2.MenuController menu;
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public MenuItemClick(app.ui2.MenuController menu, int kind, kotlin.jvm.functions.Function0 action) {
        this.menu = menu;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.menu.dismiss();
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
