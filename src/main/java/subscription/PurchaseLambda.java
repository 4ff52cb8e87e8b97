/*
 * Coroutine body that calls launchBillingFlow on the view model with the captured activity;
 * PaywallScreen2 caches it and passes it to R.r_2.e.
 */
package subscription;

import android.app.Activity;

import W6.Continuation;
import x7.CoroutineScope;
import kotlin.Unit;
import f7.Function2;
import Y6.SuspendLambda;

import app.holder2.CoroutineUtils;

public final class PurchaseLambda extends SuspendLambda implements Function2 {
    public final PurchaseViewModel viewModel;
    public final Activity activity;

    public PurchaseLambda(PurchaseViewModel purchaseViewModel, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = purchaseViewModel;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each run gets a new instance holding the same view model and activity, and the scope
        // argument is dropped.
        return new PurchaseLambda(this.viewModel, this.activity, continuation);
    }

    @Override // f7.Function2
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        PurchaseLambda lambda = (PurchaseLambda) create((Continuation) W6.d_2.adapt(p2), coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        // The body runs at once and Unit is returned, so no suspension marker ever comes back.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        this.viewModel.launchBillingFlow(this.activity);
        return Unit.INSTANCE;
    }
}
