// Stand-in for com.google.firebase.components.ComponentContainer (Firebase, not served) under another name the
// decompiled code uses (see ComponentLookup): adds the instance registered for a qualified type.
package app.ui;

import components.Qualified;

public interface ComponentContainer extends ComponentLookup {
    Object get(Qualified type);
}
