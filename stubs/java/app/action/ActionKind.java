// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (the node factory and setters) under the name the
// decompiled code uses (Compose for Android is not served); the same objects as z0.i.
package app.action;

public class ActionKind {
    public static final node.ReadModeState CONSTRUCTOR = (node.ReadModeState) z0.i.b;
    public static final node.ComposeLayoutParam SET_POLICY = (node.ComposeLayoutParam) z0.i.f;
    public static final node.ComposeLayoutParam SET_LOCALS = (node.ComposeLayoutParam) z0.i.e;
    public static final node.ComposeLayoutParam SET_PARAM = (node.ComposeLayoutParam) z0.i.i;
}
