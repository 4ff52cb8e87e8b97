/*
 * Factory whose Class-based create methods return a new PurchaseViewModel built from the stored
 * application and two lists, whatever class is requested; the KClass form goes through R.m_2.a.
 */
package subscription;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Y_2;

import java.util.List;

import R1.CreationExtras;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements Y_2 {
    public final Application application;
    public final List extraArgs;
    public final List creationArgs;

    public ViewModelFactory(Application application, List list, List list2) {
        this.application = application;
        this.extraArgs = list;
        this.creationArgs = list2;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // CreationExtras are ignored, so this overload behaves exactly like create(Class).
        return create(cls);
    }

    @Override
    public final ViewModel create(Class cls) {
        List creationArgs = this.creationArgs;
        Application application = this.application;
        List extraArgs = this.extraArgs;
        // cls is never checked, so a request for any other ViewModel class still returns a
        // PurchaseViewModel.
        return new PurchaseViewModel(application, extraArgs, creationArgs);
    }

    @Override
    public final ViewModel create(KClass kClass, CreationExtras creationExtras) {
        return R.m_2.a(this, kClass, creationExtras);
    }
}
