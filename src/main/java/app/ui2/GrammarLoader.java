/*
 * Wraps one of two zero-argument actions fixed by which constructor was used. The (context,
 * fileName) form shows fileName as a toast; the (fileName, context) form parses a grammar asset
 * off the main thread, choosing the JSON or XML parser by extension. Any throwable from either
 * path propagates unchanged through rethrowUnchecked.
 */
package app.ui2;

import android.content.Context;

import checks.Checks;
import support.Closeables;
import app.textmate.JsonGrammarLoader;
import app.textmate.TextMateGrammar;
import app.textmate.XmlGrammarLoader;
import java.io.InputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import compat.StreamParser;
import kotlin.text.StringsKt;
import app.files.AppUtils;
import utils.ThreadUtils;

public final class GrammarLoader implements Function0 {
    /**
     * 0 from the (context, fileName) constructor, 1 from the (fileName, context) constructor; any
     * non-zero value takes the grammar path.
     */
    public final int mode;
    public final Context context;
    public final String fileName;

    public GrammarLoader(Context context, String fileName) {
        this.mode = 0;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0:
                    Context context = this.context;
                    Checks.checkParameter("$context", context);
                    AppUtils.showToastText(context, this.fileName);
                    return Unit.INSTANCE;
                default:
                    // Parses a grammar from the app assets, picking the parser by file extension.
                    String file_path = this.fileName;
                    Checks.checkParameter("$file", file_path);
                    Context context_ = this.context;
                    Checks.checkParameter("$context", context_);
                    // Calling the grammar path on the main thread fails with
                    // IllegalStateException, so callers must run it on a background thread.
                    if (!(!ThreadUtils.isMainThread())) {
                        throw new IllegalStateException("The grammar shouldn't be loaded on the main thread".toString());
                    }
                    // The suffix test is case-sensitive: "c.json" uses the JSON loader, while
                    // "c.JSON" or "c.xml" fall to the XML loader.
                    StreamParser loader = StringsKt.endsWith(file_path, ".json", false) ? JsonGrammarLoader.INSTANCE : XmlGrammarLoader.INSTANCE;
                    // Opens "grammars/" plus the file name, e.g. "c.json" opens "grammars/c.json";
                    // a missing asset throws IOException, which is rethrown as is.
                    InputStream istreamOpen = context_.getAssets().open("grammars/".concat(file_path));
                    TextMateGrammar result;
                    try {
                        Checks.checkNotNull(istreamOpen);
                        result = loader.parse(istreamOpen);
                    } catch (Throwable th) {
                        // On a parse failure the stream is closed with the failure passed along,
                        // and then the original throwable continues outward.
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(istreamOpen, th);
                        }
                    }
                    // The success path closes the stream with no pending throwable before
                    // returning the parsed grammar.
                    Closeables.closeFinally(istreamOpen, null);
                    return result;
            }
        } catch (Throwable th2) {
            // Checked exceptions such as IOException leave invoke unwrapped, even though invoke
            // declares none.
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * Argument order alone selects the grammar path: fileName first sets mode 1.
     */
    public GrammarLoader(String fileName, Context context) {
        this.mode = 1;
        this.fileName = fileName;
        this.context = context;
    }

    /**
     * The cast to T is unchecked because of erasure, so the original throwable is thrown as it is;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
