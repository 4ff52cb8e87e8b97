/*
 * Step object that, when run, calls startConnection() on the PurchaseViewModel it holds.
 * PaywallContent builds it for connection state ordinal 3.
 */
package subscription;

public final class ViewModelActionLambda extends Y6.i implements f7.e_2 {
    public final PurchaseViewModel viewModel;

    public ViewModelActionLambda(PurchaseViewModel viewModel, W6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final W6.d_2 b(W6.d_2 continuation, Object obj) {
        // Returns a fresh copy bound to the new continuation, so h never runs v on the stored
        // instance itself.
        return new ViewModelActionLambda(this.viewModel, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ViewModelActionLambda) b((W6.d_2) obj2, (x7.y_2) obj)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object result) {
        B2.f.Y(result);
        this.viewModel.startConnection();
        return kotlin.Unit.INSTANCE;
    }
}
