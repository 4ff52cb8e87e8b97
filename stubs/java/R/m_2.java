// Stand-in under the name the decompiled code uses (Compose for Android is not served) for the
// class into which the compiler moved short repeated runs of code: closing a group before a failed
// `when`, the string building of toString and messages, and a boolean preference composable; and ViewModelProvider.Factory's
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

    /**
     * rememberBooleanPreference(key, defaultValue): the boolean stored under key in the default shared preferences
     * (defaultValue when none is stored), read through a remembered state that follows the key, so the caller
     * recomposes when it changes. The first argument is not used (the decompiled calls pass the composer there too).
     */
    public static Object o(Object unused, String key, boolean defaultValue, androidx.compose.runtime.Composer composer) {
        return s0.c_2.rememberPreference(s0.c_2.v(composer), key, defaultValue, composer).getValue();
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
