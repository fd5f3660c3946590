/*
 * String helpers: a null-or-empty check and a conversion from Chinese characters to pinyin built
 * on pinyin4j.
 */
package trade.juniu.application.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isNullOrEmpty(String str) {
        // Only null and length zero count as empty; a string of spaces does not.
        return str == null || str.length() == 0;
    }

    /**
     * 汉字转拼音（小写、无声调），其他字符原样保留
     */
    public static String cn2PY(String str) {
        // Null or empty input returns an empty string, never null.
        if (isNullOrEmpty(str)) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder builder = new StringBuilder();
        for (char c : str.toCharArray()) {
            String[] pinyin = null;
            try {
                // Characters that are not Chinese give null, so they fall through to being
                // appended unchanged.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (pinyin != null && pinyin.length > 0) {
                // A character with several readings always takes the first one listed; for
                // example, 中国a1 becomes zhongguoa1.
                builder.append(pinyin[0]);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
