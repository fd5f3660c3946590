/*
 * Static helpers used across the app: toasts, two- and three-decimal rounding through BigDecimal,
 * dp and sp conversion, MD5, input checks that toast the first failed rule, and small view,
 * screen, stream and phone-dial helpers. The toast, unit-conversion and device-id helpers read
 * BaseApplication's context.
 */
package trade.juniu.application.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;

/**
 * 通用工具：提示、金额取整、输入校验、键盘与屏幕
 */
public class CommonUtil {

    public static void toast(String message) {
        Toast.makeText(BaseApplication.getBaseApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int resId) {
        Toast.makeText(BaseApplication.getBaseApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void longToast(String message) {
        Toast.makeText(BaseApplication.getBaseApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * 四舍五入保留两位小数
     */
    public static String getRoundHalfUpString(double value) {
        // String.valueOf makes the decimal text, not the binary double, the value that gets
        // rounded: 2.675 becomes 2.68, while new BigDecimal(2.675) would give 2.67.
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static double getRoundHalfUpDouble(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 折扣：去掉浮点误差，最多三位小数
     */
    public static float getDoubleDecimalToFloat(float value) {
        // The float goes through its text first, so 0.85f is rounded as "0.85" and not as its
        // longer binary value.
        return new BigDecimal(String.valueOf(value)).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static String getDoubleDecimalToStr(double value) {
        // stripTrailingZeros drops padding, so 0.900 gives "0.9" and 8.0 gives "8"; toPlainString
        // keeps 10 from showing as 1E+1.
        return new BigDecimal(String.valueOf(value)).setScale(3, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // is 27.5 + 0.5, which gives 28.
        return (int) (dp * BaseApplication.getBaseApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * BaseApplication.getBaseApplicationContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static String getMD5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0 to 255, so each byte prints as two
                // lowercase hex digits.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            // Java requires MD5 and UTF-8 to be present, so a failure here is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static boolean isMobileNumber(String mobile) {
        // Accepts exactly 11 digits starting with 1; spaces, a plus sign or a country prefix fail.
        return mobile != null && mobile.matches("^1\\d{10}$");
    }

    /**
     * Checks in order and toasts only the first failure: empty, then not a mobile number.
     */
    public static boolean verifyUsername(String username) {
        if (TextUtils.isEmpty(username)) {
            toast(R.string.tv_verify_mobile_empty);
            return false;
        }
        if (!isMobileNumber(username)) {
            toast(R.string.tv_common_mobile_hint);
            return false;
        }
        return true;
    }

    public static boolean verifyPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            toast(R.string.tv_verify_password_empty);
            return false;
        }
        // Length 6 to 16 inclusive passes; 5 or 17 characters fail.
        if (password.length() < 6 || password.length() > 16) {
            toast(R.string.tv_verify_password_length);
            return false;
        }
        return true;
    }

    public static boolean verifyCode(String code) {
        if (TextUtils.isEmpty(code)) {
            toast(R.string.tv_verify_code_empty);
            return false;
        }
        return true;
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(BaseApplication.getBaseApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String inputStreamToString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        // Closes the caller's stream; the bytes are decoded as UTF-8 only at the end, so a
        // multi-byte character split across two 4096-byte reads stays intact.
        inputStream.close();
        return out.toString("UTF-8");
    }

    /**
     * 服务端颜色值（不带'#'，如 "FF9800"）转成颜色Drawable；没有颜色值时透明
     */
    public static ColorDrawable turnHexToColorDrawable(String hex) {
        // Color.parseColor throws on a malformed value.
        return TextUtils.isEmpty(hex) ? new ColorDrawable() : new ColorDrawable(Color.parseColor("#" + hex));
    }

    public static void hideSoftInputKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void dailPhone(Context context, String phone) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity;
        // ACTION_DIAL only fills in the dialer and places no call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void clearWebview(WebView webView) {
        if (webView != null) {
            // stopLoading and clearHistory run before destroy, because the WebView cannot be used
            // once it is destroyed.
            webView.stopLoading();
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    public static int getLocationY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Index 1 of the pair filled by getLocationOnScreen is the y coordinate in screen pixels.
        return location[1];
    }

    public static int getWindowWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static boolean isHasSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void setFocusableToView(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    /**
     * 安全截取：end越界或为负时截到末尾
     */
    public static String substring(String str, int start, int end) {
        if (str == null) {
            return "";
        }
        // Example: ("abcdef", 2, 99) clamps end to 6 and returns "cdef"; ("abc", 4, 2) has start
        // past end and returns "".
        if (end < 0 || end > str.length()) {
            end = str.length();
        }
        if (start < 0 || start > end) {
            return "";
        }
        return str.substring(start, end);
    }
}
