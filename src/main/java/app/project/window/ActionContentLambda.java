/*
 * Holds a captured receiver, a captured argument and an int of flags. On invoke it forwards them,
 * together with the composer passed as the first invoke argument, to one of eleven branches picked
 * by kind. Each branch casts the receiver and the argument to the types its target needs and
 * null-checks both, so a null capture throws before any call is made. It then calls one rendering
 * method with the stored flags and returns Unit. The boxed int in the second invoke argument does
 * not affect which method runs or with which flags.
 */
package app.project.window;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.quaderen.JavaIndexer;
import app.ui3.CharUtils;
import app.terminal.ui.SessionState;
import app.text.MutableSpannedText;
import app.ui.CloseScope;
import app.ui2.NodeTree;
import subscription.SubscriptionPlans;

import com.daltalin.project.ProjectWindow;
import com.daltalin.terminal.AbstractTerminalWindow;
import com.daltalin.terminal.TerminalWindow;
import com.daltalin.util.terminal.TerminalView;

/**
 * kind picks the branch. Any value outside 0 to 9, negatives included, reaches the text-rendering
 * default and its casts.
 */
public final class ActionContentLambda implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    /**
     * This holds the flags the caller was given. Every branch passes them on with bit 0 set,
     * through R.r_2.W: 6 becomes 7, while 7 stays 7.
     */
    public final int flags;

    /**
     * The parameters arrive in the order receiver, argument, flags, kind. For example,
     * ProjectPanel.menu builds new ActionContentLambda(this, nodeTree, i, 0) for its kind 0
     * restart.
     */
    public ActionContentLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.receiver = obj;
        this.argument = obj2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The same composer object goes to every target. Cases 5 to 7 and the default also cast it
        // to another composer type, so at runtime it must be an instance of that type as well.
        R.q_2 composer = (R.q_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            // Calls ProjectPanel.menu again with the same NodeTree it was first given. This is the
            // step that menu registers for itself.
            case 0:
                ProjectPanel projectPanel = (ProjectPanel) this.receiver;
                NodeTree nodeTree = (NodeTree) this.argument;
                int updateChangedFlags = R.r_2.W(this.flags | 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectPanel, "$tmp1_rcvr");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeTree, "$this_Menu");
                projectPanel.menu(nodeTree, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Calls ProjectWindow.backIcon with the captured CloseScope.
            case 1:
                ProjectWindow projectWindow = (ProjectWindow) this.receiver;
                CloseScope closeScope = (CloseScope) this.argument;
                int updateChangedFlags2 = R.r_2.W(this.flags | 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectWindow, "$tmp0_rcvr");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closeScope, "$this_Close");
                projectWindow.backIcon(closeScope, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // The callback is stored as a Function1 but cast to f7.c_2 before PlanList is called.
            // The object captured here must therefore be an f7.c_2 instance.
            case 2:
                SubscriptionPlans subscriptionPlans = (SubscriptionPlans) this.receiver;
                Function1 function1 = (Function1) this.argument;
                int updateChangedFlags3 = R.r_2.W(this.flags | 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionPlans, "$tmp0_rcvr");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$onClick");
                subscriptionPlans.PlanList((f7.c_2) function1, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            // Calls JavaIndexer.menu with the captured NodeTree.
            case 3:
                JavaIndexer javaIndexer = (JavaIndexer) this.receiver;
                NodeTree nodeTree2 = (NodeTree) this.argument;
                int updateChangedFlags4 = R.r_2.W(this.flags | 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(javaIndexer, "$tmp0_rcvr");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeTree2, "$this_Menu");
                javaIndexer.menu(nodeTree2, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            // Runs the same code as case 3, so kinds 3 and 4 behave the same way.
            case 4:
                JavaIndexer javaIndexer2 = (JavaIndexer) this.receiver;
                NodeTree nodeTree3 = (NodeTree) this.argument;
                int updateChangedFlags5 = R.r_2.W(this.flags | 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(javaIndexer2, "$tmp0_rcvr");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeTree3, "$this_Menu");
                javaIndexer2.menu(nodeTree3, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            // Cases 5 to 7 all target an AbstractTerminalWindow. They call renderTerminalView,
            // renderState and renderLayout in turn, each with the composer cast to
            // runtime.Composer.
            case 5:
                AbstractTerminalWindow abstractTerminalWindow = (AbstractTerminalWindow) this.receiver;
                TerminalView terminalView = (TerminalView) this.argument;
                int updateChangedFlags6 = R.r_2.W(this.flags | 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractTerminalWindow, "$tmp3_rcvr");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(terminalView, "$terminalView");
                abstractTerminalWindow.renderTerminalView(terminalView, (runtime.Composer) composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                AbstractTerminalWindow abstractTerminalWindow2 = (AbstractTerminalWindow) this.receiver;
                SessionState sessionState = (SessionState) this.argument;
                int updateChangedFlags7 = R.r_2.W(this.flags | 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractTerminalWindow2, "$tmp1_rcvr");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionState, "$state");
                abstractTerminalWindow2.renderState(sessionState, (runtime.Composer) composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                AbstractTerminalWindow abstractTerminalWindow3 = (AbstractTerminalWindow) this.receiver;
                B.b0_2 actionsScope = (B.b0_2) this.argument;
                int updateChangedFlags8 = R.r_2.W(this.flags | 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractTerminalWindow3, "$tmp0_rcvr");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionsScope, "$this_Actions");
                abstractTerminalWindow3.renderLayout(actionsScope, (runtime.Composer) composer, updateChangedFlags8);
                return Unit.INSTANCE;
            // Cases 8 and 9 target a TerminalWindow and pass the composer uncast. Case 8 calls
            // backIcon and case 9 calls renderLayout.
            case 8:
                TerminalWindow terminalWindow = (TerminalWindow) this.receiver;
                CloseScope closeScope2 = (CloseScope) this.argument;
                int updateChangedFlags9 = R.r_2.W(this.flags | 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(terminalWindow, "$tmp1_rcvr");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closeScope2, "$this_Close");
                terminalWindow.backIcon(closeScope2, composer, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                TerminalWindow terminalWindow2 = (TerminalWindow) this.receiver;
                B.b0_2 actionsScope2 = (B.b0_2) this.argument;
                int updateChangedFlags10 = R.r_2.W(this.flags | 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(terminalWindow2, "$tmp1_rcvr");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionsScope2, "$this_Actions");
                terminalWindow2.renderLayout(actionsScope2, composer, updateChangedFlags10);
                return Unit.INSTANCE;
            // The receiver here is the text and the argument is its content. The content is cast
            // to app.persistent.ActionKey and the composer to app.runtime.Composer for the static
            // CharUtils.renderText call.
            default:
                MutableSpannedText mutableSpannedText = (MutableSpannedText) this.receiver;
                Function2 function2 = (Function2) this.argument;
                int updateChangedFlags11 = R.r_2.W(this.flags | 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "$text");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "$content");
                CharUtils.renderText(mutableSpannedText, (app.persistent.ActionKey) function2, (app.runtime.Composer) composer, updateChangedFlags11);
                return Unit.INSTANCE;
        }
    }
}
