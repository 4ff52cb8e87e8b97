// Stand-in for com.kobakei.ratethisapp.RateThisApp (the RateThisApp library, not served), under the
// shortened names the oldest version calls: a is its onCreate(context), which counts the launches
// (here it counts nothing), and b its showRateDialogIfNeeded(context), which here never asks for a
// rating and answers false.
package com.kobakei.ratethisapp;

import android.content.Context;

public final class RateThisApp {
    private RateThisApp() {
    }

    public static void a(Context context) {
    }

    public static boolean b(Context context) {
        return false;
    }
}
