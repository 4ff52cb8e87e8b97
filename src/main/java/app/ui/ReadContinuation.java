/*
 * Resumption object for ContentReader.read: invokeSuspend stores the resumed value in result,
 * marks label and calls read again with this object and null for both other arguments, so anything
 * read needs then has to come from the L$ and I$ fields.
 */
package app.ui;

import com.daltalin.core.FileOpener;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import W6.Continuation;
import Y6.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public ContentReader L$0;
    public FileOpener L$1;
    public List L$2;
    public File L$3;
    public Closeable L$4;
    public HashMap L$5;
    public Collection L$6;
    public HashMap[] L$7;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ContentReader this$0;

    public ReadContinuation(ContentReader reader, Continuation continuation) {
        super(continuation);
        this.this$0 = reader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing in 0x80000000 sets only the sign bit while keeping the low bits, so label 1
        // becomes 0x80000001 and still reads 1 once that bit is masked off.
        this.label |= 0x80000000;
        return this.this$0.read(null, null, this);
    }
}
