/*
 * Full-screen filter popup with ten toggleable order-status rows. Each row shows a check image
 * whose visibility is the row's selected state, and a label colored from that visibility. Clicking
 * a row flips its image, then updates the shared key list filterValidPart and recomputes the
 * combined valid and All marks; those aggregate checks read the images, not the list. filterValid
 * holds the seven keys grouped under the valid row, and key 4 belongs to the delete row alone. The
 * ensure button dismisses the popup and reports the selected keys to the listener set through
 * setOnFilterSelectConfirmClickListener.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import trade.juniu.R;

public class OrderFilterPopupWindow extends BasePopupWindow
{
    private View mContentView;

    /**
     * Each check image's visibility is the selection state of its row: VISIBLE means selected and
     * INVISIBLE means not.
     */
    private ImageView ivOrderFilterAll;

    private ImageView ivOrderFilterOwe;

    private ImageView ivOrderFilterSend;

    private ImageView ivOrderFilterDelete;

    private ImageView ivOrderFilterReceipt;

    private ImageView ivOrderFilterChange;

    private ImageView ivOrderFilterNotRecive;

    private ImageView ivOrderFilterReturn;

    private ImageView ivOrderFilterBalance;

    private ImageView ivOrderFilterValid;

    private TextView tvOrderFilterAll;

    private TextView tvOrderFilterOwe;

    private TextView tvOrderFilterSend;

    private TextView tvOrderFilterDelete;

    private TextView tvOrderFilterREceipt;

    private TextView tvOrderFilterChange;

    private TextView tvOrderFilterNotRecive;

    private TextView tvOrderFilterReturn;

    private TextView tvOrderFilterBalance;

    private TextView tvOrderFilterValid;

    private Context mContext;

    // 不含删除的有效的过滤条件
    private List<Integer> filterValid;

    // 选中的过滤keys
    private List<Integer> filterValidPart;

    /**
     * Stays null until setOnFilterSelectConfirmClickListener is called; until then the ensure
     * button only dismisses.
     */
    private OnFilterSelectConfirmClickListener mOnFilterSelectConfirmClickListener;

    /**
     * Both key lists must exist before initView, because initView may click the All row, whose
     * listener fills or clears filterValidPart.
     */
    public OrderFilterPopupWindow(Context context)
    {
        mContext = context;

        // Keys of the seven rows grouped under the valid row, matching the row listeners: 6
        // change, 5 receipt, 7 not-received, 3 send, 2 owe, 8 return, 9 balance.
        filterValid = new ArrayList<>(7);
        filterValid.add(Integer.parseInt("6"));
        filterValid.add(Integer.parseInt("5"));
        filterValid.add(Integer.parseInt("7"));
        filterValid.add(Integer.parseInt("3"));
        filterValid.add(Integer.parseInt("2"));
        filterValid.add(Integer.parseInt("8"));
        filterValid.add(Integer.parseInt("9"));

        filterValidPart = new ArrayList<>(7);

        initView();

        initWindow();

    }

    /**
     * 初始化视图
     */
    private void initView()
    {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.popup_order_filter, null);

        RelativeLayout rlOrderFilterAll = (RelativeLayout) ButterKnife.findById(mContentView,
                R.id.rl_order_filter_all);
        RelativeLayout rlOrderFilterOwe = (RelativeLayout) ButterKnife.findById(mContentView,
                R.id.rl_order_filter_owe);
        RelativeLayout rlOrderFilterSend = (RelativeLayout) ButterKnife.findById(mContentView,
                R.id.rl_order_filter_send);
        RelativeLayout rlOrderFilterDelete = (RelativeLayout) ButterKnife.findById(mContentView,
                R.id.rl_order_filter_delete);
        RelativeLayout rlOrderFilterReceipt = (RelativeLayout) ButterKnife.findById(mContentView,
                R.id.rl_order_filter_receipt);
        RelativeLayout rlOrderFilterChange = (RelativeLayout) ButterKnife.findById(mContentView,
                R.id.rl_order_filter_change);
        RelativeLayout rlOrderFilterNotRecive =
                (RelativeLayout) ButterKnife.findById(mContentView,
                        R.id.rl_order_filter_not_recive);
        RelativeLayout rlOrderFilterReturn = (RelativeLayout) ButterKnife.findById(mContentView,
                R.id.rl_order_filter_return);
        RelativeLayout rlOrderFilterBalance = (RelativeLayout) ButterKnife.findById(mContentView,
                R.id.rl_order_filter_balance);
        RelativeLayout rlOrderFilterValid = (RelativeLayout) ButterKnife.findById(mContentView,
                R.id.rl_order_filter_valid);

        // The empty area is looked up as a plain View; tapping it closes the popup, like the
        // cancel button.
        View rlOrderFilterEmpty = ButterKnife.findById(mContentView, R.id.rl_order_filter_empty);

        // 图片
        ivOrderFilterAll = (ImageView) ButterKnife.findById(mContentView, R.id.iv_order_filter_all);

        ivOrderFilterOwe = (ImageView) ButterKnife.findById(mContentView, R.id.iv_order_filter_owe);

        ivOrderFilterSend = (ImageView) ButterKnife.findById(mContentView,
                R.id.iv_order_filter_send);

        ivOrderFilterDelete = (ImageView) ButterKnife.findById(mContentView,
                R.id.iv_order_filter_delete);

        ivOrderFilterReceipt = (ImageView) ButterKnife.findById(mContentView,
                R.id.iv_order_filter_receipt);

        ivOrderFilterChange = (ImageView) ButterKnife.findById(mContentView,
                R.id.iv_order_filter_change);

        ivOrderFilterNotRecive = (ImageView) ButterKnife.findById(mContentView,
                R.id.iv_order_filter_not_recive);

        ivOrderFilterReturn = (ImageView) ButterKnife.findById(mContentView,
                R.id.iv_order_filter_return);

        ivOrderFilterBalance = (ImageView) ButterKnife.findById(mContentView,
                R.id.iv_order_filter_balance);

        ivOrderFilterValid = (ImageView) ButterKnife.findById(mContentView,
                R.id.iv_order_filter_valid);

        // Each row gets its own listener class. All rows except All, delete and valid follow one
        // pattern: flip the image, refresh the valid mark, sync one key, then refresh the All mark
        // and the label colors.
        rlOrderFilterAll.setOnClickListener(new AllClickListener());
        rlOrderFilterOwe.setOnClickListener(new OweClickListener());
        rlOrderFilterSend.setOnClickListener(new SendClickListener());
        rlOrderFilterDelete.setOnClickListener(new DeleteClickListener());
        rlOrderFilterReceipt.setOnClickListener(new ReceiptClickListener());
        rlOrderFilterChange.setOnClickListener(new ChangeClickListener());
        rlOrderFilterEmpty.setOnClickListener(new EmptyClickListener());
        rlOrderFilterNotRecive.setOnClickListener(new NotReciveClickListener());
        rlOrderFilterReturn.setOnClickListener(new ReturnClickListener());
        rlOrderFilterBalance.setOnClickListener(new BalanceClickListener());
        rlOrderFilterValid.setOnClickListener(new AllValidClickListener());

        // Cancel only dismisses, so the key list and the images keep their state for the next time
        // the popup is shown.
        ButterKnife.findById(mContentView, R.id.tv_screen_cancel)
                .setOnClickListener(new CancelClickListener());
        ButterKnife.findById(mContentView, R.id.tv_screen_ensure)
                .setOnClickListener(new EnsureClickListener());

        tvOrderFilterAll = (TextView) ButterKnife.findById(mContentView, R.id.tv_order_filter_all);
        tvOrderFilterREceipt = (TextView) ButterKnife.findById(mContentView,
                R.id.tv_order_filter_receipt);
        tvOrderFilterOwe = (TextView) ButterKnife.findById(mContentView, R.id.tv_order_filter_owe);
        tvOrderFilterChange = (TextView) ButterKnife.findById(mContentView,
                R.id.tv_order_filter_change);
        tvOrderFilterDelete = (TextView) ButterKnife.findById(mContentView,
                R.id.tv_order_filter_delete);
        tvOrderFilterNotRecive = (TextView) ButterKnife.findById(mContentView,
                R.id.tv_order_filter_no_recive);
        tvOrderFilterReturn = (TextView) ButterKnife.findById(mContentView,
                R.id.tv_order_filter_return);
        tvOrderFilterBalance = (TextView) ButterKnife.findById(mContentView,
                R.id.tv_order_filter_balance);
        tvOrderFilterValid = (TextView) ButterKnife.findById(mContentView,
                R.id.tv_order_filter_valid);
        tvOrderFilterSend = (TextView) ButterKnife.findById(mContentView,
                R.id.tv_order_filter_send);

        // filterValidPart was just created, so this branch always runs. The All row is clicked
        // once, which flips the All image from its layout visibility and sets the other images and
        // the key list to match.
        if (this.filterValidPart.isEmpty())
        {
            rlOrderFilterAll.performClick();
        }
    }

    /**
     * 初始化窗口
     */
    private void initWindow()
    {
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // Matching the parent in both directions makes the window and its background cover the
        // whole screen, so the empty area around the panel can catch taps.
        setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.black50));

    }

    /**
     * Returns the opposite of the image's current state and treats anything not VISIBLE, including
     * GONE, as unselected, so a click toggles the row.
     */
    private int getNowVisibleStatus(View imageView)
    {
        return imageView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;
    }

    /**
     * Derives the valid row's mark from the seven group images. It hides the valid image first so
     * that getAllValidStatus cannot short-circuit on the old mark, then shows it only if every
     * group row is selected.
     */
    private void updateValidStatus()
    {
        ivOrderFilterValid.setVisibility(View.INVISIBLE);
        boolean isSelectAll = getAllValidStatus();

        ivOrderFilterValid.setVisibility(isSelectAll ? View.VISIBLE : View.INVISIBLE);

        // When all rows are selected, this only reapplies the all-visible state across the group;
        // it never clears a row.
        if (isSelectAll)
        {
            updateValidFilterStatus(getAllValidStatus());
        }

    }

    /**
     * True when the valid image is already visible, or when each group row image is visible; the
     * delete and All images are not part of the check.
     */
    private boolean getAllValidStatus()
    {
        return ivOrderFilterValid.getVisibility() == View.VISIBLE
                || (ivOrderFilterChange.getVisibility() == View.VISIBLE
                        && ivOrderFilterBalance.getVisibility() == View.VISIBLE
                        && ivOrderFilterReturn.getVisibility() == View.VISIBLE
                        && ivOrderFilterNotRecive.getVisibility() == View.VISIBLE
                        && ivOrderFilterChange.getVisibility() == View.VISIBLE
                        && ivOrderFilterOwe.getVisibility() == View.VISIBLE
                        && ivOrderFilterReceipt.getVisibility() == View.VISIBLE
                        && ivOrderFilterSend.getVisibility() == View.VISIBLE);
    }

    /**
     * Sets the valid image and all seven group images to one state; the All and delete images are
     * left as they are.
     */
    private void updateValidFilterStatus(boolean isSelectAll)
    {
        int visibileState = isSelectAll ? View.VISIBLE : View.INVISIBLE;

        ivOrderFilterValid.setVisibility(visibileState);
        ivOrderFilterOwe.setVisibility(visibileState);
        ivOrderFilterSend.setVisibility(visibileState);
        ivOrderFilterReceipt.setVisibility(visibileState);
        ivOrderFilterChange.setVisibility(visibileState);
        ivOrderFilterNotRecive.setVisibility(visibileState);
        ivOrderFilterReturn.setVisibility(visibileState);
        ivOrderFilterBalance.setVisibility(visibileState);

    }

    /**
     * Keeps filterValidPart in step with one image, without duplicates. Because filterKey is an
     * Integer, remove resolves to List.remove(Object) and deletes that key, not the element at
     * index filterKey.
     */
    private void updateSelectFilterKey(View imageView, Integer filterKey)
    {
        if (imageView.getVisibility() == View.VISIBLE)
        {// 被选中
            if (!filterValidPart.contains(filterKey))
            {
                filterValidPart.add(filterKey);
            }
        }
        else
        {
            if (filterValidPart.contains(filterKey))
            {
                filterValidPart.remove(filterKey);
            }
        }
    }

    public void setOnFilterSelectConfirmClickListener(
            OnFilterSelectConfirmClickListener onFilterSelectConfirmClickListener)
    {
        mOnFilterSelectConfirmClickListener = onFilterSelectConfirmClickListener;
    }

    /**
     * All is shown only when the list holds the seven group keys and key 4; for example,
     * unchecking send removes 3 and hides the All mark.
     */
    private void updateFilterAllIvStatus()
    {
        if (filterValidPart.containsAll(filterValid)
                && filterValidPart.contains(Integer.parseInt("4")))
        {// 选择全部
            ivOrderFilterAll.setVisibility(View.VISIBLE);
        }
        else
        {
            ivOrderFilterAll.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Must run after every visibility change, since each label's color is read from its image at
     * that moment.
     */
    private void updateAllTextColor()
    {
        setTextViewColor(ivOrderFilterAll, tvOrderFilterAll);
        setTextViewColor(ivOrderFilterSend, tvOrderFilterSend);
        setTextViewColor(ivOrderFilterChange, tvOrderFilterChange);
        setTextViewColor(ivOrderFilterOwe, tvOrderFilterOwe);
        setTextViewColor(ivOrderFilterValid, tvOrderFilterValid);
        setTextViewColor(ivOrderFilterDelete, tvOrderFilterDelete);
        setTextViewColor(ivOrderFilterReceipt, tvOrderFilterREceipt);
        setTextViewColor(ivOrderFilterNotRecive, tvOrderFilterNotRecive);
        setTextViewColor(ivOrderFilterReturn, tvOrderFilterReturn);
        setTextViewColor(ivOrderFilterBalance, tvOrderFilterBalance);
    }

    private void setTextViewColor(View ivImage, TextView textView)
    {
        // Selected rows take the pinkDark color and unselected rows take blackText.
        textView.setTextColor(ContextCompat.getColor(ivOrderFilterAll.getContext(),
                ivImage.getVisibility() == View.VISIBLE ? R.color.pinkDark : R.color.blackText));
    }

    /**
     * Toggles everything at once. The All and delete images follow All's new state, the valid
     * group follows through updateValidFilterStatus, and the key list is rebuilt to match.
     */
    private class AllClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            int selectStatus = View.VISIBLE;

            int nowVisiable = getNowVisibleStatus(ivOrderFilterAll);

            ivOrderFilterAll.setVisibility(nowVisiable);
            ivOrderFilterDelete.setVisibility(nowVisiable);
            updateValidFilterStatus(nowVisiable == selectStatus);

            if (nowVisiable == selectStatus)
            {
                // 选中所有filter，先清空避免重复的key
                filterValidPart.clear();
                filterValidPart.addAll(filterValid);
                // After this the list holds exactly eight keys: the seven group keys plus 4.
                filterValidPart.add(Integer.parseInt("4"));
            }
            else
            {
                filterValidPart.clear();
            }
            updateAllTextColor();
        }
    }

    private class OweClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            // The image is flipped first so that updateValidStatus and updateSelectFilterKey read
            // the new state; key 2 then follows the image.
            ivOrderFilterOwe.setVisibility(getNowVisibleStatus(ivOrderFilterOwe));

            updateValidStatus();

            updateSelectFilterKey(ivOrderFilterOwe,
                    Integer.parseInt("2"));

            updateFilterAllIvStatus();

            updateAllTextColor();

        }
    }

    private class SendClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            ivOrderFilterSend.setVisibility(getNowVisibleStatus(ivOrderFilterSend));

            updateValidStatus();

            updateSelectFilterKey(ivOrderFilterSend,
                    Integer.parseInt("3"));

            updateFilterAllIvStatus();

            updateAllTextColor();

        }
    }

    /**
     * Delete is outside the valid group, so it skips updateValidStatus and affects only key 4 and
     * the All mark.
     */
    private class DeleteClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            ivOrderFilterDelete.setVisibility(getNowVisibleStatus(ivOrderFilterDelete));

            updateSelectFilterKey(ivOrderFilterDelete,
                    Integer.parseInt("4"));

            updateFilterAllIvStatus();

            updateAllTextColor();

        }
    }

    private class ReceiptClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            ivOrderFilterReceipt.setVisibility(getNowVisibleStatus(ivOrderFilterReceipt));

            updateValidStatus();

            updateSelectFilterKey(ivOrderFilterReceipt,
                    Integer.parseInt("5"));

            updateFilterAllIvStatus();

            updateAllTextColor();

        }
    }

    private class ChangeClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            ivOrderFilterChange.setVisibility(getNowVisibleStatus(ivOrderFilterChange));

            updateValidStatus();

            updateSelectFilterKey(ivOrderFilterChange,
                    Integer.parseInt("6"));

            updateFilterAllIvStatus();

            updateAllTextColor();

        }
    }

    private class NotReciveClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            ivOrderFilterNotRecive.setVisibility(getNowVisibleStatus(ivOrderFilterNotRecive));
            updateValidStatus();

            updateSelectFilterKey(ivOrderFilterNotRecive,
                    Integer.parseInt("7"));

            updateFilterAllIvStatus();

            updateAllTextColor();
        }
    }

    private class ReturnClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            ivOrderFilterReturn.setVisibility(getNowVisibleStatus(ivOrderFilterReturn));
            updateValidStatus();

            updateSelectFilterKey(ivOrderFilterReturn,
                    Integer.parseInt("8"));

            updateFilterAllIvStatus();

            updateAllTextColor();
        }
    }

    private class BalanceClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            ivOrderFilterBalance.setVisibility(getNowVisibleStatus(ivOrderFilterBalance));
            updateValidStatus();

            updateSelectFilterKey(ivOrderFilterBalance,
                    Integer.parseInt("9"));

            updateFilterAllIvStatus();

            updateAllTextColor();
        }
    }

    /**
     * Toggles the whole group by the valid image's current state. Key 4 and the delete image are
     * untouched, so All turns on only if delete is already selected.
     */
    private class AllValidClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            int noSelectStatus = View.INVISIBLE;
            int selectStatus = View.VISIBLE;

            int visibility;

            if (ivOrderFilterValid.getVisibility() == noSelectStatus)
            {
                visibility = selectStatus;

                // 先移除已选的有效key，避免重复
                filterValidPart.removeAll(filterValid);
                filterValidPart.addAll(filterValid);
            }
            else
            {
                visibility = noSelectStatus;

                // Turning the group off drops only the seven group keys and leaves 4 if it was
                // present.
                filterValidPart.removeAll(filterValid);

            }

            updateValidFilterStatus(visibility == selectStatus);

            updateFilterAllIvStatus();

            updateAllTextColor();
        }
    }

    private class EmptyClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    }

    private class CancelClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view) {
            dismiss();
        }
    }

    private class EnsureClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view) {
            // The popup closes before the listener is called, whether or not a listener is set.
            dismiss();
            if (mOnFilterSelectConfirmClickListener != null)
            {
                // With every key selected, the listener gets an immutable empty list; otherwise it
                // gets filterValidPart itself, the same list that later clicks keep changing.
                if (filterValidPart.contains(Integer.parseInt("4"))
                        && filterValidPart.containsAll(filterValid))
                {
                    mOnFilterSelectConfirmClickListener.onClick(Collections.emptyList());
                }
                else
                {
                    mOnFilterSelectConfirmClickListener.onClick(filterValidPart);
                }
            }
        }
    }

    /**
     * Receives the selected keys when the ensure button is pressed.
     */
    public interface OnFilterSelectConfirmClickListener
    {
        void onClick(List<Integer> selectedFilterKey);
    }
}
