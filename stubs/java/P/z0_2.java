// Stand-in for androidx.compose.material3.DrawerState under the name the decompiled code uses (Compose for Android
// is not served): the open or closed state of a modal navigation drawer.
package P;

public class z0_2 {
}
