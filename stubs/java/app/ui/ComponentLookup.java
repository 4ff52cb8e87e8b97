// Stand-in for com.google.firebase.components.ComponentContainer (Firebase, not served) under the name
// the decompiled code uses: gives the instance, or all instances, registered for a type.
package app.ui;

import java.util.Set;

public interface ComponentLookup {
    Object get(Class type);

    Set setOf(Class type);
}
