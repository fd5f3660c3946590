/*
 * Keeps locally saved orders as one JSON array under a fixed file and key. Each change reads the
 * whole array, edits it in memory and writes it all back. Saving and removing both match orders by
 * their local exist flag. The flag "0" marks an order that is always added and never removed by
 * flag. Stored orders can also be copied from external storage into the internal file.
 */
package trade.juniu.local.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.application.utils.FileUtils;
import trade.juniu.order.model.CreateOrderModel;

public class LocalUtils {

    //保存本地单据
    public static void saveCreateOrder(CreateOrderModel model) {
        JSONArray modelJson = getCreateOrder();
        List<CreateOrderModel> modelList = null;
        // A missing or empty stored array leads to a fresh list.
        if (modelJson != null && modelJson.size() != 0) {
            modelList = JSON.parseArray(modelJson.toString(), CreateOrderModel.class);
        }
        if (modelList == null) {
            modelList = new ArrayList<>();
        }
        // A non-"0" flag replaces the first stored order with the same flag in place, or is
        // prepended if none matches. For example, with [A(5), B(7)], saving flag 7 gives [A, B']
        // and saving flag 9 gives [C, A, B].
        if (!"0".equals(model.getLocalExistFlag())) {
            boolean isNewData = true;
            for (int i = 0; i < modelList.size(); i++) {
                if (model.getLocalExistFlag().equals(modelList.get(i).getLocalExistFlag())) {
                    isNewData = false;
                    modelList.set(i, model);
                    break;
                }
            }
            if (isNewData)
                modelList.add(0, model);
        } else {
            modelList.add(0, model);
        }
        saveCreateOrderList(modelList);

    }

    public static void saveCreateOrderList(List<CreateOrderModel> list) {
        // fastjson turns a List into a JSONArray, which the cast relies on.
        JSONArray jsonArray = (JSONArray) JSON.toJSON(list);

        FileUtils.putJSONArray(LocalConfig.LOCAL_FILE,
                LocalConfig.LOCAL_CREATE_ORDER, jsonArray);
    }

    //获取本地保存的数据
    public static JSONArray getCreateOrder() {
        return FileUtils.getJSONArray(LocalConfig.LOCAL_FILE, LocalConfig.LOCAL_CREATE_ORDER);
    }

    //清空本地数据
    public static void clear() {
        FileUtils.clear(LocalConfig.LOCAL_FILE);
    }

    //获取外部存储卡内的数据
    public static JSONArray getExternalCreateOrder() {
        return FileUtils.getExternalJSONArray(LocalConfig.LOCAL_FILE, LocalConfig.LOCAL_CREATE_ORDER);
    }

    //将外部存储的数据转移到内部文件
    public static void chengeLocalFile() {
        try {
            // Internal data is overwritten only when the external array has entries. Any exception
            // is swallowed, leaving the internal file as it was.
            JSONArray externalJson = getExternalCreateOrder();
            if (externalJson != null && externalJson.size() > 0) {
                FileUtils.putJSONArray(LocalConfig.LOCAL_FILE,
                        LocalConfig.LOCAL_CREATE_ORDER, externalJson);
            }
        } catch (Exception e) {

        }
    }

    //按本地标识删除本地单据
    public static void removeByExistFlag(String localExistFlag) {
        // Orders flagged "0" cannot be removed this way, since they share one flag.
        if ("0".equals(localExistFlag)) {
            return;
        }
        JSONArray modelJson = getCreateOrder();
        List<CreateOrderModel> modelList = null;
        if (modelJson != null && modelJson.size() != 0) {
            modelList = JSON.parseArray(modelJson.toString(), CreateOrderModel.class);
        }
        if (modelList == null || modelList.size() <= 0) {
            return;
        }
        // Every order with the flag is dropped, not only the first, unlike saveCreateOrder, which
        // replaces only the first match.
        List<CreateOrderModel> newModelList = new ArrayList<>();
        for (CreateOrderModel model : modelList) {
            if (!localExistFlag.equals(model.getLocalExistFlag())) {
                newModelList.add(model);
            }
        }
        // The list is written back even when nothing matched.
        saveCreateOrderList(newModelList);
    }
}
