// Stand-in for the transport runtime's event transformer (Firebase transport, not rebuilt) under the name the
// decompiled code uses; kind says which caller made it.
package app.settings;

public class EventTransformer {
    public final int kind;
    public final Object owner;

    public EventTransformer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
