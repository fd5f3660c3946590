/*
 * Declares presenter actions to push a fastjson JSON body, load a label follow list and load
 * frequent visitors.
 */
package trade.juniu.store.presenter;

import com.alibaba.fastjson.JSON;

import trade.juniu.application.presenter.BasePresenter;

public abstract class PushPresenter extends BasePresenter {

    public abstract void pushWeChat(JSON jsonPostDate);

    public abstract void getLabelFollowList();

    public abstract void getFrequentVisitor();
}
