/*
 * Popup menu offering three actions for a goods item. Each tap dismisses the popup before calling
 * the matching listener method, and with no listener set the tap only dismisses.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.blankj.utilcode.utils.SizeUtils;

import trade.juniu.R;

/**
 * 货品详情的更多菜单：库存、编辑、删除
 */
public class GoodsMorePopupWindow extends PopupWindow {

    private OnGoodsMorePopupListener mListener;

    public GoodsMorePopupWindow(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.popup_goods_more, null);
        root.findViewById(R.id.tv_goods_more_stock).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onStockClick();
            }
        });
        root.findViewById(R.id.tv_goods_more_edit).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onEditClick();
            }
        });
        root.findViewById(R.id.tv_goods_more_delete).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onDeleteClick();
            }
        });
        setContentView(root);
        // Fixed size in pixels converted from dp: 140 wide, and 45 * 3 + 8 = 143 tall, three 45 dp
        // rows plus 8 dp.
        setWidth(SizeUtils.dp2px(context, 140));
        setHeight(SizeUtils.dp2px(context, 45 * 3 + 8));
        setOutsideTouchable(true);
        setTouchable(true);
        // Being focusable and outside-touchable lets a tap outside the popup or the back key
        // dismiss it.
        setFocusable(true);
        setAnimationStyle(R.style.popup_window_animation);
        // A background drawable is set so that outside touches are handled. Colour 0 keeps that
        // background transparent.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnGoodsMorePopupListener(OnGoodsMorePopupListener listener) {
        mListener = listener;
    }

    public interface OnGoodsMorePopupListener {
        void onStockClick();

        void onEditClick();

        void onDeleteClick();
    }
}
