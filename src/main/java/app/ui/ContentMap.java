/*
 * Serializable holder for a caller-supplied map: getValue casts whatever is stored under a key to
 * String, and setValue rejects only a null value, never a null key.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.Map;

public final class ContentMap implements Serializable {
   public final Map content;

   public ContentMap(Map content) {
      Intrinsics.checkNotNullParameter(content, "content");
      this.content = content;
   }

   public final String getValue(String key) {
      return (String) this.content.get(key);
   }

   public final void setValue(String key, String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.content.put(key, value);
   }
}
