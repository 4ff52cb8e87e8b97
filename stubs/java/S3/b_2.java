// Stand-in for Jackson's com.fasterxml.jackson.core.JsonFactory under the short name the decompiled
// code uses: k is enable(feature), i is createParser(InputStream).
package S3;

import com.fasterxml.jackson.core.JsonFactory;
import java.io.IOException;
import java.io.InputStream;

public class b_2 extends JsonFactory {
    public b_2 k(f feature) {
        enable(feature.feature);
        return this;
    }

    public g_2 i(InputStream in) throws IOException {
        return new g_2(createParser(in));
    }
}
