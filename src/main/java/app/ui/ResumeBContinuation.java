/*
 * Continuation passed to SessionLoader.loadEntries. Because v re-enters that method with null
 * arguments, the fields are what carry state across the suspension.
 */
package app.ui;

import com.daltalin.core.FileOpener;

import java.util.List;

public final class ResumeBContinuation extends Y6.c_2 {
   public int label;
   public final SessionLoader loader;
   public FileOpener context;
   public List list;
   public SessionEntry[] entries;
   public int index;
   public int count;
   public long timestamp;
   public Object result;

   public ResumeBContinuation(SessionLoader loader, W6.d_2 completion) {
      super(completion);
      this.loader = loader;
   }

   // Stores the resumed value, flags the call as resumed and re-enters the loader.
   @Override
   public final Object v(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.loader.loadEntries((FileOpener)null, (List)null, this);
   }
}
