// Stand-in for androidx.work.Data.Builder under the name the decompiled code uses: G puts a value,
// z builds the Data.
package androidx.lifecycle;

import androidx.work.Data;

public final class a0 {
    private final Data.Builder builder = new Data.Builder();

    public a0(int variant) {
    }

    public void G(String key, Object value) {
        builder.put(key, value);
    }

    public Data z() {
        return builder.build();
    }
}
