/*
 * Constructors store captured arguments in four untyped slots (first, second, third, lambda) plus
 * changed, and h casts the slots back according to kind, so each slot's content must match what
 * that kind's branch expects. The first two constructors take kind from the caller. The others fix
 * it at 4, 5, 6 or 7 and differ mainly in which parameter lands in which slot. Kinds 1, 10 to 14,
 * 17 and the default branch call a window's topAppBar or toolbar with one shared slot layout. The
 * other kinds call dialog, item, pane or title-bar functions. Each branch ORs bit 0 into changed
 * before passing it on.
 */
package app.ui;

import android.app.Activity;

import app.editor.util2.ButtonKt;
import app.dialogs.FailureDialogKt;
import app.editor.SourceFileController;
import app.filemanager.FileConfiguration;
import app.filemanager2.FileManagerDialogs;
import app.filters.FileFilters;
import frame.FrameState;
import app.text.EditableText;

import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.AboutWindow;
import com.daltalin.core.FileOpener;
import com.daltalin.core.SettingsWindow;
import com.daltalin.editor.EditorWindow;
import com.daltalin.filemanager.FileWindow;
import com.daltalin.project.ProjectWindow;
import com.daltalin.terminal.AbstractTerminalWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Re-invokes one composable with its captured arguments; kind selects which one.
public final class ScreenContentLambda implements f7.e_2 {
   /**
    * Selects the branch in h. Values 0 to 17 have their own case, and any other value falls to the
    * terminal-window branch.
    */
   public final int kind;
   /**
    * first, second and third are plain Object so one class can hold the captures of every kind;
    * what each holds is fixed per kind only by the casts in h.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Declared as kotlin.Function. Depending on kind, h casts it to f7.e_2, f7.c_2, Function0 or
    * functions.Action2.
    */
   public final kotlin.Function lambda;
   public final int changed;

   /**
    * General constructor with a caller-chosen kind. The fourth parameter goes to lambda, so for
    * kind 9 it must be onDismissRequest and for kind 15 the close callback, because h reads those
    * from lambda.
    */
   public ScreenContentLambda(Object first, Object second, Object third, kotlin.Function lambda, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.lambda = lambda;
      this.changed = changed;
   }

