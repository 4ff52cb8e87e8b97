// Stand-in for androidx.activity.ComponentActivity under the name the decompiled code uses, for its back-press runnable:
// invokeSuperBack is the Activity's own onBackPressed. Extends the stand-in under its own name.
package app.activity;

public class BackAwareActivity extends androidx.activity.ComponentActivity {
    public static void invokeSuperBack(BackAwareActivity activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
