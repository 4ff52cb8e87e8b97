// Stand-in for androidx.compose.ui.Alignment (a nothing-placing alignment that only has its name) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by modifiers.Alignment.
package e0;

public class Alignment extends modifiers.Alignment {
    public static final e0.VerticalAlignment CENTER_VERTICALLY = new e0.VerticalAlignment("CenterVertically");
    public static final modifier.HorizontalAlignment START = new modifier.HorizontalAlignment("Start");

    public Alignment(String name) {
        super(name);
    }
}
