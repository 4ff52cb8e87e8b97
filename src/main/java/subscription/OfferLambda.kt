package subscription

import app.ui2.ProgressState
import app.ui2.ScreenNavigator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The offer screen's work, run by its progress screen with the screen's progress: the details of the
 * subscriptions are queried once, then the screens go on (loadSubscriptionQueries). [completion] is the
 * unused completion of its lambda form.
 */
class OfferLambda(private val viewModel: PurchaseViewModel, private val navigator: ScreenNavigator, completion: Continuation<*>?) :
    f7.Function2 {

    override fun invoke(progress: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { (progress as ProgressState).loadSubscriptionQueries(viewModel, navigator) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
