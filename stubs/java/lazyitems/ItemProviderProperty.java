// Stand-in for the property reference a lazy list reads its item provider through (itemProviderState::value) under
// the name the decompiled code uses (Compose for Android is not served; the renderer is not rebuilt, so lazy layout only keeps what it is given): reads the value of the derived state it is bound to
// (without kotlin-reflect).
package lazyitems;

public class ItemProviderProperty extends reflect.PropertyRef {
    public final int kind;

    public ItemProviderProperty(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((compose.DerivedState) getBoundReceiver()).getValue();
    }
}
