package T4;

import android.content.Context;
import android.content.res.Resources;

import app.licenses.LicenseText;
import app.ui2.License;
import app.ui2.PageListLambda;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The body of the licences screen (PageContentLambda kind 1). The licences are those the OSS
 * licenses plugin lists in the raw resource license_metadata, one a line ("offset:length title");
 * their texts lie in the raw resource third_party_licenses.
 */
public final class Widgets {
    private Widgets() {
    }

    /**
     * With no licence open, the list of licence titles (a click hands the licence to onSelect);
     * with one open, its text, or "no license text" when it can't be read.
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
                return R6.j_2.a;
            };
            i7.a_2.g(null, null, null, false, null, null, null, true, content, composer, 0, 255);
        } else {
            String text = text(context, open);
            P.f3_2.b(text != null ? text : P7.l_2.O(composer, 2131886417), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.t(false);
    }

    /** The licences of license_metadata: title and "offset:length" of each line. */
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

    /** The text of the licence from third_party_licenses, or null. */
    private static String text(Context context, License license) {
        try {
            String[] range = license.path.split(":");
            Resources resources = context.getResources();
            int id = resources.getIdentifier("third_party_licenses", "raw", resources.getResourcePackageName(2131820549));
            return LicenseText.readLicense(resources.openRawResource(id), Long.parseLong(range[0]), Integer.parseInt(range[1]));
        } catch (Exception e) {
            return null;
        }
    }
}
