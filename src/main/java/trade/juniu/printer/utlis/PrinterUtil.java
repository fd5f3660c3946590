/*
 * Formats receipt text for printers whose widths are counted in bytes. Strings are encoded as GBK
 * and measured in GBK bytes, then padded, aligned, split onto two lines or trimmed to a fixed byte
 * count. Amounts are rounded and have trailing zeros trimmed before printing. The width helpers
 * all measure through getLength, so a Chinese character counts as two bytes and an ASCII character
 * as one. Other helpers map numeric printer codes to a size, a margin, a display name and a wait
 * value read from a saved setting, and build maps from size values to indexes.
 */
package trade.juniu.printer.utlis;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.SizeEntity;

/**
 * Description : 小票打印格式化工具类
 */

public class PrinterUtil {

    // 合并byte[]数组
    public static byte[] concat(byte[] first, byte[] second) {
        // Copies first into an array sized for both, then writes second after it. For example,
        // lengths 3 and 2 give a 5-byte result with second starting at index 3. A null array
        // throws NullPointerException.
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static String hexStringFromBytes(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        // A null or empty array yields null, not an empty string.
        if (src == null || src.length <= 0) {
            return null;
        }

        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF turns a negative byte into 0..255, so -1 prints as FF instead of
            // ffffffff.
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // Single-digit values get a leading zero so every byte takes two characters; for
            // example, 10 becomes 0A.
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString().toUpperCase();
    }

    /**
     * 转成GBK
     */
    public static byte[] getText(String textStr) {
        byte[] send = null;
        try {
            // Falls back to the platform default charset when GBK is unavailable; getLength uses
            // the same fallback.
            send = textStr.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            send = textStr.getBytes();
        }
        return send;
    }

    public static String printNumber(double money) {
        String format = CommonUtil.getRoundHalfUpString(money);
        String toBeFormatted = JuniuUtil.removeDecimalZero(format);
        return toBeFormatted;
    }

    public static String printHideNumber(double money) {
        String format = CommonUtil.getRoundHalfUpString(money);
        format = JuniuUtil.removeDecimalZero(format);
        format = JuniuUtil.getHiddenPrice(format);
        return format;
    }

    // 格式化格式为---> 1234 5678 9012 3456
    public static String getBankAccoun(String accoun) {
        // A space follows every fourth character except the last one, so 1234567890 becomes 1234
        // 5678 90 and a 16-digit number gets no trailing space. An empty string returns empty.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < accoun.length(); i++) {
            builder.append(accoun.substring(i, i + 1));
            if ((i + 1) % 4 == 0 && i != accoun.length() - 1 && i != 0) {
                builder.append(" ");
            }
        }
        return builder.toString();
    }

    public static int getLength(String str) {
        int length = 0;
        try {
            // Width is measured in GBK bytes, so a Chinese character counts 2 and an ASCII
            // character 1.
            length = str.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            length = str.getBytes().length;
        }
        return length;
    }

    // 左右两段文字之间补空格，使总长度达到width个字节
    public static String groupPullOverNormal(int width, String left, String right) {
        StringBuilder str = new StringBuilder();
        str.append(left);
        // Pads with width minus both byte lengths; for example, width 32 with a 10-byte left and a
        // 6-byte right gives 16 spaces. If the texts are already wider than width, no spaces are
        // added and the two are joined directly.
        for (int i = 0; i < width - getLength(left) - getLength(right); i++) {
            str.append(" ");
        }
        str.append(right);
        return str.toString();
    }

    public static String groupAlignMiddle(boolean isBoll, int width, String content) {
        StringBuilder str = new StringBuilder();
        int scale = isBoll ? 2 : 1;
        // With isBoll the content counts twice its byte length. For example, width 32 with 6-byte
        // content gives (32-12)/2 = 10 leading spaces. Only left padding is added, and a negative
        // distance adds none.
        int distance = (width - (scale * getLength(content))) / 2;
        for (int i = 0; i < distance; i++) {
            str.append(" ");
        }
        str.append(content);
        return str.toString();
    }

    // 倍宽字体下每个字节占两位宽度，放不下时分两行
    private static String groupPullOverBoll(int width, String left, String right) {
        StringBuilder str = new StringBuilder();
        // When the doubled lengths exceed width, left and right each get their own line ending in
        // CRLF.
        if (width - getLength(left) * 2 - getLength(right) * 2 < 0) {
            str.append(left).append("\r\n").append(right).append("\r\n");
            return str.toString();
        } else {
            str.append(left);
            // The space count is halved because each padding space also prints double-wide; for
            // example, width 48 with an 8-byte left and a 4-byte right gives (48-16-8)/2 = 12
            // spaces. Unlike the split case, no CRLF is appended.
            for (int i = 0; i < (width - getLength(left) * 2 - getLength(right) * 2) / 2; i++) {
                str.append(" ");
            }
            str.append(right);
        }
        return str.toString();
    }

    public static String groupPullOver(int width, boolean isBoll, String left, String right) {
        return isBoll ? groupPullOverBoll(width, left, right) : groupPullOverNormal(width, left, right);
    }

    /**
     * Sort size info by value and replace each value with its position in that order.
     */
    public static HashMap<String, Integer> sortSize(HashMap<String, Integer> map) {
        // Ranks entries by ascending value; Collections.sort is stable, so tied values keep their
        // map iteration order.
        ArrayList<Map.Entry<String, Integer>> infoIds = new ArrayList<>(map.entrySet());
        Collections.sort(infoIds, new Comparator<Map.Entry<String, Integer>>() {
            public int compare(Map.Entry<String, Integer> o1,
                               Map.Entry<String, Integer> o2) {
                return (o1.getValue() - o2.getValue());
            }
        });

        // The caller's map is cleared and refilled in place and is itself returned; for example,
        // {S=30, M=10, L=20} becomes {M=0, L=1, S=2}.
        map.clear();
        for (int i = 0; i < infoIds.size(); i++) {
            map.put(infoIds.get(i).getKey(), i);
        }
        return map;
    }

