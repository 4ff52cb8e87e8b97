// Stand-in for androidx.compose.runtime.Applier under the name the decompiled code uses (Compose for Android is not
// served); runtime.Applier, the top of the applier chain the composer holds, implements it.
package R;

public interface Applier {
}
