/*
 * Order remarks use the same rows and delete icon as goods remarks; setRemarkDeleteClickCallback
 * adapts its own callback type to the parent's listener.
 */
package trade.juniu.adapter;

import android.content.Context;

import java.util.List;

import trade.juniu.model.Remark;

/**
 * 订单备注列表(可删除)，与商品备注列表同一行样式
 */
public class OrderDetailOrderRemarkAdapter extends OrderDetailGoodsRemarkAdapter {

    public OrderDetailOrderRemarkAdapter(Context context, List<Remark> list) {
        super(context, list);
    }

    public void setRemarkDeleteClickCallback(OnRemarkDeleteClickCallback callback) {
        // Passing null clears the listener, so delete taps then do nothing.
        setRemarkDeleteListener(callback == null ? null : callback::onRemarkDeleteClick);
    }

    public interface OnRemarkDeleteClickCallback {
        void onRemarkDeleteClick(Remark remark);
    }
}
