// Stand-in for androidx.compose.runtime.Composer.Companion.Empty's type under the name the decompiled code uses (Compose for
// Android is not served); one name of its chain (compose.EmptyValue is the object).
package app.runtime;

public class EmptyValue extends runtime.EmptyValue {
}
