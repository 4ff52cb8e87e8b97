/*
 * Pairs the background and block TextStyle values as a value object whose equals, hashCode and
 * toString read both fields in the same order.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Immutable group of theme styles, compared field by field.
 */
public final class BlockSpan {

    public final TextStyle background;
    public final TextStyle block;

    public BlockSpan(TextStyle background, TextStyle block) {
        this.background = background;
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlockSpan)) return false;
        BlockSpan that = (BlockSpan) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to TextStyle.equals,
        // so a missing style matches only another missing one.
        if (!Intrinsics.areEqual(background, that.background)) return false;
        if (!Intrinsics.areEqual(block, that.block)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 × hash(background) + hash(block), with null counted as 0. Equal pairs get
        // equal hashes as long as TextStyle's hashCode agrees with its equals.
        int result = Objects.hashCode(background);
        result = result * 31 + Objects.hashCode(block);
        return result;
    }

    @Override
    public String toString() {
        return "BlockSpan(" + "background=" + background + ", " + "block=" + block + ')';
    }
}
