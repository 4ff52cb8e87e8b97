// Stand-in for androidx.activity.result.ActivityResultCallback (an AAR, not served) under the name the
// decompiled code uses.
package app.result;

public interface ResultCallback<O> {
    void onResult(O result);
}
