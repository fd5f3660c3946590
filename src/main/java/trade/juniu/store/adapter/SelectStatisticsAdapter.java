/*
 * Lists goods to choose for statistics, with the serial, stock, owed delivery amount, first image,
 * and a checkbox that mirrors each Goods' select flag. The check state is read from the entity on
 * every bind, so changing a selection means updating the entity and refreshing the row.
 */
package trade.juniu.store.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.GoodsModel;

public class SelectStatisticsAdapter extends BaseQuickAdapter<GoodsModel.Goods, BaseViewHolder>{

    /**
     * Set from the constructor argument and used to format the stock and owed strings.
     */
    private Context mContext;

    public SelectStatisticsAdapter(List<GoodsModel.Goods> data, Context context){
        super(R.layout.item_select_statistics, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder viewHolder, GoodsModel.Goods entity){
        // 货号
        viewHolder.setText(R.id.tv_item_select_statistics_serial, entity.getGoodsStyleSerial());
        // 库存
        viewHolder.setText(R.id.tv_item_select_statistics_stock, mContext.getString(R.string
                .tv_item_select_statistics_stock, entity.getGoodsStockAmount()));
        // 欠货
        viewHolder.setText(R.id.tv_item_select_statistics_owe, mContext.getString(R.string
                .tv_item_select_statistics_owe, entity.getGoodsOweDeliveryAmount()));
        // 图片
        SimpleDraweeView simpleDraweeView = viewHolder.getView(R.id.iv_item_select_statistics_image);
        // The first image is used when one exists; otherwise an empty string is set, so a recycled
        // view does not keep an old picture.
        if(entity.getGoodsImageInfo() != null && entity.getGoodsImageInfo().size() > 0){
            simpleDraweeView.setImageURI(entity.getGoodsImageInfo().get(0));
        }else{
            simpleDraweeView.setImageURI("");
        }
        // 选中状态
        viewHolder.setChecked(R.id.cb_item_select_statistics, entity.isSelect());
    }
}
