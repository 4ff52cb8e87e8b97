package symbols;

/**
 * A symbol at the top of its file (not declared inside another); search lists these even when they
 * are not public.
 */
public interface RootSymbol extends Symbol {
}
