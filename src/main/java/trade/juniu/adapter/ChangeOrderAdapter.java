/*
 * Renders each exchange or return goods entry as one row. A row shows the date (only on the first
 * row of an order), image, style, total quantity, and added, reduced and returned quantities. It
 * also holds a nested ChangeReturnOrderAdapter for the colour-size lines and an expand/collapse
 * toggle. Positions are the layout position minus the header count. They are used to read the
 * previous item's order id and to refresh a tapped row. A tap flips the entity's hide flag and
 * rebinds the row, except when goodsWithPrivilege is "1", which also shows the not-changeable
 * label.
 */
package trade.juniu.adapter;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.model.ChangeReturn.ChangeReturnColorSize;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;

/**
 * 换货单/退货单的Adapter 数据按照商品的信息展示
 */

public class ChangeOrderAdapter extends BaseQuickAdapter<ChangeReturnGoods, BaseViewHolder> {

  public ChangeOrderAdapter(List<ChangeReturnGoods> data) {
    super(R.layout.item_change_return, data);
  }

  @Override protected void convert(BaseViewHolder helper, ChangeReturnGoods entity) {
    //log  换货/退货日期
    String date = getTime(helper, entity);
    helper.setVisible(R.id.tv_date, !TextUtils.isEmpty(date));
    helper.setText(R.id.tv_date, date);
    //log  商品图片
    String url;
    // A null or empty url becomes "", so Uri.parse always gets a string.
    if (TextUtils.isEmpty(entity.getUrl())) {
      url = "";
    } else {
      url = entity.getUrl();
    }
    SimpleDraweeView iv_goods = helper.getView(R.id.iv_goods);
    iv_goods.setImageURI(Uri.parse(url));
    //log  商品款号
    helper.setText(R.id.tv_style, entity.getStyle());
    //log  商品总数量
    helper.setText(R.id.tv_amount, entity.getOrderAmount()
        + BaseApplication.getBaseApplicationContext().getString(R.string.tv_common_piece));

    //log  商品增加数量
    String add;
    // Zero leaves the field blank; otherwise a sign is added, e.g. 3 gives "+3".
    if (entity.getAddAmount() == 0) {
      add = "";
    } else {
      add = "+" + entity.getAddAmount();
    }
    helper.setText(R.id.tv_add, add);

    //log  商品减少数量
    String reduce;
    // The slash is added only when an add value comes before it, e.g. add 3 and reduce 2 show "+3"
    // and "/2". A zero reduce blanks the field whatever the add.
    if (entity.getAddAmount() == 0) {
      reduce = "";
    } else {
      reduce = "/";
    }
    if (entity.getReduceAmount() == 0) {
      reduce = "";
    } else {
      reduce += entity.getReduceAmount();
    }
    helper.setText(R.id.tv_reduce, reduce);

    //log  退货  数量
    String return_goods;
    // With no add or reduce text the plain return label is used, otherwise the labelled variant. A
    // zero return amount blanks the field either way.
    if (TextUtils.isEmpty(add) && TextUtils.isEmpty(reduce)) {
      return_goods =
          BaseApplication.getBaseApplicationContext().getString(R.string.tv_return_goods);
    } else {
      return_goods = BaseApplication.getBaseApplicationContext()
          .getString(R.string.tv_return_goods_with_label);
    }
    if (entity.getReturnAmount() == 0) {
      return_goods = "";
    } else {
      return_goods += entity.getReturnAmount();
    }

    helper.setText(R.id.tv_return, return_goods);

    // 隐藏/展开
    final int position = helper.getLayoutPosition() - getHeaderLayoutCount();

    //add 换货减货item的列表
    List<ChangeReturnColorSize> sizeArrayList = entity.getEntityList();
    // A new nested adapter is built on every bind for this entity's colour-size list and its data
    // position.
    ChangeReturnOrderAdapter adapter =
        new ChangeReturnOrderAdapter(mContext, sizeArrayList, position);
    CustomListView lv_add_reduce = helper.getView(R.id.lv_add_reduce);
    lv_add_reduce.setAdapter(adapter);

    //log 点击事件
    helper.setOnClickListener(R.id.ll_info, new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Entries with goodsWithPrivilege "1" ignore taps and keep their current state.
        if (!"1".equals(entity.getGoodsWithPrivilege())) {
          entity.setHide(!entity.isHide());
          // Rebinding the row re-runs convert, so the hide section, toggle text and arrow follow
          // the new flag.
          notifyItemChanged(position);
        }
      }
    });

    // add 隐藏逻辑
    helper.setVisible(R.id.ll_hide, entity.isHide());
    String text;
    // When isHide is true, ll_hide is shown with the hold label and a pull-up arrow. When false,
    // it is hidden with the expand label and a pull-down arrow.
    if (entity.isHide()) {
      text = BaseApplication.getBaseApplicationContext().getString(R.string.tv_common_hold);
    } else {
      text = BaseApplication.getBaseApplicationContext().getString(R.string.tv_common_expand);
    }
    helper.setText(R.id.tv_hide_choose, text);

    int drawableId = R.drawable.iv_pull_down;
    if (entity.isHide()) {
      drawableId = R.drawable.iv_pull_up;
    }
    helper.setImageDrawable(R.id.iv_hide_choose,
        ContextCompat.getDrawable(mContext, drawableId));

    //不能操作的 换货/ 退货单
    helper.setVisible(R.id.tv_order_not_change,
        "1".equals(entity.getGoodsWithPrivilege()));

  }

  private String getTime(BaseViewHolder helper, ChangeReturnGoods entity) {
    // Takes the first ten characters of the time. A time shorter than ten characters throws.
    String date = entity.getTime().substring(0, 10);
    String orderId = entity.getOrderId();
    // position需要去掉header部分
    final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
    // The first data row always shows its date. A later row is blanked when the previous item has
    // the same order id, e.g. three entries of one order show the date only on the first.
    if (position != 0) {
      // 当前订单id和前一个订单id是否相同
      String preOrderId = getItem(position - 1).getOrderId();
      if (orderId.equals(preOrderId)) {
        date = "";
      }
    }
    return date;
  }
}
