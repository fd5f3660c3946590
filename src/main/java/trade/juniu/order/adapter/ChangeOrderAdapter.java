/*
 * Binds the rows of an order-change history list, where each ChangeOrderEntity carries an integer
 * type and a payload whose class depends on that type. convert dispatches on the type to one
 * binder, which casts the payload, fills the layout and sets the divider. Divider visibility
 * depends on the next entity in getData(), so the list order of time headers, titles and goods
 * drives how rows look. Return and change rows also register the delete icon as a child click,
 * leaving deletion to the listener set by the owner.
 */
package trade.juniu.order.adapter;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.order.entity.ChangeOrderEntity;
import trade.juniu.order.entity.ChangeReturnOrderEntity;

/**
 * 修改流水
 * */
public class ChangeOrderAdapter extends BaseMultiItemQuickAdapter<ChangeOrderEntity, BaseViewHolder> {

    public ChangeOrderAdapter() {
        super(new ArrayList<>());
        // 1104 and 1105 share one layout; their binders tell them apart by text colour, type icon
        // and amount logic.
        addItemType(1103, R.layout.item_change_order_title);
        addItemType(1101, R.layout.item_change_time);
        addItemType(1102, R.layout.item_change_order_history);//修改前商品
        addItemType(1104, R.layout.item_change_order_goods);//退货商品
        addItemType(1105, R.layout.item_change_order_goods);//换货商品、补货商品
    }

    @Override
    protected void convert(BaseViewHolder holder, ChangeOrderEntity entity) {
        // The payload cast must match the type: String for 1101, ChooseGoods for 1104,
        // ChangeReturnGoods for 1105 and the fallback, or a ClassCastException follows. The final
        // else handles 1102 and any unregistered type.
        if (entity.getItemType() == 1101) {//时间
            convertTime(holder, (String) entity.getData());
        } else if (entity.getItemType() == 1103) {//标题
            convertTitle(holder, null);
        } else if (entity.getItemType() == 1104) {//退货商品
            convertReturnGoods(holder, (ChooseGoods) entity.getData());
        } else if (entity.getItemType() == 1105) {//换货商品、补货商品
            convertChangeGoods(holder, (ChangeReturnGoods) entity.getData());
        } else {//修改前商品
            convertHistoryGoods(holder, (ChangeReturnGoods) entity.getData());
        }
    }

    /**
     * Binds nothing, and the null argument is never read.
     */
    private void convertTitle(BaseViewHolder holder, ChangeReturnOrderEntity entity) {

    }

    private void convertTime(BaseViewHolder holder, String time) {
        holder.setText(R.id.tv_change_goods_time, time);
    }


    private void convertReturnGoods(BaseViewHolder holder, ChooseGoods goods) {
        holder.setTextColor(R.id.tv_change_order_count, ContextCompat.getColor(mContext, R.color.greenDark));
        holder.setTextColor(R.id.tv_change_order_amount, ContextCompat.getColor(mContext, R.color.greenDark));
        holder.setImageResource(R.id.iv_change_order_type, R.drawable.iv_create_order_return_goods);
        JuniuUtil.setGoodsImageOrName(goods.getGoodsImageInfo(), goods.getGoodsStyleSerial(), (SimpleDraweeView) holder.getView(R.id.iv_change_order), (TextView) holder.getView(R.id.tv_change_order));
        holder.setText(R.id.tv_change_order_style, goods.getGoodsStyleSerial());
        holder.setText(R.id.tv_change_order_count, mContext.getString(R.string.tv_create_order_return_goods_count, goods.getChooseCount()));
        // The line amount is count times wholesale price, e.g. 3 × 25.0 = 75.0, shown with the
        // negative-amount format in green.
        double returnGoodsAmount = goods.getChooseCount() * goods.getGoodsWholesalePrice();
        holder.setText(R.id.tv_change_order_amount, mContext.getString(R.string.tv_common_amount_negative, JuniuUtil.getHiddenPrice(returnGoodsAmount)));
        showViewLine(holder);
        holder.addOnClickListener(R.id.iv_change_order_delete);
    }

