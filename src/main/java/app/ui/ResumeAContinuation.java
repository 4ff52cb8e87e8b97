package app.ui;

import com.daltalin.core.FileOpener;

import java.util.List;

/**
 * The loader's state lives in these fields across suspension, so load is re-entered with null
 * arguments.
 */
public final class ResumeAContinuation extends Y6.c_2 {
   public Object result;
   public int label;
   public final SessionLoader loader;
   public FileOpener context;
   public List list;

   public ResumeAContinuation(SessionLoader loader, W6.d_2 completion) {
      super(completion);
      this.loader = loader;
   }

   // Stores the resumed value, flags the call as resumed and re-enters the loader.
   @Override
   public final Object v(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping the step bits below it.
      this.label = this.label | Integer.MIN_VALUE;
      return this.loader.load((FileOpener)null, (List)null, this);
   }
}
