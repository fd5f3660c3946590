/*
 * Keeps small JSON files whose root is one object that maps keys to arrays. Every read goes
 * through read, which turns a missing or unparsable file into an empty object, so callers see a
 * missing key rather than an error. putJSONArray merges one key into what is already stored and
 * rewrites the whole file, and clear deletes the file. Internal files live in the app's files
 * directory, while getExternalJSONArray reads a same-named file from the external storage root.
 */
package trade.juniu.application.utils;

import android.content.Context;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import trade.juniu.application.BaseApplication;

/**
 * 本地JSON文件：文件里是一个JSON对象，按key存放数组
 */
public class FileUtils {

    /**
     * Returns null when the key is absent, which includes the case where the file does not exist.
     */
    public static JSONArray getJSONArray(String file, String key) {
        return read(getInternalFile(file)).getJSONArray(key);
    }

    /**
     * 外部存储里（旧版本保存）的同名文件
     */
    public static JSONArray getExternalJSONArray(String file, String key) {
        return read(new File(Environment.getExternalStorageDirectory(), file)).getJSONArray(key);
    }

    public static void putJSONArray(String file, String key, JSONArray array) {
        File target = getInternalFile(file);
        // The file is read first so the other keys survive; writing only the new array would drop
        // them.
        JSONObject object = read(target);
        object.put(key, array);
        try (FileOutputStream out = new FileOutputStream(target)) {
            // A write failure is only logged, so the caller cannot tell whether the array was
            // saved.
            out.write(object.toJSONString().getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void clear(String file) {
        File target = getInternalFile(file);
        if (target.exists()) {
            target.delete();
        }
    }

    private static File getInternalFile(String file) {
        return new File(BaseApplication.getBaseApplicationContext().getFilesDir(), file);
    }

    private static JSONObject read(File file) {
        if (!file.exists()) {
            return new JSONObject();
        }
        try (FileInputStream in = new FileInputStream(file)) {
            JSONObject object = JSON.parseObject(CommonUtil.inputStreamToString(in));
            // Falls back to an empty object when parsing yields null, so callers can always call
            // getJSONArray on the result.
            return object == null ? new JSONObject() : object;
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
