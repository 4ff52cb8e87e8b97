// Stand-in for androidx.core.splashscreen.SplashScreen.Impl (core-splashscreen, AAR only) under the
// name the decompiled code uses: setup is install (switches to the theme named by the activity
// theme's postSplashScreenTheme attribute, when the app defines one), setListener is
// setKeepOnScreenCondition (holds back the first draw of the content view while the condition holds).
// Coil's coil.memory.RealStrongMemoryCache (Coil for Android, not served) shares this name too: made with no activity,
// it looks bitmaps up in lruStore (memory.BoundedCache), which hands the ones it pushes out to weakCache.
package app.holder2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.core.splashscreen.SplashScreen;

public class FilterState implements memory.StrongCache {
    public final Activity activity;
    public memory.WeakCache weakCache;
    public memory.BoundedCache lruStore;
    /** The Play Core review manager shares this name: it hands review results to this main-thread handler. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    public FilterState(Activity activity) {
        this.activity = activity;
    }

    /** The strong memory cache of the image loader; its weakCache and lruStore are set after. */
    public FilterState() {
        this.activity = null;
    }

    @Override
    public memory.MemoryValue get(memory.MemoryKey key) {
        return lruStore == null ? null : lruStore.get(key);
    }

    /** install. */
    public void setup() {
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        TypedValue value = new TypedValue();
        if (attr != 0 && activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }

    /** setKeepOnScreenCondition. */
    public void setListener(SplashScreen.KeepOnScreenCondition condition) {
        View content = activity.findViewById(android.R.id.content);
        ViewTreeObserver observer = content.getViewTreeObserver();
        if (preDrawListener != null && observer.isAlive()) {
            observer.removeOnPreDrawListener(preDrawListener);
        }
        preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (condition.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        };
        observer.addOnPreDrawListener(preDrawListener);
    }
}
