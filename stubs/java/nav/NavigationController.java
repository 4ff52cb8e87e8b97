// Stand-in for androidx.navigation.NavHostController under another name the decompiled code uses (navigation is
// served only as an AAR); one chain with W1.y_2.
package nav;

public class NavigationController extends W1.y_2 {
}
