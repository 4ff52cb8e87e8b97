// Stand-in for androidx.compose.ui.Alignment (a nothing-placing alignment that only has its name) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by ui.Alignment.
package app.ui;

public class Alignment extends ui.Alignment {
    public static final modifier.HorizontalAlignment Start = new modifier.HorizontalAlignment("Start");

    public Alignment(String name) {
        super(name);
    }
}
