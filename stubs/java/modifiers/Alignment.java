// Stand-in for androidx.compose.ui.Alignment (a nothing-placing alignment that only has its name) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by ui.BoxAlign.
package modifiers;

public class Alignment extends ui.BoxAlign {
    public Alignment(String name) {
        super(name);
    }
}
