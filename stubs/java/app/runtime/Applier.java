// Stand-in for androidx.compose.runtime.Applier under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.Applier.
package app.runtime;

public class Applier extends runtime.Applier {
}
