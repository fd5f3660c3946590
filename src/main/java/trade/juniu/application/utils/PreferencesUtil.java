/*
 * Typed reads and writes against one private SharedPreferences file named juniu. Each call looks
 * the file up again from the given context. Writes use apply, so the in-memory values change at
 * once and the disk write happens in the background. String lists are stored as JSON text under
 * their key, and clearSharedPreference wipes every key in the file.
 */
package trade.juniu.application.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

/**
 * 本地配置，全部存放在同一个SharedPreferences文件中
 */
public class PreferencesUtil {

    /**
     * Changing this name points every read at a different, empty file, so existing settings would
     * no longer be found.
     */
    private static final String FILE_NAME = "juniu";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // When the key is absent, the one-argument getters return null for strings, false for
        // booleans and 0 for ints.
        return getPreferences(context).getString(key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply returns before the disk write finishes, but later reads in this process already
        // see the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getPreferences(context).getInt(key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * 列表以JSON数组保存，没有时返回null
     */
    public static ArrayList<String> getArrayList(Context context, String key) {
        // The key must hold a JSON array of strings as written by putArrayList; for example, the
        // stored text ["a","b"] yields a list containing a and b.
        String json = getPreferences(context).getString(key, null);
        if (json == null) {
            return null;
        }
        return new ArrayList<>(JSON.parseArray(json, String.class));
    }

    public static void putArrayList(Context context, String key, ArrayList<String> list) {
        if (list == null) {
            // A null list removes the key, so getArrayList then returns null rather than an empty
            // list.
            getPreferences(context).edit().remove(key).apply();
        } else {
            getPreferences(context).edit().putString(key, JSON.toJSONString(list)).apply();
        }
    }

    public static void clearSharedPreference(Context context) {
        // Removes every key in this file, not only the ones written through this class.
        getPreferences(context).edit().clear().apply();
    }
}
