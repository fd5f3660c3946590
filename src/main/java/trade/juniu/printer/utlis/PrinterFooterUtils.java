/*
 * Maps text keys to localized strings. On construction it reads the printer_footer_text string
 * array, whose entries are "key|resourceName", and resolves each name to a string resource id.
 * getString returns the resolved text, or the key itself when no usable text exists.
 */
package trade.juniu.printer.utlis;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;

public class PrinterFooterUtils {
    /**
     * Maps each key to its string resource id, or to 0 when the resource name is not found.
     */
    HashMap<String, Integer> resMap;
    Context context;

    public PrinterFooterUtils() {
        initData();
    }

    /**
     * 初始化需要映射的字段的数据
     */
    private void initData() {
        resMap = new HashMap<>();
        context = BaseApplication.getBaseApplicationContext();
        // split takes a regex, so the pipe is escaped. Every entry must contain one, or str[1]
        // throws, and a repeated key keeps the later entry's id.
        String[] data = BaseApplication.getBaseApplicationContext().getResources().getStringArray(R.array.printer_footer_text);
        for (int i = 0; i < data.length; i++) {
            String str[] = data[i].split("\\|");
            String key = str[0];
            // getIdentifier returns 0 when no string resource with that name exists in the
            // package.
            int value = context.getResources().getIdentifier(
                    str[1], "string", context.getPackageName());
            resMap.put(key, value);
        }
    }

    public String getString(String keyUrl) {
        // An unknown key, an id of 0 or an empty resolved string all fall through to returning
        // keyUrl unchanged.
        if (resMap.containsKey(keyUrl)) {
            int res  = resMap.get(keyUrl);
            if (res != 0){
               String str =  context.getString(res);
                if(!TextUtils.isEmpty(str)){
                    return str;
                }
            }
        }
        return  keyUrl;
    }
}
