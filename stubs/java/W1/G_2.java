// Stand-in for androidx.navigation.PopUpToBuilder (navigation-common, served only as an AAR) under the name
// the decompiled code uses: a is inclusive.
package W1;

public final class G_2 {
    public boolean a;
}
