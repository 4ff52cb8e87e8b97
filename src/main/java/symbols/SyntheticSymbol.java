package symbols;

/**
 * A symbol the compiler generated; search leaves these out.
 */
public interface SyntheticSymbol extends Symbol {
}
