/*
 * Wraps one small UI or editor action as a zero-argument callback, so it can be handed to APIs
 * that take a Function0. The constructor stores a kind code and one target object. invoke switches
 * on the kind, casts the target to the type that branch needs and runs the action. Kinds 0 to 16
 * each have their own branch, and any other value runs the session-kill branch. Every branch
 * returns Unit.INSTANCE, except kind 8, which returns null. Within this document, RuleEngine
 * queues kind 0 through batchEdit to rebuild its match list.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import activity.BaseActivity;
import app.autocomplete.CompletionState;
import app.browser.UrlIntentPlugin;
import app.bridge.FileManagerPluginHost;
import kotlin.jvm.internal.Intrinsics;
import app.console.ConsoleSettingsPanel;
import app.quaderen.SignatureView;
import app.editor.SourceFileController;
import app.files.AppUtils;
import app.filemanager.FileScope;
import app.filemanager.SelectSingleFileMode;
import app.index.ClassNode;
import app.index.ConstructorNode;
import app.index.FieldNode;
import app.index.MemberNode;
import app.index.MethodNode;
import app.index.ParameterNode;
import app.project.window.ProjectPanel;
import app.project.window.LinkDialog;
import app.samples.SampleHost;
import app.terminal.ui.RunningState;
import app.terminal.ui.SessionState;
import app.text.EditableText;
import app.ui.WindowContent;
import app.ui2.ProgressState;
import app.ui2.ScreenNavigator;
import kotlin.collections.CollectionsKt;
import com.daltalin.app.AppActivity;
import com.daltalin.app.R;
import com.daltalin.core.AboutWindow;
import com.daltalin.core.FileOpener;
import com.daltalin.core.ScreenContent;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import dialogs.DragKt;
import kotlin.Unit;
import app.editor.util2.ButtonKt;
import regex.StringExtensions;
import kotlin.text.StringsKt;
import subscription.PurchaseViewModel;
import text.layout.RenderingEngine;
import text.span.IdleTimer;
import textjoin.StringConcat;
import net.UriFiles;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionTask implements kotlin.jvm.functions.Function0 {

    /**
     * kind selects the branch that invoke runs, and obj must have the type that branch casts to. A
     * mismatched pair is not caught here; it fails with a ClassCastException only when invoke
     * runs.
     */
    public ActionTask(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        String joined;
        String joined2;
        String joined3;
        // Each branch reads target only once, so a task can be invoked repeatedly without keeping
        // any state of its own.
        switch (this.kind) {
            case 0:
                // Kind 0 is the task RuleEngine.onTextStateChanged passes to batchEdit. It removes
                // the engine's old SpanMarker and attaches a new one built from the current
                // processors.
                RuleEngine ruleEngine = (RuleEngine) this.target;
                Intrinsics.checkNotNullParameter(ruleEngine, "this$0");
                ruleEngine.refreshMatches();
                return Unit.INSTANCE;
            case 1:
                RenderingEngine renderingEngine = (RenderingEngine) this.target;
                Intrinsics.checkNotNullParameter(renderingEngine, "this$0");
                // The scheduled flag is cleared before this layout pass runs. The check below then
                // asks for one more pass only if the root node still needs measuring afterwards.
                renderingEngine.layoutScheduled.set(false);
                renderingEngine.layout(false);
                if (renderingEngine.rootNode.needsMeasure()) {
                    renderingEngine.scheduleLayout();
                }
                return Unit.INSTANCE;
            case 2:
                WindowContent window2 = (WindowContent) this.target;
                Intrinsics.checkNotNullParameter(window2, "this$0");
                window2.close();
                return Unit.INSTANCE;
            case 3:
                ProgressState selectionState = (ProgressState) this.target;
                Intrinsics.checkNotNullParameter(selectionState, "$scope");
                selectionState.cancelState.setValue(null);
                return Unit.INSTANCE;
            case 4:
                Activity activity = (Activity) this.target;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                AppUtils.requestStoragePermission(activity);
                return Unit.INSTANCE;
            case 5:
                AppActivity appActivity = (AppActivity) this.target;
                Intrinsics.checkNotNullParameter(appActivity, "this$0");
                appActivity.enabled = false;
                return Unit.INSTANCE;
            case 6:
                SourceFileController sourceFileController = (SourceFileController) this.target;
                Intrinsics.checkNotNullParameter(sourceFileController, "this$0");
                EditableText text = sourceFileController.text;
                // Uses the IdleTimer span that getLastSpanBefore returns at the text's length.
                // Intrinsics.checkNotNull throws a NullPointerException if that returns null, so
                // the text must carry such a span before kind 6 runs.
                Object lastSpanBefore = text.getLastSpanBefore(text.length(), IdleTimer.class);
                Intrinsics.checkNotNull(lastSpanBefore);
                IdleTimer idleTimer = (IdleTimer) lastSpanBefore;
                // There are three outcomes. A paused timer is refreshed and the build command
                // runs. A running timer with an idle caret runs the command directly. A running
                // timer with a busy caret only shows the wait_text toast and starts no build.
                if (!idleTimer.paused) {
                    if (!idleTimer.isCaretIdle()) {
                        AppUtils.showToastResId(sourceFileController.context, R.string.wait_text);
                    } else {
                        ((ConsoleSettingsPanel) sourceFileController.context.getServiceManager().get(ConsoleSettingsPanel.class)).runCommand("androidbuilder", "-i", UriFiles.toFile(sourceFileController.uri).getPath());
                    }
                } else {
                    // The refresh happens before the androidbuilder command is sent, with the file
                    // path taken from the controller's uri.
                    idleTimer.refresh();
                    ((ConsoleSettingsPanel) sourceFileController.context.getServiceManager().get(ConsoleSettingsPanel.class)).runCommand("androidbuilder", "-i", UriFiles.toFile(sourceFileController.uri).getPath());
                }
                return Unit.INSTANCE;
            case 7:
                SourceFileController sourceFileController2 = (SourceFileController) this.target;
                Intrinsics.checkNotNullParameter(sourceFileController2, "this$0");
                // Kind 7 passes the controller's uri and current text to runJavaCommand.
                sourceFileController2.runJavaCommand(sourceFileController2.uri, sourceFileController2.text);
                return Unit.INSTANCE;
            case 8:
                ((BaseActivity) this.target).reportFullyDrawn();
                return null;
            case 9:
                AboutWindow aboutWindow = (AboutWindow) this.target;
                Intrinsics.checkNotNullParameter(aboutWindow, "this$0");
                Context value = ((SampleHost) aboutWindow.context.session.appConfig).context;
                // The license title goes into a static field before startActivity, so the activity
                // can read it when it opens. The string is taken from the context held by the
                // session's SampleHost config.
                OssLicensesMenuActivity.e0 = value.getString(R.string.title_license);
                value.startActivity(new Intent(value, OssLicensesMenuActivity.class));
                return Unit.INSTANCE;
            case 10:
                ScreenContent screenContent = (ScreenContent) this.target;
                Intrinsics.checkNotNullParameter(screenContent, "this$0");
                // Finishes the activity that owns the screen's session.
                screenContent.host.session.activity.finish();
                return Unit.INSTANCE;
            case 11:
                CompletionState completionState = (CompletionState) this.target;
                Intrinsics.checkNotNullParameter(completionState, "this$0");
                // Sets the completion state's visible value to false.
                completionState.visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                FileManagerPluginHost fileManagerPluginHost = (FileManagerPluginHost) this.target;
                Intrinsics.checkNotNullParameter(fileManagerPluginHost, "this$0");
                // Builds a single-file selection mode over FileScope.ALL. The title and button
                // labels come from string resources of the host's context.
                SelectSingleFileMode selectSingleFileMode = new SelectSingleFileMode(FileScope.ALL);
                Context context = fileManagerPluginHost.context;
                String string = context.getString(R.string.title_select_source_folder);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = context.getString(R.string.btn_select);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The dialog's result is handled by a LambdaDispatcher of kind 23 that holds the
                // plugin host. The remaining arguments are passed through unchanged.
                DragKt.showFileDialog(context, selectSingleFileMode, string, string2, null, null, new LambdaDispatcher(23, fileManagerPluginHost), 48);
                return Unit.INSTANCE;
            case 13:
                SignatureView signatureView = (SignatureView) this.target;
                Intrinsics.checkNotNullParameter(signatureView, "this$0");
                MemberNode memberNode = signatureView.node;
                String doc = memberNode.getDoc();
                FileOpener fileOpener = signatureView.context;
                // A member that has a doc string shows it as a toast and opens nothing. The second
                // getDoc call assumes it still returns the same non-null value.
                if (doc != null) {
                    String doc2 = memberNode.getDoc();
                    Intrinsics.checkNotNull(doc2);
                    AppUtils.showToastText(fileOpener, doc2);
                } else {
                    // Without a doc, open the member's page in the Android reference.
                    if (memberNode instanceof ClassNode) {
                        // Segments starting in lower case are joined with '/', the others with '.'.
                        StringBuilder sb = new StringBuilder();
                        // The qualified name is split on dots. Each segment is appended followed
                        // by '/' if it starts in lower case, and by '.' otherwise. For example,
                        // android.view.View.OnClickListener becomes "android/" "view/" "View."
                        // "OnClickListener.".
                        Iterator it = ((List) StringExtensions.split(memberNode.getQualifiedName(), new char[]{'.'}, 0, 6)).iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            sb.append(str);
                            // An empty segment has no first character, so firstOrNull gives null
                            // and the segment gets a '.'.
                            Character chFirstChar = StringsKt.firstOrNull(str);
                            if (chFirstChar == null || !Character.isLowerCase(chFirstChar.charValue())) {
                                sb.append('.');
                            } else {
                                sb.append('/');
                            }
                        }
                        // Drops the single trailing separator. The example above ends as
                        // android/view/View.OnClickListener. On an empty builder the range is 0 to
                        // 0, so nothing is removed.
                        sb.delete(1 <= sb.length() ? sb.length() - 1 : 0, sb.length());
                        joined = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(joined, "toString(...)");
                    } else if (memberNode instanceof FieldNode) {
                        StringBuilder sb2 = new StringBuilder();
                        FieldNode fieldNode = (FieldNode) memberNode;
                        // Field paths turn the parent's dots into slashes and append '#' and the
                        // name. A field VISIBLE with parent android.view.View gives
                        // android/view/View#VISIBLE.
                        sb2.append(StringsKt.replace(fieldNode.parent, '.', '/', false));
                        sb2.append('#');
                        sb2.append(fieldNode.name);
                        joined = sb2.toString();
                    } else if (memberNode instanceof ConstructorNode) {
                        ConstructorNode constructorNode = (ConstructorNode) memberNode;
                        String str2 = constructorNode.parent;
                        // Constructor pages use simpleNameOf applied to the parent as the member
                        // name after '#'.
                        String simpleName = ButtonKt.simpleNameOf(str2);
                        Iterable iterable = (Iterable) constructorNode.parameters;
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (ParameterNode parameterNode : (Iterable<ParameterNode>) iterable) {
                            arrayList.add(SignatureView.typeToString(parameterNode.type, parameterNode.varArgs));
                        }
                        // Joins the parameter type strings with ", ". With no parameters the
                        // result is null, and it is then replaced by "", so the path ends in "()".
                        Iterator it2 = arrayList.iterator();
                        if (it2.hasNext()) {
                            Object next = it2.next();
                            while (it2.hasNext()) {
                                next = StringConcat.concat((String) next, ", ", (String) it2.next());
                            }
                            joined3 = (String) next;
                        } else {
                            joined3 = null;
                        }
                        if (joined3 == null) {
                            joined3 = "";
                        }
                        // The parent's dots become slashes, giving parent#Name(types).
                        joined = StringsKt.replace(str2, '.', '/', false) + "#" + simpleName + "(" + joined3 + ")";
                    } else {
                        // Member kinds other than class, field, constructor and method return here
                        // without opening any URL.
                        if (!(memberNode instanceof MethodNode)) {
                            return Unit.INSTANCE;
                        }
                        MethodNode methodNode = (MethodNode) memberNode;
                        Iterable iterable2 = (Iterable) methodNode.parameters;
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                        for (ParameterNode parameterNode2 : (Iterable<ParameterNode>) iterable2) {
                            arrayList2.add(SignatureView.typeToString(parameterNode2.type, parameterNode2.varArgs));
                        }
                        Iterator it3 = arrayList2.iterator();
                        if (it3.hasNext()) {
                            Object next2 = it3.next();
                            while (it3.hasNext()) {
                                next2 = StringConcat.concat((String) next2, ", ", (String) it3.next());
                            }
                            joined2 = (String) next2;
                        } else {
                            joined2 = null;
                        }
                        if (joined2 == null) {
                            joined2 = "";
                        }
                        // Method paths follow the constructor format, but use the method's own
                        // name. For example, parent a.b.C and method m(int, String) give a/b/C#m
                        // followed by the joined parameter types.
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(StringsKt.replace(methodNode.parent, '.', '/', false));
                        sb3.append('#');
                        sb3.append(methodNode.name);
                        sb3.append('(');
                        sb3.append(joined2);
                        sb3.append(')');
                        joined = sb3.toString();
                    }
                    UrlIntentPlugin urlIntentPlugin = (UrlIntentPlugin) fileOpener.getServiceManager().get(UrlIntentPlugin.class);
                    // The built path is appended to the reference base URL and opened through the
                    // UrlIntentPlugin from the context's service manager.
                    Uri uriParse = Uri.parse("https://developer.android.com/reference/" + joined);
                    Intrinsics.checkNotNullExpressionValue(uriParse, "parse(...)");
                    urlIntentPlugin.openUrl(uriParse);
                }
                return Unit.INSTANCE;
            case 14:
                ProjectPanel projectPanel = (ProjectPanel) this.target;
                Intrinsics.checkNotNullParameter(projectPanel, "this$0");
                // Adds the LinkDialog singleton as an item of the project panel's menu content.
                projectPanel.menuContent.addItem(LinkDialog.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                PurchaseViewModel viewModel = (PurchaseViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                // Starts the purchase view model's connection.
                viewModel.startConnection();
                return Unit.INSTANCE;
            case 16:
                ScreenNavigator screenNavigator = (ScreenNavigator) this.target;
                Intrinsics.checkNotNullParameter(screenNavigator, "$navigator");
                // popBackStack returns false when no destination could be popped. In that case the
                // navigator's onBack callback runs instead, so a back press at the root is handed
                // out rather than ignored.
                if (!screenNavigator.navController.popBackStack()) {
                    screenNavigator.onBack.invoke();
                }
                return Unit.INSTANCE;
            default:
                SessionState sessionState = (SessionState) this.target;
                Intrinsics.checkNotNullParameter(sessionState, "$state");
                ((RunningState) sessionState).session.killProcess();
                return Unit.INSTANCE;
        }
    }

    /**
     * Branch selector fixed at construction; values outside 0 to 16 all mean the default branch.
     */
    public final int kind;
    /**
     * Receiver for the selected action; its required type depends on kind.
     */
    public final Object target;
}
