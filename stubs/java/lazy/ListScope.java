// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the name the decompiled code uses (Compose
// for Android is not served); the work is done by app.lazylist.LazyListScope. Scopes are made of this class.
package lazy;

public class ListScope extends app.lazylist.LazyListScope {
}
