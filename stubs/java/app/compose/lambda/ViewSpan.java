// Stand-in for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController under the name the decompiled code uses
// (Compose for Android is not served): textInput (TextInputService) hands commands to service (the Android text input
// service of a view), which shows or hides the soft keyboard through the InputMethodManager.
package app.compose.lambda;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewSpan implements StringPalette {
    public final TextInput textInput;

    public ViewSpan(View view) {
        this.textInput = new TextInput(new InputService(view));
    }

    public void showKeyboard() {
        this.textInput.service.sendAction(input.KeyboardAction.ShowKeyboard);
    }

    /** TextInputService */
    public static final class TextInput {
        public final InputService service;

        public TextInput(InputService service) {
            this.service = service;
        }
    }

    /** TextInputServiceAndroid: sendInputCommand. */
    public static final class InputService {
        public final View view;

        public InputService(View view) {
            this.view = view;
        }

        public void sendAction(input.KeyboardAction action) {
            InputMethodManager manager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager == null) {
                return;
            }
            if (action == input.KeyboardAction.ShowKeyboard) {
                this.view.requestFocus();
                manager.showSoftInput(this.view, 0);
            } else if (action == input.KeyboardAction.HideKeyboard) {
                manager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
            }
        }
    }
}
