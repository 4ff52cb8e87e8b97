/*
 * Produces image fetch results from four kinds of data chosen by kind: file entries, bitmaps, byte
 * buffers and drawables. File entries ending in .apk yield the archive's app icon or a bundled
 * fallback icon. Other files are streamed into a decode source whose MIME type comes from the
 * name's extension. Byte buffers are copied into a sink and decoded with no MIME type. Bitmaps and
 * drawables are wrapped directly, and vector drawables are first rasterized with the request's
 * size settings; Options supplies the context and raster settings throughout.
 */
package app.files;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.webkit.MimeTypeMap;
import kotlin.jvm.internal.Intrinsics;
import app.limit.ContextOptions;
import app.limit.ImageDecodeSource;
import app.util.FileData;
import app.util.UtilsKt;
import bitmaps.BitmapConfigs;
import buffers.BufferSink;
import buffers.SourceBuffer;
import kotlin.coroutines.Continuation;
import fetch.DrawableResult;
import fetch.FetchResult;
import fetch.Fetcher;
import fetch.SourceResult;
import graphics.CompatVectorDrawable;
import regex.CharAtKt;
import kotlin.text.StringsKt;
import request.Options;
import shared.ButtonKt;
import support.Closeables;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FileFetcher implements Fetcher {
    // Selects the source type: 0 file data, 1 bitmap, 2 byte buffer, otherwise drawable.
    public final int kind;
    public final Object data;
    public final Options options;

    /**
     * i becomes kind and must match the runtime type of data, because fetch casts data without
     * checking.
     */
    public FileFetcher(Object data, Options options, int i) {
        this.kind = i;
        this.data = data;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        FetchResult result = null;
        boolean z = true;
        Options options = this.options;
        Object obj = this.data;
        switch (this.kind) {
            case 0:
                FileData fileData = (FileData) obj;
                // The check is case-sensitive (false is the ignoreCase argument), so names ending
                // in .APK take the stream path.
                boolean isApk = StringsKt.endsWith(fileData.path, ".apk", false);
                String str = fileData.path;
                if (isApk) {
                    // A missing file, or an archive that yields no package info, application info
                    // or icon, leaves result null and drops to the fallback icon.
                    if (new File(str).isFile()) {
                        PackageManager packageManager = options.context.getPackageManager();
                        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(str, 0);
                        if (packageArchiveInfo != null) {
                            ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                            if (applicationInfo != null) {
                                // Pointing both source dirs at the archive lets loadIcon read the
                                // icon resources from this file.
                                applicationInfo.sourceDir = str;
                                applicationInfo.publicSourceDir = str;
                                Drawable loadIcon = applicationInfo.loadIcon(packageManager);
                                if (loadIcon != null) {
                                    result = new DrawableResult(loadIcon, false, 3);
                                }
                            }
                        }
                        if (result != null) {
                            return result;
                        }
                    }
                    // Fallback when the path is not a file or the archive gives no icon; the
                    // not-null check throws if the resource can't be loaded.
                    Drawable fallbackIcon = Closeables.getDrawable(options.context, 2131230955);
                    Intrinsics.checkNotNull(fallbackIcon);
                    result = new DrawableResult(fallbackIcon, false, 2);
                } else {
                    // Opens the stream the file data supplies and wraps it in a buffered source
                    // that the decode source reads from.
                    SourceBuffer source = Closeables.buffer(Closeables.source((InputStream) fileData.inputStream.invoke()));
                    Context context = options.context;
                    ContextOptions contextOptions = new ContextOptions(context, 0);
                    ImageDecodeSource imageDecodeSource = new ImageDecodeSource(source, contextOptions, null);
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    // Keeps the part after the '/' position found by findChar; when none is found,
                    // the offset -1 + 1 = 0 keeps the whole path. Example: dir/b.png gives b.png,
                    // whose extension feeds the MIME lookup, and that lookup returns null for
                    // unknown extensions.
                    String substring = str.substring(CharAtKt.findChar(str, '/', 0, false, 6) + 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    result = new SourceResult(imageDecodeSource, singleton.getMimeTypeFromExtension(UtilsKt.getFileExtension(substring)), 3);
                }
                return result;
            case 1:
                // Wraps the bitmap as a drawable, using the context's resources for density.
                return new DrawableResult(new BitmapDrawable(options.context.getResources(), (Bitmap) obj), false, 2);
            case 2:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                BufferSink sink;
                // The finally block rewinds the buffer to position 0 even if the write throws,
                // leaving the caller's buffer readable from the start.
                try {
                    sink = new BufferSink();
                    sink.write(byteBuffer);
                } finally {
                    byteBuffer.position(0);
                }
                Context context2 = options.context;
                ContextOptions contextOptions2 = new ContextOptions(context2, 0);
                ImageDecodeSource imageDecodeSource2 = new ImageDecodeSource(sink, contextOptions2, null);
                return new SourceResult(imageDecodeSource2, (String) null, 2);
            default:
                Bitmap.Config[] configArr = BitmapConfigs.configs;
                Drawable drawable = (Drawable) obj;
                // Only platform or compat vector drawables are rasterized; any other drawable is
                // returned as is, with the flag false.
                if (!(drawable instanceof VectorDrawable) && !(drawable instanceof CompatVectorDrawable)) {
                    z = false;
                }
                if (z) {
                    // Renders the vector with the requested bitmap config, size and scale,
                    // honoring allowInexactSize, so the result is a bitmap drawable.
                    Bitmap bitmap = ButtonKt.toBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize);
                    Resources resources = options.context.getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                return new DrawableResult(drawable, z, 2);
        }
    }
}
