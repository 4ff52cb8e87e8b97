/*
 * Coroutine body that reports a route change by calling the navigator's onRouteChanged with Unit;
 * PaywallScreen2 caches it and passes it to R.r_2.e in one purchase state.
 */
package subscription;

import app.ui2.ScreenNavigator;

import W6.Continuation;
import x7.CoroutineScope;
import kotlin.Unit;
import f7.Function2;
import Y6.SuspendLambda;

import app.holder2.CoroutineUtils;

public final class NavigateLambda extends SuspendLambda implements Function2 {
    public final ScreenNavigator navigator;

    public NavigateLambda(ScreenNavigator screenNavigator, Continuation continuation) {
        super(2, continuation);
        this.navigator = screenNavigator;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Only navigator carries over into the new instance, and the scope argument is unused.
        return new NavigateLambda(this.navigator, continuation);
    }

    @Override // f7.Function2
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        // The body runs synchronously on a fresh copy bound to the adapted continuation and never
        // suspends, so Unit is returned directly.
        NavigateLambda lambda = (NavigateLambda) create((Continuation) W6.d_2.adapt(p2), coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        ScreenNavigator screenNavigator = this.navigator;
        kotlin.Unit unit = Unit.INSTANCE;
        screenNavigator.onRouteChanged.invoke(unit);
        return unit;
    }
}
