package subscription;

/**
 * Progress of a purchase started from the paywall, in the order PaywallScreen2 reads the ordinals:
 * in progress, done, cancelled by the user, failed.
 */
public enum PunctuationStyles {
    PURCHASING,
    PURCHASED,
    CANCELED,
    FAILED
}
