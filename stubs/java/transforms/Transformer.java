// Stand-in for Google's datatransport runtime (not served; events are kept in memory and sent nowhere) under
// the name the decompiled code uses: the payload transformer (kind selects which message is turned into bytes).
package transforms;

public final class Transformer {
    public final int kind;

    public Transformer(int kind) {
        this.kind = kind;
    }
}
