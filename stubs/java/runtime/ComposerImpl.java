// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses (Compose for Android is not
// served); the work is done by app.compose.Composer.
package runtime;

public class ComposerImpl extends app.compose.Composer {
}
