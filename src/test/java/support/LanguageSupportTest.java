/*
 * Runs the premium check under Robolectric. check builds a BillingConnection, connects it with a
 * LanguageSupport, idles the main looper so posted callbacks run, and returns every value the
 * callback received. The test stores the subscription flag as true and expects the answer false
 * with the flag cleared. After a test purchase is added, it expects true.
 */
package support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import billing.BillingConnection;
import com.android.billingclient.api.Purchase;
import errors.ErrorHandler;
import java.util.ArrayList;
import java.util.List;
import listeners.ResponseListener;
import products.ProductParamsBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The premium check that the activity starts: billing connection -> LanguageSupport -> purchase history. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSupportTest {
    /**
     * This is the preference key the check writes its result to.
     */
    private static final String SUBSCRIBED = "com.daltalin.vault.key.has_subscription";

    /** Connects as AppActivity.onStart does and returns what the premium callback got. */
    private static List<Object> check(Context context) {
        List<Object> answers = new ArrayList<>();
        f7.Function1 callback = new f7.Function1() {
            @Override
            public Object invoke(Object premium) {
                answers.add(premium);
                return kotlin.Unit.INSTANCE;
            }
        };
        BillingConnection connection = new BillingConnection(new ResponseListener(9), context, new ErrorHandler(16));
        connection.connect(new LanguageSupport(connection, context, callback, ProductParamsBuilder.ofProductId("premium")));
        // Callbacks posted to the main looper run only once it is idled, and without this the list
        // could come back empty.
        ShadowLooper.idleMainLooper();
        return answers;
    }

    @Test
    public void answersNotPremiumUntilAPurchaseIsFound() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = archive.ArchiveSearch.getPreferences(context);
        // commit writes the flag at once, so it is set before check runs.
        prefs.edit().putBoolean(SUBSCRIBED, true).commit();

        assertEquals(List.of(Boolean.FALSE), check(context));
        // The default of true means only a stored false passes this check.
        assertFalse(prefs.getBoolean(SUBSCRIBED, true));

        P3.a_2.addTestPurchase(new Purchase("{\"productId\":\"app.license\",\"productType\":\"inapp\"}"));
        // The second check uses the same context and sees the purchase just added.
        assertEquals(List.of(Boolean.TRUE), check(context));
    }
}
