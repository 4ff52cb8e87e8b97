// Stand-in for kotlin.collections.builders.SetBuilder under the name the decompiled code uses; the work is done by
// builders.SetBuilder (the same class under its other name).
package app.builders;

public class BuildableSet extends builders.SetBuilder<Object> {
}
