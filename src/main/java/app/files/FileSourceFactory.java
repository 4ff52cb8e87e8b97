/*
 * Fetcher factory that treats every input as FileData and builds a kind-0 FileFetcher for it.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;
import app.util.FileData;
import fetch.Fetcher;
import fetch.FetcherFactory;
import loader.ImageLoader;
import request.Options;

public final class FileSourceFactory implements FetcherFactory {
    @Override
    public final Fetcher create(Object obj, Options options, ImageLoader imageLoader) {
        // The cast throws ClassCastException for other data types; imageLoader is only
        // null-checked.
        FileData fileData = (FileData) obj;
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        return new FileFetcher(fileData, options, 0);
    }
}
