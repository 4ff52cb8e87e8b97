// Stand-in for a class of androidx.loader (an AAR, not served) under the name the decompiled code uses: LoaderManagerImpl.LoaderViewModel; the work is done by androidx.lifecycle.ViewModel.
package loaders;

import android.util.SparseArray;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class LoaderViewModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return modelClass.cast(new LoaderViewModel());
        }
    };

    public final SparseArray<LoaderInfo> loaders = new SparseArray<>();
}
