package results;

import com.daltalin.core.FileOpener;
import symbols.Symbol;

/**
 * One entry of a symbol search: the symbol and the context it opens in.
 */
public final class SearchResult {
    public final FileOpener context;
    public final Symbol symbol;

    public SearchResult(FileOpener context, Symbol symbol) {
        this.context = context;
        this.symbol = symbol;
    }
}
