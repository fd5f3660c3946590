// Stand-in for the unpublished blankj utilcode library: only the members this app calls.
package com.blankj.utilcode.utils;

import java.util.regex.Pattern;

public final class RegexUtils {

    private RegexUtils() {
    }

    /** Whether the whole input matches the regex; null input never matches. */
    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }
}
