/*
 * Holds a file opener, a file Uri, an editable text buffer and a fixed integer mode, and each
 * instance method switches on that mode to decide what to emit or how to react. Modes 0 and 1 emit
 * an icon action in drawBottomSheet and wire the code-analysis preference in renderSettings. Modes
 * 2, 3, 5 and 6 configure the shared editor content, each with its own pairs, indent rules and
 * settings source. addChildren turns a flat list of parsed declarations into a nested tree by
 * matching parent keys to qualified names. In mode 1, Ctrl+R runs the file through a console
 * command, guarded by the text's IdleTimer span. Each composable method ends by storing, on the
 * object returned by composer.v() when it is non-null, a lambda that captures the same arguments.
 */
package app.editor;

import A0.j0_2;

import app.dispatch.ActionTask;
import app.dispatch.ActionLambda;

import text.span.IdleTimer;
import text.span.DeferredAction;

import app.ui.UpdateScopeLambda;
import app.ui.MultiActionLambda;
import app.ui.ScreenLambda2;
import app.ui.ScreenLambda3;
import app.ui.ScreenContentLambda;

import app.ui2.ScreenContent;
import app.ui2.NodeTree;
import app.ui2.TreeNode;
import app.ui2.ExpansionState;

import P.f3_2;
import P.s0_2;

import P7.l_2;

import app.support.CoroutineUtils;

import R.m_2;
import R.n0_2;
import R.r_2;

import app.analyzer.AnalysisRegistrar;

import app.code.indent.CommentRule;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;

import com.daltalin.core.CacheLoader;
import com.daltalin.core.FileOpener;
import com.google.android.gms.internal.play_billing.B_2;

import app.autocomplete.AutoCompletionEngine;
import app.autocomplete.DelimiterProcessor;

import app.filemanager2.FileManagerDialogs;

import app.console.ConsoleSettingsPanel;

import kotlin.jvm.internal.Intrinsics;

import app.quaderen.ActionLambdas;
import app.quaderen.BracketPairs;
import app.quaderen.ImportResolver;
import app.quaderen.ImportSectionUi;
import app.quaderen.IndentRuleTable;
import app.quaderen.SignatureView;

import app.index.ClassNode;
import app.index.ConstructorNode;
import app.index.FieldNode;
import app.index.MemberNode;
import app.index.MethodNode;
import app.index.PackageNode;
import app.index.ParsedNode;

import k0.D_2;

import app.xml.XmlTagCompleter;
import app.xml.QuotePairs;
import app.xml.DefaultBlockSpecs;
import app.xml.RuntimeUtils;

import app.editor.settings2.IndentRules;

import app.grammar.GrammarPairs;
import app.grammar.GrammarRuleTable;

import app.text.EditableText;

