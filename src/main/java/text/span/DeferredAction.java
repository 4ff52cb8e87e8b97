/*
 * Bundles many small deferred callbacks into one Function0 class. The constructor stores three
 * captured values and a kind, and invoke switches on the kind, casts the values back and runs the
 * matching body. Kinds 0 to 14 each select a body, and any other kind runs the selection-toolbar
 * body. The bodies replay undo actions, show toasts, save theme and key preferences, navigate,
 * toggle tree nodes, snapshot and refresh problem spans, jump to a line, build a Java declaration
 * outline, and run blocks over marked ranges. Kinds 8 and 9 share holder objects and need to run
 * in that order. Other kinds share no state, and most null-check their captured values before any
 * side effect.
 */
package text.span;

import app.autocomplete.Problem;
import app.autocomplete.ProblemAnalyzer;
import app.autocomplete.ProblemSpan;
import app.browser.FileUrlOpener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.cursor.SelectionKt;
import app.quaderen.DeclarationCollector;
import app.dispatch.LambdaDispatcher;
import app.editor.SourceFileController;
import app.editor.input.CursorDrawer;
import app.editor.input.EditorView;
import app.editor.settings.ViewIntentPlugin;
import app.files.AppUtils;
import app.holder2.PopupState;
import app.ui.GestureEvent;
import app.persistent.ActionKey;
import app.text.Drag;
import app.text.EditableText;
import app.text.MutableSpannedText;
import app.text.RunData;
import app.text.MutableSpan;
import app.text.InputEvent2;
import app.text.SpanView;
import app.text.SpannedSequence;
import app.text.StartDrag;
import app.ui.ComposeContentLambda;
import app.ui.WindowEntry;
import app.ui.WindowProvider;
import app.ui2.PathNode;
import app.ui2.ScreenBase;
import app.ui2.TreeNode;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.daltalin.app.AppActivity;
import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.FileOpener;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import archive.ArchiveSearch;
import kotlin.text.CharsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import functions.Function1;
import functions.Function2;
import haptics.HapticFeedback;
import haptics.HapticFeedbackImpl;
import kotlin.Unit;
import navigation.NavController;
import runtime.ParcelableSnapshotMutableState;
import kotlin.sequences.SequencesKt;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the body in invoke. Each kind expects first, second and third to hold particular
     * types, so a caller that stores the wrong types gets a ClassCastException when invoke runs,
     * not at construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments come in the order first, second, third, with the kind last, unlike the field
     * order.
     */
    public DeferredAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        Object obj3 = this.third;
        switch (i) {
            case 0:
                UndoManager undoManager = (UndoManager) obj2;
                Intrinsics.checkNotNullParameter(undoManager, "this$0");
                EditAction[] editActionArr = (EditAction[]) obj;
                Intrinsics.checkNotNullParameter(editActionArr, "$actions");
                LinkedList linkedList = (LinkedList) obj3;
                Intrinsics.checkNotNullParameter(linkedList, "$dest");
                try {
                    // Disables the undo manager for the whole replay. The finally block turns it
                    // back on even when one of the applies throws.
                    undoManager.setDisabled(true);
                    // Walks from the last action to the first, and the value each apply returns
                    // replaces the action in its slot. For [a, b, c], c is applied first, then b,
                    // then a; the array becomes [a', b', c'] and is then reversed to [c', b', a'].
                    int length = editActionArr.length - 1;
                    if (length >= 0) {
                        while (true) {
                            editActionArr[length] = editActionArr[length].apply();
                            if (length == 0) {
                                break;
                            }
                            length--;
                        }
                    }
                    ArraysKt.reverse(editActionArr);
                    // The reversed array is pushed as one entry onto the destination list, and the
                    // Boolean result of add is what invoke returns.
                    return Boolean.valueOf(linkedList.add(editActionArr));
                } finally {
                    undoManager.setDisabled(false);
                }
            case 1:
                HapticFeedback hapticFeedback = (HapticFeedback) obj2;
                Intrinsics.checkNotNullParameter(hapticFeedback, "$hapticFeedback");
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "$context");
                String str = (String) obj3;
                Intrinsics.checkNotNullParameter(str, "$label");
                ((HapticFeedbackImpl) hapticFeedback).performHapticFeedback(0);
                Toast.makeText(context, str, 0).show();
                return Unit.INSTANCE;
            case 2:
                WindowEntry themeOption = (WindowEntry) obj2;
                Intrinsics.checkNotNullParameter(themeOption, "$theme");
                FileOpener fileOpener = (FileOpener) obj;
                Intrinsics.checkNotNullParameter(fileOpener, "$context");
                Function0 function0 = (Function0) obj3;
                Intrinsics.checkNotNullParameter(function0, "$onDismissRequest");
                // isOpen() tells a dark theme; label() is the theme's id.
                boolean isDark = themeOption.isOpen();
                WindowProvider themeSettings = fileOpener.windowProvider;
                // Both branches write the theme's label the same way and differ only in the
                // preference key used. SharedPreferences.apply updates memory at once and writes
                // to disk in the background.
                if (isDark) {
                    WindowEntry darkTheme = themeOption;
                    SharedPreferences preferences = ArchiveSearch.getPreferences((AppActivity) themeSettings.activity);
                    Intrinsics.checkNotNull(preferences);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("com.daltalin.ui.key.dark_theme", darkTheme.label());
                    edit.apply();
                } else {
                    WindowEntry lightTheme = themeOption;
                    SharedPreferences preferences = ArchiveSearch.getPreferences((AppActivity) themeSettings.activity);
                    Intrinsics.checkNotNull(preferences);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("com.daltalin.ui.key.light_theme", lightTheme.label());
                    edit.apply();
                }
                // The dismiss callback runs after the preference edit has been applied, so a
                // listener that rereads the preference sees the new value.
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                PathNode pathNode = (PathNode) obj2;
                Intrinsics.checkNotNullParameter(pathNode, "$node");
                Function1 function1 = (Function1) obj3;
                Intrinsics.checkNotNullParameter(function1, "$onClick");
                String str2 = pathNode.path;
                // Clicking the node whose path equals the captured path does nothing. areEqual
                // also treats two nulls as equal.
                if (!Intrinsics.areEqual(str2, (String) obj)) {
                    function1.invoke(str2);
                }
                return Unit.INSTANCE;
            case 4:
                NavController navController = (NavController) obj2;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                ScreenBase screenBase = (ScreenBase) obj;
                Intrinsics.checkNotNullParameter(screenBase, "$screen");
                String str3 = screenBase.name;
                Intrinsics.checkNotNullExpressionValue(str3, "<get-name>(...)");
                ScreenBase screenBase2 = (ScreenBase) obj3;
                // Navigates to the route named by the first screen and passes the second screen
                // into the options builder.
                navController.navigate(str3, new LambdaDispatcher(12, screenBase2));
                return Unit.INSTANCE;
            case 5:
                TreeNode treeNode = (TreeNode) obj2;
                Intrinsics.checkNotNullParameter(treeNode, "$node");
                Function1 function12 = (Function1) obj;
                Intrinsics.checkNotNullParameter(function12, "$expand");
                Function1 function13 = (Function1) obj3;
                Intrinsics.checkNotNullParameter(function13, "$collapse");
                // Toggles the node: a collapsed node is passed to expand and an expanded one to
                // collapse. The node's own flag is not changed here.
                if (!treeNode.expanded) {
                    function12.invoke(treeNode);
                } else {
                    function13.invoke(treeNode);
                }
                return Unit.INSTANCE;
            case 6:
                Function1 function14 = (Function1) obj2;
                Intrinsics.checkNotNullParameter(function14, "$onSelect");
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "$selectedFiles");
                Function1 function15 = (Function1) obj3;
                Intrinsics.checkNotNullParameter(function15, "$onDismissRequest");
                // onSelect decides whether the selection is accepted. Only a true result closes
                // the dialog, with TRUE as its argument, and false leaves it open.
                if (((Boolean) function14.invoke(list)).booleanValue()) {
                    function15.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 7:
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                Intrinsics.checkNotNullParameter(coroutineScope, "$scope");
                BrowserWindow browserWindow = (BrowserWindow) obj3;
                Intrinsics.checkNotNullParameter(browserWindow, "this$0");
                // Starts a coroutine in the captured scope with default start and context, and
                // returns without waiting for it. The captured string and the window go to
                // FileUrlOpener.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileUrlOpener((String) obj, browserWindow, null));
                return Unit.INSTANCE;
            case 8:
                boolean z = false;
                // Takes a snapshot for a later kind-9 call: the whole text goes into the string
                // holder's f field, and the current ProblemSpan runs go into the oldProblems
                // holder.
                g7.w_2 objectRef = (g7.w_2) obj2;
                Intrinsics.checkNotNullParameter(objectRef, "$string");
                ProblemAnalyzer problemAnalyzer = (ProblemAnalyzer) obj;
                Intrinsics.checkNotNullParameter(problemAnalyzer, "this$0");
                g7.w_2 objectRef2 = (g7.w_2) obj3;
                Intrinsics.checkNotNullParameter(objectRef2, "$oldProblems");
                MutableSpannedText mutableSpannedText = problemAnalyzer.text;
                // text is set later than construction; reading it before it is set throws
                // UninitializedPropertyAccessException.
                if (mutableSpannedText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("text");
                    throw null;
                }
                objectRef.f = mutableSpannedText.toString();
                SpannedSequence spannedSequence = problemAnalyzer.text;
                if (spannedSequence != null) {
                    // toList materializes the run sequence into its own list, so the list stays
                    // fixed while kind 9 later removes and adds spans.
                    objectRef2.f = new ArrayList(SequencesKt.toList(spannedSequence.getSpanRuns(ProblemSpan.class)));
                } else {
                    z = true;
                }
                // This path is reached only when text was null on the second read, and it throws
                // the same uninitialized-property error.
                if (z) {
                    Intrinsics.throwUninitializedPropertyAccessException("text");
                    throw null;
                }
                return Unit.INSTANCE;
            case 9:
                ProblemAnalyzer problemAnalyzer2 = (ProblemAnalyzer) obj2;
                Intrinsics.checkNotNullParameter(problemAnalyzer2, "this$0");
                g7.w_2 objectRef3 = (g7.w_2) obj;
                Intrinsics.checkNotNullParameter(objectRef3, "$oldProblems");
                List list2 = (List) obj3;
                Intrinsics.checkNotNullParameter(list2, "$problems");
                Thread thread = problemAnalyzer2.thread;
                if (thread == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thread");
                    throw null;
                }
                // If the analysis thread was interrupted, the results are stale, and both the old
                // and the new spans are left as they are.
                if (!thread.isInterrupted()) {
                    Object obj4 = objectRef3.f;
                    if (obj4 == null) {
                        // oldProblems is filled only by kind 8. Running this body before kind 8 on
                        // the same holder throws here.
                        Intrinsics.throwUninitializedPropertyAccessException("oldProblems");
                        throw null;
                    }
                    // Removes every old problem span by key before adding the new ones, so the old
                    // and new markers never overlap on the text.
                    Iterator it = ((List) obj4).iterator();
                    while (it.hasNext()) {
                        InputEvent2 spanRun = (InputEvent2) it.next();
                        MutableSpannedText mutableSpannedText2 = problemAnalyzer2.text;
                        if (mutableSpannedText2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("text");
                            throw null;
                        }
                        mutableSpannedText2.removeSpan(spanRun.getKey());
                    }
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        Problem problem = (Problem) it2.next();
                        MutableSpannedText mutableSpannedText3 = problemAnalyzer2.text;
                        if (mutableSpannedText3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("text");
                            throw null;
                        }
                        // Each Problem becomes a ProblemSpan over [start, end) that carries the
                        // analyzer, the message and the type, with span flags 0.
                        mutableSpannedText3.setSpan(new ProblemSpan(problemAnalyzer2, problem.message, problem.type), problem.start, problem.end, 0);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                ViewIntentPlugin viewIntentPlugin = (ViewIntentPlugin) obj2;
                Intrinsics.checkNotNullParameter(viewIntentPlugin, "this$0");
                ParcelableSnapshotMutableState parcelableSnapshotMutableState = (ParcelableSnapshotMutableState) obj;
                Intrinsics.checkNotNullParameter(parcelableSnapshotMutableState, "$input$delegate");
                ParcelableSnapshotMutableState parcelableSnapshotMutableState2 = (ParcelableSnapshotMutableState) obj3;
                Intrinsics.checkNotNullParameter(parcelableSnapshotMutableState2, "$showKeysDialog$delegate");
                // Turns the typed key string into its distinct non-whitespace characters, in the
                // order they first appear. For example, "a b a\tc" becomes "abc", which is saved
                // and then closes the dialog.
                String str4 = (String) parcelableSnapshotMutableState.getValue();
                Intrinsics.checkNotNullParameter(str4, "<this>");
                int inputLength = str4.length();
                List chars;
                // The empty, single-character and longer cases all produce the same list of
                // characters; only the list construction differs.
                if (inputLength != 0) {
                    if (inputLength != 1) {
                        ArrayList charList = new ArrayList(str4.length());
                        chars = charList;
                        for (int k = 0; k < str4.length(); k++) {
                            charList.add(Character.valueOf(str4.charAt(k)));
                        }
                    } else {
                        chars = CollectionsKt.listOf(str4.charAt(0));
                    }
                } else {
                    chars = EmptyList.INSTANCE;
                }
                ArrayList keys = new ArrayList();
                for (Object ch : (Iterable) chars) {
                    if (!CharsKt.isWhitespace((Character) ch)) {
                        keys.add(ch);
                    }
                }
                // distinct keeps the first occurrence of each character, so the order of the typed
                // keys is kept.
                Collection uniqueKeys = (Collection) CollectionsKt.distinct(keys);
                char[] keyChars = new char[uniqueKeys.size()];
                int index = 0;
                Iterator iterator = uniqueKeys.iterator();
                while (iterator.hasNext()) {
                    keyChars[index] = (Character) iterator.next();
                    index++;
                }
                String keysText = new String(keyChars);
                FileOpener fileOpener2 = viewIntentPlugin.context;
                Intrinsics.checkNotNullParameter(fileOpener2, "context");
                SharedPreferences preferences = ArchiveSearch.getPreferences(fileOpener2);
                Intrinsics.checkNotNull(preferences);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("com.daltalin.editor.pref.keys", keysText);
                edit.apply();
                // Hides the keys dialog only after the preference edit is applied.
                parcelableSnapshotMutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                Context context2 = (Context) obj2;
                Intrinsics.checkNotNullParameter(context2, "$context");
                EditorView editorView = (EditorView) obj;
                Intrinsics.checkNotNullParameter(editorView, "$editorView");
                ParcelableSnapshotMutableState parcelableSnapshotMutableState3 = (ParcelableSnapshotMutableState) obj3;
                Intrinsics.checkNotNullParameter(parcelableSnapshotMutableState3, "$number$delegate");
                goToLine(context2, editorView, parcelableSnapshotMutableState3);
                return Unit.INSTANCE;
            case 12:
                SourceFileController sourceFileController = (SourceFileController) obj2;
                Intrinsics.checkNotNullParameter(sourceFileController, "this$0");
                Context context3 = (Context) obj;
                Intrinsics.checkNotNullParameter(context3, "$context");
                Function1 function16 = (Function1) obj3;
                Intrinsics.checkNotNullParameter(function16, "$showBottom");
                // Parses the whole buffer as Java source. A parse failure prints the stack trace,
                // shows a toast and returns without opening the bottom panel.
                String plainText = sourceFileController.text.buffer.getPlainText();
                CompilationUnit parse;
                try {
                    parse = StaticJavaParser.parse(plainText);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showToastResId(context3, 2131886304);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNull(parse);
                Intrinsics.checkNotNullParameter(plainText, "text");
                ArrayList arrayList = new ArrayList();
                // Visits the tree in pre-order. EditorFunction kind 5 appends one ParsedNode with
                // text offsets to arrayList for each declaration reported.
                new DeclarationCollector((kotlin.jvm.functions.Function2) new EditorFunction(plainText, arrayList)).visitPreOrder(parse);
                // Hands showBottom a composable content key built over the controller and the
                // collected nodes, so the panel lists them in visit order.
                function16.invoke(new ActionKey(-1868938786, new ComposeContentLambda(sourceFileController, 8, arrayList), true));
                return Unit.INSTANCE;
            case 13:
                CharSequence target = (CharSequence) obj2;
                Intrinsics.checkNotNullParameter(target, "$this_safeRun");
                MarkSpan mark = (MarkSpan) obj;
                Intrinsics.checkNotNullParameter(mark, "$mark");
                Function2 block = (Function2) obj3;
                Intrinsics.checkNotNullParameter(block, "$block");
                // The target must be an EditableText, or this cast throws.
                EditableText markedText = (EditableText) target;
                SpanView markRange = markedText.getSpanRange(mark);
                // If the mark is no longer attached, the block is not run. Otherwise the range is
                // read before the mark is removed, because it cannot be looked up afterwards.
                if (markRange != null) {
                    MutableSpan bounds = markRange.span;
                    int start = bounds.start;
                    int end = bounds.end;
                    markedText.removeSpan(mark);
                    block.invoke(Integer.valueOf(start), Integer.valueOf(end));
                }
                return Unit.INSTANCE;
            case 14:
                Map map = (Map) obj2;
                Intrinsics.checkNotNullParameter(map, "$data");
                Object obj5 = obj;
                Intrinsics.checkNotNullParameter(obj5, "$key");
                CharSequence charSequence = (CharSequence) obj3;
                Intrinsics.checkNotNullParameter(charSequence, "$this_safeRun");
                // Removing the entry first means the block runs at most once per key; a second
                // call with the same key finds nothing.
                RunData runData = (RunData) map.remove(obj5);
                if (runData != null) {
                    // There are three cases. Editable text with no mark runs the block on the
                    // whole text, 0 to length. Editable text with a mark uses the mark's current
                    // range and does nothing if the mark is gone. Other text uses the start and
                    // end stored with the run.
                    if (charSequence instanceof EditableText) {
                        MarkSpan markSpan = runData.mark;
                        if (markSpan == null) {
                            runData.block.invoke(0, Integer.valueOf(charSequence.length()));
                        } else {
                            EditableText editable = (EditableText) charSequence;
                            SpanView spanView = editable.getSpanRange(markSpan);
                            if (spanView != null) {
                                MutableSpan spanBounds = spanView.span;
                                int start = spanBounds.start;
                                int end = spanBounds.end;
                                editable.removeSpan(markSpan);
                                runData.block.invoke(Integer.valueOf(start), Integer.valueOf(end));
                            }
                        }
                    } else {
                        runData.block.invoke(Integer.valueOf(runData.start), Integer.valueOf(runData.end));
                    }
                }
                return Unit.INSTANCE;
            default:
                GestureEvent inputEvent = (GestureEvent) obj2;
                Intrinsics.checkNotNullParameter(inputEvent, "$event");
                MutableSpannedText mutableSpannedText4 = (MutableSpannedText) obj;
                Intrinsics.checkNotNullParameter(mutableSpannedText4, "$text");
                CursorDrawer cursorDrawer = (CursorDrawer) obj3;
                Intrinsics.checkNotNullParameter(cursorDrawer, "this$0");
                // Drag events are skipped so the toolbar does not pop up mid-drag. On other events
                // with an active selection, the toolbar is shown unless its popup window is
                // already showing.
                if (!(inputEvent instanceof StartDrag) && !(inputEvent instanceof Drag) && SelectionKt.hasActiveSelection(mutableSpannedText4)) {
                    PopupState popupState = cursorDrawer.popupState;
                    if (popupState == null || !((PopupWindow) popupState.window).isShowing()) {
                        cursorDrawer.showToolbarPopup();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The go-to-line dialog's apply: moves the cursor to the start of the typed line (1-based,
     * clamped to the text); a value that is not a number shows the program's "Invalid number" toast,
     * as its other number fields do.
     */
    private static void goToLine(Context context, EditorView editorView, ParcelableSnapshotMutableState number) {
        Integer line = kotlin.text.StringsKt.toIntOrNull(((String) number.getValue()).trim());
        if (line == null) {
            AppUtils.showToastResId(context, 2131886341);
            return;
        }
        SpannedSequence text = editorView.getText();
        int offset = 0;
        for (int i = 1; i < line && offset < text.length(); i++) {
            int next = offset;
            while (next < text.length() && text.charAt(next) != '\n') {
                next++;
            }
            // When no further line break exists, the loop stops, so a line number past the end
            // lands on the start of the last line.
            if (next == text.length()) {
                break;
            }
            offset = next + 1;
        }
        // The cursor is moved only for mutable text, but focus is requested in every case.
        if (text instanceof MutableSpannedText) {
            SelectionKt.placeCursor((MutableSpannedText) text, offset);
        }
        editorView.requestFocus();
    }
}
