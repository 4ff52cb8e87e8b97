// Stand-in for a few library statics under the name the decompiled code uses: kotlin.io.CloseableKt.closeFinally,
// AppCompatResources.getDrawable, and okio's Okio.source / Okio.buffer (okio-jvm).
package support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import buffers.SourceBuffer;
import java.io.Closeable;
import java.io.InputStream;
import kotlin.io.CloseableKt;
import okio.Okio;
import okio.Source;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Null when the resource is not a drawable. */
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static Source source(InputStream in) {
        return Okio.source(in);
    }

    public static SourceBuffer buffer(Source source) {
        return new SourceBuffer(Okio.buffer(source));
    }
}
