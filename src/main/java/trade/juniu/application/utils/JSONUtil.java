package trade.juniu.application.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.List;

public class JSONUtil {

    /**
     * 获取序列化的类（fastjson）
     *
     * @param object 序列化前的类
     * @return 序列化后的类
     */
    public static <T> T getSerializeClass(T object) {
        // Deep copy by round trip through JSON. The result is a new instance of the argument's
        // runtime class, and only fields fastjson serializes survive.
        String str = JSON.toJSONString(object, SerializerFeature.SortField);
        return JSONObject.parseObject(str, (Class<T>) object.getClass());
    }


    /**
     * 获取序列化的String（fastjson）
     *
     * @param object 序列化前的类
     * @return 序列化后的字符串
     */
    public static <T> String getStrByJson(T object) {
        // SortField writes fields in sorted order, so equal objects give the same string.
        return JSON.toJSONString(object, SerializerFeature.SortField);
    }


    /**
     * 获取Object
     *
     * @param json 字符串
     * @param cls  Object的class
     * @return 泛型
     */
    public static <T> T getClassByStr(String json, Class<T> cls) {
        return JSON.parseObject(json, cls);
    }


    /**
     * 获取ArrayList
     *
     * @param json 字符串
     * @param cls  Object的class
     * @return 泛型
     */
    public static <T> List<T> getListByStr(String json, Class<T> cls) {
        return JSON.parseArray(json, cls);
    }

}
