// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the name the decompiled code uses (see x7.u_2):
// dispatching is handed to a library dispatcher.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public class Dispatcher extends x7.u_2 {
    public Dispatcher(CoroutineDispatcher target) {
        super(target);
    }
}
