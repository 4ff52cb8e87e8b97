// Stand-in for androidx.compose.ui.Alignment (a nothing-placing alignment that only has its name) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by app.ui.Alignment.
package ui;

public class BoxAlign extends app.ui.Alignment {
    public BoxAlign(String name) {
        super(name);
    }
}
