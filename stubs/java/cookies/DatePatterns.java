// Stand-in for okhttp3.Cookie.Companion's date patterns (YEAR_PATTERN, MONTH_PATTERN, DAY_OF_MONTH_PATTERN,
// TIME_PATTERN) under the name the decompiled code uses. Its own code: the patterns and the cookie date parser are
// private to okhttp (its public Cookie.parse reads a whole Set-Cookie line). The caller tells the month by the offset
// of its name in month's pattern text (offset / 4), so that text keeps this layout.
package cookies;

import java.util.regex.Pattern;

public class DatePatterns {
    public static final Pattern year = Pattern.compile("(\\d{2,4})[^\\d]*");
    public static final Pattern month = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern dayOfMonth = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern time = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");
}
