// Stand-in for a ComposeUiNode setter under the name the decompiled code uses (Compose for Android is not
// served); the work is done by node.ComposeLayoutParam.
package uinode;

public class ComposeLayoutParam extends node.ComposeLayoutParam {
    public ComposeLayoutParam(String name) {
        super(name);
    }
}
