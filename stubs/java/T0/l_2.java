// Stand-in for androidx.compose.ui.unit.LayoutDirection under the name the decompiled code uses (Compose for Android
// is not served): the top of its name chain (unit.Direction, then the enum unit.LayoutDirection that
// LocalLayoutDirection gives).
package T0;

public interface l_2 {
}
