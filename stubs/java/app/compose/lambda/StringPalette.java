// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under the name the decompiled code uses
// (Compose for Android is not served); app.compose.lambda.ViewSpan is the one the platform gives.
package app.compose.lambda;

public interface StringPalette {
}
