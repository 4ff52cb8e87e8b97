/*
 * Lists the billing periods; each carries the lowercase string that PurchaseViewModel matches
 * against offer tags.
 */
package subscription;

public enum BillingPeriod {
    MONTHLY("monthly"),
    QUARTERLY("quarterly"),
    YEARLY("yearly");

    public final String value;

    BillingPeriod(String value) {
        this.value = value;
    }
}
