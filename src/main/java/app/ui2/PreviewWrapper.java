/*
 * Composable wrapper that forwards to an inner f7.e_2 with changed flags 0. It calls composer.P()
 * instead when the low two bits of the incoming flags equal 2 and composer.B() returns true.
 */
package app.ui2;

public final class PreviewWrapper implements f7.e_2 {
    public final int kind;
    public final f7.e_2 content;

    public PreviewWrapper(f7.e_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        int i = ((Number) changedArg).intValue();
        switch (kind) {
            case 0: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Only kind 0 checks content for null before calling it. The other kinds call
                    // it directly and throw NullPointerException on a null content.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(content);
                    // The inner content gets 0, not the incoming i. Since 0 & 3 is 0, a content
                    // that uses the same skip check never skips on this call.
                    content.h(composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Kinds 1 through the default do the same work and differ only in their kind
                    // number.
                    Integer num = 0;
                    content.h(composer, num);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Integer num = 0;
                    content.h(composer, num);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Integer num = 0;
                    content.h(composer, num);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Integer num = 0;
                    content.h(composer, num);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
