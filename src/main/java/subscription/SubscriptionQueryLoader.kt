/*
 * Fetches product details for every sku of the view model when they are not yet cached, then
 * navigates on. Queries run one sku at a time. The first failed query or empty result sets
 * cancelState to a string resource and returns before navigating, leaving productDetails null.
 */
package subscription

import app.ui2.ProgressState
import app.ui2.ScreenNavigator
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

suspend fun ProgressState.loadSubscriptionQueries(
    billing: PurchaseViewModel,
    navigator: ScreenNavigator
) {
    // Cached details skip all queries, so a later call only navigates.
    if (billing.productDetails == null) {
        billing.productDetails = billing.skus.map { sku ->
            val product = QueryProductDetailsParams.Product.newBuilder().run {
                setProductId(sku as String)
                setProductType(BillingClient.ProductType.SUBS)
                build()
            }.let {
                QueryProductDetailsParams.newBuilder().setProductList(listOf(it)).build()
            }
            val productDetailsResult = billing.billingClient.queryProductDetails(product)
            if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                productDetailsResult.productDetailsList != null
            ) {
                val productDetails = productDetailsResult.productDetailsList?.firstOrNull()
                if (productDetails != null) {
                    productDetails
                } else {
                    // This return leaves the whole function, not just the map lambda, because map
                    // is inline.
                    cancelState.value = context.getString(2131886329)
                    return
                }
            } else {
                cancelState.value = context.getString(2131886329)
                return
            }
        }
    }
    navigator.navigateToScreen(false)
}
