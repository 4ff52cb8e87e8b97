/*
 * Orders dotted or nested class names by how many '.' and '$' separators they contain, so
 * shallower names sort first; e.g. "a.B$C" has two and "a.B" one, giving a positive result. Names
 * with equal counts compare as 0.
 */
package com.daltalin.lang.java.index;

import java.io.Serializable;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParentComparator implements Comparator<String>, Serializable {
	public static final Companion Companion = new Companion(null);
	public static final Pattern SEPARATOR_PATTERN = Pattern.compile("\\.|\\$");

	@Override
	public int compare(String lhs, String rhs) {
		Matcher matcher1 = SEPARATOR_PATTERN.matcher(lhs);
		int count1 = 0;
		while (matcher1.find()) {
			count1++;
		}
		Matcher matcher2 = SEPARATOR_PATTERN.matcher(rhs);
		int count2 = 0;
		while (matcher2.find()) {
			count2++;
		}
		return Integer.compare(count1, count2);
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
