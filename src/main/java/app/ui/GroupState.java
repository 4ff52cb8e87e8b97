/*
 * Per-group UI state tied to one OrderedItem: a selected WindowContent whose holder is created
 * from null and a long offset whose holder is created from 0L, each read or replaced only through
 * the four accessors below.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class GroupState {
   public final OrderedItem group;
   public final R.f0_2 selectedPage;
   public final R.d0_2 scrollOffset;

   public GroupState(OrderedItem group) {
      Intrinsics.checkNotNullParameter(group, "group");
      this.group = group;
      this.selectedPage = R.r_2.N((Object)null, R.T_2.E);
      // the runtime value is read but not used
      int runtimeFlag = R.b_2.b;
      this.scrollOffset = new R.d0_2(0L);
   }

   public final WindowContent getSelectedPage() {
      return (WindowContent)this.selectedPage.getValue();
   }

   public final long getScrollOffset() {
      return this.scrollOffset.d();
   }

   public final void setSelectedPage(WindowContent page) {
      this.selectedPage.setValue(page);
   }

   public final void setScrollOffset(long offset) {
      this.scrollOffset.e(offset);
   }
}
