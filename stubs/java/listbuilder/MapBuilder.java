// Stand-in for kotlin.collections.builders.MapBuilder under the name the decompiled code uses (see builders.MapBuilder).
package listbuilder;

public final class MapBuilder<K, V> extends builders.MapBuilder<K, V> {
    @Override
    public MapBuilder<K, V> build() {
        super.build();
        return this;
    }
}
