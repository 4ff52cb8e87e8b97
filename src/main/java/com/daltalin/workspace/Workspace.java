/*
 * Menu contributor tied through @AppId to three application ids; it only passes the app context on
 * to its parent class and adds nothing of its own.
 */
package com.daltalin.workspace;

import com.daltalin.app.core.AppContext;

import unnamed.AppId;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MenuContributor;

@AppId(
   id = {"com.evretor.ide", "com.daltalin.ide", "com.evretor.ide.java"}
)
public final class Workspace extends MenuContributor {

   // Companion instance with no state or methods.
   public static final WorkspaceCompanion Companion = new WorkspaceCompanion((DefaultConstructorMarker)null);

   public Workspace(AppContext appContext) {
      super(appContext);
      Intrinsics.checkNotNullParameter(appContext, "appContext");
   }


   // Inner class
   public static final class WorkspaceCompanion {
      public WorkspaceCompanion() {
      }

      public WorkspaceCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }

}
