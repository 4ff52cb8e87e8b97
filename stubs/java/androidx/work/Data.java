// Stand-in for androidx.work.Data (work-runtime, served only as an AAR): the key-value input and
// progress of a worker.
package androidx.work;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Data {
    public static final Data EMPTY = new Data(new LinkedHashMap<>());
    private final Map<String, Object> values;

    Data(Map<String, ?> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder put(String key, Object value) {
            // Any value is stored here; the library's Builder throws IllegalArgumentException for
            // unsupported types.
            values.put(key, value);
            return this;
        }

        public Builder putAll(Map<String, ?> map) {
            values.putAll(map);
            return this;
        }

        public Data build() {
            return new Data(values);
        }
    }
}
