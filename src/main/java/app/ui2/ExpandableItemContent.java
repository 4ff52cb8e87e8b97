/*
 * Builds one list row for a TreeNode inside the scope passed to f. The row modifier attaches
 * node.onClick, and an element sized 40 × count comes first. P.s0_2.g then receives a click action
 * and a ComposeUiContent for the node, and node.content is rendered last. The click action is a
 * DeferredAction over the node and the two stored transforms. It is stored through content.g0 and
 * reused from content.K() until the checks on node or on either transform report true.
 */
package app.ui2;

import text.span.DeferredAction;
import app.ui.ComposeUiContent;

public final class ExpandableItemContent implements f7.f {
    public final TreeNode node;
    public final int count;
    public final f7.c_2 expandTransform;
    public final f7.c_2 collapseTransform;

    public ExpandableItemContent(TreeNode node, int count, StateUpdater clickable, StateUpdater changed) {
        this.node = node;
        this.count = count;
        // The expand and collapse transforms are kept as f7.c_2 but are cast back to
        // StateUpdater when the click action is built.
        this.expandTransform = clickable;
        this.collapseTransform = changed;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        C.c_2 lazyListScope = (C.c_2) scopeArg;
        R.q_2 content = (R.q_2) composerArg;
        int i = ((Number) changedArg).intValue();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$item");
        // A changed value with bit 4 set and bit 0 clear takes the short path when content.B()
        // also returns true: content.P() is called and no row is emitted. For example, 0x12 & 0x11
        // is 0x10. Values such as 0x11 or 0x01 always go on to build the row.
        if ((i & 0x11) == 16 && content.B()) {
            content.P();
        } else {
            e0.m_2 modifier = e0.m_2.b;
            e0.p_2 fillMax = androidx.compose.foundation.layout.c_2.a;
            e0.p_2 clip = androidx.compose.foundation.a_2.e(modifier, node.onClick);
            e0.p_2 modifier2 = androidx.compose.foundation.layout.b_2.i(clip.g(fillMax), 0.0f, 5, 1);
            e0.f verticalAlignment = e0.b_2.G;
            content.V(693286680);
            x0.H_2 alignment = B.a0.a(B.i.a, verticalAlignment, content);
            content.V(-1323940314);
            int measurable = content.P;
            R.i0_2 product = content.p();
            z0.n_2 constructor = z0.i.b;
            Z.a_2 modifierContent = x0.V_2.i(modifier2);
            // If content.a is not an R.d_2, R.r_2.I() runs and `throw null` then raises a
            // NullPointerException. The code below therefore runs only when content.a is an R.d_2.
            if (!(content.a instanceof R.d_2)) {
                R.r_2.I();
                throw null;
            }
            content.Y();
            // content.O chooses between o(constructor) and j0(). The same flag also forces the
            // s2.t_2.v call below, even when K() already equals measurable.
            if (content.O) {
                content.o(constructor);
            } else {
                content.j0();
            }
            R.r_2.U(content, z0.i.f, alignment);
            R.r_2.U(content, z0.i.e, product);
            z0.h_2 keyHashSetter = z0.i.i;
            if (content.O || !kotlin.jvm.internal.Intrinsics.areEqual(content.K(), measurable)) {
                s2.t_2.v(measurable, content, measurable, keyHashSetter);
            }
            s2.t_2.w(0, modifierContent, new R.z0_2(content), content, 2058660585);
            content.V(-1384842189);
            // Indent the row by 40 per level
            if (count > 0) {
                s0.c_2.f(content, androidx.compose.foundation.layout.c_2.l(modifier, (float) 40 * count));
            }
            content.t(false);
            // The value is 1.0f when node.children is non-empty and 0.0f for a leaf.
            e0.p_2 fillWidth = Q5.b_2.A(modifier, !node.children.isEmpty() ? 1.0f : 0.0f);
            content.V(-1384834604);
            boolean param = content.i(node);
            param |= content.g(expandTransform);
            // The checks are joined with a non-short-circuit |, so all three calls run every time,
            // even after one has returned true.
            boolean menuManager = param | content.g(collapseTransform);
            Object method = content.K();
            // A new DeferredAction (tag 5) is made and stored only when a check reported true or
            // K() returned R.l_2.a. Otherwise the object already stored is reused, and the cast
            // below depends on that object being a Function0.
            if (menuManager || method == R.l_2.a) {
                method = new DeferredAction(node, (StateUpdater) expandTransform, (StateUpdater) collapseTransform, 5);
                content.g0(method);
            }
            kotlin.jvm.functions.Function0 coordinate = (kotlin.jvm.functions.Function0) method;
            content.t(false);
            // The row modifier carries node.onClick, while this element gets the DeferredAction
            // and the fillWidth modifier, so the two clicks run different actions.
            P.s0_2.g(coordinate, fillWidth, false, null, null, Z.f.b(content, 23906531, new ComposeUiContent(1, node)), content, 196608, 28);
            Integer changedFlags = 0;
            // The node's own content is rendered with changed flags 0, after the element above and
            // inside the same row.
            node.content.h(content, changedFlags);
            content.t(false);
            content.t(true);
            content.t(false);
            content.t(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
