/*
 * Immutable price value made of a display string, the amount in millionths of a currency unit as a
 * long, and a currency code. Equality and hashing cover all three fields.
 */
package subscription;

public final class Price {
    public final String amount;
    public final long amountMicros;
    public final String currency;

    /**
     * amount and currency go through g7.j_2.f before super(). amountMicros is stored as given,
     * including zero or negative values.
     */
    public Price(final long amountMicros, final String amount, final String currency) {
        g7.j_2.f("amount", amount);
        g7.j_2.f("currency", currency);
        super();
        this.amount = amount;
        this.amountMicros = amountMicros;
        this.currency = currency;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Price)) {
            return false;
        }
        final Price $this$equals = (Price) other;
        if (!g7.j_2.a(this.amount, $this$equals.amount)) {
            return false;
        }
        if (this.amountMicros != $this$equals.amountMicros) {
            return false;
        }
        if (!g7.j_2.a(this.currency, $this$equals.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int result = this.amount.hashCode();
        final long micros = this.amountMicros;
        // The long is folded by xor-ing its high and low 32 bits. For 3000000 the high half is 0,
        // so the fold contributes 3000000 itself.
        return (result * 31 + (int) (micros ^ micros >>> 32)) * 31 + this.currency.hashCode();
    }

    @Override
    public final String toString() {
        return R.m_2.v(new StringBuilder("Price(amount=").append(this.amount).append(", amountMicros=").append(this.amountMicros).append(", currency="), this.currency, ')');
    }
}
