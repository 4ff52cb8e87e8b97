/*
 * Wraps a ProjectWindow and the caller's flags so that one of three window methods can be called
 * later. Kind 0 calls content, kind 1 calls bottomBar and any other value calls topBar. Each call
 * passes the stored flags with bit 0 set through R.r_2.W, and the int in the second invoke
 * argument does not change them.
 */
package app.project.window;

import com.daltalin.project.ProjectWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProjectWindowContent implements Function2 {
    public final int kind;
    public final int flags;
    public final ProjectWindow window;

    /**
     * The parameters arrive in the order window, flags, kind, which differs from the order of the
     * fields.
     */
    public ProjectWindowContent(ProjectWindow projectWindow, int i, int i2) {
        this.kind = i2;
        this.window = projectWindow;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        R.q_2 composer = (R.q_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                ProjectWindow projectWindow = this.window;
                int i2 = this.flags;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectWindow, "$tmp6_rcvr");
                // Example: stored flags of 4 become 5 before R.r_2.W, and flags of 5 stay 5.
                projectWindow.content(composer, R.r_2.W(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                ProjectWindow projectWindow2 = this.window;
                int i3 = this.flags;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectWindow2, "$tmp0_rcvr");
                projectWindow2.bottomBar(composer, R.r_2.W(i3 | 1));
                return Unit.INSTANCE;
            default:
                ProjectWindow projectWindow3 = this.window;
                int i4 = this.flags;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectWindow3, "$tmp0_rcvr");
                projectWindow3.topBar(composer, R.r_2.W(i4 | 1));
                return Unit.INSTANCE;
        }
    }
}
