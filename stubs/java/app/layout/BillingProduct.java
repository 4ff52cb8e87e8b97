// Stand-in for Compose's TextLayoutResultProxy (Compose for Android is not served) under the name the decompiled code
// uses: layout is null until the text is laid out.
package app.layout;

public interface BillingProduct {
    Object layout();
}
