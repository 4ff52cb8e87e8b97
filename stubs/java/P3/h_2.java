// Stand-in for com.android.billingclient.api.ProductDetails under the name the decompiled code uses,
// read from the store's JSON: b the JSON, c the product id, d the product type, f the SKU details
// token, g the serialized doc id, h the subscription offers (null for one-time products), a() the
// one-time purchase offer. The billing stand-in (P3.a_2) has no store, so it hands out none.
package P3;

import com.android.billingclient.api.ProductDetails;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import json.JsonWrapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class h_2 extends ProductDetails {
    public final JsonWrapper b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final List<g_2> h;
    private final OneTimeOffer oneTimeOffer;

    public h_2(String json) throws JSONException {
        this.b = new JsonWrapper(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializedDocid");
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            h = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                h.add(new g_2(offers.getJSONObject(i)));
            }
        } else {
            h = d.equals("subs") || d.equals("play_pass_subs") ? new ArrayList<>() : null;
        }
        JSONObject oneTime = b.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOffer = oneTime == null ? null : new OneTimeOffer(oneTime);
    }

    @Override
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return h == null ? null : Collections.unmodifiableList(h);
    }

    /** getOneTimePurchaseOfferDetails. */
    public OneTimeOffer a() {
        return oneTimeOffer;
    }

    /** ProductDetails.OneTimePurchaseOfferDetails: a is its offer token. */
    public static final class OneTimeOffer {
        public final String a;

        OneTimeOffer(JSONObject json) {
            this.a = json.optString("offerIdToken");
        }
    }
}
