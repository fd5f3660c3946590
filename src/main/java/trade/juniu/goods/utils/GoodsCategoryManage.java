/*
 * Opens the goods category screen for a result, passing a function code (select or edit) and a
 * category type as intent extras. The short helpers fix each function and type pair so callers
 * pass only the launching activity. The category screen's result comes back to that activity's
 * onActivityResult under CATEGORY_REQUEST_CODE. TYPE_ALL and TYPE_STATUS have no helper and are
 * reachable only through startGoodsClassActivity.
 */
package trade.juniu.goods.utils;

import android.app.Activity;
import android.content.Intent;

import trade.juniu.goods.view.impl.GoodsCategoryActivity;

public class GoodsCategoryManage {

    /**
     * Callers match this against the request code in onActivityResult to pick out category
     * results.
     */
    public static final int CATEGORY_REQUEST_CODE = 10001;

    /**
     * Type -1 sits outside the 0 to 5 range of the single category types.
     */
    public static final int TYPE_ALL = -1;
    public static final int TYPE_STORE = 0;
    public static final int TYPE_BRAND = 1;
    public static final int TYPE_AGE = 2;
    public static final int TYPE_SEASON = 3;
    public static final int TYPE_LABEL = 4;
    public static final int TYPE_STATUS = 5;

    /**
     * Intent extra keys; the category screen has to read its extras under these same strings.
     */
    public static final String ACTIVITY_TYPE = "activity_type";
    // 选择功能
    public static final int FUNCTION_SELECT = 20001;
    // 编辑功能
    public static final int FUNCTION_EDIT = 20002;
    public static final String ACTIVITY_FUNCTION = "activity_function";

    /**
     * 开启该页面 type
     * <p>
     * {@link GoodsCategoryManage#TYPE_ALL}
     * {@link GoodsCategoryManage#TYPE_STORE}
     * {@link GoodsCategoryManage#TYPE_BRAND}
     * {@link GoodsCategoryManage#TYPE_AGE}
     * {@link GoodsCategoryManage#TYPE_SEASON}
     * {@link GoodsCategoryManage#TYPE_LABEL}
     * {@link GoodsCategoryManage#TYPE_STATUS}
     *
     * @param activity 启动该页面的页面
     * @param type     打开该页面需要的信息
     */
    public static void startGoodsClassActivity(Activity activity, int function, int type) {
        Intent launcherIntent = new Intent(activity, GoodsCategoryActivity.class);
        launcherIntent.putExtra(ACTIVITY_FUNCTION, function);
        launcherIntent.putExtra(ACTIVITY_TYPE, type);
        // Started for a result, so the category screen can hand a selection or edit outcome back
        // to the caller.
        activity.startActivityForResult(launcherIntent, CATEGORY_REQUEST_CODE);
    }

    public static void startSelectorStore(Activity activity) {
        startGoodsClassActivity(activity, FUNCTION_SELECT, TYPE_STORE);
    }

    public static void startSelectorBrand(Activity activity) {
        startGoodsClassActivity(activity, FUNCTION_SELECT, TYPE_BRAND);
    }

    /**
     * The year helpers pass TYPE_AGE.
     */
    public static void startSelectorYear(Activity activity) {
        startGoodsClassActivity(activity, FUNCTION_SELECT, TYPE_AGE);
    }

    public static void startSelectorSeason(Activity activity) {
        startGoodsClassActivity(activity, FUNCTION_SELECT, TYPE_SEASON);
    }

    public static void startSelectorLabel(Activity activity) {
        startGoodsClassActivity(activity, FUNCTION_SELECT, TYPE_LABEL);
    }

    public static void startEditStore(Activity activity) {
        startGoodsClassActivity(activity, FUNCTION_EDIT, TYPE_STORE);
    }

    public static void startEditBrand(Activity activity) {
        startGoodsClassActivity(activity, FUNCTION_EDIT, TYPE_BRAND);
    }

    public static void startEditYear(Activity activity) {
        startGoodsClassActivity(activity, FUNCTION_EDIT, TYPE_AGE);
    }

    public static void startEditSeason(Activity activity) {
        startGoodsClassActivity(activity, FUNCTION_EDIT, TYPE_SEASON);
    }

    public static void startEditLabel(Activity activity) {
        startGoodsClassActivity(activity, FUNCTION_EDIT, TYPE_LABEL);
    }
}
