// Stand-in for com.google.firebase.annotations.concurrent.Blocking (Firebase, not served) under the name the decompiled
// code uses: the qualifier that names the blocking executor among a component container's executors.
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingQualifier {
}
