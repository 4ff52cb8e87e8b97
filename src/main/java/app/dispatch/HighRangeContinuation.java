/*
 * Holds the state of a suspended invokeHighRange call on owner. invokeSuspend stores the resumed
 * value in result and calls invokeHighRange again with null and zero arguments plus this object,
 * which carries helper, result and label.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import continuations.ContinuationImpl;

public final class HighRangeContinuation extends ContinuationImpl
    {
        public TouchHandler helper;
        
        public Object result;
        
        public int label;
        
        public final TouchHandler owner;
        
        public HighRangeContinuation(TouchHandler iPriorityCall0, Continuation continuation) 
        {
            super(continuation);
            this.owner = iPriorityCall0;
        }
        
        @Override
        public final Object invokeSuspend(Object object) 
        {
            result = object;
            // Marks the continuation as resumed before re-entering the suspended call.
            label |= 0x80000000;
            return owner.invokeHighRange(null, null, null, null, 0, 0, 0, this);
        }
    }
