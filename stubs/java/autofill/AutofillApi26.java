// Stand-in for androidx.core.view.ViewCompat.Api26Impl (getAutofillId) under the name the decompiled code uses
// (androidx.core is served only as an AAR).
package autofill;

public class AutofillApi26 {
    public static android.view.autofill.AutofillId getAutofillId(android.view.View view) {
        return view.getAutofillId();
    }
}
