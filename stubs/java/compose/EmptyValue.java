// Stand-in for androidx.compose.runtime.Composer.Empty under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.EmptyValue.
package compose;

public class EmptyValue extends compose.EmptyMarker {
}
