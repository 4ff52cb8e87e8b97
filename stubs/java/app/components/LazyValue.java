// Stand-in for com.google.firebase.components.Lazy (Firebase, not served) under the name the decompiled
// code uses: the provider's value, made on the first get.
package app.components;

import app.inject.ValueProvider;

public final class LazyValue implements ValueProvider {
    private ValueProvider provider;
    private volatile Object instance;

    public LazyValue(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
