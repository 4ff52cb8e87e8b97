// Stand-in for com.google.firebase.components.ComponentFactory (Firebase, not served) under the name the
// decompiled code uses: makes a component's instance from the container.
package app.components;

import app.ui.ComponentLookup;

public interface InstanceFactory {
    Object create(ComponentLookup container);
}
