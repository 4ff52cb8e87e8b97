// Stand-in for the billing library's helper (com.google.android.gms.internal.play_billing.zzb) under
// the name the decompiled code uses: logging to logcat only, and reading the response code and debug
// message out of the store's reply bundles.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import app.billing.BillingOutcome;
import P3.BillingResult;

public final class o_2 {
    private o_2() {
    }

    /** The reply's RESPONSE_CODE; a missing bundle counts as an error (6). */
    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        Log.w(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The result a billing activity's intent carries. */
    public static BillingResult b(Intent intent, String tag) {
        if (intent == null) {
            Log.w(tag, "Got null intent!");
            return new BillingOutcome(6, "An internal error occurred.");
        }
        return new BillingOutcome(a(tag, intent.getExtras()), c(tag, intent.getExtras()));
    }

    /** The reply's DEBUG_MESSAGE, "" when there is none. */
    public static String c(String tag, Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
