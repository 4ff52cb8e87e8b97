// Stand-in for androidx.appcompat.view.menu.MenuBuilder (AppCompat is an AAR, not served) under the name the decompiled
// code uses: the callers only pass it on.
package menu;

public class MenuModel {
}
