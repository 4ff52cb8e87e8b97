// Stand-in for androidx.compose.runtime.Applier under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.NodeApplier.
package R;

public class d_2 extends runtime.NodeApplier {
}
