// Stand-in for com.android.billingclient.api.Purchase (Play Billing, not served): a purchase as the
// store's JSON describes it. The billing stand-in hands out none unless a test adds one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import json.JsonWrapper;
import org.json.JSONArray;
import org.json.JSONException;

public class Purchase {
    public final JsonWrapper c;

    public Purchase(String jsonPurchaseInfo) throws JSONException {
        this.c = new JsonWrapper(jsonPurchaseInfo);
    }

    /** getProducts: the product ids this purchase covers. */
    public List<String> a() {
        List<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    /** The product type of this purchase: "subs" or "inapp", as the test that made it said. */
    public String productType() {
        return c.optString("productType", "inapp");
    }
}
