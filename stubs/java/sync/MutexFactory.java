// Stand-in for kotlinx.coroutines.sync.MutexKt (Mutex()) under the name the decompiled code uses: the mutex it
// makes carries every name the code gives a mutex and hands the locking to the library's mutex.
package sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;

public final class MutexFactory {
    private MutexFactory() {
    }

    public static SemaphoreLock create() {
        return new Lock(kotlinx.coroutines.sync.MutexKt.Mutex(false));
    }

    private static final class Lock implements app.sync.SemaphoreLock {
        private final kotlinx.coroutines.sync.Mutex target;

        Lock(kotlinx.coroutines.sync.Mutex target) {
            this.target = target;
        }

        @Override
        public boolean isLocked() {
            return target.isLocked();
        }

        @Override
        public boolean tryLock(Object owner) {
            return target.tryLock(owner);
        }

        @Override
        public Object lock(Object owner, Continuation<? super Unit> continuation) {
            return target.lock(owner, continuation);
        }

        @Override
        public SelectClause2<Object, kotlinx.coroutines.sync.Mutex> getOnLock() {
            return target.getOnLock();
        }

        @Override
        public boolean holdsLock(Object owner) {
            return target.holdsLock(owner);
        }

        @Override
        public void unlock(Object owner) {
            target.unlock(owner);
        }

        @Override
        public String toString() {
            return target.toString();
        }
    }
}
