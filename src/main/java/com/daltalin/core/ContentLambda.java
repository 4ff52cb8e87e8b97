/*
 * Draws one of four pieces of composable content, chosen by the index fixed at construction. Three
 * are text slots rendered through f3_2.b with different string resources, and the fourth is an
 * icon built from a vector path and shown through H0_2.b. The four shared instances cover indices
 * 0 to 3, and any other index also reaches the icon branch.
 */
package com.daltalin.core;

import P.H0_2;
import P.f3_2;

import R.S0_2;

public final class ContentLambda implements f7.e_2 {
   public static final ContentLambda bodyContent = new ContentLambda(2);
   public static final ContentLambda buildIcon = new ContentLambda(3);
   public static final ContentLambda subtitleContent = new ContentLambda(1);
   public static final ContentLambda titleContent = new ContentLambda(0);
   public final int index;

   public ContentLambda(int index) {
      this.index = index;
   }

   @Override
   public final Object h(Object composerArg, Object changed) {
      // One Unit reference serves as the return value of every branch.
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      R.q_2 composer = (R.q_2) composerArg;
      switch (this.index) {
         case 0:
            // Skips when nothing changed since the last composition
            if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               f3_2.b(P7.l_2.O(composer, 2131886107), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return unit;
         case 1:
            if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               f3_2.b(P7.l_2.O(composer, 2131886724), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return unit;
         case 2:
            if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               f3_2.b(P7.l_2.O(composer, 2131886521), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return unit;
         default:
            if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               // The icon is built once and then cached
               o0.f icon = Q3.a_2.a_3;
               // The cache is the static field Q3.a_2.a_3, shared by every ContentLambda instance
               // and every composition, so the path calls below run only while it is still null.
               if (icon == null) {
                  o0.e_2 builder = new o0.e_2("Filled.Build", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = o0.G_2.a;
                  k0.J_2 fill = new k0.J_2(k0.r_2.b);
                  S0_2 path = new S0_2(1);
                  path.h(22.7F, 19.0F);
                  path.g(-9.1F, -9.1F);
                  path.c(0.9F, -2.3F, 0.4F, -5.0F, -1.5F, -6.9F);
                  path.c(-2.0F, -2.0F, -5.0F, -2.4F, -7.4F, -1.3F);
                  path.f(9.0F, 6.0F);
                  path.f(6.0F, 9.0F);
                  path.f(1.6F, 4.7F);
                  path.b(0.4F, 7.1F, 0.9F, 10.1F, 2.9F, 12.1F);
                  path.c(1.9F, 1.9F, 4.6F, 2.4F, 6.9F, 1.5F);
                  path.g(9.1F, 9.1F);
                  path.c(0.4F, 0.4F, 1.0F, 0.4F, 1.4F, 0.0F);
                  path.g(2.3F, -2.3F);
                  path.c(0.5F, -0.4F, 0.5F, -1.1F, 0.1F, -1.4F);
                  path.a();
                  o0.e_2.a(builder, path.f, fill);
                  icon = builder.b();
                  Q3.a_2.a_3 = icon;
               }
               // This runs on every composition that is not skipped, whether the icon came from
               // the cache or was just built, passing the value 48 through
               // androidx.compose.foundation.layout.c_2.i.
               H0_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(e0.m_2.b, 48), 0L, composer, 432, 8);
            }

            return unit;
      }
   }
}
