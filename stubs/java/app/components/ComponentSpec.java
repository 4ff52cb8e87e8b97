// Stand-in for com.google.firebase.components.Component (Firebase, not served) under the name the
// decompiled code uses: a component and the factory that makes its instance.
package app.components;

public final class ComponentSpec {
    public final InstanceFactory factory;

    public ComponentSpec(InstanceFactory factory) {
        this.factory = factory;
    }
}
