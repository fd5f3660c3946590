/*
 * UI-thread callbacks delivering label and follower lists and a WeChat push success signal; unlike
 * most views here it does not extend BaseView.
 */
package trade.juniu.store.view;

import android.support.annotation.UiThread;

import java.util.List;

import trade.juniu.store.entity.PushEntity;

@UiThread
public interface PushView {

    /**
     * 加载标签列表
     */
    void loadLabelList(List<PushEntity.LableList> lableListlist);

    /**
     * 更新关注列表
     */
    void updateFollowList(List<PushEntity.FollowList> size);

    void PushWeChatSucceed();

}