import app.dialogs.FailureDialogKt;
import app.lang.java.JavaSettings;
import app.files.AppUtils;
import app.fling.DragKt;
import o0.f;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SourceFileController {

    /**
     * Final and set only in the constructor, so every switch below takes the same branch for the
     * instance's whole life; renderSettings has branches for 0, 1, 2, 3, 5 and 6, and any other
     * value falls to its default.
     */
    public final int mode;

    /**
     * Shared by the import resolvers, SignatureView, the toast in runJavaCommand and the
     * service-manager lookup of the console panel.
     */
    public final FileOpener context;

    /**
     * Read only by handleKeyEvent in mode 1, which passes it to runJavaCommand as the file to run.
     */
    public final Uri uri;

    /**
     * Buffer handed to the editor content and the import section, and searched for the IdleTimer
     * span before a run.
     */
    public final EditableText text;

    public SourceFileController(FileOpener fileOpener, Uri uri, EditableText editableText, int n) {
        this.mode = n;
        this.context = fileOpener;
        this.uri = uri;
        this.text = editableText;
    }

    /**
     * Recursive and depth-first: for each node selected under parent, the call first fills a fresh
     * ExpansionState with that node's own subtree and then appends one TreeNode holding the
     * finished child list. List order is kept at every level. With nodes X (parent key absent from
     * the list), Y (parent X) and Z (parent Y), the root call keeps only X, the call under X keeps
     * Y, and the call under Y keeps Z. If two nodes share a qualified name, each of them collects
     * the same children.
     */
    public static final void addChildren(ExpansionState expansionState, ArrayList arrayList, SourceFileController sourceFileController, EditableText editableText, ParsedNode parent) {
        ArrayList children = new ArrayList<>();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            ParsedNode candidate = (ParsedNode) object;
            boolean include = true;
            if (parent == null) {
                // a root is a node whose parent key matches no listed node
                Iterator others = arrayList.iterator();
                while (others.hasNext()) {
                    // Intrinsics.areEqual treats two nulls as equal, so a candidate with a null
                    // parent key is kept as a root unless some listed node has a null qualified
                    // name. A node whose parent key equals its own qualified name matches itself
                    // and is never a root. Each candidate is checked against the whole list, so
                    // this pass is quadratic in the list size.
                    if (Intrinsics.areEqual(((ParsedNode) others.next()).node.getQualifiedName(), candidate.node.getParent())) {
                        include = false;
                        break;
                    }
                }
            } else {
                // Below the root, only direct children are kept: nodes whose parent key equals
                // this parent's qualified name exactly.
                include = Intrinsics.areEqual(candidate.node.getParent(), parent.node.getQualifiedName());
            }
            if (include) {
                children.add(object);
            }
        }
        for (ParsedNode child : (ArrayList<ParsedNode>) children) {
            // The content and the action built here both capture the child node.
            ScreenContent screenContent = new ScreenContent(sourceFileController, 13, child);
            Z.a_2 content = new Z.a_2(416530674, screenContent, true);
            ActionLambda actionLambda = new ActionLambda(editableText, 24, child);
            // The child's state copies the parent's expanded flag, so a whole subtree starts with
            // the same value as its root.
            boolean expanded = expansionState.expanded;
            ExpansionState childState = new ExpansionState(expanded);
            // This runs before the TreeNode is built, so childState.items is already complete when
            // it is passed in.
            addChildren(childState, arrayList, sourceFileController, editableText, child);
            expansionState.items.add(new TreeNode(content, actionLambda, childState.items, expanded));
        }
    }

    /**
     * Modes 0 and 1 differ only in their group keys, ActionTask variant (6 or 7) and lambda tag
     * (12 or 13). Any other mode goes to drawFallbackPanel.
     */
    public void drawBottomSheet(f7.c_2 function1, R.q_2 composer, int n) {
        switch (this.mode) {
            case 0: {
                composer.W(546788549);
                int dirty;
                // If the 0x30 slot of n is clear, it is filled from composer.g(this): 32 when that
                // returns true, 16 when it returns false. With n = 0: true gives dirty = 32, and
                // 32 & 0x11 = 0, so the action is emitted. False gives dirty = 16, and 16 & 0x11 =
                // 16, so composer.B() decides whether composer.P() runs instead.
                if ((n & 0x30) == 0) {
                    dirty = (composer.g(this) ? 32 : 16) | n;
                } else {
                    dirty = n;
                }
                if ((dirty & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    f icon = i7.a_2.L();
                    String label = l_2.O(composer, 2131886208);
                    composer.V(-299728925);
                    // A new ActionTask replaces the stored one only when the 0x70 bits equal
                    // exactly 32 or the stored value is R.l_2.a. Otherwise the task stored earlier
                    // is reused as the click handler.
                    int changed = (dirty & 0x70) == 32 ? 1 : 0;
                    Object remembered = composer.K();
                    if (changed != 0 || remembered == R.l_2.a) {
                        remembered = new ActionTask(6, this);
                        composer.g0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.t(false);
                    FailureDialogKt.IconAction(icon, label, null, null, null, onClick, composer, 0, 28);
                }
                // This step runs after both branches, so the lambda is stored whether or not the
                // action was emitted.
                n0_2 recomposeScope = composer.v();
                if (recomposeScope != null) {
                    recomposeScope.d = new MultiActionLambda(this, function1, n, 12);
                }
                return;
            }
            case 1: {
                composer.W(-1017345056);
                int dirty;
                if ((n & 0x30) == 0) {
                    dirty = (composer.g(this) ? 32 : 16) | n;
                } else {
                    dirty = n;
                }
                if ((dirty & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    f icon = i7.a_2.L();
                    String label = l_2.O(composer, 2131886208);
                    composer.V(-1312537938);
                    int changed = (dirty & 0x70) == 32 ? 1 : 0;
                    Object remembered = composer.K();
                    if (changed != 0 || remembered == R.l_2.a) {
                        remembered = new ActionTask(7, this);
                        composer.g0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.t(false);
                    FailureDialogKt.IconAction(icon, label, null, null, null, onClick, composer, 0, 28);
                }
                n0_2 recomposeScope = composer.v();
                if (recomposeScope != null) {
                    recomposeScope.d = new MultiActionLambda(this, function1, n, 13);
                }
                return;
            }
            default:
                drawFallbackPanel(function1, composer, n);
                return;
        }
    }

    /**
     * Emits no content. It only calls composer.P() when bit 0 of n is clear and composer.B() is
     * true, then stores lambda tag 17.
     */
    public final void drawFallbackPanel(f7.c_2 function1, R.q_2 composer, int n) {
        composer.W(-2044706580);
        if ((n & 1) == 0 && composer.B()) {
            composer.P();
        }
        n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new MultiActionLambda(this, function1, n, 17);
        }
    }

    /**
     * Each argument gets its own bit slot: the text in 0x6, the list in 0x30, the callback in
     * 0x180, all checked with composer.i, and this in 0xc00, checked with composer.g. With n = 0
     * and every check false, the bits are 2|16|128|1024 = 1170, which matches 0x493 masked, so
     * composer.B() decides the skip. Any check returning true puts 4, 32, 256 or 2048 in its slot
     * instead, and the list is emitted.
     */
    public void renderTextList(EditableText editableText, ArrayList arrayList, kotlin.jvm.functions.Function0 function0, R.q_2 composer, int n) {
        composer.W(-1582657596);
        int dirty;
        if ((n & 6) == 0) {
            dirty = (composer.i(editableText) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ((n & 0x30) == 0) {
            dirty |= composer.i(arrayList) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            dirty |= composer.i(function0) ? 256 : 128;
        }
        // The bit for this is ORed only into the condition. It is not stored back into dirty.
        if ((((n & 0xc00) == 0 ? dirty | (composer.g(this) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            s0_2.e(null, null, null, null, Z.f.b(composer, 493221119, new ScreenLambda3(arrayList, this, editableText, function0, 7)), composer, 24576, 15);
        }
        n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenContentLambda(this, editableText, arrayList, function0, n, 15);
        }
    }

    /**
     * Modes 0 and 1 differ only in their group keys and lambda tags (5 or 6). Modes 2, 3, 5 and 6
     * each build editor content from a different settings source. Any other mode goes to
     * drawPlaceholder.
     */
    public void renderSettings(R.q_2 composer, int n) {
        R.T_2 empty = R.l_2.a;
        switch (this.mode) {
            case 0: {
                composer.W(166285952);
                int dirty;
                if ((n & 6) == 0) {
                    dirty = (composer.g(this) ? 4 : 2) | n;
                } else {
                    dirty = n;
                }
                if ((3 & dirty) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(-1314772342);
                    // Reads the code-analysis preference with a default of true, and passes both
                    // the value and the registrar effect to r_2.e.
                    Boolean codeAnalysis = (Boolean) m_2.o(composer, "com.daltalin.lang.java.pref.code_analysis", true, composer);
                    boolean enabled = codeAnalysis;
                    composer.t(false);
                    composer.V(-469010593);
                    // Uses the non-short-circuit `|`, so composer.h(enabled) is always evaluated.
                    // A new AnalysisRegistrar carrying the current value is built when that
                    // returns true, when the 0xe slot equals 4, or when nothing is stored yet.
                    boolean changed = composer.h(enabled) | (0xe & dirty) == 4;
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new AnalysisRegistrar(enabled, this, null);
                        composer.g0(remembered);
                    }
                    f7.e_2 effect = (f7.e_2) remembered;
                    composer.t(false);
                    r_2.e(composer, effect, codeAnalysis);
                }
                n0_2 recomposeScope = composer.v();
                if (recomposeScope != null) {
                    recomposeScope.d = new UpdateScopeLambda(n, 5, this);
                }
                return;
            }
            case 1: {
                composer.W(-35984635);
                int dirty;
                if ((n & 6) == 0) {
                    dirty = (composer.g(this) ? 4 : 2) | n;
                } else {
                    dirty = n;
                }
                if ((3 & dirty) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(-1314772342);
                    Boolean codeAnalysis = (Boolean) m_2.o(composer, "com.daltalin.lang.java.pref.code_analysis", true, composer);
                    boolean enabled = codeAnalysis;
                    composer.t(false);
                    composer.V(-1481818250);
                    boolean changed = composer.h(enabled) | (0xe & dirty) == 4;
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new AnalysisRegistrar(enabled, this, null);
                        composer.g0(remembered);
                    }
                    f7.e_2 effect = (f7.e_2) remembered;
                    composer.t(false);
                    r_2.e(composer, effect, codeAnalysis);
                }
                n0_2 recomposeScope = composer.v();
                if (recomposeScope != null) {
                    recomposeScope.d = new UpdateScopeLambda(n, 6, this);
                }
                return;
            }
            case 2: {
                composer.W(-729929138);
                // Mode 2 fills the 0x6 slot with 4 or 2 from composer.g(this) when the caller left
                // it clear. The body is skipped only when the low two bits equal 2 and
                // composer.B() is true.
                if ((((n & 6) == 0 ? n | (!composer.g(this) ? 2 : 4) : n) & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Mode 2 combines the Java bracket pairs with the comment rule and reads every
                    // setting from JavaSettings.
                    List list = S6.r_2.E0(BracketPairs.PAIRS, CommentRule.INSTANCE);
                    E1.f spec = new E1.f(1, null, 1);
                    boolean syntaxHighlighting = JavaSettings.isSyntaxHighlighting(composer);
                    List rules = IndentRuleTable.rules;
                    composer.V(1847041257);
                    // The indent unit is a single space, or a tab when use-tabs is on. It is
                    // passed to p7.q_2.o together with the configured size.
                    String indent = p7.q_2.o(JavaSettings.getIndentSize(composer), String.valueOf(!JavaSettings.getUseTabsForIndenting(composer) ? ' ' : '\t'));
                    composer.t(false);
                    boolean autoDeleteIndent = JavaSettings.getAutoDeleteIndent(composer);
                    composer.V(1887135986);
                    AutoCompletionEngine autoCompletionEngine;
                    // The completion engine exists only while auto-completion is enabled, and
                    // otherwise null is passed. Once stored, it is reused on later calls, because
                    // it is rebuilt only when the stored value is R.l_2.a. Its two
                    // ImportResolvers, variants 1 and 0, share this controller's FileOpener.
                    if (JavaSettings.isAutoCompletion(composer)) {
                        composer.V(1887137154);
                        Object remembered = composer.K();
                        if (remembered == empty) {
                            FileOpener fileOpener = this.context;
                            AutoCompletionEngine created = new AutoCompletionEngine(new ImportResolver(fileOpener, 1), new ImportResolver(fileOpener, 0));
                            composer.g0(created);
                            remembered = created;
                        }
                        autoCompletionEngine = (AutoCompletionEngine) remembered;
                        composer.t(false);
                    } else {
                        autoCompletionEngine = null;
                    }
                    composer.t(false);
                    CacheLoader companion = FileOpener.Companion;
                    EditableText editableText = this.text;
                    CoroutineUtils.ComposeEditorContent(this.context, editableText, list, spec, syntaxHighlighting, rules, indent, true, autoDeleteIndent, autoCompletionEngine, (runtime.Composer) composer, 1086327816, 0);
                }
                n0_2 recomposeScope = composer.v();
                if (recomposeScope != null) {
                    recomposeScope.d = new UpdateScopeLambda(n, 12, this);
                }
                return;
            }
            case 3: {
                composer.W(-404003793);
                if ((((n & 6) == 0 ? n | (!composer.g(this) ? 2 : 4) : n) & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Mode 3 uses the settings2 bracket pairs, IndentRules and FileManagerDialogs
                    // settings, and passes no completion engine.
                    List list = S6.r_2.E0(app.editor.settings2.BracketPairs.BRACKET_PAIRS, CommentRule.INSTANCE);
                    E1.f spec = new E1.f(1, null, 2);
                    boolean syntaxHighlighting = FileManagerDialogs.isSyntaxHighlighting((runtime.Composer) composer);
                    List rules = IndentRules.INDENT_RULES;
                    composer.V(1456310506);
                    String indent = p7.q_2.o(FileManagerDialogs.getIndentSize((runtime.Composer) composer), String.valueOf(!FileManagerDialogs.getUseTabsForIndenting((runtime.Composer) composer) ? ' ' : '\t'));
                    composer.t(false);
                    boolean autoDeleteIndent = FileManagerDialogs.getAutoDeleteIndent((runtime.Composer) composer);
                    CacheLoader companion = FileOpener.Companion;
                    CoroutineUtils.ComposeEditorContent(this.context, this.text, list, spec, syntaxHighlighting, rules, indent, true, autoDeleteIndent, null, (runtime.Composer) composer, 817892360, 0);
                }
                n0_2 recomposeScope = composer.v();
                if (recomposeScope != null) {
                    recomposeScope.d = new UpdateScopeLambda(n, 13, this);
                }
                return;
            }
            case 5: {
                composer.W(-1112822101);
                if ((((n & 6) == 0 ? n | (!composer.g(this) ? 2 : 4) : n) & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Mode 5 builds its list from a single grammar pair and takes its settings
                    // from DragKt. Unlike modes 2, 3 and 6, it passes false as the eighth argument
                    // and 128 as the last argument.
                    List list = s0.c_2.I(GrammarPairs.pair);
                    E1.f spec = new E1.f(1, null, 3);
                    boolean syntaxHighlighting = DragKt.isSyntaxHighlighting(composer);
                    List rules = GrammarRuleTable.rules;
                    composer.V(1260686046);
                    String indent = p7.q_2.o(DragKt.getIndentSize(composer), String.valueOf(!DragKt.getUseTabsForIndenting(composer) ? ' ' : '\t'));
                    composer.t(false);
                    boolean autoDeleteIndent = DragKt.getAutoDeleteIndent(composer);
                    CacheLoader companion = FileOpener.Companion;
                    CoroutineUtils.ComposeEditorContent(this.context, this.text, list, spec, syntaxHighlighting, rules, indent, false, autoDeleteIndent, null, (runtime.Composer) composer, 805309960, 128);
                }
                n0_2 recomposeScope = composer.v();
                if (recomposeScope != null) {
                    recomposeScope.d = new UpdateScopeLambda(n, 14, this);
                }
                return;
            }
            case 6: {
                composer.W(-1066453945);
                if ((((n & 6) == 0 ? (composer.g(this) ? 4 : 2) | n : n) & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Mode 6 pairs quote handling with the XML tag completer, and reads its indent
                    // through RuntimeUtils.getIndent.
                    List list = S6.r_2.E0(QuotePairs.quotePairs, XmlTagCompleter.INSTANCE);
                    E1.f spec = new E1.f(1, null, 4);
                    boolean syntaxHighlighting = RuntimeUtils.getSyntaxHighlighting(composer);
                    List rules = DefaultBlockSpecs.defaultSpecs;
                    composer.V(145787276);
                    String indent = p7.q_2.o(RuntimeUtils.getIndent(composer), String.valueOf(!RuntimeUtils.getUseTabsForIndenting(composer) ? ' ' : '\t'));
                    composer.t(false);
                    boolean autoDeleteIndent = RuntimeUtils.getAutoDeleteIndent(composer);
                    CacheLoader companion = FileOpener.Companion;
                    CoroutineUtils.ComposeEditorContent(this.context, this.text, list, spec, syntaxHighlighting, rules, indent, true, autoDeleteIndent, null, (runtime.Composer) composer, 817892360, 0);
                }
                n0_2 recomposeScope = composer.v();
                if (recomposeScope != null) {
                    recomposeScope.d = new UpdateScopeLambda(n, 15, this);
                }
                return;
            }
            default:
                drawPlaceholder(composer, n);
                return;
        }
    }

    /**
     * Emits no content, like drawFallbackPanel, and stores UpdateScopeLambda tag 9.
     */
    public final void drawPlaceholder(R.q_2 composer, int n) {
        composer.W(-1073479769);
        if ((n & 1) == 0 && composer.B()) {
            composer.P();
        }
        n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new UpdateScopeLambda(n, 9, this);
        }
    }

    /**
     * Only mode 2 emits anything. Every other mode goes to drawFooter.
     */
    public void renderToolbar(NodeTree nodeTree, f7.c_2 function1, R.q_2 composer, int n) {
        switch (this.mode) {
            case 2: {
                composer.W(-956387551);
                int dirty;
                if ((n & 6) == 0) {
                    dirty = (composer.i(nodeTree) ? 4 : 2) | n;
                } else {
                    dirty = n;
                }
                // The slots are nodeTree in 0x6, function1 in 0x30 and this in 0x180. The 0x93
                // mask checks bits 1, 4 and 7 set and bit 0 clear. The value 146 is 128+16+2,
                // which happens when all three checks were false.
                if ((n & 0x30) == 0) {
                    dirty |= composer.i(function1) ? 32 : 16;
                }
                if ((n & 0x180) == 0) {
                    dirty |= composer.g(this) ? 256 : 128;
                }
                if ((dirty & 0x93) == 146 && composer.B()) {
                    composer.P();
                } else {
                    Context context = (Context) composer.m(j0_2.b);
                    int nodeTreeBits = dirty & 0xe;
                    // The import section is emitted on every API level. The second action below is
                    // added only on API 26 and above.
                    ImportSectionUi.ImportSection(nodeTree, this.text, composer, nodeTreeBits);
                    if (Build.VERSION.SDK_INT >= 26) {
                        Z.a_2 icon = ActionLambdas.firstActionLambda;
                        composer.V(-2004701739);
                        // All three terms are always evaluated. A new DeferredAction is built when
                        // this slot equals 256, when the context check returns true, when the
                        // function1 slot equals 32, or when nothing is stored yet.
                        boolean changed = (dirty & 0x380) == 256 | composer.i(context) | (dirty & 0x70) == 32;
                        Object remembered = composer.K();
                        if (changed || remembered == R.l_2.a) {
                            remembered = new DeferredAction(this, context, function1, 12);
                            composer.g0(remembered);
                        }
                        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) remembered;
                        composer.t(false);
                        // nodeTreeBits carries the nodeTree slot through, ORed with 0x6180.
                        B_2.t(nodeTree, 2131886161, icon, null, 101, false, function0, composer, nodeTreeBits | 0x6180, 20);
                    }
                }
                n0_2 recomposeScope = composer.v();
                if (recomposeScope != null) {
                    recomposeScope.d = new ScreenLambda2(this, nodeTree, function1, n, 24);
                }
                return;
            }
            default:
                drawFooter(nodeTree, function1, composer, n);
                return;
        }
    }

    /**
     * Emits no content, like drawFallbackPanel, and stores ScreenLambda2 tag 20.
     */
    public final void drawFooter(NodeTree nodeTree, f7.c_2 function1, R.q_2 composer, int n) {
        composer.W(1948182778);
        if ((n & 1) == 0 && composer.B()) {
            composer.P();
        }
        n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenLambda2(this, nodeTree, function1, n, 20);
        }
    }

    /**
     * Emits one row: a lettered badge, a spacer, and the signature text built by SignatureView for
     * the node.
     */
    public void renderItem(ParsedNode parsedNode, R.q_2 composer, int n) {
        composer.W(-706021378);
        int dirty;
        if ((n & 6) == 0) {
            dirty = (composer.g(parsedNode) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        // parsedNode occupies the 0x6 slot, checked with composer.g, and this occupies 0x30.
        // Skipping needs both low bits set, which gives 0x13 masked to 18 (16+2).
        if ((((n & 0x30) == 0 ? dirty | (composer.g(this) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // letter badge and colour by declaration kind
            MemberNode node = parsedNode.node;
            long badgeColor;
            int letter;
            // The letters are char codes: 80 is 'P', 67 is 'C', 77 is 'M' and 70 is 'F'.
            // Constructors keep 'C', the same letter as classes, but take the method colour. A
            // MemberNode of any other subtype throws NoWhenBranchMatchedException.
            if (node instanceof PackageNode) {
                badgeColor = k0.r_2.c;
                letter = 80;
            } else {
                boolean isClass = node instanceof ClassNode;
                letter = 67;
                if (isClass) {
                    badgeColor = D_2.d(4280391411L);
                } else if (node instanceof ConstructorNode) {
                    badgeColor = k0.r_2.e;
                } else if (node instanceof MethodNode) {
                    badgeColor = k0.r_2.e;
                    letter = 77;
                } else {
                    if (!(node instanceof FieldNode)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    badgeColor = D_2.d(4294930176L);
                    letter = 70;
                }
            }
            long letterColor = k0.r_2.d;
            e0.m_2 modifier = e0.m_2.b;
            FailureDialogKt.LetterIcon((char) letter, letterColor, badgeColor, androidx.compose.foundation.layout.c_2.i(modifier, 36), 0.0F, composer, 3120, 16);
            s0.c_2.f(composer, androidx.compose.foundation.layout.c_2.l(modifier, 10));
            MemberNode declaration = parsedNode.node;
            f3_2.c(new SignatureView(this.context, declaration).buildSignature(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    null, composer, 0, 0, 262142);
        }
        n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new MultiActionLambda(this, parsedNode, n, 24);
        }
    }

    /**
     * Returns true only when the event was consumed. In mode 1 this is Ctrl+R on key down, which
     * is KEYCODE_R (46) with ACTION_DOWN (0). Mode 1's key-up event and every key in other modes
     * return false.
     */
    public boolean handleKeyEvent(KeyEvent keyEvent) {
        switch (this.mode) {
            case 1: {
                boolean handled;
                // Ctrl+R on key down runs the file
                if (keyEvent.getKeyCode() == 46 && keyEvent.isCtrlPressed() && keyEvent.getAction() == 0) {
                    runJavaCommand(this.uri, this.text);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return consumeKey(keyEvent);
        }
    }

    /**
     * Always returns false, so modes other than 1 consume no keys.
     */
    public final boolean consumeKey(KeyEvent keyEvent) {
        return false;
    }

    /**
     * Uses the last IdleTimer span before the end of the text. A paused timer is refreshed, and
     * the run goes ahead. If the timer is not paused and the caret is not idle, a toast is shown
     * and nothing runs. In every other case, the console panel runs "javabuilder" with "-r" and
     * the path taken from the Uri.
     */
    public void runJavaCommand(Uri uri, EditableText editableText) {
        Object object = editableText.getLastSpanBefore(editableText.length(), IdleTimer.class);
        IdleTimer idleTimer = (IdleTimer) object;
        if (idleTimer.paused) {
            idleTimer.refresh();
        } else if (!idleTimer.isCaretIdle()) {
            AppUtils.showToastResId(this.context, 2131886335);
            return;
        }
        ((ConsoleSettingsPanel) this.context.getServiceManager().get(ConsoleSettingsPanel.class)).runCommand("javabuilder", "-r", o1.a_2.i(uri).getPath());
    }
}
