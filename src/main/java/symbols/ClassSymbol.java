package symbols;

import java.util.List;

/**
 * A class symbol; members() lists the symbols it declares.
 */
public interface ClassSymbol extends Symbol {
    List<Symbol> members();
}
