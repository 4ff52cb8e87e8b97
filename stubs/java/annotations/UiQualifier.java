// Stand-in for com.google.firebase.annotations.concurrent.UiThread (Firebase, not served) under the name the decompiled
// code uses: the qualifier that names the UI-thread executor among a component container's executors.
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UiQualifier {
}
