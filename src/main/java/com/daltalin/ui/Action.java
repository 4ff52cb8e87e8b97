/*
 * Method annotation kept at run time, so its values can be read by reflection, describing how a
 * menu action is set up; only the title has no default.
 */
package com.daltalin.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is what lets reflection see the annotation; METHOD target rejects it on fields
 * or classes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public abstract @interface Action {
  // Annotation element definitions

  // Mandatory elements
  int title();

  // Optional elements
   int icon() default 0;
   int id() default 0;
   int group() default 0;
   int order() default 5;
   int mode() default 1;
   boolean subMenu() default false;
   int parent() default 0;
   char shortcut() default '\0';

   // The default is a one-element array holding IF_ROOM; because the element is an array, several
   // values can be given together.
   Action.ShowAsAction[] showAsAction() default {Action.ShowAsAction.IF_ROOM};

   public static enum ShowAsAction {
      ALWAYS,
      IF_ROOM,
      NEVER,
      WITH_TEXT,
      COLLAPSE_ACTION_VIEW;

      private ShowAsAction() {
      }
   }
}
