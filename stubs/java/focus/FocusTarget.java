// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode under the name the decompiled code uses (Compose for
// Android is not served): a modifier node told of the focus state of the target it sits above.
package focus;

public interface FocusTarget {
    void onFocusEvent(FocusState focusState);
}
