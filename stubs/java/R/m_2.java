// Stand-in under the name the decompiled code uses (Compose for Android is not served) for the
// class into which the compiler moved short repeated runs of code: closing a group before a failed
// `when`, and the string building of toString and messages; and ViewModelProvider.Factory's
// create(KClass, CreationExtras) default body (lifecycle-viewmodel, AAR only).
package R;

public class m_2 {
    /** Factory.create(KClass, CreationExtras): creates through the factory's create(Class, CreationExtras). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.lifecycle.ViewModel a(androidx.lifecycle.ViewModelProvider.Factory factory,
            kotlin.reflect.KClass modelClass, R1.CreationExtras extras) {
        return factory.create(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    /** Opens and closes a group of that key, then gives the exception of a `when` with no matching branch. */
    public static RuntimeException m(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.V(key);
        composer.t(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    public static String r(String a, Object b, String c) {
        return a + b + c;
    }

    public static String A(String a, String b, String c) {
        return a + b + c;
    }

    public static String s(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String v(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
