package results;

import symbols.RootSymbol;
import symbols.Symbol;

/**
 * Order of symbol search results: top-level symbols first, then the rest by their text.
 */
public final class ResultOrder implements java.util.Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        boolean rootA = a instanceof RootSymbol;
        boolean rootB = b instanceof RootSymbol;
        if (rootA != rootB) {
            return rootA ? -1 : 1;
        }
        return String.valueOf((Symbol) a).compareTo(String.valueOf((Symbol) b));
    }
}
