// Stand-in for androidx.compose.ui.text.AnnotatedString under the name the decompiled code uses (Compose for
// Android is not served); the work is done by androidx.compose.ui.text.AnnotatedString.
package H0;

import java.util.List;

public class f extends androidx.compose.ui.text.AnnotatedString {
    public f(String text, List<Range> spanStyles) {
        super(text, spanStyles);
    }
}
