/*
 * Converts server time values into display text. parse reads a digit string as seconds since the
 * epoch, or text in "yyyy-MM-dd" or the long pattern, and every format helper goes through it,
 * giving "" when parsing fails. getRange builds day-bounded start and end strings for the book
 * date filters, and getSimplifyData words a time by its distance from now.
 */
package trade.juniu.application.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import trade.juniu.R;

/**
 * 日期工具。服务端时间是秒级时间戳字符串，界面上的时间段是 "yyyy-MM-dd HH:mm:ss"
 */
public class DateUtil {

    private static final String PATTERN_LONG = "yyyy-MM-dd HH:mm:ss";

    /**
     * 账本时间筛选（book_date_choose）：0今天 1昨天 2本周 3本月 5全部；4为自定义，不在这里计算
     */
    public static String[] getTimes(int dateIndex, Context context) {
        // context is unused; index 4 (custom), 5 (all) and any other index above 3 return two
        // empty strings.
        return getRange(dateIndex);
    }

    /**
     * 账本时间筛选（book_date_choose_new）：0全部 1今天 2昨天 3本周 4本月；5为自定义
     */
    public static String[] getTimesNew(int dateIndex, Context context) {
        // Maps the new indexes onto getRange's: 0 (all) becomes 5 and 1 to 4 become 0 to 3, while
        // custom 5 becomes 4, so both all and custom return empty strings.
        return getRange(dateIndex == 0 ? 5 : dateIndex - 1);
    }

    /**
     * Returns {start day + " 00:00:00", end day + " 23:59:59"}; the end day is today except for
     * yesterday.
     */
    private static String[] getRange(int index) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        switch (index) {
            case 0:
                break;
            case 1:
                start.add(Calendar.DAY_OF_MONTH, -1);
                end.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case 2:
                // 周一为一周的第一天
                int offset = (start.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                start.add(Calendar.DAY_OF_MONTH, -offset);
                break;
            case 3:
                start.set(Calendar.DAY_OF_MONTH, 1);
                break;
            default:
                return new String[]{"", ""};
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return new String[]{format.format(start.getTime()) + " 00:00:00", format.format(end.getTime()) + " 23:59:59"};
    }

    /**
     * 按格式解析成毫秒，解析失败返回0
     */
    public static long getTimeStamp(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 自定义时间段的显示文字
     */
    public static String getShowTime(String start, String end) {
        return format(start, "yyyy-MM-dd") + " 至 " + format(end, "yyyy-MM-dd");
    }

    /**
     * 列表里的简化时间：刚刚、N分钟前、今天、昨天，更早显示日期
     */
    public static String getSimplifyData(Context context, String time) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        // Integer division truncates to whole minutes; a future time gives a count below 1 and
        // shows as just now.
        long minutes = (System.currentTimeMillis() - date.getTime()) / (60 * 1000);
        if (minutes < 1) {
            return context.getString(R.string.tv_date_just_now);
        }
        if (minutes < 60) {
            return context.getString(R.string.tv_date_minutes_ago, minutes);
        }
        Calendar today = Calendar.getInstance();
        // Midnight today is the bound: at or after it shows today HH:mm, in the 24 hours before it
        // shows yesterday HH:mm, and anything older shows the date.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        String hm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        if (date.getTime() >= today.getTimeInMillis()) {
            return context.getString(R.string.tv_date_today, hm);
        }
        if (date.getTime() >= today.getTimeInMillis() - 24 * 60 * 60 * 1000) {
            return context.getString(R.string.tv_date_yesterday, hm);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 同上，更早的显示到分钟
     */
    public static String getSimplifyData2(Context context, String time) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / (60 * 1000);
        // Times under 24 hours old are handed to getSimplifyData, which parses them again; older
        // times show "MM-dd HH:mm" without the year.
        if (minutes < 24 * 60) {
            return getSimplifyData(context, time);
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
    }

    public static String dataChangeShort(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String dataFormatHms(String time) {
        return format(time, "HH:mm:ss");
    }

    public static String dataFormatMMdd(String time) {
        return format(time, "MM-dd");
    }

    public static String dataFormatMd(String time) {
        return format(time, "M月d日");
    }

    public static String dataFormatMdhm(String time) {
        return format(time, "MM-dd HH:mm");
    }

    public static String dataFormatMdhms(String time) {
        return format(time, "MM-dd HH:mm:ss");
    }

    public static String dataFormatYMdhms(String time) {
        return format(time, PATTERN_LONG);
    }

    public static String dataFormatYmd(String time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String dataStringChange(String time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String dataStringFormatChange(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 单号里的日期部分
     */
    public static String getDateString(String time) {
        return format(time, "yyyyMMdd");
    }

    public static String getStringDate() {
        return new SimpleDateFormat(PATTERN_LONG, Locale.CHINA).format(new Date());
    }

    public static String getStringDateShort() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static String getStringDateSimple() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    public static String getStringShortDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /**
     * 当前时间的秒级时间戳
     */
    public static String getTimeNow() {
        // Seconds since the epoch, the same unit parse expects for digit strings.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static Date getNow() {
        return new Date();
    }

    public static Date strToDateLong(String date) {
        try {
            return new SimpleDateFormat(PATTERN_LONG, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 时刻是否在一天中的两个时间之间（"HH:mm" 或 "HH:mm:ss"）
     */
    public static boolean isInDate(Date date, String start, String end) throws ParseException {
        // Zero-padded "HH:mm:ss" strings compare in time order, and both bounds are inclusive; a
        // window that crosses midnight, such as 22:00 to 02:00, is never matched.
        String now = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(date);
        String begin = normalizeTime(start);
        String finish = normalizeTime(end);
        return now.compareTo(begin) >= 0 && now.compareTo(finish) <= 0;
    }

    private static String normalizeTime(String time) throws ParseException {
        // Five characters or fewer are read as "HH:mm", so "9:30" and "09:30" both become
        // "09:30:00".
        String pattern = time.length() <= 5 ? "HH:mm" : "HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(format.parse(time));
    }

    /**
     * 秒级时间戳，或 "yyyy-MM-dd HH:mm:ss" 形式的时间
     */
    private static Date parse(String time) {
        if (time == null || time.length() == 0) {
            return null;
        }
        // All digits means a seconds timestamp, multiplied by 1000 for Date; text longer than 10
        // characters uses the long pattern, shorter text uses "yyyy-MM-dd".
        if (time.matches("\\d+")) {
            return new Date(Long.parseLong(time) * 1000);
        }
        try {
            return new SimpleDateFormat(time.length() > 10 ? PATTERN_LONG : "yyyy-MM-dd", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(String time, String pattern) {
        Date date = parse(time);
        // An empty, null or unparseable time gives "" for every display helper that calls this.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
