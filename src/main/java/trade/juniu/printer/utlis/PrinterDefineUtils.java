/*
 * Stores print-template settings in shared preferences, keyed by the value of the current USER_ID
 * preference, as JSON produced by fastjson. A separate USER_ID_LIST preference records which ids
 * have saved a template, so all templates can be read back into a map and written out again.
 * Reading the current user's template falls back to a default when nothing is stored. Three fixed
 * presets are selected by the codes 101, 102 and 103 in getPrinterModel.
 */
package trade.juniu.printer.utlis;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.printer.entity.PrinterDefineEntity;

public class PrinterDefineUtils {

    //保存当前用户的打印模板
    public static void savePrinterModel(PrinterDefineEntity printerModel) {
        //把对象转换为JSON
        JSONObject json = (JSONObject) (JSON.toJSON(printerModel));
        //获取当前USER_ID
        String USER_ID = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USER_ID");
        //保存模板
        PreferencesUtil.putString(BaseApplication.getBaseApplicationContext(), USER_ID, json.toJSONString());
        //存储USER_ID列表
        saveUserIdList(USER_ID);
    }

    //存储USER_ID列表
    public static void saveUserIdList(String USER_ID) {
        // A missing list is started fresh, and an id already in it is not added again, so repeated
        // saves keep one entry per user.
        ArrayList<String> USER_ID_LIST = PreferencesUtil.getArrayList(BaseApplication.getBaseApplicationContext(), "USER_ID_LIST");
        if (USER_ID_LIST == null) {
            USER_ID_LIST = new ArrayList<>();
        }
        if (!USER_ID_LIST.contains(USER_ID)) {
            USER_ID_LIST.add(USER_ID);
        }
        PreferencesUtil.putArrayList(BaseApplication.getBaseApplicationContext(), "USER_ID_LIST", USER_ID_LIST);
    }

    //创建默认打印模板
    public static PrinterDefineEntity getPrinterNewModel() {
        // Same constructor values as getModelSimple, built as a new object on each call.
        PrinterDefineEntity printerDefineEntity = new PrinterDefineEntity(1,
                false, true, 1, 1, false, false, true, 2, 2);
        return printerDefineEntity;

    }

    //获取所有的模板
    public static HashMap<String, String> getPrintterAllModel() {
        //获取当前USER_ID列表
        ArrayList<String> USER_ID_LIST = PreferencesUtil.getArrayList(BaseApplication.getBaseApplicationContext(), "USER_ID_LIST");
        // Maps each listed id to the JSON string stored under it.
        HashMap<String, String> map = new HashMap<>();
        //循环转化为map
        if (USER_ID_LIST != null) {
            for (String key : USER_ID_LIST) {
                map.put(key, PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), key));
            }
        }
        return map;
    }

    //保存所有模板
    public static void savePrintterAllModel(HashMap<String, String> map) {
        // Each entry's key is written as its own preference key holding the entry's value.
        Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = iter.next();
            String key = (String) entry.getKey();
            String val = (String) entry.getValue();
            PreferencesUtil.putString(BaseApplication.getBaseApplicationContext(), key, val);
        }
    }

    //获取当前用户的配置
    public static PrinterDefineEntity getModelDefine() {
        //获取当前USER_ID
        String USER_ID = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USER_ID");
        // The template JSON is stored under the user id itself; an empty or missing value returns
        // the default template.
        String json = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), USER_ID);
        if(TextUtils.isEmpty(json)){
            return getPrinterNewModel();
        }
        return JSON.parseObject(json, PrinterDefineEntity.class);
    }

    /**
     * 获取简易模板
     */
    public static PrinterDefineEntity getModelSimple() {
        // getModelSimple, getModelComplex and getModelFixed differ only in the fourth argument (1,
        // 2, 3) and in the sixth and seventh flags, which are true for the complex and fixed
        // templates.
        return new PrinterDefineEntity(1,
                false, true, 1, 1, false, false, true, 2, 2);
    }

    /**
     * 获取复杂模板
     */
    public static PrinterDefineEntity getModelComplex() {
        return new PrinterDefineEntity(1,
                false, true, 2, 1, true, true, true, 2, 2);
    }

    /**
     * 获取经典模板
     */
    public static PrinterDefineEntity getModelFixed() {
        return new PrinterDefineEntity(1,
                false, true, 3, 1, true, true, true, 2, 2);
    }

    /**
     * 根据配置id获取实体对象
     */
    public static PrinterDefineEntity getPrinterModel(int type) {
        PrinterDefineEntity printerDefineEntity;
        // Codes 101, 102 and 103 return fresh preset objects; any other value returns the current
        // user's saved or default template.
        switch (type) {
            case 101:
                printerDefineEntity = getModelSimple();
                break;
            case 102:
                printerDefineEntity = getModelComplex();
                break;
            case 103:
                printerDefineEntity = getModelFixed();
                break;
            default:
                printerDefineEntity = getModelDefine();
                break;
        }
        return printerDefineEntity;
    }
}
