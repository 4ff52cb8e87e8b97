package app.ui2;

/**
 * An entry of a dropdown menu, an item (MenuItem2) or a submenu (MenuGroup): its text, the path of
 * submenus it sits in, and its order among its siblings.
 */
public interface MenuEntry extends Comparable {
    s7.a_2 getPath();

    int getOrder();

    String getText();
}
