/*
 * Keeps the state of a suspended invokeLowCheckedTarget call on owner. invokeSuspend records the
 * resumed value in result, flags label and calls back in with nulls and zero, leaving this object
 * to carry helper, result and label.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import continuations.ContinuationImpl;

public final class LowCheckedContinuation extends ContinuationImpl
    {
        public TouchHandler helper;
        
        public Object result;
        
        public int label;
        
        public final TouchHandler owner;
        
        public LowCheckedContinuation(TouchHandler iPriorityCall0, Continuation continuation) 
        {
            super(continuation);
            this.owner = iPriorityCall0;
        }
        
        @Override
        public final Object invokeSuspend(Object object) 
        {
            result = object;
            label |= 0x80000000;
            return owner.invokeLowCheckedTarget(null, null, null, null, 0, null, this);
        }
    }
