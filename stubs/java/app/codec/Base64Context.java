// Stand-in for Apache Commons Codec's org.apache.commons.codec.binary.BaseNCodec.Context (package
// private there) under the name the decompiled code uses: the input gathered so far, and after the
// end of input the decoded bytes in buffer, pos of them, read from readPos.
package app.codec;

import java.io.ByteArrayOutputStream;

public class Base64Context {
    final ByteArrayOutputStream input = new ByteArrayOutputStream();
    public byte[] buffer;
    public int pos;
    public int readPos;
}
