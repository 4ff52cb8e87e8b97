/*
 * Defines the single MainGroup OrderedItem. Its static initializer pairs P7.d_2.A() with an
 * outlined edit vector into the shared RailIcon. Content calls FailureDialogKt.MessageText with
 * the result of P7.l_2.O, then, if composer.v() returns a scope, stores an UpdateScopeLambda in
 * its d field so the same Content can run again. The remaining overrides return fixed values.
 */
package app.ui;

import dialog.FailureDialogKt;

public final class MainGroup extends OrderedItem {
   public static final MainGroup INSTANCE = new MainGroup(Bounds.INSTANCE);
   public static final RailIcon icon;

   static {
      o0.f baseIcon = P7.d_2.A();
      o0.f outlinedIcon = s2.B_2.l;
      // The vector is built only while s2.B_2.l is null and is then stored there, so later readers
      // of that field reuse this instance instead of rebuilding it.
      if (outlinedIcon == null) {
         o0.e_2 builder = new o0.e_2("Outlined.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int fillType = o0.G_2.a;
         long color = k0.r_2.b;
         k0.J_2 fill = new k0.J_2(color);
         R.S0_2 path = new R.S0_2(1);
         path.h(14.06F, 9.02F);
         path.g(0.92F, 0.92F);
         path.f(5.92F, 19.0F);
         path.f(5.0F, 19.0F);
         path.l(-0.92F);
         path.g(9.06F, -9.06F);
         path.h(17.66F, 3.0F);
         path.c(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
         path.g(-1.83F, 1.83F);
         path.g(3.75F, 3.75F);
         path.g(1.83F, -1.83F);
         path.c(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
         path.g(-2.34F, -2.34F);
         path.c(-0.2F, -0.2F, -0.45F, -0.29F, -0.71F, -0.29F);
         path.a();
         path.h(14.06F, 6.19F);
         path.f(3.0F, 17.25F);
         path.f(3.0F, 21.0F);
         path.e(3.75F);
         path.f(17.81F, 9.94F);
         path.g(-3.75F, -3.75F);
         path.a();
         o0.e_2.a(builder, path.f, fill);
         outlinedIcon = builder.b();
         s2.B_2.l = outlinedIcon;
      }

      icon = new RailIcon(baseIcon, outlinedIcon);
   }

   public MainGroup(Bounds bounds) {
      super(bounds);
   }

   @Override
   public final void Content(R.q_2 composer, int changed) {
      composer.W(-1812679219);
      // Bit 1 of changed forces the text to be drawn; with it clear, the text is drawn only when
      // composer.B() returns false, otherwise only composer.P() runs. Example: changed 1 always
      // draws.
      if ((changed & 1) != 0 || !composer.B()) {
         FailureDialogKt.MessageText(P7.l_2.O(composer, 2131886399), 0L, composer, 0);
      } else {
         composer.P();
      }

      R.n0_2 scope = composer.v();
      // A null scope leaves nothing registered; otherwise variant 0 of UpdateScopeLambda later
      // calls Content on this object with R.r_2.W(changed | 1).
      if (scope != null) {
         scope.d = new UpdateScopeLambda(changed, 0, this);
      }
   }

   @Override
   public final RailIcon getIcon() {
      return icon;
   }

   @Override
   public final int getOrder() {
      return 1;
   }

   @Override
   public final String getTitle() {
      return "com.daltalin.ui.MainGroup";
   }

   @Override
   public final int getGroup() {
      return 2131886723;
   }
}
