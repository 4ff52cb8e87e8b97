// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.Composer.
package compose;

public class Composer extends runtime.Composer {
}
