// Stand-in for billing-ktx's BillingClientKotlin.kt (Play Billing, not served): the suspend form of the
// product-details query and its result. It suspends until the client's listener answers.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

import P3.BillingResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    suspendCoroutine { continuation ->
        queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            continuation.resume(ProductDetailsResult(billingResult, productDetailsList))
        }
    }
