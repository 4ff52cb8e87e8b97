package com.google.android.material.datepicker;

import P3.BillingResult;

import com.android.billingclient.api.BillingClientStateListener;

import subscription.ConnectionState;
import subscription.PurchaseViewModel;

/**
 * The paywall's billing connection listener (PurchaseViewModel.startConnection): it moves the view
 * model's connection state from CONNECTING to CONNECTED or FAILED, and to DISCONNECTED when the
 * service goes away.
 */
public final class h_2 implements BillingClientStateListener {
    public final PurchaseViewModel viewModel;

    public h_2(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        this.viewModel.connectionState.g(billingResult.b == 0 ? ConnectionState.CONNECTED : ConnectionState.FAILED);
    }

    @Override
    public void onBillingServiceDisconnected() {
        this.viewModel.connectionState.g(ConnectionState.DISCONNECTED);
    }
}
