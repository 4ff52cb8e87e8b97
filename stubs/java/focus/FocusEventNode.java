// Stand-in for androidx.compose.ui.focus.FocusTargetNode under the name the decompiled code uses (Compose for Android
// is not served): a modifier node that holds a focus state.
package focus;

public class FocusEventNode extends ui.ModifierNode {
    public FocusState focusState = FocusState.Inactive;

    public FocusState getFocusState() {
        return focusState;
    }
}
