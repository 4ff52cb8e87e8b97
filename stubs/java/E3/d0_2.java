// Stand-in for androidx.lifecycle.ViewModelLazy under the name the decompiled code uses; the work is done by
// app.ui.ViewModelDelegate (the same class under the name other callers use).
package E3;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class d0_2 {
    private final app.ui.ViewModelDelegate delegate;

    public d0_2(KClass<?> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer,
            Function0<?> extrasProducer) {
        delegate = new app.ui.ViewModelDelegate(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public Object getValue() {
        return delegate.getValue();
    }
}
