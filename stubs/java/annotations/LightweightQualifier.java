// Stand-in for com.google.firebase.annotations.concurrent.Lightweight (Firebase, not served) under the name the decompiled
// code uses: the qualifier that names the lightweight executor among a component container's executors.
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LightweightQualifier {
}
