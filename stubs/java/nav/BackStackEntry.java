// Stand-in for androidx.navigation.NavBackStackEntry under the name the decompiled code uses (navigation is served
// only as an AAR). The same library class is W1.h_2 under its other name, which extends this one (W1.h_2 is final and
// is what the back stack holds), so every back stack entry is one of these.
package nav;

public class BackStackEntry {
}
