/*
 * Holds the state for a subscription purchase and turns the selected billing period into a
 * purchase launch. The constructor stores its inputs, creates three D_2 holders and a billing
 * client wired to a BillingUpdateListener, then starts connecting at once. launchBillingFlow reads
 * the selected BillingPeriod and uses its value as an offer tag to pick a product and offer from
 * productDetails. It checks them, packs them into flow parameters and marks the purchase as
 * PURCHASING. It then runs the client's launch checks inline, ending either by starting
 * ProxyBillingActivity with the returned buy intent or by reporting a result through client.h and
 * client.e.
 */
package subscription;

import E.N;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.D_2;
import androidx.lifecycle.W_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.play_billing.B0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The D_2 fields are the shared state: the constructor creates them, startConnection writes
 * connectionState, and launchBillingFlow reads selectedPlan and writes purchaseState.
 */
public final class PurchaseViewModel extends W_2 {
    public final Application application;
    public final List skus;
    public final List features;
    /**
     * Created with 0 and set to ConnectionState.CONNECTING by every startConnection call.
     */
    public final D_2 connectionState;
    /**
     * Expected to hold a BillingPeriod, since launchBillingFlow casts its value. A value equal to
     * D_2.k, or a null, is read as no selection and makes the launch throw.
     */
    public final D_2 selectedPlan;
    /**
     * Set to PunctuationStyles.PURCHASING after the product and offer checks pass but before the
     * client checks, so it keeps that value even when the client then rejects the launch.
     */
    public final D_2 purchaseState;
    /**
     * Not set in the constructor. launchBillingFlow iterates this list directly, so it must hold
     * the loaded product details before a purchase is started.
     */
    public List productDetails;
    /**
     * One client built in the constructor. startConnection and every launch go through this same
     * instance, and launchBillingFlow reads its flags (a(), i, k, l, m, n, o, p, u) to decide
     * which path a launch takes.
     */
    public final P3.a_2 billingClient;

    /**
     * Order matters here: the holders and the client must exist before startConnection runs,
     * because that call writes connectionState and calls billingClient.c.
     */
    public PurchaseViewModel(Application application, List skus, List features) {
        g7.j_2.f("application", application);
        g7.j_2.f("sku", skus);
        g7.j_2.f("features", features);
        super();
        this.application = application;
        this.skus = skus;
        this.features = features;
        this.connectionState = new D_2(0);
        this.selectedPlan = new D_2();
        this.purchaseState = new D_2();
        // The update listener is given this instance before the constructor finishes, and the
        // client is built with it so the listener is fixed for the client's whole life.
        BillingUpdateListener listener = new BillingUpdateListener(this);
        X5.c_2 taskRunner = new X5.c_2(9);
        this.billingClient = new P3.a_2(taskRunner, application, listener);
        // Connecting begins as soon as the object exists, so callers need no separate start call.
        startConnection();
    }