    public static String printSpace(int width, String target) {
        StringBuilder space = new StringBuilder();
        // Returns only the padding that would bring target up to width bytes; the result is empty
        // when target is already that wide or wider.
        for (int i = 0; i < width - getLength(target); i++) {
            space.append(" ");
        }
        return space.toString();
    }

    public static double getDiscountlPrice(int number, double discount, int dNumber, double price) {
        // Integer division counts whole groups of dNumber items, each priced at discount, and the
        // remaining items are priced singly. For example, number 7, dNumber 3, discount 50 and
        // price 20 give 2*50 + 1*20 = 120. A dNumber of 0 throws ArithmeticException.
        double money = number / dNumber * discount + number % dNumber * price;
        return money;
    }

    // 按设置的打印间隔档位返回等待时间
    public static int getSleepTime(int pageType){
        // Reads the saved level, defaulting to 202 when unset. Levels 202 and 203 give a larger
        // value when pageType is 177 (5 and 8) than otherwise (3 and 5). Level 201 gives 0, and
        // any other level gives 3.
        int value = PreferencesUtil.getInt(BaseApplication.getBaseApplicationContext(), "PRINTER_SLEEP_TIME", 202);
        if (value == 201) {
            return 0;
        }
        if (value == 202) {
            if (177 == pageType) {
                return 5;
            }
            return 3;
        }
        if (value == 203) {
            if (177 == pageType) {
                return 8;
            }
            return 5;
        }
        return 3;
    }

    public static HashMap<String, Integer> getSkuMap(List<SizeEntity> list) {
        // Maps each size value to its list position; when two entries share a value, the later
        // index wins.
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            map.put(list.get(i).getSize_value(), i);
        }
        return map;
    }

    /**
     * 按GBK字节长度裁切字符串，不足时用空格补齐
     * @param length 裁切的长度
     * @param isNormal true 时在右侧补空格，否则在左侧补空格
     */
    public static String subStrPrinter(String str, int length, boolean isNormal) {
        // Null or empty input becomes an empty string, so the result is then length spaces.
        if (TextUtils.isEmpty(str)){
            str = "";
        }
        int position = str.length();

        // Drops one trailing character per pass until the GBK length fits. The pass count is
        // bounded by the original character count, so the loop stops once the string is empty.
        // Dropping a 2-byte character can leave the string one byte short; for example, length 5
        // turns ab你好 (6 bytes) into ab你 (4 bytes), and one space is padded below.
        for(int i = 0; i < position && PrinterUtil.getLength(str) > length; i++ ) {
            str = str.substring(0, str.length() - 1);
        }

        // A length of 0 or less trims the input away entirely and returns an empty string.
        int newLength = length - PrinterUtil.getLength(str);
        if (newLength > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i=0; i< newLength; i++){
                builder.append(" ");
            }
            if (isNormal) {
                str = str + builder.toString();
            } else {
                str = builder.toString() + str;
            }
        }
        return str;
    }

    public static int getDeviceSize(int productid) {
        int size = 0;
        // Codes not listed in any case return 0.
        switch (productid) {
            case 133:
            case 188:
                size = 210;
                break;
            case 155:
            case 177:
            case 285:
                size = 110;
                break;
            case 166:
            case 479:
                size = 80;
                break;
        }
        return size;
    }

    public static float getDeviceMargin(int productid) {
        float margin = 0;
        // Uses the same code groups as getDeviceSize; codes not listed return 0f.
        switch (productid) {
            case 133:
            case 188:
                margin = 6f;
                break;
            case 155:
            case 177:
            case 285:
                margin = 10f;
                break;
            case 166:
            case 479:
                margin = 7f;
                break;
        }
        return margin;
    }

    public static String getPrinterType(int type){
        // Codes without a case, such as 133, return an empty string.
        String strType = "";
        switch (type){
            case 155:
                strType = BaseApplication.getBaseApplicationContext().getString(R.string.tv_printer_type_zk);
                break;
            case 166:
                strType = BaseApplication.getBaseApplicationContext().getString(R.string.tv_printer_type_jb);
                break;
            case 177:
                strType = BaseApplication.getBaseApplicationContext().getString(R.string.tv_printer_type_ab);
                break;
            case 188:
                strType = BaseApplication.getBaseApplicationContext().getString(R.string.tv_printer_type_aps);
                break;
            case 285:
                strType = BaseApplication.getBaseApplicationContext().getString(R.string.tv_printer_type_bxl);
                break;
            case 479:
                strType = BaseApplication.getBaseApplicationContext().getString(R.string.tv_printer_type_qs);
                break;
        }
        return strType;
    }

    /**
     * 获取需要打印文本内容的行数 通过 \r  或者 \n  切割的字符出数量
     */
    public static int getTextLine(String text){
        // Each \r or \n found adds one, and the count continues on the text after it. Text with
        // neither character gives 0, and a\nb\n gives 2.
        int i = 0;
        String r = "\r";
        String n = "\n";
        if (text.indexOf(r) != -1 || text.indexOf(n) != -1) {
            if (text.indexOf(r) != -1) {
                i = 1 + getTextLine(text.substring(text.indexOf(r) + r.length()));
            } else if (text.indexOf(n) != -1){
                i = 1 + getTextLine(text.substring(text.indexOf(n) + n.length()));
            }
        }
        return i;
    }
}
