/*
 * Suspend block that copies one entry's stream into a file under a fixed folder below the app's
 * temp directory and returns that File. b makes a fresh instance bound to a new continuation, h
 * builds one that way and starts it by calling v with Unit, and v does all the work in one step.
 * Any failure, checked IOExceptions included, leaves v as the original Throwable.
 */
package app.filemanager;

import android.content.Context;

import app.files.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class ExtractFileCoroutine extends Y6.i implements f7.e_2 {
    public final Context $context;
    public final FileEntry $entry;

    public ExtractFileCoroutine(Context context, FileEntry entry, W6.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$entry = entry;
    }

    @Override
    public final W6.d_2 b(W6.d_2 continuation, Object obj) {
        return new ExtractFileCoroutine(this.$context, this.$entry, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        x7.y_2 coroutineScope = (x7.y_2) scope;
        return ((ExtractFileCoroutine) b((W6.d_2) continuation, coroutineScope)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            // Example: entry path /docs/a.txt loses one leading slash and becomes the base
            // followed by docs/a.txt.
            String baseDirPath = AppUtils.getTempDir(this.$context) + "/com.example.filemanager/files/";
            File file = new File(baseDirPath + kotlin.text.StringsKt.removePrefix(this.$entry.getPath(), "/"));
            String canonicalBase = new File(baseDirPath).getCanonicalPath();
            // Comparing canonical paths rejects entries that resolve outside the base, such as
            // ../x, and also an entry of / that resolves to the base folder itself, since a
            // trailing separator is required.
            if (!file.getCanonicalPath().startsWith(canonicalBase + File.separator)) {
                throw new IllegalStateException("Entry path points outside the extraction folder: " + this.$entry.getPath());
            }
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // Missing parent folders are created before the output stream opens the file.
                parentFile.mkdirs();
            }
            InputStream inputStreamOpenStream = this.$entry.openStream();
            if (inputStreamOpenStream == null) {
                throw new IllegalStateException("Couldn't open an InputStream to " + this.$entry.getPath());
            }
            // Both streams are closed with the failure that ended the copy, if any.
            Throwable failure = null;
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                Throwable copyFailure = null;
                try {
                    // Copies in 8192-byte chunks until the input ends; the stream constructor
                    // above creates or truncates the file first.
                    kotlin.io.ByteStreamsKt.copyTo(inputStreamOpenStream, fileOutputStream, 8192);
                } catch (Throwable e) {
                    copyFailure = e;
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, copyFailure);
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(inputStreamOpenStream, failure);
            }
            return file;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
