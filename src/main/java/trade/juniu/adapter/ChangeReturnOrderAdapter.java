/*
 * Shows one row per colour and size of an order as a ListView adapter, and lets the user change
 * how many pieces are owed and returned. getView fills a reused row from a ChangeReturnColorSize.
 * It then wires the plus and minus buttons and two text watchers that write edits back into that
 * same entity through setChangeOwe and setChangeDeliver. Every change is reported to the hosting
 * Context through IDeliverChangeCallBack.deliverChange with the position given to the constructor.
 * Owed counts are kept as an offset from the entity's original owe amount, and returned counts are
 * capped at its deliverable amount.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.Callback.IDeliverChangeCallBack;
import trade.juniu.application.widget.CLEditText;
import trade.juniu.model.ChangeReturn.ChangeReturnColorSize;

public class ChangeReturnOrderAdapter extends BaseAdapter{

    /**
     * Backing rows; the listeners edit these entities in place, so whoever holds the same list
     * sees the changes.
     */
    private List<ChangeReturnColorSize> mList;

    private Context mContext;

    /**
     * Position handed to the constructor and passed unchanged to every deliverChange call,
     * whichever row was edited.
     */
    private int mPosition;

    private IDeliverChangeCallBack deliverChangeListener;

    public ChangeReturnOrderAdapter(Context context, List<ChangeReturnColorSize> entityList, int position) {
        mContext = context;
        mList = entityList;
        mPosition = position;
        // The context must implement IDeliverChangeCallBack, otherwise this cast throws
        // ClassCastException when the adapter is built.
        deliverChangeListener = (IDeliverChangeCallBack) context;
    }

    /**
     * Swaps in a new list and redraws; entities of the old list receive no further edits from this
     * adapter.
     */
    public void reloadList(List<ChangeReturnColorSize> entityList) {
        mList = entityList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across reloadList.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_change_return_order, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // This runs before the row is refilled below and before this row's own watchers are
        // attached at the end, because a recycled view still carries the watchers of the row it
        // showed before.
        mHolder.etReturn.clearTextChangedListeners();
        mHolder.etOwe.clearTextChangedListeners();

        final ChangeReturnColorSize changeReturnItemEntity = mList.get(position);
        String color = changeReturnItemEntity.getColor();//颜色
        String size = changeReturnItemEntity.getSize();//尺码
        final int deliverAmount = changeReturnItemEntity.getDeliverAmount();//可退货数量
        final int orderAmount = changeReturnItemEntity.getOrderAmount();//订货数量
        final int oweAmount = changeReturnItemEntity.getOweAmount();//欠货数量
        final int changeOwe = changeReturnItemEntity.getChangeOwe();//修改欠货数量
        final int changeDeliver = changeReturnItemEntity.getChangeDeliver();//修改退货数量

        String name = mContext.getString(R.string.tv_common_size_piece, color, size);
        mHolder.tvColorSize.setText(name);//设置颜码
        mHolder.tvOrderAmount.setText(orderAmount + "");//订货数量
        // The owe field shows the original owe plus the stored offset, e.g. oweAmount 5 and
        // changeOwe -2 show 3.
        mHolder.etOwe.setText((oweAmount + changeOwe) + "");//欠货数量
        setEditColor(mHolder, changeOwe);

        // A row with nothing deliverable gets an empty, non-editable return field and the
        // cannot-return notice. Otherwise the notice shows the deliverable count, and a stored
        // return of 0 is shown as empty text.
        if (deliverAmount == 0) {
            mHolder.etReturn.setText("");
            mHolder.etReturn.setFocusableInTouchMode(false);
            mHolder.etReturn.setCursorVisible(false);
            mHolder.tvRemind.setText(R.string.tv_can_not_return);
            mHolder.tvRemind.setTextColor(ContextCompat.getColor(mContext, R.color.pinkDark));
        } else {
            mHolder.tvRemind.setText(mContext.getString(R.string.tv_can_return_amount, deliverAmount));
            mHolder.tvRemind.setTextColor(ContextCompat.getColor(mContext, R.color.greyText));
            mHolder.etReturn.setFocusableInTouchMode(true);
            mHolder.etReturn.setCursorVisible(true);

            if (changeDeliver > 0) {
                mHolder.etReturn.setText(changeDeliver + "");
            } else {
                mHolder.etReturn.setText("");
            }
        }

        mHolder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current offset from the entity rather than the captured changeOwe,
                // since earlier clicks have already changed it; the redraw then rebinds this row
                // with the new value.
                int dif = changeReturnItemEntity.getChangeOwe();
                changeReturnItemEntity.setChangeOwe(++dif);
                notifyDataSetChanged();
                deliverChangeListener.deliverChange(mPosition);
            }
        });/////点击添加按钮//////

        mHolder.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int dif = changeReturnItemEntity.getChangeOwe();
                // The offset is lowered only while the shown owe is above zero. E.g. with
                // oweAmount 1, the first click goes from offset 0 to -1 and shows 0, and the next
                // click does nothing. The add button has no such upper limit.
                if (oweAmount + dif > 0) {
                    changeReturnItemEntity.setChangeOwe(--dif);
                    notifyDataSetChanged();
                    deliverChangeListener.deliverChange(mPosition);
                }
            }
        });/////点击削减按钮//////

        mHolder.etOwe.addTextChangedListener(new OweChangeListener(mHolder, position));
        mHolder.etReturn.addTextChangedListener(new ReturnChangeListener(mHolder, position));////输入框监听/////

        return convertView;
    }

    /**
     * Any non-zero offset shows the owe in gold; an offset of zero turns it grey again.
     */
    private void setEditColor(final ViewHolder mHolder, final int changeOwe) {
        if (changeOwe > 0) {
            mHolder.etOwe.setTextColor(ContextCompat.getColor(mContext, R.color.goldText));
        } else if (changeOwe < 0) {
            mHolder.etOwe.setTextColor(ContextCompat.getColor(mContext, R.color.goldText));
        } else {
            mHolder.etOwe.setTextColor(ContextCompat.getColor(mContext, R.color.greyText));//当修改为0时，字体恢复灰色
        }
    }

    /**
     * 欠货EditText改变监听
     */
    class OweChangeListener implements TextWatcher {
        /**
         * Row index whose entity this watcher edits, unlike mPosition, which only goes to the
         * callback.
         */
        private int changePosition;
        /**
         * Text before the latest edit, used to tell a real change from a no-op.
         */
        private String beforeNumber;
        private ViewHolder holder;

        public OweChangeListener(ViewHolder oweHolder, int position) {
            this.holder = oweHolder;
            this.changePosition = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            beforeNumber = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String afterNumber = s.toString();
            // setText below re-enters this watcher, and this comparison ends the loop once the
            // text is normalised. E.g. typing 5 after 0 gives "05", which is rewritten to "5"; the
            // next pass then sees "5" both before and after.
            if (!afterNumber.equals(beforeNumber)) {
                int oweAmount = mList.get(changePosition).getOweAmount();
                ChangeReturnColorSize changeReturnItemEntity = mList.get(changePosition);

                int changeNumber;
                // An emptied field counts as 0 and is written back as "0".
                if (TextUtils.isEmpty(afterNumber)) {
                    changeNumber = 0;
                } else {
                    changeNumber = Integer.parseInt(afterNumber);
                }
                holder.etOwe.setText(changeNumber + "");
                holder.etOwe.setSelection((changeNumber + "").length());

                // Stores the typed total as an offset from the original owe, e.g. typing 3 with
                // oweAmount 5 stores -2.
                int changeOwe = changeNumber - oweAmount;
                changeReturnItemEntity.setChangeOwe(changeOwe);
                deliverChangeListener.deliverChange(mPosition);
                setEditColor(holder, changeOwe);
            }
        }
    }

    /**
     * 退货EditText改变监听
     */
    class ReturnChangeListener implements TextWatcher {
        private int changePosition;
        private String beforeNumber;
        private ViewHolder holder;

        public ReturnChangeListener(ViewHolder returnHolder, int position) {
            this.holder = returnHolder;
            this.changePosition = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            beforeNumber = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String afterNumber = s.toString();
            if (!afterNumber.equals(beforeNumber)) {
                int deliverAmount = mList.get(changePosition).getDeliverAmount();
                ChangeReturnColorSize changeReturnItemEntity = mList.get(changePosition);
                int changeNumber;
                if (TextUtils.isEmpty(afterNumber)) {
                    changeNumber = 0;
                } else {
                    changeNumber = Integer.parseInt(afterNumber);
                }
                // A value above the deliverable amount is rejected by restoring the previous text.
                // E.g. with deliverable 3 and "3" in the field, typing 5 gives "35", which reverts
                // to "3"; nothing is stored for the rejected value.
                if (changeNumber > deliverAmount) {
                    holder.etReturn.setText(beforeNumber);
                    holder.etReturn.setSelection(beforeNumber.length());
                } else {
                    holder.etReturn.setText(changeNumber + "");
                    holder.etReturn.setSelection((changeNumber + "").length());
                    // The returned count is stored as an absolute number, not as an offset.
                    changeReturnItemEntity.setChangeDeliver(changeNumber);
                    deliverChangeListener.deliverChange(mPosition);
                }
            }
        }
    }



    /**
     * Holds the row's views, filled by ButterKnife from the inflated item layout and kept in the
     * row's tag for reuse.
     */
    static class ViewHolder{
        @BindView(R.id.tv_color_size) TextView tvColorSize;//颜色尺码
        @BindView(R.id.tv_order_amount) TextView tvOrderAmount;//订货数量
        @BindView(R.id.iv_reduce) ImageView ivReduce;//减少按钮
        @BindView(R.id.et_owe) CLEditText etOwe;//欠货数量修改
        @BindView(R.id.iv_add) ImageView ivAdd;//增加按钮
        @BindView(R.id.et_return) CLEditText etReturn;//退货数量修改
        @BindView(R.id.tv_remind) TextView tvRemind;//退货状态，是可退货还是不可退货。

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
