// Stand-in for coil.decode.SourceImageSource (Coil 2, published only as an AAR) under the name the decompiled
// code uses: the source of an image to decode, with where to put a temporary file of it (an ImageSource,
// app.source.Source).
package app.limit;

import buffers.SourceBuffer;
import kotlin.jvm.functions.Function0;

public final class ImageDecodeSource extends app.source.Source {
    public final SourceBuffer source;
    /** Gives the directory (a File) for a temporary copy of the source. */
    public final Function0 cacheDirectory;
    /** Coil's ImageSource.Metadata, or null. */
    public final Object metadata;

    public ImageDecodeSource(SourceBuffer source, Function0 cacheDirectory, Object metadata) {
        this.source = source;
        this.cacheDirectory = cacheDirectory;
        this.metadata = metadata;
    }
}
