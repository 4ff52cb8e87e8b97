// Stand-in for androidx.compose.runtime.Composable (Compose for Android is not served). Without the Compose
// compiler plugin it only marks a function or function type; the marked functions take their composer explicitly.
package androidx.compose.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Composable {
}
