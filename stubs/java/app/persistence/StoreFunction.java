// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
// (Google's transport runtime, not served) under the name the decompiled code uses: a step run on the
// event store's database or on a cursor of it.
package app.persistence;

public interface StoreFunction {
    Object apply(Object input);
}
