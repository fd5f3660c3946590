/*
 * Looks up each of the sixteen view fields of an OrderDetailAdapter.ViewHolder by resource id, and
 * later clears them. bind passes the finder, target and source to a new InnerUnbinder, whose
 * constructor does every lookup and keeps the target so that unbind can null the same fields.
 * unbind works once per binding; a second call finds the stored target cleared and throws.
 */
package trade.juniu.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;
import trade.juniu.application.widget.CustomListView;

/**
 * ButterKnife.bind in the holder's constructor reaches this binder for the holder's class, so the
 * generic bound and the assigned fields must stay in step with OrderDetailAdapter.ViewHolder.
 */
public class OrderDetailAdapter$ViewHolder$$ViewBinder<T extends OrderDetailAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned unbinder is the only handle that can later release the bound views; the
        // binding itself happens inside its constructor.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OrderDetailAdapter.ViewHolder> implements Unbinder {
        protected T target;

        /**
         * All sixteen fields are filled here in one pass. findRequiredViewAsType fails if an id is
         * absent from the inflated row or the view has another type, and the quoted field name
         * goes into that error. A layout change that drops or retypes any of these ids therefore
         * breaks binding of the whole row.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.ivOrderDetailImage = finder.findRequiredViewAsType(source, R.id.iv_order_detail_image, "field 'ivOrderDetailImage'", SimpleDraweeView.class);
            target.tvOrderDetailImage = finder.findRequiredViewAsType(source, R.id.tv_order_detail_image, "field 'tvOrderDetailImage'", TextView.class);
            target.tvOrderDetailStyle = finder.findRequiredViewAsType(source, R.id.tv_order_detail_style, "field 'tvOrderDetailStyle'", TextView.class);
            target.tvOrderDetailCoupon = finder.findRequiredViewAsType(source, R.id.tv_order_detail_coupon, "field 'tvOrderDetailCoupon'", TextView.class);
            target.tvOrderDetailRemark = finder.findRequiredViewAsType(source, R.id.tv_order_detail_remark, "field 'tvOrderDetailRemark'", TextView.class);
            target.tvOrderDetailCount = finder.findRequiredViewAsType(source, R.id.tv_order_detail_count, "field 'tvOrderDetailCount'", TextView.class);
            target.tvOrderDetailAmount = finder.findRequiredViewAsType(source, R.id.tv_order_detail_amount, "field 'tvOrderDetailAmount'", TextView.class);
            target.tvOrderDetailExpand = finder.findRequiredViewAsType(source, R.id.tv_order_detail_expand, "field 'tvOrderDetailExpand'", TextView.class);
            target.rlOrderDetail = finder.findRequiredViewAsType(source, R.id.rl_order_detail, "field 'rlOrderDetail'", RelativeLayout.class);
            target.lvOrderDetailRemark = finder.findRequiredViewAsType(source, R.id.lv_order_detail_remark, "field 'lvOrderDetailRemark'", CustomListView.class);
            target.lvOrderDetailColor = finder.findRequiredViewAsType(source, R.id.lv_order_detail_color, "field 'lvOrderDetailColor'", CustomListView.class);
            target.ivOrderDetailArrow = finder.findRequiredViewAsType(source, R.id.iv_order_detail_arrow, "field 'ivOrderDetailArrow'", ImageView.class);
            target.llOrderDetailTitle = finder.findRequiredViewAsType(source, R.id.ll_order_detail_title, "field 'llOrderDetailTitle'", LinearLayout.class);
            target.tvOrderDetailDiscount = finder.findRequiredViewAsType(source, R.id.tv_order_detail_discount, "field 'tvOrderDetailDiscount'", TextView.class);
            target.ivOrderPriceChange = finder.findRequiredViewAsType(source, R.id.iv_order_price_change, "field 'ivOrderPriceChange'", ImageView.class);
            target.tvOrderDetailOwe = finder.findRequiredViewAsType(source, R.id.tv_order_detail_owe, "field 'tvOrderDetailOwe'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a repeated call raises
            // IllegalStateException instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivOrderDetailImage = null;
            target.tvOrderDetailImage = null;
            target.tvOrderDetailStyle = null;
            target.tvOrderDetailCoupon = null;
            target.tvOrderDetailRemark = null;
            target.tvOrderDetailCount = null;
            target.tvOrderDetailAmount = null;
            target.tvOrderDetailExpand = null;
            target.rlOrderDetail = null;
            target.lvOrderDetailRemark = null;
            target.lvOrderDetailColor = null;
            target.ivOrderDetailArrow = null;
            target.llOrderDetailTitle = null;
            target.tvOrderDetailDiscount = null;
            target.ivOrderPriceChange = null;
            target.tvOrderDetailOwe = null;

            // Dropping the target reference last is what makes the guard above fire on the next
            // call.
            this.target = null;
        }
    }
}
