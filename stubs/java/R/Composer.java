// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses (Compose for Android is not
// served); the work is done by app.runtime.Composer.
package R;

public class Composer extends app.runtime.Composer {
}
