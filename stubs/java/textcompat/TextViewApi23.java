// Stand-in for androidx.core.widget.TextViewCompat.Api23Impl (androidx.core is served as an AAR only) under the name
// the decompiled code uses; the work is done by android.widget.TextView.
package textcompat;

public class TextViewApi23 {
    public static int getBreakStrategy(android.widget.TextView view) {
        return view.getBreakStrategy();
    }

    public static int getHyphenationFrequency(android.widget.TextView view) {
        return view.getHyphenationFrequency();
    }
}
