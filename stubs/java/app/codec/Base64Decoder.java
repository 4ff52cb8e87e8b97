// Stand-in for Apache Commons Codec's org.apache.commons.codec.binary.Base64 under the name the
// decompiled code uses. decode(in, length, context) gathers input; a negative length marks its end,
// and Commons Codec then decodes all of it into the context.
package app.codec;

import org.apache.commons.codec.binary.Base64;

public class Base64Decoder extends Base64 {
    public void decode(byte[] in, int length, Base64Context context) {
        if (length >= 0) {
            context.input.write(in, 0, length);
            return;
        }
        context.buffer = decode(context.input.toByteArray());
        context.pos = context.buffer.length;
        context.readPos = 0;
    }
}
