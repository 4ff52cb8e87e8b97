// Stand-in for androidx.compose.runtime.Composer.Companion (Empty) under the name the decompiled code uses (Compose for Android is not
// served).
package runtime;

public class Slots {
    public static final compose.EmptyValue empty = (compose.EmptyValue) androidx.compose.runtime.Composer.Empty;
    public static final compose.EmptyValue EMPTY = empty;
}
