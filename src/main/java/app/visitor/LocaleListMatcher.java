/*
 * Tests an object against a LocaleList via LocaleList.equals; a null localeList throws
 * NullPointerException.
 */
package app.visitor;

import android.os.LocaleList;

public abstract class LocaleListMatcher {
    public static boolean equalsLocaleList(Object object, LocaleList localeList) {
        return localeList.equals(object);
    }
}
