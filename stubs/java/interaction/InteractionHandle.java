// Stand-in for androidx.compose.ui.text.input.VisualTransformation (a text field's visualTransformation) under the name
// the decompiled code uses (Compose for Android is not served): the callers only pass it on.
package interaction;

public interface InteractionHandle {
}
