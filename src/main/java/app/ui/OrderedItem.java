/*
 * Base type for items that sort by an order number and then by title; subclasses supply icon,
 * order, title and group. compareTo defines the ordering and toString returns the title. By
 * default, Content shows a fixed string resource and registers an update scope so it can be
 * re-run.
 */
package app.ui;

import app.dialogs.FailureDialogKt;

import com.daltalin.core.FileOpener;

public abstract class OrderedItem implements Comparable {
   public final ItemProvider provider;

   public OrderedItem(ItemProvider provider) {
      this.provider = provider;
   }

   public abstract RailIcon getIcon();

   public abstract int getOrder();

   public abstract String getTitle();

   public void Content(R.q_2 composer, int changed) {
      composer.W(811075958);
      // The body is skipped only when bit 0 of changed is clear and the composer reports it can
      // skip; otherwise the text is emitted.
      if((changed & 1) == 0 && composer.B()) {
         composer.P();
      } else {
         FailureDialogKt.messageText(P7.l_2.O(composer, 2131886401), 0L, composer, 0);
      }

      R.n0_2 scope = composer.v();
      if(scope != null) {
         // The UpdateScopeLambda keeps changed and this item so the composable can be re-invoked
         // later.
         scope.d = new UpdateScopeLambda(changed, 1, this);
      }

   }

   // Non-zero orders come first, grouped by sign; ties fall back to the title.
   @Override
   public final int compareTo(Object other) {
      OrderedItem item = (OrderedItem)other;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "other");
      int order = this.getOrder();
      int otherOrder = item.getOrder();
      int otherPositive = 0;
      int result;
      if(order != otherOrder) {
         // When both orders are non-zero and share a sign, Intrinsics.compare's result is kept. When the
         // signs differ, it is negated.
         if(order != 0 && otherOrder != 0) {
            if(order > 0) {
               result = 1;
            } else {
               result = 0;
            }

            if(otherOrder > 0) {
               otherPositive = 1;
            }

            if(result == otherPositive) {
               result = kotlin.jvm.internal.Intrinsics.compare(order, otherOrder);
            } else {
               result = -kotlin.jvm.internal.Intrinsics.compare(order, otherOrder);
            }
         } else {
            // When exactly one order is zero, the comparison is negated. With 0 against 5, compare
            // gives -1 and the negation gives 1, so zero sorts after 5. With 0 against -3 the
            // result is -1, so zero sorts before -3.
            result = -kotlin.jvm.internal.Intrinsics.compare(order, otherOrder);
         }
      } else {
         result = 0;
      }

      // Only equal orders reach this point, and String.compareTo then orders them
      // case-sensitively; a null title from either item throws a NullPointerException.
      if(result == 0) {
         String title = this.getTitle();
         result = title.compareTo(item.getTitle());
      }

      return result;
   }

   /**
    * The default does nothing beyond the null check on context.
    */
   public void bindContext(FileOpener context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
   }

   public abstract int getGroup();

   @Override
   public final String toString() {
      return this.getTitle();
   }
}
