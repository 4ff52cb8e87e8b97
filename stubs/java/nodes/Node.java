// Stand-in for the library node type a CharCursor of kind 11 holds (no member of it is called) under the name the
// decompiled code uses.
package nodes;

public class Node {
}
