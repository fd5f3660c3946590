/*
 * Lists one person's inventory submissions, showing a row number starting from 1, the submit time,
 * and the counts of styles and goods.
 */
package trade.juniu.store.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.model.PersonalInventoryList;

/**
 * @desscription:个人盘点记录
 */
public class PersonalInventoryAdapter extends BaseQuickAdapter<PersonalInventoryList, BaseViewHolder>{

    public PersonalInventoryAdapter(){
        super(R.layout.item_personal_inventory, new ArrayList<>());
    }

    /**
     * The row label is the data index plus one, so the first data row reads "#1" whatever the
     * header count.
     */
    @Override
    protected void convert(BaseViewHolder helper, PersonalInventoryList entity){
        // 次数
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // 序号
        helper.setText(R.id.tv_inventory_number, "#" + (position + 1));
        // 盘点时间
        helper.setText(R.id.tv_inventory_time, "提交时间:" + DateUtil.dataFormatYMdhms(entity.getCreatedAt
                ()));
        // The serial amount and goods amount are put into the tv_inventory_count string in that
        // order. The result is rendered through Html.fromHtml, so any markup in the resource takes
        // effect.
        TextView tvInventoryCount = helper.getView(R.id.tv_inventory_count);
        // 总数
        tvInventoryCount.setText(Html.fromHtml(String.format(mContext.getString(R.string.tv_inventory_count),
                entity.getSerialAmount(), entity.getGoodsAmount())));
    }
}
