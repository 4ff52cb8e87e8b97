/*
 * Builds a cache key from a Uri's text. For the android.resource scheme it appends the
 * configuration's night-mode bits, so light and dark variants get separate keys; options is read
 * only in that case.
 */
package fonts.cache;

import app.bitmap.BitmapConfigs;

import app.request.Options;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UriCacheKeyer implements CacheKeyer {

    @Override
    public String key(Object data, Options options) {
        Uri uri = (Uri) data;
        String cacheKey;
        String scheme = uri.getScheme();
        String uriString = String.valueOf(uri);
        if (Intrinsics.areEqual(scheme, "android.resource")) {
            // Resource URIs also depend on the night mode bits of the configuration.
            Configuration configuration = options.context.getResources().getConfiguration();
            Bitmap.Config[] VALID_CONFIGS = BitmapConfigs.configs;
            // 0x30 keeps only the night-mode bits of uiMode: with night mode on (0x20) the key
            // ends in "-32", and with it off (0x10) in "-16".
            int nightMode = configuration.uiMode & 0x30;
            cacheKey = (uriString + "-" + nightMode);
        } else {
            cacheKey = uriString;
        }
        return cacheKey;
    }
}
