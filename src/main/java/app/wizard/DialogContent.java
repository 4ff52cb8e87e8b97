/*
 * Holds everything needed to show one of seven dialogs later, when invoked with a composer and a
 * change value. switching_field picks the dialog, and context, dir and onDismissRequest are
 * forwarded as stored. Each branch passes flags | 1 through R.r_2.W as the last argument and
 * returns Unit.
 */
package app.wizard;

import com.daltalin.core.FileOpener;

import java.io.File;

import kotlin.jvm.functions.Function0;

import f7.Function2;

import androidtemplate.AndroidTemplate;

import text.spans.FileDialogs;

public final class DialogContent implements Function2 {
   /**
    * Any value outside 0 to 5, negatives included, reaches the default branch and shows
    * newFolderDialog.
    */
   public final int switching_field;
   public final FileOpener context;
   public final File dir;
   public final Function0 onDismissRequest;
   /**
    * Bit 1 is set before forwarding, so flags 6 becomes 7 and flags 7 stays 7.
    */
   public final int flags;

   public DialogContent(FileOpener context, File dir, Function0 onDismissRequest, int flags, int switching_field) {
      this.switching_field = switching_field;
      this.context = context;
      this.dir = dir;
      this.onDismissRequest = onDismissRequest;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      R.q_2 composer = (R.q_2)composerArg;
      switch(this.switching_field) {
         case 0:
            AndroidTemplate.LayoutDialog(this.context, this.dir, this.onDismissRequest, composer, R.r_2.W(this.flags | 1));
            return kotlin.Unit.INSTANCE;
         case 1:
            AndroidTemplate.ActivityDialog(this.context, this.dir, this.onDismissRequest, composer, R.r_2.W(this.flags | 1));
            return kotlin.Unit.INSTANCE;
         case 2:
            AndroidTemplate.ServiceDialog(this.context, this.dir, this.onDismissRequest, composer, R.r_2.W(this.flags | 1));
            return kotlin.Unit.INSTANCE;
         case 3:
            // Cases 0 to 3 restart the Android template dialogs; cases 4 and up the Java template
            // dialogs of FileDialogs (the restarts registered there: 4 renameDialog, 5 newFileDialog,
            // 6 newFolderDialog).
            AndroidTemplate.ProjectFileDialog(this.context, this.dir, this.onDismissRequest, composer, R.r_2.W(this.flags | 1));
            return kotlin.Unit.INSTANCE;
         case 4:
            // From case 4 on, the composer must also be a runtime.ComposeTracker and
            // onDismissRequest a kotlin Function0, or the casts throw ClassCastException.
            FileDialogs.renameDialog(this.context, this.dir, (kotlin.jvm.functions.Function0) this.onDismissRequest, (runtime.ComposeTracker) composer, R.r_2.W(this.flags | 1));
            return kotlin.Unit.INSTANCE;
         case 5:
            FileDialogs.newFileDialog(this.context, this.dir, (kotlin.jvm.functions.Function0) this.onDismissRequest, (runtime.ComposeTracker) composer, R.r_2.W(this.flags | 1));
            return kotlin.Unit.INSTANCE;
         default:
            FileDialogs.newFolderDialog(this.context, this.dir, (kotlin.jvm.functions.Function0) this.onDismissRequest, (runtime.ComposeTracker) composer, R.r_2.W(this.flags | 1));
            return kotlin.Unit.INSTANCE;
      }
   }
}
