// Stand-in for androidx.core.view.autofill.AutofillIdCompat under the name the decompiled code uses (androidx.core is
// served only as an AAR): wraps a platform AutofillId.
package autofill;

public final class AutofillIdCompat {
    private final Object wrapped;

    public AutofillIdCompat(android.view.autofill.AutofillId id) {
        this.wrapped = id;
    }
}
