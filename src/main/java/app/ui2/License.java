/*
 * Describes a license entry by display title and path, and equality requires both to match.
 * Intrinsics.areEqual makes two null titles equal. ConnectionReaderTask in mode 0 hands instances
 * of this class to its function, and LicenseTitleComparator orders them.
 */
package app.ui2;

import R.m_2;

/**
 * title may be null, only path is checked, and hashCode treats a null title as hash 0.
 */
public final class License {
    public final String title;
    public final String path;

    public License(String title, String path) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");

        this.title = title;
        this.path = path;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof License)) {
            return false;
        } else {
            License that2 = (License)that;
            String that3 = that2.title;

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that3)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.path, that2.path)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computed as titleHash * 31 + pathHash. For example, a null title with path "a" gives 0 *
        // 31 + 97 = 97.
        return this.path.hashCode() + ((this.title == null ? 0 : this.title.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return m_2.v(new StringBuilder("License(title=").append(this.title).append(", path="), this.path, ')');
    }
}
