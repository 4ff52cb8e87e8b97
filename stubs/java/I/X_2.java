// Stand-in for androidx.compose.foundation.text.KeyboardActionScope under the name the decompiled code uses
// (Compose for Android is not served): the receiver an IME action handler gets.
package I;

public interface X_2 {
}
