// Stand-in for com.google.firebase.components.ComponentFactory (Firebase, not served) under another name the
// decompiled code uses (see app.components.InstanceFactory): makes a component's instance from the container, which
// in the library is always a ComponentContainer.
package components;

import app.components.InstanceFactory;
import app.ui.ComponentContainer;
import app.ui.ComponentLookup;

public interface ComponentFactory extends InstanceFactory {
    Object create(ComponentContainer container);

    @Override
    default Object create(ComponentLookup container) {
        return create((ComponentContainer) container);
    }
}
