/*
 * Packs a caret offset and its Affinity into one int with static helpers, and reads both back.
 * TextIndex wraps such an int with value semantics. For offsets 0 and above, absolute and
 * affinityOf recover exactly what withAffinity packed. equals and hashCode use the raw packed int,
 * so the same offset with different affinities compares unequal.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

/**
 * Packs a text offset and its affinity into one int: non-negative values are upstream, negated
 * values downstream, with {@link Integer#MIN_VALUE} standing for a downstream 0.
 */
public final class TextIndex {
    public final int index;

    public TextIndex(int index) {
        this.index = index;
    }

    /**
     * Bit 1 of the mask keeps the packed offset and bit 2 keeps the packed affinity. Example:
     * packed -5 with mask 3 gives offset 5, DOWNSTREAM, and repacks to -5.
     */
    public static int adjust$default(int packed, int offset, Affinity affinity, int mask) {
        if ((mask & 1) != 0) {
            offset = absolute(packed);
        }
        if ((mask & 2) != 0) {
            affinity = affinityOf(packed);
        }
        Intrinsics.checkNotNullParameter(affinity, "affinity");
        return withAffinity(offset, affinity);
    }

    public static final boolean equalsImpl0(int first, int second) {
        return first == second;
    }

    public static String toStringImpl(int packed) {
        return "TextIndex(index=" + absolute(packed) + ", affinity=" + affinityOf(packed) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsImpl(this.index, obj);
    }

    @Override
    public final int hashCode() {
        return this.index;
    }

    @Override
    public final String toString() {
        return toStringImpl(this.index);
    }

    public static int withAffinity(int offset, Affinity affinity) {
        Intrinsics.checkNotNullParameter(affinity, "affinity");
        // Negative offsets are rejected because the sign carries the affinity.
        if (offset < 0) {
            throw new IllegalArgumentException((offset + " is negative").toString());
        }
        int ordinal = affinity.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Zero cannot be negated, so a downstream 0 becomes MIN_VALUE; downstream 7
                // becomes -7.
                if (offset == 0) {
                    offset = Integer.MIN_VALUE;
                } else {
                    offset = -offset;
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return offset;
    }

    public static final int absolute(int packed) {
        if (packed < 0) {
            // MIN_VALUE is checked first because negating it overflows back to MIN_VALUE.
            if (packed == Integer.MIN_VALUE) {
                return 0;
            }
            return -packed;
        }
        return packed;
    }

    public static final Affinity affinityOf(int packed) {
        // 0 counts as upstream; a downstream 0 is stored as MIN_VALUE, which is negative.
        if (packed >= 0) {
            return Affinity.UPSTREAM;
        }
        return Affinity.DOWNSTREAM;
    }

    public static boolean equalsImpl(int packed, Object obj) {
        if (!(obj instanceof TextIndex)) {
            return false;
        }
        // Compares the packed ints, so affinity is part of equality.
        return packed == ((TextIndex) obj).index;
    }
}
