/*
 * Turns incoming chat messages into app events. Each message's msgType attribute picks a case, and
 * that case reads the message's own attributes, builds an event object and posts it to the default
 * EventBus as a sticky event. Because the events are sticky, a subscriber that registers later
 * still gets the latest one of its type. The two manager cases also store the user's ROLE in
 * preferences before posting. Messages whose type matches no case are skipped, and the other
 * listener callbacks do nothing.
 */
package trade.juniu.application.common;

import com.alibaba.fastjson.JSON;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.EMMessage.Apply;
import trade.juniu.model.EMMessage.Cancel;
import trade.juniu.model.EventBus.JoinEvent;
import trade.juniu.model.EventBus.ManagerEvent;
import trade.juniu.model.EventBus.RemoveEvent;

public class EMMessageListener implements com.hyphenate.EMMessageListener {
    @Override
    public void onMessageReceived(List<EMMessage> list) {

        // The catch wraps the whole loop, so a failed attribute read, such as a message with no
        // msgType, ends handling of the rest of the list.
        try {
            for (EMMessage message : list) {
                String type = message.getStringAttribute("msgType");
                // Produces no output while BaseApplication sets LogLevel.NONE.
                Logger.t("EMMessage_body").d(message.getBody().toString());
                // The type checks are separate ifs, but the keys all differ, so at most one case
                // runs per message.
                if (type.equals("EMApplyStoreResultKey")) {
                    String result = message.getStringAttribute("result");
                    //结果
                    JSONObject userInfo = message.getJSONObjectAttribute("userInfo");
                    JoinEvent joinEvent = new JoinEvent();
                    joinEvent.setResult(result);
                    // A missing store_name is caught here, and the event is still posted without a
                    // name.
                    try {
                        joinEvent.setStoreName(userInfo.getString("store_name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EventBus.getDefault().postSticky(joinEvent);
                }

                if (type.equals("EMApplyToJoinStoreKey")) {
                    // Read as strings and parsed with fastjson, using the same keys that
                    // ApplyPresenter sends under this type.
                    String userInfo = message.getStringAttribute("userInfo");
                    String store = message.getStringAttribute("store");
                    Apply apply = new Apply();
                    apply.setUserInfo(JSON.parseObject(userInfo, Apply.UserInfoEntity.class));
                    apply.setStore(JSON.parseObject(store, Apply.StoreEntity.class));
                    EventBus.getDefault().postSticky(apply);
                }

                if (type.equals("EMCancelApplyToJoinStoreKey")) {
                    String mobile = message.getStringAttribute("mobile");
                    int storeId = message.getIntAttribute("store_id");
                    Cancel cancel = new Cancel();
                    cancel.setMobile(mobile);
                    cancel.setStore_id(storeId);
                    EventBus.getDefault().postSticky(cancel);
                }

                if (type.equals("EMSetManagerKey")) {
                    // ROLE is written before the event is posted. Both manager cases post the same
                    // empty ManagerEvent, so subscribers tell them apart by reading ROLE: "2"
                    // after a set and "1" after a drop.
                    PreferencesUtil.putString(BaseApplication.getBaseApplicationContext(), "ROLE", "2");
                    ManagerEvent managerEvent = new ManagerEvent();
                    EventBus.getDefault().postSticky(managerEvent);
                }

                if (type.equals("EMDropManagerKey")) {
                    PreferencesUtil.putString(BaseApplication.getBaseApplicationContext(), "ROLE", "1");
                    ManagerEvent managerEvent = new ManagerEvent();
                    EventBus.getDefault().postSticky(managerEvent);
                }

                if (type.equals("EMFiredByBossKey")) {
                    RemoveEvent removeEvent = new RemoveEvent();
                    // store_id is read as a string here, while the cancel case reads it as an int.
                    String storeId = message.getStringAttribute("store_id");
                    String storeName = message.getStringAttribute("store_name");
                    removeEvent.setStoreId(storeId);
                    removeEvent.setStoreName(storeName);
                    EventBus.getDefault().postSticky(removeEvent);
                }
            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Command messages and the read, delivery and change notices are all ignored.
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {
    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {
    }
}
