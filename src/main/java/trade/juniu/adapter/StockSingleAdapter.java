/*
 * Fills list rows with the stock change records of one item. getView reuses or inflates a row and
 * writes the date, time, user, signed amount and delete marker from the record at that position.
 * changeViewByStockType then styles the label by type code, and for codes 3, 6 and 7 it replaces
 * the amount text with the split form that setStockAmount builds. Each row reads the previous
 * record to decide whether to show its date, so list order shapes the display.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.StockRecordSingle;

public class StockSingleAdapter extends BaseAdapter {
    /**
     * Kept as the reference the caller passed and read by position for every row. It must not be
     * null, because getCount calls size on it.
     */
    private List<StockRecordSingle.GoodsStockVaryListEntity.ListEntity> mDataEntityList;

    private Context mContext;

    public StockSingleAdapter(
            Context context,
            List<StockRecordSingle.GoodsStockVaryListEntity.ListEntity> goodsStockVaryList) {
        mContext = context;
        mDataEntityList = goodsStockVaryList;

    }

    /**
     * Swaps in the new list reference and asks the base adapter to redraw, so the old list is no
     * longer read.
     */
    public void notifyDataSetChanged(
            List<StockRecordSingle.GoodsStockVaryListEntity.ListEntity> goodsStockVaryList) {
        mDataEntityList = goodsStockVaryList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataEntityList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataEntityList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not follow a record when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        StockRecordSingle.GoodsStockVaryListEntity.ListEntity stockRecord = mDataEntityList.get(i);
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder as a tag, set in the else branch when it
        // was first inflated. Without that setTag, this cast would return null.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_record_listview, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // Needs a stamp of at least 16 characters shaped like "YYYY-MM-DD hh:mm…". Characters 0 to
        // 9 give the date and 11 to 15 give hour and minute. A shorter string throws
        // StringIndexOutOfBoundsException.
        String date = stockRecord.getGoodsStockTimestamp().substring(0, 10);
        String time = stockRecord.getGoodsStockTimestamp().substring(11, 16);

        viewHolder.tvStockRecordUser.setText(stockRecord.getOperateUserName());
        viewHolder.tvStockRecordDate.setText(date);
        viewHolder.tvStockRecordTime.setText(time);

        // The stored change is parsed and made positive, so "-5" becomes 5, and the sign prefix is
        // chosen by type code instead. A non-numeric string throws NumberFormatException.
        int amount = Math.abs(Integer.parseInt(stockRecord.getGoodsStockAmountVary()));

        String operation = JuniuUtil.getStockTypePlusMinus(mDataEntityList.get(i).getGoodsStockType());

        viewHolder.tvStockRecordAmount.setText(operation + String.valueOf(amount));

        // The date shows on the first row and wherever it differs from the previous row's date, so
        // adjacent records of one day share a single date heading. Both branches set visibility
        // because a recycled row keeps whatever its last record left.
        if (i == 0) {
            viewHolder.tvStockRecordDate.setVisibility(View.VISIBLE);
        } else {
            String preDate = mDataEntityList.get(i - 1).getGoodsStockTimestamp().substring(0, 10);
            if (date.equals(preDate)) {
                viewHolder.tvStockRecordDate.setVisibility(View.GONE);
            } else {
                viewHolder.tvStockRecordDate.setVisibility(View.VISIBLE);
            }
        }

        // Must run after the amount is written, because codes 3, 6 and 7 overwrite that text.
        changeViewByStockType(viewHolder, i);

        // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether it shows or
        // not.
        if (stockRecord.getOperateDelete().equals("1")) {
            viewHolder.viewStockRecordDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewStockRecordDelete.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Matches the type code as a string. Codes 1 to 7 each get their own label text, colour and
     * border, and any other code gets the error label. Only code 3 turns time, user and amount
     * pink. Every other case resets them to black, which a recycled row needs.
     */
    private void changeViewByStockType(ViewHolder convertView, int position) {
        switch (mDataEntityList.get(position).getGoodsStockType()) {
            case "1":
                setLabelText(convertView.ivStockRecordStatus, R.string.tv_item_stock_record_in_stock_label, R.color.green, R.drawable.bg_tv_green_border);
                setViewTextBlack(convertView);
                break;
            case "2":
                setLabelText(convertView.ivStockRecordStatus, R.string.tv_item_stock_record_out_stock_label, R.color.orangeDark, R.drawable.bg_tv_orange_border);
                setViewTextBlack(convertView);
                break;
            case "3":
                setLabelText(convertView.ivStockRecordStatus, R.string.item_stock_record_adjust_stock_label, R.color.pinkDark, R.drawable.bg_tv_pinkdark_border);
                setViewTextPink(convertView);
                setStockAmount(convertView, position);
                break;
            case "4":
                setLabelText(convertView.ivStockRecordStatus, R.string.tv_item_stock_send_stock_label, R.color.greyText, R.drawable.bg_tv_grey_border);
                setViewTextBlack(convertView);
                break;
            case "5":
                setLabelText(convertView.ivStockRecordStatus, R.string.tv_common_return, R.color.greenDark, R.drawable.bg_tv_greendard_border);
                setViewTextBlack(convertView);
                break;
            case "6":
                setLabelText(convertView.ivStockRecordStatus, R.string.tv_item_stock_record_allot_stock_in_stock_label, R.color.green1cc, R.drawable.bg_tv_green_border);
                setStockAmount(convertView, position);
                setViewTextBlack(convertView);
                break;
            case "7":
                setLabelText(convertView.ivStockRecordStatus, R.string.tv_item_stock_record_allot_stock_out_stock_label, R.color.blueText, R.drawable.bg_tv_blue_border);
                setStockAmount(convertView, position);
                setViewTextBlack(convertView);
                break;
            default:
                setLabelText(convertView.ivStockRecordStatus, R.string.tv_item_stock_record_error_stock_label, R.color.pinkDark, R.drawable.bg_tv_pinkdark_border);
                setViewTextBlack(convertView);
        }
    }

    /**
     * Builds the amount from separate positive and negative parts. For example, 3 and -2 give
     * "+3(-2)", 3 and 0 give "+3", 0 and -2 give "-2", and 0 and 0 give empty text. A positive
     * part of zero or less adds nothing, and so does a negative part of zero or more. Non-numeric
     * strings throw NumberFormatException.
     */
    private void setStockAmount(ViewHolder convertView, int position) {
        String tvStockRecordAmount = "";
        int amountPositive = Integer.parseInt(mDataEntityList.get(position).getGoodsStockAmountVaryPositive());
        int amountNegative = Integer.parseInt(mDataEntityList.get(position).getGoodsStockAmountVaryNegative());
        if (amountPositive > 0) {
            tvStockRecordAmount = "+" + amountPositive;
        }
        if (amountNegative < 0) {
            // The negative part is wrapped in brackets only when a positive part comes before it.
            if (TextUtils.isEmpty(tvStockRecordAmount)) {
                tvStockRecordAmount += amountNegative;
            } else {
                tvStockRecordAmount += "(" + amountNegative + ")";
            }
        }
        convertView.tvStockRecordAmount.setText(tvStockRecordAmount);
    }

    /**
     * Reads the colour through the label view's own context, not mContext.
     */
    private void setLabelText(TextView convertView, @StringRes int resId, @ColorRes int colorId, @DrawableRes int drawableId) {
        convertView.setTextColor(ContextCompat.getColor(convertView.getContext(), colorId));
        convertView.setText(resId);
        convertView.setBackgroundResource(drawableId);
    }

    /**
     * ButterKnife.bind fills these fields from the row's ids in the constructor. Each row view
     * gets one holder, stored as its tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_stock_record_date)
        TextView tvStockRecordDate;
        @BindView(R.id.tv_stock_record_time)
        TextView tvStockRecordTime;
        @BindView(R.id.tv_stock_record_user)
        TextView tvStockRecordUser;
        @BindView(R.id.iv_stock_record_status)
        TextView ivStockRecordStatus;
        @BindView(R.id.tv_stock_record_amount)
        TextView tvStockRecordAmount;
        @BindView(R.id.view_stock_record_delete)
        View viewStockRecordDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void setViewTextBlack(ViewHolder convertView) {
        convertView.tvStockRecordTime.setTextColor(ContextCompat.getColor(mContext, R.color.blackText));
        convertView.tvStockRecordUser.setTextColor(ContextCompat.getColor(mContext, R.color.blackText));
        convertView.tvStockRecordAmount.setTextColor(ContextCompat.getColor(mContext, R.color.blackText));
    }

    private void setViewTextPink(ViewHolder convertView) {
        convertView.tvStockRecordTime.setTextColor(ContextCompat.getColor(mContext, R.color.pinkDark));
        convertView.tvStockRecordUser.setTextColor(ContextCompat.getColor(mContext, R.color.pinkDark));
        convertView.tvStockRecordAmount.setTextColor(ContextCompat.getColor(mContext, R.color.pinkDark));
    }

}
