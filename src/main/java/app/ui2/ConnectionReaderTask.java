/*
 * A no-argument task whose behaviour depends on which constructor ran. In mode 0 it passes the
 * stored License to the stored one-argument function. In mode 1 it runs an HTTP/2 reader until the
 * reader stops, then closes the connection with error codes chosen by how reading ended, and
 * closes the reader quietly. payload and source hold different types in each mode, so invoke casts
 * them according to mode.
 */
package app.ui2;

import java.io.IOException;

public final class ConnectionReaderTask implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object payload;
    public final Object source;

    public ConnectionReaderTask(f7.c_2 function, License license) {
        this.mode = 0;
        this.source = function;
        this.payload = license;
    }

    public ConnectionReaderTask(O7.r_2 http2Connection, O7.v_2 http2Reader) {
        this.mode = 1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(http2Connection, "this$0");
        this.payload = http2Connection;
        this.source = http2Reader;
    }

    @Override
    public final Object invoke() {
        switch(mode) {
            case 0:
            {
                ((f7.c_2)this.source).l((License)this.payload);
                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                O7.r_2 http2Connection = (O7.r_2)this.payload;
                O7.v_2 reader = (O7.v_2)this.source;

                okhttp3.internal.http2.ErrorCode connectionCode = okhttp3.internal.http2.ErrorCode.INTERNAL_ERROR;
                okhttp3.internal.http2.ErrorCode errorCode = okhttp3.internal.http2.ErrorCode.INTERNAL_ERROR;
                IOException exception = null;
                try {
                    // c runs once before the loop. b(false, this) is then called until it returns
                    // false, so all of the work happens inside the calls.
                    reader.c(this);
                    while(reader.b(false, this)) {}
                    // On a normal end the connection gets NO_ERROR and the streams get CANCEL. On
                    // IOException both codes become PROTOCOL_ERROR and the exception is passed
                    // along. Any other throwable leaves both codes at INTERNAL_ERROR.
                    connectionCode = okhttp3.internal.http2.ErrorCode.NO_ERROR;
                    errorCode = okhttp3.internal.http2.ErrorCode.CANCEL;
                } catch (IOException iOException) {
                    exception = iOException;
                    connectionCode = okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR;
                    errorCode = okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR;
                } finally {
                    // Because this is in finally, the connection is closed and the reader released
                    // on every exit path, including unchecked exceptions.
                    http2Connection.b(connectionCode, errorCode, exception);
                    okhttp3.internal._UtilCommonKt.closeQuietly(reader);
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
