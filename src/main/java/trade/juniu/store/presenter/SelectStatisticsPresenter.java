/*
 * Declares presenter actions to load goods, with a first-start flag, and to load categories.
 */
package trade.juniu.store.presenter;

import trade.juniu.application.presenter.BasePresenter;

public abstract class SelectStatisticsPresenter extends BasePresenter {
    public abstract void getGoods(boolean firstStart);
    public abstract void getCategoryList();
}
