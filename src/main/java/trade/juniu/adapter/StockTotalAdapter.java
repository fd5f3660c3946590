/*
 * Fills list rows with stock change history entries. Each entry carries a daily serial number and
 * summed amounts. getView reuses or inflates a row and writes the date, time, user, "#serial",
 * signed total and delete marker. changeViewByStockType then takes the label's look from JuniuUtil
 * lookups keyed by type code, and for codes 3, 6 and 7 it puts the split text from
 * getStockAdjustAmount in place of the amount. Each row checks the previous entry's date to decide
 * whether to show its own.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import trade.juniu.model.StockRecordTotal;

public class StockTotalAdapter extends BaseAdapter {
    /**
     * Kept as the reference the caller passed. Every row reads it by position, and getCount fails
     * on null.
     */
    private List<StockRecordTotal.GoodsStockVaryHistoryListEntity.ListEntity> mDataEntityList;

    private Context mContext;

    public StockTotalAdapter(
            Context context,
            List<StockRecordTotal.GoodsStockVaryHistoryListEntity.ListEntity> goodsStockVaryHistoryList) {
        mContext = context;
        mDataEntityList = goodsStockVaryHistoryList;
    }

    /**
     * Swaps in the new list reference and redraws through the base adapter.
     */
    public void notifyDataSetChanged(
            List<StockRecordTotal.GoodsStockVaryHistoryListEntity.ListEntity> goodsStockVaryHistoryList) {
        mDataEntityList = goodsStockVaryHistoryList;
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
        // The position serves as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        StockRecordTotal.GoodsStockVaryHistoryListEntity.ListEntity stockRecord = mDataEntityList.get(i);

        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_record_listview, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // The stamp must be at least 16 characters shaped like "YYYY-MM-DD hh:mm…", or substring
        // throws.
        String date = stockRecord.getGoodsStockVaryHistoryTimestamp().substring(0, 10);
        String time = stockRecord.getGoodsStockVaryHistoryTimestamp().substring(11, 16);
        // %d needs an integral value, so a daily serial of 7 shows as "#7".
        String serialNumber = String.format("#%d", stockRecord.getHistoryDailySerial());

        viewHolder.tvStockRecordUser.setText(stockRecord.getOperateUserName());
        viewHolder.tvStockRecordDate.setText(date);
        viewHolder.tvStockRecordTime.setText(time);
        viewHolder.tvStockRecordSerial.setText(serialNumber);

        // The summed change is already an int. Its absolute value, for example 12 from -12,
        // follows the sign prefix chosen by type.
        int amount = Math.abs(stockRecord.getGoodsStockVaryHistoryAmountVarySum());

        String operation = JuniuUtil.getStockTypePlusMinus(mDataEntityList.get(i).getGoodsStockType());

        viewHolder.tvStockRecordAmount.setText(operation + String.valueOf(amount));

        // The date shows on the first row and when it differs from the previous row's date. Both
        // branches set visibility because recycled rows keep their last state.
        if (i == 0) {
            viewHolder.tvStockRecordDate.setVisibility(View.VISIBLE);
        } else {
            String preDate = mDataEntityList.get(i - 1).getGoodsStockVaryHistoryTimestamp().substring(0, 10);
            if (date.equals(preDate)) {
                viewHolder.tvStockRecordDate.setVisibility(View.GONE);
            } else {
                viewHolder.tvStockRecordDate.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the amount text is set, because codes 3, 6 and 7 overwrite it.
        changeViewByStockType(viewHolder, i);

        if (stockRecord.getOperateDelete().equals("1")) {
            viewHolder.viewStockRecordDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewStockRecordDelete.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Label drawable, colour and text all come from JuniuUtil, keyed by the type code. Code 3 gets
     * the split amount and pink text. Every other code gets black, which recycled rows need. Codes
     * 6 and 7 also get the split amount. A null type code throws at equals.
     */
    private void changeViewByStockType(ViewHolder convertView, int position) {
        String stockType = mDataEntityList.get(position).getGoodsStockType();
        convertView.ivStockRecordStatus.setBackgroundResource(JuniuUtil.getGoodsStockTypeDrawableRes(stockType));
        convertView.ivStockRecordStatus.setTextColor(ContextCompat.getColor(convertView.ivStockRecordStatus.getContext(), JuniuUtil.getGoodsStockTypeTextColor(stockType)));
        convertView.ivStockRecordStatus.setText(JuniuUtil.getGoodsStockTypeText(stockType));

        if(stockType.equals("3")) {
            String tvStockRecordAmount = getStockAdjustAmount(position);
            convertView.tvStockRecordAmount.setText(tvStockRecordAmount);
            setViewTextPink(convertView);
        } else {
            setViewTextBlack(convertView);
        }

        if(stockType.equals("6") || stockType.equals("7")){
            convertView.tvStockRecordAmount.setText(getStockAdjustAmount(position));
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

    @NonNull
    private String getStockAdjustAmount(int position) {
        String tvStockRecordAmount;
        int amountPositive = mDataEntityList.get(position).getGoodsStockVaryHistoryAmountVaryPositiveSum();
        int amountNegative = mDataEntityList.get(position).getGoodsStockVaryHistoryAmountVaryNegativeSum();
        if (amountPositive > 0) {
            tvStockRecordAmount= "+" + amountPositive;
        } else if(amountPositive == 0){
            tvStockRecordAmount = "";
        }else{
            tvStockRecordAmount= "" + amountPositive;
        }
        if (amountNegative < 0) {
            if (TextUtils.isEmpty(tvStockRecordAmount)) {
                tvStockRecordAmount= "" +amountNegative;
            } else {
                tvStockRecordAmount += "(" + amountNegative + ")";
            }
        }
        return tvStockRecordAmount;
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, and each row stores its holder as
     * the view tag.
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
        @BindView(R.id.tv_stock_record_serial)
        TextView tvStockRecordSerial;
        @BindView(R.id.tv_stock_record_amount)
        TextView tvStockRecordAmount;
        @BindView(R.id.view_stock_record_delete)
        View viewStockRecordDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
