/*
 * Singleton Rule for the root, exposed as ROOT, whose key and toString are "Root".
 */
package app.dispatch;

public final class RootSpan extends Rule
{
    public static final RootSpan ROOT;
    
    @Override
    public String getKey() {
        return "Root";
    }
    
    /**
     * Any RootSpan equals any other, which matches the constant hash, so a second instance behaves
     * like ROOT.
     */
    public boolean equals(Object iObject0) {
        if (this == iObject0) {
            return true;
        }
        if (!(iObject0 instanceof RootSpan)) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        return 867098664;
    }
    
    public String toString() {
        return "Root";
    }
    
    static {
        ROOT = new RootSpan();
    }
}
