// Stand-in for androidx.compose.runtime.Applier under the name the decompiled code uses (Compose for Android is not
// served); the work is done by app.runtime.Applier.
package compose;

public class Applier extends app.runtime.Applier {
}
