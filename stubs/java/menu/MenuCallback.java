// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback (AppCompat is an AAR, not served) under the name the
// decompiled code uses: setEnabled = onCloseMenu(menu, allMenusAreClosing), isEnabled = onOpenSubMenu(subMenu).
package menu;

public interface MenuCallback {
    void setEnabled(MenuModel menu, boolean allMenusAreClosing);

    boolean isEnabled(MenuModel subMenu);
}
