/*
 * Small text helpers: a blank-or-"null" test, a display width that counts each CJK ideograph as
 * two columns, and a dial-number builder that turns the prefix's plus sign into zeros.
 */
package com.dallevex.kolornumber.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    public static boolean isEmptyOrNull(String str) {
        // Trimmed text equal to the word "null" also counts as empty, so "  null " returns true.
        if (str == null || str.trim().length() == 0 || str.trim().equals("null")) {
            return true;
        } else {
            return false;
        }
    }

    public static int getCharWidth(CharSequence s) {
        int i = 0;
        if (s != null && !"".equals(s)) {
            int j1 = s.length();
            Pattern p = Pattern.compile("[\u4E00-\u9FA5]");

            // Each character is matched alone against the ideograph range. Example: "a中b" gives 1
            // + 2 + 1 = 4. Null or empty input gives 0.
            for (int i1 = 0; i1 < j1; ++i1) {
                String str = (new StringBuilder()).append(s.charAt(i1)).append("").toString();
                Matcher matcher = p.matcher(str);
                if (matcher.matches()) {
                    i += 2;
                } else {
                    ++i;
                }
            }

        }
        return i;
    }

    public static String buildDialNumber(String prefix, String number) {
        // Only the exact prefix "+86" gets one zero: "+86" with "123" gives "086123". Any other
        // prefix, such as "+1", gets two: "001123".
        return ("+86".equals(prefix) ? prefix.replace("+", "0") : prefix.replace("+", "00")) + number;
    }
}
