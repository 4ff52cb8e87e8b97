/*
 * Holds the suspended state of OrderedItem.load. The L$, F$ and I$ fields keep its locals between
 * suspension points, label records the resume point and result receives the resumed value. On v
 * the value is stored, label gets its sign bit set, and load runs again with this object in place
 * of its first two arguments' nulls.
 */
package app.ui;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import Y6.c_2;
import com.daltalin.core.FileOpener;

public final class ResultContinuation extends c_2 {
    // Values kept across the suspension points of OrderedItem.load
    public OrderedItem L$0;
    public FileOpener L$1;
    public List L$2;
    public Closeable L$3;
    public HashMap L$4;
    public String[] L$5;
    public Collection L$6;
    public HashMap[] L$7;
    public float F$0;
    public float F$1;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final OrderedItem this$0;

    public ResultContinuation(OrderedItem orderedItem, W6.d_2 continuation) {
        super(continuation);
        this.this$0 = orderedItem;
    }

    @Override
    public final Object v(Object obj) throws IOException, ClassNotFoundException {
        this.result = obj;
        // Sets only the sign bit, so label 2 becomes 0x80000002 and the low bits keep the resume
        // point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, this);
    }
}
