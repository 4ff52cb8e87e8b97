package symbols;

/**
 * A symbol shown by code navigation and search; flags() holds its access flags (bit 1: public).
 */
public interface Symbol {
    int flags();
}