    /**
     * Throws IllegalStateException when no plan is selected or no offer with the tag is found, and
     * NoSuchElementException when no product has the tag. An empty offer token or mismatched
     * products give IllegalArgumentException. Once checks pass, client-side failures are reported
     * through client.h and client.e rather than thrown. A successful start opens
     * ProxyBillingActivity from the given activity.
     */
    public final void launchBillingFlow(Activity activity) {
        Object value = this.selectedPlan.e;
        // A value identical to D_2.k counts as nothing selected and becomes null, which leads to
        // the final throw.
        BillingPeriod billingPeriod = (BillingPeriod) (value == D_2.k ? null : value);
        if (billingPeriod != null) {
            // The enum's string is the tag to find. For example, YEARLY searches for offers tagged
            // yearly.
            String offerTag = billingPeriod.value;
            if (offerTag != null) {
                List products = this.productDetails;
                g7.j_2.c(products);
                // Find the first product that has an offer carrying the selected tag.
                for (P3.h_2 productDetails : (List<P3.h_2>) products) {
                    // Products with a null offer list are skipped and can never be chosen.
                    Iterable offers = productDetails.h;
                    if (offers != null) {
                        // tags is rebuilt for each product as the union of the tags of all its
                        // offers, so a product matches if any one of its offers carries the tag.
                        ArrayList tags = new ArrayList<>();
                        for (P3.g_2 offer : (Iterable<P3.g_2>) offers) {
                            ArrayList offerTags = offer.c;
                            g7.j_2.e("getOfferTags(...)", offerTags);
                            S6.w_2.M0(tags, offerTags);
                        }
                        // The first product whose offers carry the tag wins. If no product
                        // matches, the loop ends and NoSuchElementException is thrown below.
                        if (tags.contains(offerTag)) {
                            List allProducts = this.productDetails;
                            if (allProducts != null) {
                                // All offers of all products are flattened in product order, with
                                // a null offer list counting as S6.y_2.f. The first offer carrying
                                // the tag is then picked.
                                ArrayList allOffers = new ArrayList<>();
                                for (P3.h_2 item : (Iterable<P3.h_2>) allProducts) {
                                    Object itemOffers = item.h;
                                    if (itemOffers == null) {
                                        itemOffers = S6.y_2.f;
                                    }
                                    S6.w_2.M0(allOffers, (Iterable) itemOffers);
                                }
                                Iterator offerIterator = allOffers.iterator();
                                Object candidate;
                                do {
                                    if (!offerIterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = offerIterator.next();
                                } while (!((P3.g_2) candidate).c.contains(offerTag));
                                // Earlier products had no offer with the tag, so the first match
                                // in the flattened list belongs to productDetails itself. Example:
                                // products A (monthly) and B (quarterly, yearly) with tag yearly
                                // flatten to offers [A1, B1, B2], so B is the product and B2 the
                                // offer.
                                P3.g_2 productOffer = (P3.g_2) candidate;
                                if (productOffer != null) {
                                    I1_2 paramsBuilder = new I1_2(8);
                                    paramsBuilder.B = productDetails;
                                    // A non-null a() with a non-null a field seeds C first, but
                                    // the offer token set just below always overwrites C.
                                    if (productDetails.a() != null) {
                                        productDetails.a().getClass();
                                        String oneTimeToken = productDetails.a().a;
                                        if (oneTimeToken != null) {
                                            paramsBuilder.C = oneTimeToken;
                                        }
                                    }
                                    String offerToken = productOffer.a;
                                    // A null or empty offer token stops the launch here, before
                                    // purchaseState changes.
                                    if (TextUtils.isEmpty(offerToken)) {
                                        throw new IllegalArgumentException("offerToken can not be empty");
                                    }
                                    paramsBuilder.C = offerToken;
                                    P3.h_2 builderDetails = (P3.h_2) paramsBuilder.B;
                                    // B was set from productDetails above, and the empty-token
                                    // check has already run, so these two checks only repeat
                                    // earlier rules.
                                    if (builderDetails == null) {
                                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                                    }
                                    if (builderDetails.h != null && offerToken == null) {
                                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                                    }
                                    List paramsList = s0.c_2.I(new P3.c_2(paramsBuilder));
                                    // The params are copied into a new ArrayList, so the checks
                                    // and later reads work on a list this method built.
                                    ArrayList paramsCopy = new ArrayList<>(paramsList);
                                    boolean hasProducts = !paramsCopy.isEmpty();
                                    // An empty list is rejected here, so get(0) below always has
                                    // an element.
                                    if (!hasProducts) {
                                        throw new IllegalArgumentException("Details of the products must be provided.");
                                    }
                                    P3.c_2 firstParams = (P3.c_2) paramsCopy.get(0);
                                    // Every entry after the first must have the first entry's
                                    // product type (a.d) unless its own type is play_pass_subs.
                                    // Index 0 is only checked for null.
                                    for (int index = 0; index < paramsCopy.size(); index++) {
                                        P3.c_2 params = (P3.c_2) paramsCopy.get(index);
                                        if (params == null) {
                                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                        }
                                        if (index != 0) {
                                            P3.h_2 details = params.a;
                                            if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                                                throw new IllegalArgumentException("All products should have same ProductType.");
                                            }
                                        }
                                    }
                                    // The first entry's packageName, read with an empty default,
                                    // is the reference. Every entry must match it unless either
                                    // side has type play_pass_subs, and the first entry matches
                                    // itself.
                                    String packageName = firstParams.a.b.q("packageName", "");
                                    for (P3.c_2 params : (ArrayList<P3.c_2>) paramsCopy) {
                                        if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                                                && !packageName.equals(params.a.b.q("packageName", ""))) {
                                            throw new IllegalArgumentException("All products must have the same package name.");
                                        }
                                    }
                                    L7.e_2 flowParams = new L7.e_2();
                                    // a_3 is true whenever the first product has a non-empty
                                    // package name. It later counts as an extra parameter, so such
                                    // a launch needs client.k.
                                    flowParams.a_3 = hasProducts && !((P3.c_2) paramsCopy.get(0)).a.b.q("packageName", "").isEmpty();
                                    flowParams.c = null;
                                    flowParams.d = null;
                                    // TextUtils.isEmpty(null) returns true, so hasOldSku is 0 and
                                    // hasExternalId is false, and the check below does not throw.
                                    int hasOldSku = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                                    boolean hasExternalId = !TextUtils.isEmpty(null);
                                    if (hasOldSku != 0 && hasExternalId) {
                                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                    }
                                    // The update parameters carry no old purchase token (c), a
                                    // proration value of 0 (b) and no external transaction id (d),
                                    // so the bundle later gets none of those three keys.
                                    N updateParams = new N('\0', 4);
                                    updateParams.c = null;
                                    updateParams.b = 0;
                                    updateParams.d = null;
                                    flowParams.e = updateParams;
                                    // g stays empty, which leaves oldSkus empty further down and
                                    // sends the bundle building through the branch that reads
                                    // flowParams.f.
                                    flowParams.g = new ArrayList<>();
                                    flowParams.b = false;
                                    // f holds the checked params; the launch reads the product id,
                                    // type and per-entry tokens from it.
                                    flowParams.f = com.google.android.gms.internal.play_billing.e_2.B(paramsCopy);
                                    // The state changes here, before any client check, so a
                                    // rejected launch still leaves PURCHASING in place.
                                    this.purchaseState.i(PunctuationStyles.PURCHASING);
                                    P3.a_2 client = this.billingClient;
                                    // Without client.d or its C field, only event 12 with P3.t_2.q
                                    // goes to client.h. client.e is not called on this path, and
                                    // the method returns.
                                    if (client.d != null && (P3.k_2) client.d.C != null) {
                                        P3.d_2 result;
                                        // The labeled blocks route each failure. Paths that set
                                        // event jump to client.h(event). Paths that set eventCode
                                        // log at the end of launchFailed. Both then reach
                                        // client.e(result). Success, and the returns inside the
                                        // try, leave the method directly.
                                        dispatch: {
                                            B0 event;
                                            logEvent: {
                                                // When client.a() is false, nothing is launched; the
                                                // result is P3.t_2.j with event code 2.
                                                if (!client.a()) {
                                                    result = P3.t_2.j;
                                                    event = P3.r_2.a(2, 2, result);
                                                } else {
                                                    ArrayList oldSkus = new ArrayList<>();
                                                    oldSkus.addAll((ArrayList) flowParams.g);
                                                    com.google.android.gms.internal.play_billing.e_2 productParams = (com.google.android.gms.internal.play_billing.e_2) flowParams.f;
                                                    Iterator skuIterator = oldSkus.iterator();
                                                    b6.u_2.x(skuIterator.hasNext() ? skuIterator.next() : null);
                                                    com.google.android.gms.internal.play_billing.c_2 paramsIterator = (com.google.android.gms.internal.play_billing.c_2) productParams.iterator();
                                                    P3.c_2 firstProductParams = (P3.c_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                                                    // The first entry supplies the product id (c) and
                                                    // type (d) used for the subscription check, the
                                                    // bundle and the launch task.
                                                    P3.h_2 firstDetails = firstProductParams.a;
                                                    String productId = firstDetails.c;
                                                    String productType = firstDetails.d;
                                                    // A subs product goes on only when client.i is set.
                                                    // Otherwise the result is P3.t_2.l with event code
                                                    // 9.
                                                    if (!productType.equals("subs") || client.i) {
                                                        N update;
                                                        int eventCode;
                                                        // Any set extra parameter needs client.k. With the
                                                        // values this method builds, only a_3 (a non-empty
                                                        // package name) can be set, giving P3.t_2.f and
                                                        // event code 18 when client.k is false.
                                                        if (((String) flowParams.c != null || (String) flowParams.d != null
                                                                || (String) (update = (N) flowParams.e).d != null || update.b != 0
                                                                || flowParams.a_3 || flowParams.b) && !client.k) {
                                                            com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                                                                    "Current client doesn't support extra params for buy intent.");
                                                            result = P3.t_2.f;
                                                            eventCode = 18;
                                                        } else {
                                                            launchFailed: {
                                                                int failureCode;
                                                                // oldSkus is empty for every call from this method,
                                                                // so this multi-item check (code 19) does not fire
                                                                // here.
                                                                if (oldSkus.size() > 1 && !client.o) {
                                                                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                                                                            "Current client doesn't support multi-item purchases.");
                                                                    result = P3.t_2.m;
                                                                    failureCode = 19;
                                                                } else {
                                                                    // Launching with product params needs client.p. With
                                                                    // a non-empty productParams and client.p false, the
                                                                    // result is P3.t_2.o with code 20.
                                                                    if (productParams.isEmpty() || client.p) {
                                                                        Future future;
                                                                        int launchEventCode;
                                                                        // client.k selects the full path that builds a
                                                                        // bundle and runs task P3.n_2 (event code 78).
                                                                        // Otherwise the P3.m_2 task runs with only id and
                                                                        // type (event code 80).
                                                                        if (client.k) {
                                                                            boolean pendingEnabled = client.l;
                                                                            client.t.getClass();
                                                                            client.t.getClass();
                                                                            boolean alternativeEnabled = client.u;
                                                                            String libraryVersion = client.b;
                                                                            Bundle bundle = new Bundle();
                                                                            // The bundle always carries the library version from
                                                                            // client.b. The keys below are added only when their
                                                                            // source is set, so empty strings and a zero
                                                                            // proration are left out.
                                                                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                                            int prorationMode = ((N) flowParams.e).b;
                                                                            if (prorationMode != 0) {
                                                                                bundle.putInt("prorationMode", prorationMode);
                                                                            }
                                                                            if (!TextUtils.isEmpty((String) flowParams.c)) {
                                                                                bundle.putString("accountId", (String) flowParams.c);
                                                                            }
                                                                            if (!TextUtils.isEmpty((String) flowParams.d)) {
                                                                                bundle.putString("obfuscatedProfileId", (String) flowParams.d);
                                                                            }
                                                                            if (flowParams.b) {
                                                                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                                            }
                                                                            if (!TextUtils.isEmpty(null)) {
                                                                                bundle.putStringArrayList("skusToReplace",
                                                                                        new ArrayList<>(Arrays.asList(new String[]{null})));
                                                                            }
                                                                            // These keys come from flowParams.e, which this
                                                                            // method filled with null and 0, so none of them is
                                                                            // added.
                                                                            if (!TextUtils.isEmpty((String) ((N) flowParams.e).c)) {
                                                                                bundle.putString("oldSkuPurchaseToken", (String) ((N) flowParams.e).c);
                                                                            }
                                                                            if (!TextUtils.isEmpty(null)) {
                                                                                bundle.putString("oldSkuPurchaseId", null);
                                                                            }
                                                                            if (!TextUtils.isEmpty((String) ((N) flowParams.e).d)) {
                                                                                bundle.putString("originalExternalTransactionId", (String) ((N) flowParams.e).d);
                                                                            }
                                                                            if (!TextUtils.isEmpty(null)) {
                                                                                bundle.putString("paymentsPurchaseParams", null);
                                                                            }
                                                                            // These two flags come straight from client.l and
                                                                            // client.u and are only added when true.
                                                                            if (pendingEnabled) {
                                                                                bundle.putBoolean("enablePendingPurchases", true);
                                                                            }
                                                                            if (alternativeEnabled) {
                                                                                bundle.putBoolean("enableAlternativeBilling", true);
                                                                            }
                                                                            boolean noOldSkus = oldSkus.isEmpty();
                                                                            L7.e_2 launchParams = flowParams;
                                                                            String skuType;
                                                                            String skuId;
                                                                            P3.c_2 packageParams;
                                                                            // Since oldSkus is empty, control always takes the
                                                                            // else branch below in this method.
                                                                            if (!noOldSkus) {
                                                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                                                new ArrayList<>();
                                                                                new ArrayList<>();
                                                                                new ArrayList<>();
                                                                                new ArrayList<>();
                                                                                Iterator oldSkuIterator = oldSkus.iterator();
                                                                                if (oldSkuIterator.hasNext()) {
                                                                                    b6.u_2.x(oldSkuIterator.next());
                                                                                    throw null;
                                                                                }
                                                                                if (!skuDetailsTokens.isEmpty()) {
                                                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                                                }
                                                                                if (oldSkus.size() > 1) {
                                                                                    ArrayList<String> additionalSkus = new ArrayList<>(oldSkus.size() - 1);
                                                                                    skuType = productType;
                                                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(oldSkus.size() - 1);
                                                                                    int size = oldSkus.size();
                                                                                    skuId = productId;
                                                                                    if (1 < size) {
                                                                                        b6.u_2.x(oldSkus.get(1));
                                                                                        throw null;
                                                                                    }
                                                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                                                    packageParams = firstProductParams;
                                                                                } else {
                                                                                    skuId = productId;
                                                                                    skuType = productType;
                                                                                    packageParams = firstProductParams;
                                                                                }
                                                                            } else {
                                                                                skuId = productId;
                                                                                skuType = productType;
                                                                                // Each entry adds its skuDetailsToken (f) and
                                                                                // serialized doc id (g) when present, and always
                                                                                // adds its offer token (b). Entries after the first
                                                                                // also add their id and type to additionalSkus and
                                                                                // additionalSkuTypes.
                                                                                ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                                                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                                                                int index = 0;
                                                                                while (index < productParams.size()) {
                                                                                    P3.c_2 entry = (P3.c_2) productParams.get(index);
                                                                                    P3.h_2 entryDetails = entry.a;
                                                                                    P3.c_2 savedParams = firstProductParams;
                                                                                    if (!entryDetails.f.isEmpty()) {
                                                                                        skuDetailsTokens.add(entryDetails.f);
                                                                                    }
                                                                                    // One offer token is added per entry even when it is
                                                                                    // null or empty, so its positions stay aligned with
                                                                                    // productParams.
                                                                                    offerIdTokens.add(entry.b);
                                                                                    if (!TextUtils.isEmpty(entryDetails.g)) {
                                                                                        serializedDocIds.add(entryDetails.g);
                                                                                    }
                                                                                    // Example: with a single entry, index 0 adds only
                                                                                    // tokens, both additional lists stay empty, and the
                                                                                    // additionalSkus keys are not put.
                                                                                    if (index > 0) {
                                                                                        additionalSkus.add(((P3.c_2) productParams.get(index)).a.c);
                                                                                        additionalSkuTypes.add(((P3.c_2) productParams.get(index)).a.d);
                                                                                    }
                                                                                    index++;
                                                                                    firstProductParams = savedParams;
                                                                                }
                                                                                packageParams = firstProductParams;
                                                                                // This branch always puts SKU_OFFER_ID_TOKEN_LIST,
                                                                                // so the check after it always requires client.m.
                                                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                                                if (!skuDetailsTokens.isEmpty()) {
                                                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                                                }
                                                                                if (!serializedDocIds.isEmpty()) {
                                                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                                                }
                                                                                if (!additionalSkus.isEmpty()) {
                                                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                                                }
                                                                            }
                                                                            // Without client.m the launch fails with P3.t_2.n
                                                                            // and event code 21, before any task runs.
                                                                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                                                                result = P3.t_2.n;
                                                                                eventCode = 21;
                                                                                break launchFailed;
                                                                            }
                                                                            P3.c_2 packageSource = packageParams;
                                                                            int hasPackageName;
                                                                            // A non-empty package name is sent as skuPackageName
                                                                            // and also sets hasPackageName, which feeds the
                                                                            // apiVersion choice below.
                                                                            if (!TextUtils.isEmpty(packageSource.a.b.q("packageName", ""))) {
                                                                                bundle.putString("skuPackageName", packageSource.a.b.q("packageName", ""));
                                                                                hasPackageName = 1;
                                                                            } else {
                                                                                hasPackageName = 0;
                                                                            }
                                                                            if (!TextUtils.isEmpty(null)) {
                                                                                bundle.putString("accountName", null);
                                                                            }
                                                                            Intent intent = activity.getIntent();
                                                                            // A missing intent is only logged; the launch goes
                                                                            // on without proxy keys.
                                                                            if (intent == null) {
                                                                                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Activity's intent is null.");
                                                                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                                                String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                                                bundle.putString("proxyPackage", proxyPackage);
                                                                                try {
                                                                                    bundle.putString("proxyPackageVersion",
                                                                                            client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                                                } catch (PackageManager.NameNotFoundException unused) {
                                                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                                                }
                                                                            }
                                                                            // Example: with client.p false, client.n true and a
                                                                            // package name present, apiVersion is 15. With
                                                                            // client.n false and client.l true it is 9, and 6
                                                                            // when none of these apply. client.p with non-empty
                                                                            // params gives 17.
                                                                            int apiVersion = client.p && !productParams.isEmpty() ? 17
                                                                                    : client.n && hasPackageName != 0 ? 15 : client.l ? 9 : 6;
                                                                            // The task is handed to client.g with 5000 and
                                                                            // client.c, and its result is awaited for the same
                                                                            // 5000 ms below.
                                                                            future = client.g(new P3.n_2(client, apiVersion, skuId, skuType, launchParams, bundle),
                                                                                    5000L, null, client.c);
                                                                            launchEventCode = 78;
                                                                        } else {
                                                                            future = client.g(new P3.m_2(client, productId, productType, 2), 5000L, null, client.c);
                                                                            launchEventCode = 80;
                                                                        }
                                                                        try {
                                                                            // If no future is returned, code 25 with P3.t_2.j
                                                                            // goes to client.h and the same result to client.e,
                                                                            // then the method returns.
                                                                            if (future == null) {
                                                                                P3.d_2 serviceError = P3.t_2.j;
                                                                                client.h(P3.r_2.a(25, 2, serviceError));
                                                                                client.e(serviceError);
                                                                                return;
                                                                            }
                                                                            // get blocks for up to 5000 ms. A timeout or
                                                                            // cancellation lands in the first catch, and any
                                                                            // other exception in the second.
                                                                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                                            int responseCode = com.google.android.gms.internal.play_billing.o_2.a("BillingClient", response);
                                                                            String debugMessage = com.google.android.gms.internal.play_billing.o_2.c("BillingClient", response);
                                                                            // A non-zero response code is turned into a result
                                                                            // with the debug message, reported to client.h and
                                                                            // client.e, and ends the launch.
                                                                            if (responseCode != 0) {
                                                                                com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                                                                                        "Unable to buy item, Error response code: " + responseCode);
                                                                                P3.d_2 failure = P3.t_2.a(responseCode, debugMessage);
                                                                                // The event code is 23 when the response bundle is
                                                                                // non-null, otherwise the path's own code (78 or
                                                                                // 80).
                                                                                client.h(P3.r_2.a(response != null ? 23 : launchEventCode, 2, failure));
                                                                                client.e(failure);
                                                                                return;
                                                                            }
                                                                            // On code 0 the response's BUY_INTENT is handed to
                                                                            // ProxyBillingActivity, which is started from the
                                                                            // caller's activity.
                                                                            Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                                                            buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                                            activity.startActivity(buyIntent);
                                                                        } catch (TimeoutException | CancellationException ex) {
                                                                            com.google.android.gms.internal.play_billing.o_2.f("BillingClient",
                                                                                    "Time out while launching billing flow. Try to reconnect", ex);
                                                                            result = P3.t_2.k;
                                                                            eventCode = 4;
                                                                            break launchFailed;
                                                                        } catch (Exception ex) {
                                                                            com.google.android.gms.internal.play_billing.o_2.f("BillingClient",
                                                                                    "Exception while launching billing flow. Try to reconnect", ex);
                                                                            result = P3.t_2.j;
                                                                            eventCode = 5;
                                                                            break launchFailed;
                                                                        }
                                                                        // A successful start returns without calling
                                                                        // client.h or client.e.
                                                                        P3.d_2 okResult = P3.t_2.a;
                                                                        return;
                                                                    }
                                                                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                                                                            "Current client doesn't support purchases with ProductDetails.");
                                                                    result = P3.t_2.o;
                                                                    failureCode = 20;
                                                                }
                                                                event = P3.r_2.a(failureCode, 2, result);
                                                                break logEvent;
                                                            }
                                                        }
                                                        // Shared exit for the eventCode paths (18, 21, 4 and
                                                        // 5); it then skips the event logging at the end of
                                                        // dispatch.
                                                        client.h(P3.r_2.a(eventCode, 2, result));
                                                        break dispatch;
                                                    }
                                                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                                                            "Current client doesn't support subscriptions.");
                                                    result = P3.t_2.l;
                                                    event = P3.r_2.a(9, 2, result);
                                                }
                                            }
                                            // Shared exit for the event paths (2, 9, 19 and 20).
                                            client.h(event);
                                        }
                                        // Every failure that reaches here passes its result to
                                        // client.e after its event went to client.h.
                                        client.e(result);
                                    } else {
                                        client.h(P3.r_2.a(12, 2, P3.t_2.q));
                                    }
                                    return;
                                }
                            }
                            // Reached when a product matched but productDetails was null on
                            // re-read or no offer carried the tag. The message names the missing
                            // tag.
                            throw new IllegalStateException(R.m_2.r("Subscription '", offerTag, "' was not found"));
                        }
                    }
                }
                // No product with a non-null offer list carries the selected tag.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        // Thrown when the selected plan is missing or its value is null.
        throw new IllegalStateException("There is no selected sku");
    }

    /**
     * Public, so it can be called again after construction. Each call sets CONNECTING and hands a
     * new listener wrapping this instance to billingClient.c.
     */
    public final void startConnection() {
        com.google.android.material.datepicker.h_2 listener = new com.google.android.material.datepicker.h_2(this);
        ConnectionState state = ConnectionState.CONNECTING;
        // connectionState already reads CONNECTING when billingClient.c is called.
        this.connectionState.i(state);
        this.billingClient.c(listener);
    }
}
