/*
 * Binds one row of the stock statistics table for each goods style: style serial, quantity owed
 * for delivery, stock quantity, quantity available to sell, and stock cost. Rows alternate
 * background colours by position, and a negative available quantity is highlighted. The cost is
 * replaced by a placeholder when prices are set to be hidden.
 */
package trade.juniu.store.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.store.entity.StockStatisticsEntity;

public class StockStatisticsAdapter extends BaseQuickAdapter<StockStatisticsEntity.StoreStockStatisticsInfo.GoodsStatisticsList,
            BaseViewHolder> {

    private Context mContext;

    public StockStatisticsAdapter(List<StockStatisticsEntity.StoreStockStatisticsInfo.GoodsStatisticsList> data,Context context) {
        super(R.layout.item_stock_statistics_recyclerview, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, StockStatisticsEntity.StoreStockStatisticsInfo.GoodsStatisticsList list) {


        holder.setText(R.id.tv_statistics_item_style_name, list.getGoodsStyleSerial());
        // Appending an empty string turns the number into text, so setText takes the CharSequence
        // overload and does not treat the count as a resource id.
        holder.setText(R.id.tv_statistics_item_owe_number, list.getGoodsOweDeliveryAmount() + "");
        holder.setText(R.id.tv_statistics_item_statistics_number, list.getGoodsStockAmount() + "");
        TextView textView = holder.getView(R.id.tv_statistics_item_statistics_can_sell);
        holder.setText(R.id.tv_statistics_item_statistics_can_sell, list.getGoodsStockAmountAvailable() + "");
        // Both branches set a colour because rows are reused. For example, -3 available shows dark
        // pink, while 0 or more shows grey.
        if (list.getGoodsStockAmountAvailable()<0){
            textView.setTextColor(ContextCompat.getColor(textView.getContext(),R.color.pinkDark));
        }else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(),R.color.greyText));
        }
        int position = holder.getLayoutPosition();

        // Position 0 gets greyLight, 1 gets whiteDark, 2 gets greyLight again, giving striped
        // rows.
        if (position % 2 == 0) {
            holder.setBackgroundColor(R.id.ll_statistics_item, ContextCompat.getColor(mContext, R.color.greyLight));
        } else {
            holder.setBackgroundColor(R.id.ll_statistics_item, ContextCompat.getColor(mContext, R.color.whiteDark));
        }
        // With hidden prices the tv_hidden_price string is shown; otherwise the currency prefix
        // string is followed by the cost price.
        holder.setText(R.id.tv_statistics_item_statistics_cost,JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price) : mContext.getString(R.string.tv_common_rmb) + list.getStockCostPrice() + "");
    }
}
