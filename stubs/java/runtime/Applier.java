// Stand-in for androidx.compose.runtime.Applier under the name the decompiled code uses (Compose
// for Android is not served). The composer builds LayoutNode trees itself; the applier only marks
// that nodes may be emitted here.
package runtime;

public class Applier implements R.Applier {
}
