/*
 * Checks the current user's feature permissions for one ID or a JSON array of IDs and reports the
 * result through callbacks. The public overloads fill in defaults (toast shown, no deny callback)
 * and all lead into the private verifyPermissions, which wraps a single ID in a one-element JSON
 * array. A stored ROLE of "3" is granted without a request; otherwise getUserPermission is called,
 * with a progress dialog shown on subscribe and dismissed on unsubscribe. A response with exactly
 * one entry is read as a single grant flag; any other response goes whole to the
 * OnPermissionsCallback. getPermissionValue fetches data permissions for an ID and passes the
 * response on unchanged.
 */
package trade.juniu.application.utils;

import android.content.Context;

import cc.cloudist.widget.ProgressFlower;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.network.HttpService;

/**
 * 功能描述：验证权限
 */

public class PermissionUtils {

    /**
     * Shows the deny toast and gives no further notice of a denial.
     */
    public static void verifyPermission(final Context mContext, String id, @NotNull OnPermissionGrantedCallback permissionGrantedCallback) {
        verifyPermission(mContext, id, permissionGrantedCallback, null);
    }

    /**
     * Lets the caller suppress the deny toast; a denial is otherwise silent.
     */
    public static void verifyPermission(final Context mContext, String id, boolean isShowToast, @NotNull OnPermissionGrantedCallback permissionGrantedCallback) {
        verifyPermission(mContext, id, isShowToast, permissionGrantedCallback, null);
    }

    public static void verifyPermission(final Context mContext, String id, @NotNull OnPermissionGrantedCallback permissionGrantedCallback, @Nullable OnPermissionDenyCallback permissionDenyCallback) {
        verifyPermission(mContext, id, true, permissionGrantedCallback, permissionDenyCallback);
    }


    /**
     * Example: id "101" becomes the request string ["101"]. No permissionsCallback is passed, so
     * this path depends on the one-entry response branch.
     */
    public static void verifyPermission(final Context mContext, String id, boolean isShowToast, @NotNull OnPermissionGrantedCallback permissionGrantedCallback, @Nullable OnPermissionDenyCallback permissionDenyCallback) {

        JSONArray jsonArray = new JSONArray();

        jsonArray.add(id); //权限ID

        verifyPermissions(mContext, jsonArray.toJSONString(), isShowToast, permissionGrantedCallback, permissionDenyCallback, null);
    }

    /**
     * The whole response object goes to permissionsCallback; the toast flag is only read in the
     * one-entry branch.
     */
    public static void verifyPermissions(final Context mContext, String jsonArray, @NotNull OnPermissionsCallback permissionsCallback) {
        verifyPermissions(mContext, jsonArray, true, null, null, permissionsCallback);
    }

    /**
     * 验证权限
     *
     * @param mContext
     * @param jsonArray               权限组
     * @param permissionGrantedCallback
     * @param permissionDenyCallback
     * @param permissionsCallback
     */
    private static void verifyPermissions(final Context mContext, String jsonArray, boolean isShowToast, @Nullable OnPermissionGrantedCallback permissionGrantedCallback, @Nullable OnPermissionDenyCallback permissionDenyCallback, @Nullable OnPermissionsCallback permissionsCallback) {

        // With nothing to report to, no request is made; a deny callback alone never triggers a
        // check.
        if (permissionGrantedCallback == null && permissionsCallback == null) {
            return;
        }

        String role = PreferencesUtil.getString(mContext, "ROLE");
        if (role != null && role.equals("3")) {   //如果是超管，则不验证功能权限
            if (permissionGrantedCallback != null) {
                permissionGrantedCallback.onPermissionGranted();
            }
            if (permissionsCallback != null) {
                // result is null here, whereas the network path passes the response object.
                permissionsCallback.onPermissionVerified(null);
            }
            return;
        }

        // A new dialog is built for each call and tied to this one subscription.
        ProgressFlower progressDialog = new ProgressFlower.Builder(mContext).build();

        HttpService service = HttpService.getInstance();

        service.getUserPermission(jsonArray).doOnSubscribe(progressDialog::show)
                .doOnUnsubscribe(progressDialog::dismiss)
                .subscribe(new BaseSubscriber<JSONObject>() {

                    @Override
                    public void onNext(JSONObject jsonObject) {

                        // The shape of the response picks the branch: any size other than one,
                        // including an empty object, goes to the multi-permission callback.
                        if (jsonObject.size()!= 1) {
                            permissionsCallback.onPermissionVerified(jsonObject);
                            return;
                        }

                        // The values are copied to a list so that the only one can be read without
                        // knowing its key.
                        List value = new ArrayList<>(jsonObject.values());

                        // The value is cast to int, so it must be an Integer; 1 grants and any
                        // other value denies.
                        int auth = (int) value.get(0);

                        if (auth == 1) {
                            permissionGrantedCallback.onPermissionGranted();
                        } else {
                            if (isShowToast) {
                                CommonUtil.longToast(BaseApplication.getBaseApplicationContext().getString(R.string.tv_common_permission_deny));
                            }
                            if (permissionDenyCallback != null) {
                                permissionDenyCallback.onPermissionDeny();
                            }
                        }
                    }
                });
    }

    /**
     * Called when the one-entry response grants, or at once for role "3".
     */
    public interface OnPermissionGrantedCallback {
        void onPermissionGranted();
    }

    /**
     * Optional; called after the toast when the one-entry response denies.
     */
    public interface OnPermissionDenyCallback {
        void onPermissionDeny();
    }

    /**
     * Receives the raw response object, or null for role "3".
     */
    public interface OnPermissionsCallback {
        void onPermissionVerified(JSONObject result);
    }


    /**
     * 获取接口权限（数据权限）
     *
     */
    public static void getPermissionValue(final Context context, String id, OnPermissionsCallback callback) {

        // Unlike verifyPermissions there is no role shortcut, so a request is always made.
        ProgressFlower progressDialog = new ProgressFlower.Builder(context).build();

        HttpService service = HttpService.getInstance();

        service.getUserApiPermission(id).doOnSubscribe(progressDialog::show)
                .doOnUnsubscribe(progressDialog::dismiss)
                .subscribe(new BaseSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject object) {
                        // The response is passed through unchanged; the callback must handle its
                        // shape.
                        callback.onPermissionVerified(object);
                    }
                });
    }

}
