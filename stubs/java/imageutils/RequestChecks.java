// Stand-in for a class of the Coil image loader (an AAR, not served) under the name the decompiled code uses: the request checks (allowInexactSize).
package imageutils;

import imaging.ImageRequest;

public final class RequestChecks {
    private RequestChecks() {
    }

    public static boolean allowsInexactSize(ImageRequest request) {
        return request.allowInexactSize;
    }
}
