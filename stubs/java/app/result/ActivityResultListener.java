// Stand-in for androidx.activity.result.ActivityResultCallback (AndroidX Activity, not served) under the name the
// decompiled code uses.
package app.result;

public interface ActivityResultListener<T> {
    void onActivityResult(T result);
}
