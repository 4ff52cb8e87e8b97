// Stand-in for the library segment type a CharCursor of kind 10 holds as an array (no member of it is called)
// under the name the decompiled code uses.
package segments;

public class Segment {
}
