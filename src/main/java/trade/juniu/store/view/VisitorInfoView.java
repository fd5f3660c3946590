/*
 * UI-thread contract for a visitor detail screen: it supplies the WeChat id to load, then receives
 * the loaded details, the saved result and each newly added label with its id.
 */
package trade.juniu.store.view;

import android.support.annotation.UiThread;

import trade.juniu.store.entity.VisitorInfoEntity;

@UiThread
public interface VisitorInfoView {

    int getWeChatId();

    /**
     * 加载访客数据
     *
     * @param wechatDetail 微信数据
     */
    void loadVisitorInfoData(VisitorInfoEntity wechatDetail);

    /**
     * 保存信息成功后的操作
     *
     * @param visitorInfoEntity 客户信息
     */
    void saveSuccess(VisitorInfoEntity visitorInfoEntity);

    /**
     * 添加一个新标签成功
     */
    void addLabelSuccess(String labelName, int labelId);
}
