package ui;

/**
 * Content of a button as two lines of text, first above second; kind tells the callers apart.
 * Kind 14: a subscription plan's button, its price per month over the period and billed total.
 */
public final class LabelLambda implements f7.f {
    public final String first;
    public final int kind;
    public final String second;

    public LabelLambda(String first, int kind, String second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        int changed = (Integer) changedArg;
        // Bits 0x11 equal to 16: the caller's content is unchanged, so the group may be skipped.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
            return kotlin.Unit.INSTANCE;
        }
        P.f3_2.b(first, e0.m_2.b, 0L, T4.h_2.H(16), null, M0.k_2.C, null, 0L, null, null, T4.h_2.H(20), 0, false, 0, 0,
                null, null, composer, 48, 6, 130004);
        P.f3_2.b(second, e0.m_2.b, 0L, T4.h_2.H(12), null, null, null, 0L, null, null, T4.h_2.H(15), 0, false, 0, 0,
                null, null, composer, 48, 6, 130036);
        return kotlin.Unit.INSTANCE;
    }
}
