// Stand-in for android.content.DialogInterface.OnClickListener as AppCompat's AlertController takes it for its
// buttons, under the name the decompiled code uses.
package listeners;

import android.content.DialogInterface;

public interface ButtonClickListener extends DialogInterface.OnClickListener {
}
