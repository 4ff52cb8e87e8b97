package T4;

import android.content.Context;

import app.ui2.License;
import app.ui2.PageListLambda;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The body of the licences screen (PageContentLambda kind 1). The licences are listed in the raw
 * resource license_metadata, one a line ("path title"); a licence's path is its page under the
 * app's assets, which a web view shows (app.dispatch.LambdaDispatcher kind 11).
 */
public final class Widgets {
    private Widgets() {
    }

    /**
     * With no licence open, the list of licence titles (a click hands the licence to onSelect);
     * with one open, its page.
     */
    public static final void entryDetails(License open, f7.Function1 onSelect, R.q_2 composer, int changed) {
        Context context = (Context) composer.host();
        composer.V(-1107392214);
        if (open == null) {
            Object remembered = composer.K();
            if (remembered == R.l_2.a) {
                remembered = licenses(context);
                composer.g0(remembered);
            }
            List licenses = (List) remembered;
            f7.c_2 content = scope -> {
                ((C.i) scope).items(licenses.size(), null, null, new PageListLambda(licenses, 0, onSelect));
                return kotlin.Unit.INSTANCE;
            };
            i7.a_2.g(null, null, null, false, null, null, null, true, content, composer, 0, 255);
        } else {
            W0.k_2.a(new app.dispatch.LambdaDispatcher(11, open), null, null, (androidx.compose.runtime.Composer) composer, 0, 6);
        }
        composer.t(false);
    }

    /** The licences of license_metadata: asset path and title of each line. */
    private static List licenses(Context context) {
        List licenses = new ArrayList();
        if (context == null) {
            return licenses;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(2131820549), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int space = line.indexOf(' ');
                if (space > 0) {
                    licenses.add(new License(line.substring(space + 1), line.substring(0, space)));
                }
            }
        } catch (Exception e) {
            // no metadata: no licences
        }
        return licenses;
    }
}
