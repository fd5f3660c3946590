/*
 * Renders locally saved orders as list rows showing an avatar, the customer name, the local time,
 * a sales line and a return line. The list starts empty, and BaseQuickAdapter calls convert for
 * each row. convert passes the holder and the order to three helpers in turn and then fills the
 * name and time. Each of the two summary lines is shown only when its style count is above zero.
 */
package trade.juniu.local;

import android.net.Uri;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.order.model.CreateOrderModel;

public class LocalOrderAdapter extends BaseQuickAdapter<CreateOrderModel, BaseViewHolder> {

    public LocalOrderAdapter() {
        super(R.layout.item_local_order, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateOrderModel item) {
        setAvatar(helper, item);

        setCreateOrder(helper, item);

        setReturnOrder(helper, item);

        // The name view is hidden when the customer name is null or empty.
        helper.setVisible(R.id.tv_order_local_name, !TextUtils.isEmpty(item.getCustomer().getCustomerName()));
        helper.setText(R.id.tv_order_local_name, item.getCustomer().getCustomerName());
        helper.setText(R.id.tv_order_local_time, item.getLocalTime());
    }

    //设置头像
    private void setAvatar(BaseViewHolder helper, CreateOrderModel item) {
        // The URL stays empty when there is no customer or avatar, or when the customer is the
        // retail one. The view still gets a new URI, so a recycled row does not keep the previous
        // row's image.
        String avatarUrl = "";
        SimpleDraweeView sdvOrderLocalAvatar = helper.getView(R.id.sdv_order_local_avatar);
        if (item.getCustomer() != null && !TextUtils.isEmpty(item.getCustomer().getCustomerWechatAvatar())) {
            // A customer whose name equals the tv_customer_retail string gets no avatar, even if
            // one is stored.
            if (!mContext.getString(R.string.tv_customer_retail).equals(item.getCustomer().getCustomerName())) {
                avatarUrl = item.getCustomer().getCustomerWechatAvatar();
            }
        }
        sdvOrderLocalAvatar.setImageURI(Uri.parse(avatarUrl));
    }

    //设置开单信息
    private void setCreateOrder(BaseViewHolder helper, CreateOrderModel item) {
        // The text is built even while hidden. For example, 3 styles and 12 pieces give a line
        // ending in (共3款/12件).
        helper.setVisible(R.id.tv_order_local_create, item.getCreateAllCount() > 0);
        String create = "开单：¥" +
                JuniuUtil.removeDecimalZero(CommonUtil.getRoundHalfUpString(item.getCreateOrderAmount())) + "(共" +
                item.getCreateAllCount() + "款/" +
                item.getCreateOrderCount() + "件)";
        helper.setText(R.id.tv_order_local_create, create);
    }

    //设置退货信息
    private void setReturnOrder(BaseViewHolder helper, CreateOrderModel item) {
        helper.setVisible(R.id.tv_order_local_return, item.getReturenAllCount() > 0);
        String create = "退货：¥" +
                JuniuUtil.removeDecimalZero(CommonUtil.getRoundHalfUpString(Math.abs(item.getReturnGoodsAmount()))) + "(共" +
                item.getReturenAllCount() + "款/" +
                item.getReturnGoodsCount() + "件)";
        helper.setText(R.id.tv_order_local_return, create);
    }
}
