/*
 * Raw subtype of java.util.function.Supplier that ClearingSupplier, InstanceSupplier and
 * MemoizingSupplier implement.
 */
package functional;

import java.util.function.Supplier;

public interface Supplier2 extends Supplier {
}
