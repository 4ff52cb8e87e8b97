// Stand-in for coil.fetch.SourceResult (Coil 2, published only as an AAR) under the name the decompiled code uses.
package fetch;

import app.limit.ImageDecodeSource;

public final class SourceResult extends FetchResult {
    public final ImageDecodeSource source;
    /** May be null when the type is unknown. */
    public final String mimeType;

    public SourceResult(ImageDecodeSource source, String mimeType, int dataSource) {
        super(dataSource);
        this.source = source;
        this.mimeType = mimeType;
    }
}
