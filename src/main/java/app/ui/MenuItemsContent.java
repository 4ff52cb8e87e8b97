package app.ui;

/**
 * Content of a menu button's dropdown (kind 1): composes the button's menu content with the menu
 * controller as its receiver, so items can close the menu.
 */
public final class MenuItemsContent implements f7.f {
    public final lambdas.ComposableLambda content;
    public final int kind;
    public final app.ui2.MenuController controller;

    public MenuItemsContent(lambdas.ComposableLambda content, int kind, app.ui2.MenuController controller) {
        this.content = content;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        compose.Composer node = (compose.Composer) composer;
        int flags = ((Number) changed).intValue();
        // Bit 4 alone with a skipping composer means nothing changed.
        if ((flags & 17) == 16 && node.getSkipping()) {
            node.skipToGroupEnd();
        } else {
            this.content.invoke(this.controller, node, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
