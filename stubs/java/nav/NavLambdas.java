// Stand-in for the lambda of androidx.navigation.NavDestination.hierarchy ({ it.parent }) under the name the decompiled
// code uses (navigation is served only as an AAR).
package nav;

public class NavLambdas {
    public static final kotlin.jvm.functions.Function1<Object, Object> PARENT = node -> ((NavNode) node).parent;
}
