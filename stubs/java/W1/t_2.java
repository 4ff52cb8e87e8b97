// Stand-in for androidx.navigation.NavDestination (navigation-common, served only as an AAR) under the name
// the decompiled code uses: H is its route.
package W1;

public class t_2 {
    public String H;

    public t_2(String route) {
        this.H = route;
    }
}