   /**
    * Typed for two f7.e_2 parameters. The third parameter goes to lambda and the fourth to third,
    * and kind 8 reads them back as the first and second pane slots in that order.
    */
   public ScreenContentLambda(Object first, Object second, f7.e_2 lambda, f7.e_2 third, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.lambda = lambda;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Fixed to kind 5: lambda holds the Action2 content, third the String, first the onInput
    * callback and second onDismissRequest.
    */
   public ScreenContentLambda(f7.e_2 lambda, String third, f7.c_2 first, kotlin.jvm.functions.Function0 second, int changed) {
      this.kind = 5;
      this.lambda = lambda;
      this.third = third;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }

   /**
    * Fixed to kind 4. Both callbacks are kotlin.jvm.functions.Function0: onConfirm is stored in second and
    * onDismissRequest in lambda.
    */
   public ScreenContentLambda(String third, String first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 lambda, int changed) {
      this.kind = 4;
      this.third = third;
      this.first = first;
      this.second = second;
      this.lambda = lambda;
      this.changed = changed;
   }

   /**
    * Fixed to kind 6: third is the title, first the subtitle, lambda the icon and second onClick,
    * matching the argument order textItem receives in h.
    */
   public ScreenContentLambda(String third, String first, f7.e_2 lambda, kotlin.jvm.functions.Function0 second, int changed) {
      this.kind = 6;
      this.third = third;
      this.first = first;
      this.lambda = lambda;
      this.second = second;
      this.changed = changed;
   }

   /**
    * Fixed to kind 7: lambda is the title slot, first and second are the other two slots, and
    * third is onClick, which h passes to slotItem in that order.
    */
   public ScreenContentLambda(Z.a_2 lambda, f7.e_2 first, f7.e_2 second, kotlin.jvm.functions.Function0 third, int changed) {
      this.kind = 7;
      this.lambda = lambda;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Rebuilds the original call with arg1 as the composer. arg2 is never read. Every branch
    * returns kotlin.Unit.INSTANCE as its result.
    */
   @Override
   public final Object h(Object arg1, Object arg2) {
      switch(this.kind) {
      case 0: {
         R.q_2 composer = (R.q_2)arg1;
         FileOpener context = (FileOpener)this.first;
         FrameState state = (FrameState)this.second;
         String title = (String)this.third;
         f7.e_2 navigationIcon = (f7.e_2)this.lambda;
         // Kind 0 null-checks all four captures before the call, so a missing one fails before
         // titleBar runs; navigationIcon is stored as f7.e_2 but handed over as Z.a_2.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "$title");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationIcon, "$navigationIcon");
         FailureDialogKt.titleBar(context, state, title, (Z.a_2)navigationIcon, composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         R.q_2 composer = (R.q_2)arg1;
         // Kind 1 layout: first is the window receiver, second the CloseScope, lambda the
         // navigation icon and third the actions, cast to Z.a_2 for the call. Kinds 10 to 14, 17
         // and the default branch reuse this layout with other window types.
         WindowContent window = (WindowContent)this.first;
         CloseScope scope = (CloseScope)this.second;
         f7.e_2 navigationIcon = (f7.e_2)this.lambda;
         f7.f actions = (f7.f)this.third;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp0_rcvr");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$scope");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationIcon, "$navigationIcon");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "$actions");
         window.topAppBar(scope, navigationIcon, (Z.a_2)actions, composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 2: {
         R.q_2 composer = (R.q_2)arg1;
         // Kind 2 reverses kind 1's first two slots: first holds the CloseScope and second the
         // WindowContent. window is the one value passed without a null check.
         CloseScope scope = (CloseScope)this.first;
         WindowContent window = (WindowContent)this.second;
         String defaultTitle = (String)this.third;
         f7.e_2 defaultNavigationIcon = (f7.e_2)this.lambda;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this_WindowTopBar");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultTitle, "$defaultTitle");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultNavigationIcon, "$defaultNavigationIcon");
         com.google.android.gms.internal.play_billing.B_2.K(scope, window, defaultTitle, defaultNavigationIcon, composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 3: {
         R.q_2 composer = (R.q_2)arg1;
         WindowEntry theme = (WindowEntry)this.first;
         List windows = (List)this.second;
         WindowContent currentWindow = (WindowContent)this.third;
         // Kind 3 keeps a one-argument f7.c_2 in lambda rather than composable content; it is
         // passed on as the callback that changes the current window.
         f7.c_2 changeCurrentWindow = (f7.c_2)this.lambda;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "$theme");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windows, "$windows");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentWindow, "$currentWindow");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeCurrentWindow, "$changeCurrentWindow");
         com.google.android.gms.internal.play_billing.B_2.J(theme, windows, currentWindow, changeCurrentWindow, composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 4: {
         R.q_2 composer = (R.q_2)arg1;
         // Kind 4 checks message and both callbacks but not title, so a null title reaches
         // ConfirmDialog as is.
         String message = (String)this.first;
         String title = (String)this.third;
         kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0)this.second;
         kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0)this.lambda;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "$message");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
         ButtonKt.ConfirmDialog(title, message, (kotlin.jvm.functions.Function0) onConfirm, (kotlin.jvm.functions.Function0) onDismissRequest, (runtime.ComposeContext) composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 5: {
         R.q_2 composer = (R.q_2)arg1;
         f7.c_2 onInput = (f7.c_2)this.first;
         kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0)this.second;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInput, "$onInput");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
         // Kind 5 passes lambda and third through without a null check; only onInput and
         // onDismissRequest are checked.
         ButtonKt.InputDialog((functions.Action2) this.lambda, (String)this.third, (functions.Action1) onInput, (kotlin.jvm.functions.Function0) onDismissRequest, (runtime.ComposeContext) composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 6: {
         R.q_2 composer = (R.q_2)arg1;
         String title = (String)this.third;
         f7.e_2 icon = (f7.e_2)this.lambda;
         String subtitle = (String)this.first;
         kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)this.second;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "$title");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "$onClick");
         // Kind 6 leaves subtitle and icon unchecked, so either may reach textItem as null,
         // whereas title and onClick may not.
         FileFilters.textItem(title, subtitle, icon, onClick, composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 7: {
         R.q_2 composer = (R.q_2)arg1;
         f7.e_2 title = (f7.e_2)this.lambda;
         kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)this.third;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "$title");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "$onClick");
         f7.e_2 secondSlot = (f7.e_2)this.second;
         // Kind 7 checks only the title slot and onClick; the two slots from first and second pass
         // through unchecked.
         FileFilters.slotItem((Z.a_2)title, (f7.e_2)this.first, secondSlot, onClick, composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 8: {
         R.q_2 composer = (R.q_2)arg1;
         Activity activity = (Activity)this.first;
         app.holder2.PaneSplitState state = (app.holder2.PaneSplitState)this.second;
         f7.e_2 firstSlot = (f7.e_2)this.lambda;
         f7.e_2 secondSlot = (f7.e_2)this.third;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
         // Kind 8 casts the Activity to AppActivity for VerticalPanes, so any other Activity
         // subclass throws ClassCastException here; both pane slots pass unchecked.
         app.panes.DragKt.VerticalPanes((com.daltalin.app.AppActivity) activity, state, (Z.a_2) firstSlot, (Z.a_2) secondSlot, composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 9: {
         R.q_2 composer = (R.q_2)arg1;
         File dir = (File)this.first;
         FileConfiguration config = (FileConfiguration)this.second;
         f7.c_2 onSelect = (f7.c_2)this.third;
         kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0)this.lambda;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dir, "$dir");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "$config");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelect, "$onSelect");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
         // Kind 9 keeps onSelect in third and onDismissRequest in lambda, and casts the composer
         // to runtime.Composer for showBookmarkDialog.
         FileManagerDialogs.showBookmarkDialog(dir, config, onSelect, onDismissRequest, (runtime.Composer) composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 10: {
         R.q_2 composer = (R.q_2)arg1;
         // Kinds 10 to 14 differ only in the window type cast from first (browser, about,
         // settings, editor and file windows), and each calls that type's own toolbar.
         BrowserWindow window = (BrowserWindow)this.first;
         CloseScope scope = (CloseScope)this.second;
         f7.e_2 navigationIcon = (f7.e_2)this.lambda;
         f7.f actions = (f7.f)this.third;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp3_rcvr");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this_TopBar");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationIcon, "$navigationIcon");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "$actions");
         window.toolbar(scope, navigationIcon, (Z.a_2)actions, composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 11: {
         R.q_2 composer = (R.q_2)arg1;
         AboutWindow window = (AboutWindow)this.first;
         CloseScope scope = (CloseScope)this.second;
         f7.e_2 navigationIcon = (f7.e_2)this.lambda;
         f7.f actions = (f7.f)this.third;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp0_rcvr");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this_TopBar");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationIcon, "$navigationIcon");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "$actions");
         window.toolbar(scope, navigationIcon, (Z.a_2)actions, composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 12: {
         R.q_2 composer = (R.q_2)arg1;
         SettingsWindow window = (SettingsWindow)this.first;
         CloseScope scope = (CloseScope)this.second;
         f7.e_2 navigationIcon = (f7.e_2)this.lambda;
         f7.f actions = (f7.f)this.third;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp0_rcvr");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this_TopBar");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationIcon, "$navigationIcon");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "$actions");
         window.toolbar(scope, navigationIcon, (Z.a_2)actions, composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 13: {
         R.q_2 composer = (R.q_2)arg1;
         EditorWindow window = (EditorWindow)this.first;
         CloseScope scope = (CloseScope)this.second;
         f7.e_2 navigationIcon = (f7.e_2)this.lambda;
         f7.f actions = (f7.f)this.third;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp0_rcvr");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this_TopBar");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationIcon, "$navigationIcon");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "$actions");
         window.toolbar(scope, navigationIcon, (Z.a_2)actions, composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 14: {
         R.q_2 composer = (R.q_2)arg1;
         FileWindow window = (FileWindow)this.first;
         CloseScope scope = (CloseScope)this.second;
         f7.e_2 navigationIcon = (f7.e_2)this.lambda;
         f7.f actions = (f7.f)this.third;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp0_rcvr");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this_TopBar");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationIcon, "$navigationIcon");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "$actions");
         window.toolbar(scope, navigationIcon, (Z.a_2)actions, composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 15: {
         R.q_2 composer = (R.q_2)arg1;
         SourceFileController controller = (SourceFileController)this.first;
         EditableText text = (EditableText)this.second;
         // Kind 15 casts third to ArrayList, so another List implementation would throw
         // ClassCastException; lambda holds the close callback for renderTextList.
         ArrayList nodes = (ArrayList)this.third;
         kotlin.jvm.functions.Function0 close = (kotlin.jvm.functions.Function0)this.lambda;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "$tmp0_rcvr");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "$nodes");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(close, "$close");
         controller.renderTextList(text, nodes, close, composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 16: {
         R.q_2 composer = (R.q_2)arg1;
         List projects = (List)this.first;
         // Kind 16 checks every capture except file, which may reach linkedItem as null.
         File file = (File)this.second;
         f7.c_2 onOpen = (f7.c_2)this.third;
         kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0)this.lambda;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projects, "$projects");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOpen, "$onOpen");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
         app.dialogs.Items.linkedItem(projects, file, onOpen, onDismissRequest, composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      case 17: {
         R.q_2 composer = (R.q_2)arg1;
         // Kind 17 uses kind 1's toolbar layout with a ProjectWindow receiver.
         ProjectWindow window = (ProjectWindow)this.first;
         CloseScope scope = (CloseScope)this.second;
         f7.e_2 navigationIcon = (f7.e_2)this.lambda;
         f7.f actions = (f7.f)this.third;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp2_rcvr");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this_TopBar");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationIcon, "$navigationIcon");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "$actions");
         window.toolbar(scope, navigationIcon, (Z.a_2)actions, composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      default: {
         R.q_2 composer = (R.q_2)arg1;
         // Any kind not listed above, negative values included, treats first as an
         // AbstractTerminalWindow, so a mismatched kind throws ClassCastException on this cast;
         // the composer is cast to runtime.Composer for the call.
         AbstractTerminalWindow window = (AbstractTerminalWindow)this.first;
         CloseScope scope = (CloseScope)this.second;
         f7.e_2 navigationIcon = (f7.e_2)this.lambda;
         f7.f actions = (f7.f)this.third;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp0_rcvr");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this_TopBar");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationIcon, "$navigationIcon");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "$actions");
         window.toolbar(scope, navigationIcon, (Z.a_2)actions, (runtime.Composer) composer, R.r_2.W(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
