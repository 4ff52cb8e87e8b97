// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: Options (the size a request decodes to).
package imaging;

import sizing.ImageSize;

public final class RequestOptions {
    public final ImageSize size;

    public RequestOptions(ImageSize size) {
        this.size = size;
    }
}
