/*
 * A TreeFileWindow whose title tracks its root folder: setRoot copies the new root's name into the
 * window title and then hands the file on to TreeFileWindow, while getRoot just returns the
 * superclass value.
 */
package com.daltalin.projectmanager;

import com.daltalin.filemanager.TreeFileWindow;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectWindow extends TreeFileWindow {
   public static final long serialVersionUID = 0L;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   @Override
   public File getRoot() {
      return super.getRoot();
   }

   @Override
   public void setRoot(File file) {
      // A null file ends in a throw, so TreeFileWindow never receives a null root and the title is
      // left unchanged.
      if (file == null) {
         Intrinsics.areEqual();
         throw null;
      }

      String name = file.getName();
      Intrinsics.areEqual((Object)name, "file!!.name");
      this.setTitle(name);
      super.setRoot(file);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
