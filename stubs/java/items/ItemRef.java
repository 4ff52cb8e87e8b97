// Stand-in for the library item type a CharCursor of kind 1 holds (no member of it is called) under the name the
// decompiled code uses.
package items;

public class ItemRef {
}
