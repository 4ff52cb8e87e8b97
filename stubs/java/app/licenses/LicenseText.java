// Stand-in for the OSS licenses plugin's license reader (Play services oss-licenses, not served) under the name the
// decompiled code uses: length bytes from offset, as UTF-8.
package app.licenses;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class LicenseText {
    private LicenseText() {
    }

    public static String readLicense(InputStream in, long offset, int length) {
        try (InputStream input = in) {
            long skipped = 0;
            while (skipped < offset) {
                long n = input.skip(offset - skipped);
                if (n <= 0) {
                    return null;
                }
                skipped += n;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int left = length;
            while (left > 0) {
                int n = input.read(buffer, 0, Math.min(buffer.length, left));
                if (n < 0) {
                    break;
                }
                out.write(buffer, 0, n);
                left -= n;
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
