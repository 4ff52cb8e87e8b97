// Stand-in for androidx.lifecycle.MutableLiveData under the name the decompiled code uses: a value
// that observers watch. Fields and methods keep the decompiled names: a is the lock, e the value,
// f the value posted and not yet set, k the mark of "no value", g posts, i sets.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class D_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object e;
    public volatile Object f = k;
    private final List<Observer<Object>> observers = new ArrayList<>();

    public D_2() {
        this.e = k;
    }

    public D_2(Object value) {
        this.e = value;
    }

    /** postValue: hands the value to the main thread, where it is set. */
    public void g(Object value) {
        boolean post;
        synchronized (a) {
            post = f == k;
            f = value;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(() -> {
                Object pending;
                synchronized (a) {
                    pending = f;
                    f = k;
                }
                i(pending);
            });
        }
    }

    /** setValue: sets the value and tells every observer. */
    public void i(Object value) {
        e = value;
        for (Observer<Object> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    /** observe: tells the observer each value until the owner is destroyed. */
    @SuppressWarnings("unchecked")
    public void observe(LifecycleOwner owner, Observer<?> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        observers.add((Observer<Object>) observer);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(observer);
            }
        });
        if (e != k) {
            ((Observer<Object>) observer).onChanged(e);
        }
    }

    public void removeObserver(Observer<?> observer) {
        observers.remove(observer);
    }
}
