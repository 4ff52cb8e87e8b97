// Stand-in for com.android.billingclient.api.ProductDetails (Play Billing, not served): the type the Kotlin
// files read; P3.h_2 (the details read from the store's JSON) extends it, P3.g_2 its subscription offers.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Unlike Play Billing's final ProductDetails, which reads its own subscription offers from the
 * product's JSON, this stub is abstract and leaves the offer list and each offer's tags for a
 * subclass to supply.
 */
public abstract class ProductDetails {
    /** The subscription offers; null for a one-time product. */
    public abstract List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

    /** ProductDetails.SubscriptionOfferDetails. */
    public abstract static class SubscriptionOfferDetails {
        private final PricingPhases pricingPhases;

        protected SubscriptionOfferDetails(JSONObject json) {
            JSONArray phases = json.optJSONArray("pricingPhases");
            this.pricingPhases = new PricingPhases(phases == null ? new JSONArray() : phases);
        }

        public abstract List<String> getOfferTags();

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    /** ProductDetails.PricingPhases. */
    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList = new ArrayList<>();

        PricingPhases(JSONArray phases) {
            for (int i = 0; i < phases.length(); i++) {
                JSONObject phase = phases.optJSONObject(i);
                if (phase != null) {
                    pricingPhaseList.add(new PricingPhase(phase));
                }
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    /** ProductDetails.PricingPhase. */
    public static final class PricingPhase {
        private final long priceAmountMicros;
        private final String formattedPrice;
        private final String priceCurrencyCode;

        PricingPhase(JSONObject json) {
            this.priceAmountMicros = json.optLong("priceAmountMicros");
            this.formattedPrice = json.optString("formattedPrice");
            this.priceCurrencyCode = json.optString("priceCurrencyCode");
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
