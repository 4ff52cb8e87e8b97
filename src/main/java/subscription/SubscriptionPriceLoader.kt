/*
 * Queries Play Billing for the view model's subscription products one at a time. For each one it
 * saves the first-phase price of its monthly, quarterly and yearly offers through PriceStore, then
 * stores the fetched details on the view model. findPrice picks an offer by its tag and reads its
 * first pricing phase. A failed or empty query returns from loadPrices at once, which leaves
 * productDetails unchanged even though prices of earlier products may already be saved.
 */
package subscription

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

class SubscriptionPriceLoader {

    companion object {
        suspend fun loadPrices(self: PurchaseViewModel) {
            self.productDetails = self.skus.map { sku ->
                val productDetails = QueryProductDetailsParams.Product.newBuilder().run {
                    setProductId(sku as String)
                    setProductType(BillingClient.ProductType.SUBS)
                    build()
                }.let {
                    QueryProductDetailsParams.newBuilder().setProductList(listOf(it)).build()
                }.let {
                    self.billingClient.queryProductDetails(it)
                }.let { result ->
                    // Stop without storing anything when the query fails
                    if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
                    result.productDetailsList?.firstOrNull()
                } ?: return
                // Each period is looked up separately; when a product has no offer tagged for that
                // period, PriceStore is not called for it.
                findPrice(productDetails, BillingPeriod.MONTHLY)?.let {
                    PriceStore.savePrice(
                        self.application,
                        BillingPeriod.MONTHLY,
                        it
                    )
                }
                findPrice(productDetails, BillingPeriod.QUARTERLY)?.let {
                    PriceStore.savePrice(
                        self.application,
                        BillingPeriod.QUARTERLY,
                        it
                    )
                }
                findPrice(productDetails, BillingPeriod.YEARLY)?.let {
                    PriceStore.savePrice(
                        self.application,
                        BillingPeriod.YEARLY,
                        it
                    )
                }
                productDetails
            }
        }

        private fun findPrice(
            product: ProductDetails,
            targetPeriod: BillingPeriod
        ): Price? {
            // The first offer whose tags contain the period value wins, and later matching offers
            // are ignored.
            val offer = product.subscriptionOfferDetails?.firstOrNull { offer ->
                offer.offerTags.contains(targetPeriod.value)
            } ?: return null

            // Only the first pricing phase is read; an offer with no phases yields null.
            val pricePhase = offer.pricingPhases
                ?.pricingPhaseList
                ?.firstOrNull()
                ?: return null

            return Price(
                pricePhase.priceAmountMicros,
                pricePhase.formattedPrice,
                pricePhase.priceCurrencyCode
            )
        }
    }
}
