// Stand-in for androidx.navigation.NavDestination under the name the decompiled code uses (navigation is served only as
// an AAR): a destination and the graph it belongs to.
package nav;

public class NavNode {
    public NavNode parent;
}
