/*
 * Listener contract handing back an item position together with its ChooseGoods object.
 */
package trade.juniu.adapter.Callback;

import trade.juniu.model.ChooseGoods;

public interface OnMultiAddClick {
    /**
     * 点击多列添加按钮时调用
     *
     * @param curPos 点击的item的position
     */
    void onMultiAddClick(int curPos, ChooseGoods chooseGoods);
}
