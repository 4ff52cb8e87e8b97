// Stand-in for the content lambda of androidx.compose.ui.window.AndroidDialog_androidKt Dialog under the name the
// decompiled code uses (Compose for Android is not served): composes the latest content the state holds.
package popup;

import androidx.compose.runtime.Composer;

public class StateContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final androidx.compose.runtime.MutableState<?> currentContent;

    public StateContent(androidx.compose.runtime.MutableState<?> currentContent, int kind) {
        this.currentContent = currentContent;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer.invokeLambda(currentContent.getValue(), composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
