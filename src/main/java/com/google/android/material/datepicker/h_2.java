package com.google.android.material.datepicker;

import P3.BillingResult;

import com.android.billingclient.api.BillingClientStateListener;

import subscription.ConnectionState;
import subscription.PurchaseViewModel;
import subscription.SubscriptionPriceLoader;

/**
 * The paywall's billing connection listener (PurchaseViewModel.startConnection): it moves the view
 * model's connection state from CONNECTING to CONNECTED or FAILED, and to DISCONNECTED when the
 * service goes away. Once connected it starts loading the plans' prices (SubscriptionPriceLoader).
 */
public final class h_2 implements BillingClientStateListener {
    public final PurchaseViewModel viewModel;

    public h_2(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        this.viewModel.connectionState.g(billingResult.b == 0 ? ConnectionState.CONNECTED : ConnectionState.FAILED);
        if (billingResult.b == 0) {
            x7.A_2.r(x7.A_2.a(kotlinx.coroutines.Dispatchers.getMain()), null, null, (f7.e_2) (scope, continuation) ->
                    SubscriptionPriceLoader.Companion.loadPrices(this.viewModel, (kotlin.coroutines.Continuation) continuation), 3);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        this.viewModel.connectionState.g(ConnectionState.DISCONNECTED);
    }
}
