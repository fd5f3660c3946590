/*
 * Sends a request to join a store in two ways at once: a chat message to the accepting user and an
 * HTTP request to the server. The message carries the store and the applicant as JSON attributes
 * under msgType EMApplyToJoinStoreKey, which EMMessageListener reads on the receiving side. While
 * the message is in flight a progress dialog is shown. Its status callback closes the dialog and
 * passes the result to the caller's callback on the UI thread.
 */
package trade.juniu.application.common;

import android.content.Context;

import cc.cloudist.widget.ProgressFlower;

import com.alibaba.fastjson.JSON;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.json.JSONException;
import org.json.JSONObject;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.model.EMMessage.Apply;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class ApplyPresenter {

    /**
     * Must be a BaseActivity, because the status callback casts it to run work on the UI thread.
     */
    private Context mContext;

    public ApplyPresenter(Context context) {
        mContext = context;
    }

    public void sendApplyMessage(String acceptUser, Apply.StoreEntity storeEntity, Apply.UserInfoEntity userInfo, EMCallBack emCallBack, int employeeUserId) {
        // fastjson turns the entities into strings, which are then parsed into org.json objects
        // for setAttribute; if parsing fails, the error is only printed and a null attribute is
        // set.
        String store = JSON.toJSONString(storeEntity);
        String userInfoJson = JSON.toJSONString(userInfo);
        JSONObject shop = null;
        JSONObject userInfoJsonObject = null;
        try {
            shop = new JSONObject(store);
            userInfoJsonObject = new JSONObject(userInfoJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String careMessage = mContext.getString(R.string.tv_join_apply);
        EMMessage message = EMMessage.createTxtSendMessage(careMessage, acceptUser);
        message.setChatType(EMMessage.ChatType.Chat);
        message.setAttribute("msgType", "EMApplyToJoinStoreKey");
        message.setAttribute("store", shop);
        message.setAttribute("userInfo", userInfoJsonObject);
        // Set before sending, so the callback is already in place when the send reports its
        // status.
        setMessageStatusCallback(message, emCallBack);
        EMClient.getInstance().chatManager().sendMessage(message);
        // The HTTP request goes out whether or not the message succeeds. Its target is the
        // employee when employeeUserId is non-zero and the store's boss otherwise, so passing 0
        // uses boss_id.
        if(employeeUserId != 0){
            //职员
            joinApplyStore(employeeUserId,String.valueOf(storeEntity.getStore_id()));
        }else {
            //boss
            joinApplyStore(storeEntity.getBoss_id(),String.valueOf(storeEntity.getStore_id()));
        }

    }

    public void joinApplyStore(int acceptUserId, String acceptStoreId) {
        HttpService httpService = HttpService.getInstance();
        httpService.applyJoinStore(String.valueOf(acceptUserId),String.valueOf(acceptStoreId))
                .subscribe(new HttpSubscriber<String>(){
                    @Override
                    public void onNext(String jsonObject) {
                        super.onNext(jsonObject);
                        // The server's response body is shown as a toast.
                        CommonUtil.toast(jsonObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        CommonUtil.toast(e.getMessage());
                    }
                });
    }

    private void setMessageStatusCallback(EMMessage message, EMCallBack emCallBack) {
        ProgressFlower progressFlower = new ProgressFlower.Builder(mContext)
                .text(mContext.getString(R.string.tv_join_send_apply))
                .build();
        // Shown before the send starts and dismissed only in onSuccess or onError.
        progressFlower.show();
        message.setMessageStatusCallback(new EMCallBack() {
            // The toast, the dismiss and the caller's callback are all posted to the UI thread
            // through the activity.
            @Override
            public void onSuccess() {
                ((BaseActivity)mContext).runOnUiThread(() -> {
                    CommonUtil.toast(mContext.getString(R.string.tv_join_apply_success));
                    progressFlower.dismiss();
                    emCallBack.onSuccess();
                });
            }

            @Override
            public void onError(int i, String s) {
                ((BaseActivity)mContext).runOnUiThread(() -> {
                    CommonUtil.toast(mContext.getString(R.string.tv_join_apply_failed));
                    progressFlower.dismiss();
                    emCallBack.onError(i, s);
                });
            }

            @Override
            public void onProgress(int i, String s) {
                // Progress is forwarded directly, on whatever thread reports it, with no hop to
                // the UI thread.
                emCallBack.onProgress(i, s);
            }
        });
    }
}
