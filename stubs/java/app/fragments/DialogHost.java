// Stand-in for androidx.fragment.app.DialogFragment (AndroidX Fragment, served only as an AAR) under the name the
// decompiled code uses, for its dismiss runnable; extends app.fragment.HostDialogFragment (its dialog), the same class
// under another name.
package app.fragments;

import android.content.DialogInterface;

public class DialogHost extends app.fragment.HostDialogFragment {
    public DialogInterface.OnDismissListener dismissListener;
}
