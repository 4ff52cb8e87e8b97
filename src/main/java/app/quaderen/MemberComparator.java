/*
 * Orders MemberNode values by their getName() strings alone, delegating the comparison to
 * ArchiveSearch.compareNames; member kind plays no part.
 */
package app.quaderen;

import java.util.Comparator;
import app.index.MemberNode;
import app.search.ArchiveSearch;

public final class MemberComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ArchiveSearch.compareNames(((MemberNode) o).getName(), ((MemberNode) o1).getName());
    }
}