    private void convertChangeGoods(BaseViewHolder holder, ChangeReturnGoods goods) {
        holder.setTextColor(R.id.tv_change_order_count, ContextCompat.getColor(mContext, R.color.goldText));
        holder.setTextColor(R.id.tv_change_order_amount, ContextCompat.getColor(mContext, R.color.goldText));
        holder.setImageResource(R.id.iv_change_order_type, R.drawable.iv_create_order_change_order);
        JuniuUtil.setGoodsImageOrName(goods.getUrl(), goods.getStyle(), (SimpleDraweeView) holder.getView(R.id.iv_change_order), (TextView) holder.getView(R.id.tv_change_order));
        holder.setText(R.id.tv_change_order_style, goods.getStyle());
        converChangeCountAmount(holder, goods);
        showViewLine(holder);
        holder.addOnClickListener(R.id.iv_change_order_delete);
    }

    private void convertHistoryGoods(BaseViewHolder holder, ChangeReturnGoods goods) {
        String url;
        // Replaces a null or empty image URL with "" so Uri.parse receives a non-null string.
        if (TextUtils.isEmpty(goods.getUrl())) {
            url = "";
        } else {
            url = goods.getUrl();
        }

        SimpleDraweeView ivGoods = holder.getView(R.id.iv_change_goods);
        ivGoods.setImageURI(Uri.parse(url));
        holder.setText(R.id.tv_change_goods_style, goods.getStyle());
        holder.setText(R.id.tv_change_goods_amount, String.format(mContext.getString(R.string.tv_common_goods_count), goods.getOrderAmount()));
        boolean isShowLine = true;
        // Removes header rows from the layout position to get an index into getData().
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        // Hides the divider on the last row and on a row followed by a time header, so lines only
        // separate goods within one time group.
        if (position == getData().size() - 1) {
            isShowLine = false;
        } else {
            ChangeOrderEntity changeOrderEntity = getItem(position + 1);
            if (changeOrderEntity.getItemType() == 1101) {
                isShowLine = false;
            }
        }
        holder.setVisible(R.id.v_line, isShowLine);

        converChangeDelete(holder, goods);
    }


    private void converChangeDelete(BaseViewHolder holder, ChangeReturnGoods entity) {
        String delete;
        // Deleted status takes precedence; otherwise any goodsWithPrivilege other than "0", null
        // included, shows the discount note.
        if (entity.isDelete()) {
            delete = "(已删除)";
        } else if (!"0".equals(entity.getGoodsWithPrivilege())) {
            delete = "(含优惠不可改单)";
        } else {
            delete = "";
        }
        holder.setText(R.id.tv_change_goods_delete, delete);
    }


    private void converChangeCountAmount(BaseViewHolder holder, ChangeReturnGoods entity) {
        String addAmount;
        // "+add" appears when add is non-zero, then reduce, with '/' only if an add part exists:
        // add 3 and reduce -1 give "(+3/-1)", add 0 and reduce 2 give "(2)", and both zero give an
        // empty label.
        if (entity.getAddAmount() == 0) {
            addAmount = "";
        } else {
            addAmount = "+" + entity.getAddAmount();
        }
        String reduceAmount = (entity.getAddAmount() == 0) ? "" : "/";
        reduceAmount = (entity.getReduceAmount() == 0) ? "" : reduceAmount + entity.getReduceAmount();
        if (TextUtils.isEmpty(addAmount) && TextUtils.isEmpty(reduceAmount)) {
            holder.setText(R.id.tv_change_order_count, "");
        } else {
            holder.setText(R.id.tv_change_order_count, "(" + addAmount + reduceAmount + ")");
        }

        // An empty negotiated price counts as 0. The amount is (add + reduce) × price, e.g. (3 +
        // -1) × 10 = 20 shown positive; a negative total uses the negative format with its
        // absolute value.
        double consultativePrice = TextUtils.isEmpty(entity.getConsultativePrice()) ? 0 : Double.parseDouble(entity.getConsultativePrice());
        double allPrice = (entity.getAddAmount() + entity.getReduceAmount()) * consultativePrice;
        String strPrice;
        if (allPrice >= 0) {
            strPrice = String.format(mContext.getString(R.string.tv_common_amount_positive), JuniuUtil.getHideStrPrice(Math.abs(allPrice)));
        } else {
            strPrice = String.format(mContext.getString(R.string.tv_common_amount_negative), JuniuUtil.getHideStrPrice(Math.abs(allPrice)));
        }
        holder.setText(R.id.tv_change_order_amount, strPrice);
    }

    private void showViewLine(BaseViewHolder holder) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        // Shows the divider unless the entity after this one is a title row (1103).
        holder.setVisible(R.id.v_line, getData().get(position + 1).getItemType() != 1103);
    }
}
