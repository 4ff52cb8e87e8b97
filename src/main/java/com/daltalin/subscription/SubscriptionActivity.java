/*
 * Activity that shows the subscription screen. onCreate turns an optional dark-theme intent extra
 * into a nullable themeOverride, wraps it in a ScreenContent and passes that to c_2.a.
 * viewModel$delegate builds a d0_2 from PurchaseViewModel's class and three providers bound to
 * this activity.
 */
package com.daltalin.subscription;

import E3.d0_2;

import Z.a_2;

import android.os.Bundle;

import b.i;

import c.c_2;

import app.collections.x_2;

import lambdas.ActivityLambda;

import app.ui2.ScreenContent;

import subscription.PurchaseViewModel;
import subscription.SubscriptionConfigProvider;

public final class SubscriptionActivity extends i {
   public final d0_2 viewModel$delegate = new d0_2(x_2.a(PurchaseViewModel.class),
           new ActivityLambda(this, 3), new SubscriptionConfigProvider(this, 0),
           new ActivityLambda(this, 4));
   public static final int DEFAULT_MODE = 0;

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Boolean themeOverride;
      // Checking hasExtra first keeps three states: null when the extra is absent, otherwise the
      // stored true or false.
      if (getIntent().hasExtra("com.daltalin.subscription.key.dark_theme")) {
         themeOverride = getIntent().getBooleanExtra("com.daltalin.subscription.key.dark_theme", false);
      } else {
         themeOverride = null;
      }

      ScreenContent content = new ScreenContent(this ,14 , themeOverride);
      c_2.a(this, new a_2(-605951110, content, true));
   }
}
