// Stand-in for the analytics SDK's consent types (Firebase measurement, not rebuilt) under the name the decompiled
// code uses.
package app.consent;

public enum ConsentPurpose {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
