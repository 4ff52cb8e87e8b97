/*
 * Resumption object for ContentLoader.load: invokeSuspend stores the resumed value in result,
 * marks label and calls load again with this object and null for both other arguments, so anything
 * load needs then has to come from these fields.
 */
package app.ui;

import com.daltalin.core.FileOpener;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import W6.Continuation;
import Y6.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public ContentLoader L$0;
    public FileOpener L$1;
    public File L$2;
    public Closeable L$3;
    public Collection L$4;
    public HashMap[] L$5;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final ContentLoader this$0;

    public LoadContinuation(ContentLoader loader, Continuation continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing in 0x80000000 sets only the sign bit, so label 2 becomes 0x80000002 and its low
        // bits still read 2.
        this.label |= 0x80000000;
        return this.this$0.load(null, null, this);
    }
}
