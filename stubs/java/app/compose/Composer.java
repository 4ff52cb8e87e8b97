// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses (Compose for Android is not
// served); the work is done by compose.UiComposer.
package app.compose;

public class Composer extends compose.UiComposer {
}
