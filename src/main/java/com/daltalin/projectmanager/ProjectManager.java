/*
 * A MenuContributor tied to three app ids through @AppId; its only behaviour is passing the
 * AppContext on to MenuContributor.
 */
package com.daltalin.projectmanager;

import com.daltalin.app.core.AppContext;

import unnamed.AppId;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MenuContributor;

@AppId(id = {"com.evretor.ide","com.daltalin.ide","com.evretor.ide.java"})
public final class ProjectManager extends MenuContributor {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public ProjectManager(AppContext context) {
      super(context);

      // Java requires super(context) to come first, so this null check only runs after
      // MenuContributor has already received the context.
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
