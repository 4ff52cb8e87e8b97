// Stand-in for com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails under the name
// the decompiled code uses: a the offer token, c the offer tags, and the pricing phases of the offer.
package P3;

import com.android.billingclient.api.ProductDetails;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public final class g_2 extends ProductDetails.SubscriptionOfferDetails {
    public final String a;
    public final ArrayList<String> c = new ArrayList<>();

    public g_2(JSONObject json) {
        super(json);
        this.a = json.optString("offerIdToken");
        JSONArray tags = json.optJSONArray("offerTags");
        if (tags != null) {
            for (int i = 0; i < tags.length(); i++) {
                c.add(tags.optString(i));
            }
        }
    }

    @Override
    public List<String> getOfferTags() {
        return c;
    }
}
