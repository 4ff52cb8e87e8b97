/*
 * Wraps an IOException in an unchecked exception, keeping it as the cause and in both fields.
 */
package fonts.error;

import java.io.IOException;

public final class IoFailure extends RuntimeException {
    public final IOException cause;
    public IOException ioCause;

    public IoFailure(IOException cause) {
        super(cause);
        this.cause = cause;
        this.ioCause = cause;
    }
}
