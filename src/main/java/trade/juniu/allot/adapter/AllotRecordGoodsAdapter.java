/*
 * Binds one goods entry of an allot record: a count line built by setGoodsAmount and, when the
 * entry has SKUs, a GoodsSKUView table of them. The SKU list is passed to that view as a fastjson
 * JSONArray, and the table reads it through the three keys given to the view.
 */
package trade.juniu.allot.adapter;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.allot.widget.GoodsSKUView;
import trade.juniu.model.allot.AllotRecordList;

/**
 * 调拨记录货号adapter
 */

public class AllotRecordGoodsAdapter extends BaseQuickAdapter<AllotRecordList.AllotGoodsList, BaseViewHolder> {
    public AllotRecordGoodsAdapter(List<AllotRecordList.AllotGoodsList> data) {
        super(R.layout.item_allot_record_goods_listview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllotRecordList.AllotGoodsList item) {
        GoodsSKUView goodsSKUView = helper.getView(R.id.lv_order_record_color);
        TextView textView = helper.getView(R.id.tv_order_record_style_count);
        setGoodsAmount(textView,item);
        // A null or empty SKU list hides the table instead of handing the view nothing to draw.
        if (item.getAllotSkuList() == null || item.getAllotSkuList().isEmpty()) {
            goodsSKUView.setVisibility(View.GONE);
        } else {
            goodsSKUView.setVisibility(View.VISIBLE);
            goodsSKUView.setKeyInfoWithoutHeader(new String[]{"color_name","size_value","goods_count"});
            // Serializing the SKU objects to a string and parsing it back yields the JSONArray
            // that setDataAndRefresh takes, with each element read by the keys set above.
            String str = JSON.toJSONString(item.getAllotSkuList());
            JSONArray array = JSON.parseArray(str);
            goodsSKUView.setNeedDrawDivider(false);
            goodsSKUView.setDataAndRefresh(array);
        }
    }

    private void setGoodsAmount(TextView amountView, AllotRecordList.AllotGoodsList item) {
        // The default text is the style serial with the goods sum; it is replaced only when the
        // first SKU's operate type is 2, and later SKUs are not checked.
        amountView.setText(amountView.getContext().getString(R.string.tv_order_record_style_count, item.getGoodsStyleSerial(), String.valueOf(item.getGoodsSum())));

        if (item.getAllotSkuList() != null && !item.getAllotSkuList().isEmpty()) {
            AllotRecordList.AllotGoodsList.AllotSkuList skuList = item.getAllotSkuList().get(0);
            // Example: serial A1, positive 4, negative 0 gives "A1  +4" plus the piece string;
            // positive 0, negative 2 gives "A1  -2"; two non-zero counts put the shared two-number
            // template after the serial.
            if(skuList.getOperateType()==2){
                if(item.getNegativeCount()==0){
                    amountView.setText(item.getGoodsStyleSerial()+"  +"  + item.getPositiveCount() + mContext.getString(R.string.tv_common_piece));
                } else if(item.getPositiveCount() ==0){
                    amountView.setText(item.getGoodsStyleSerial()+"  -"+ item.getNegativeCount() + mContext.getString(R.string.tv_common_piece));
                } else if(item.getPositiveCount() !=0&&item.getNegativeCount()!=0){
                    amountView.setText(item.getGoodsStyleSerial()+"  " + amountView.getContext().getString(R.string.tv_allot_record_operation_amount,item.getPositiveCount(), item.getNegativeCount()));
                }
            }
        }
    }

}
