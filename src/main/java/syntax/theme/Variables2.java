/*
 * Immutable value holder for the extern, global and local variable text styles, with equality,
 * hashing and a text form over all three.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import common.HashUtil;

public final class Variables2 {
    public final TextStyle extern;
    public final TextStyle global;
    public final TextStyle local;

    public Variables2(TextStyle extern, TextStyle global, TextStyle local) {
        super();
        this.extern = extern;
        this.global = global;
        this.local = local;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Variables2)) return false;

        Variables2 that = (Variables2) other;
        if (!Intrinsics.areEqual(this.extern, that.extern)) return false;
        if (!Intrinsics.areEqual(this.global, that.global)) return false;
        return Intrinsics.areEqual(this.local, that.local);
    }

    /**
     * extern's hash times 31 is combined with global through HashUtil.addHash, then local's hash
     * is added. extern and local must be non-null.
     */
    @Override
    public final int hashCode() {
        int result = this.extern.hashCode() * 31;
        result = HashUtil.addHash(this.global, result, 31);
        return result + this.local.hashCode();
    }

    /**
     * The output is labelled Variables, not Variables2.
     */
    @Override
    public final String toString() {
        return "Variables(extern=" + this.extern + ", global=" + this.global + ", local=" + this.local + ")";
    }
}
