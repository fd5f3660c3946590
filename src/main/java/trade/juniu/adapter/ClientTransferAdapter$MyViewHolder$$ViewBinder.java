/*
 * Fills the view fields of a ClientTransferAdapter.MyViewHolder from its inflated row layout, and
 * clears them again. bind creates an InnerUnbinder. Its constructor looks up each of the 25 views
 * by resource id through the Finder and stores it on the target. unbind later nulls the same 25
 * fields and drops the target reference. A binder can be unbound once: a second unbind throws
 * IllegalStateException.
 */
package trade.juniu.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

/**
 * T is bounded by MyViewHolder rather than fixed to it, so a subclass of the holder can be bound
 * with the same code.
 */
public class ClientTransferAdapter$MyViewHolder$$ViewBinder<T  extends ClientTransferAdapter.MyViewHolder> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each call returns a new unbinder tied to this one target, so every bound holder gets its
        // own unbind state.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T  extends ClientTransferAdapter.MyViewHolder> implements Unbinder {
        /**
         * Set in the constructor and non-null until unbind runs; null is the marker that the
         * bindings were already cleared.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType fails with an exception when the id is absent from source or
            // the view has another type; the description string names the field in that error.
            target.tvOrderNumber = finder.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
            target.tvOrderOwe = finder.findRequiredViewAsType(source, R.id.tv_order_owe, "field 'tvOrderOwe'", TextView.class);
            target.tvOrderSend = finder.findRequiredViewAsType(source, R.id.tv_order_send, "field 'tvOrderSend'", TextView.class);
            target.tvOrderCash = finder.findRequiredViewAsType(source, R.id.tv_order_cash, "field 'tvOrderCash'", TextView.class);
            // This field is a Fresco SimpleDraweeView so the adapter can load the customer avatar
            // with setImageURI.
            target.ivOrderImage = finder.findRequiredViewAsType(source, R.id.iv_order_image, "field 'ivOrderImage'", SimpleDraweeView.class);
            target.tvOrderImage = finder.findRequiredViewAsType(source, R.id.tv_order_image, "field 'tvOrderImage'", TextView.class);
            target.tvOrderCustomer = finder.findRequiredViewAsType(source, R.id.tv_order_customer, "field 'tvOrderCustomer'", TextView.class);
            target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
            target.tvOrderAmount = finder.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
            target.tvOrderCashAmount = finder.findRequiredViewAsType(source, R.id.tv_order_cash_amount, "field 'tvOrderCashAmount'", TextView.class);
            target.tvOrderCreateCount = finder.findRequiredViewAsType(source, R.id.tv_order_create_count, "field 'tvOrderCreateCount'", TextView.class);
            target.ivOrderDelete = finder.findRequiredViewAsType(source, R.id.iv_order_delete, "field 'ivOrderDelete'", ImageView.class);
            target.lvOrderRemark = finder.findRequiredViewAsType(source, R.id.lv_order_remark, "field 'lvOrderRemark'", ListView.class);
            target.tvOrderDate = finder.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
            // The divider field is a plain View, so findRequiredView is used and no type check or
            // cast is needed.
            target.viewOrderDivider = finder.findRequiredView(source, R.id.view_order_divider, "field 'viewOrderDivider'");
            target.tvOrderReturn = finder.findRequiredViewAsType(source, R.id.tv_order_return, "field 'tvOrderReturn'", TextView.class);
            target.tvOrderChange = finder.findRequiredViewAsType(source, R.id.tv_order_change, "field 'tvOrderChange'", TextView.class);
            target.ivOrderChange = finder.findRequiredViewAsType(source, R.id.iv_order_change, "field 'ivOrderChange'", ImageView.class);
            target.llOrderAmount = finder.findRequiredViewAsType(source, R.id.ll_order_amount, "field 'llOrderAmount'", LinearLayout.class);
            target.ivOrderVip = finder.findRequiredViewAsType(source, R.id.iv_order_vip, "field 'ivOrderVip'", ImageView.class);
            target.ivOrderChangePrice = finder.findRequiredViewAsType(source, R.id.iv_order_change_price, "field 'ivOrderChangePrice'", ImageView.class);
            target.ivOrderNotRecive = finder.findRequiredViewAsType(source, R.id.iv_order_not_recive, "field 'ivOrderNotRecive'", ImageView.class);
            target.tvOrderCreate = finder.findRequiredViewAsType(source, R.id.tv_order_create, "field 'tvOrderCreate'", TextView.class);
            target.tvOrderAppoint = finder.findRequiredViewAsType(source, R.id.tv_order_appoint, "field 'tvOrderAppoint'", TextView.class);
            target.tvCurrentOrderOwe = finder.findRequiredViewAsType(source, R.id.tv_current_order_owe, "field 'tvCurrentOrderOwe'", TextView.class);
        }

        public void unbind() {
            T target = this.target;
            // Reading the field into a local first means the check and every later null assignment
            // use the same reference.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tvOrderNumber = null;
            target.tvOrderOwe = null;
            target.tvOrderSend = null;
            target.tvOrderCash = null;
            target.ivOrderImage = null;
            target.tvOrderImage = null;
            target.tvOrderCustomer = null;
            target.tvOrderTime = null;
            target.tvOrderAmount = null;
            target.tvOrderCashAmount = null;
            target.tvOrderCreateCount = null;
            target.ivOrderDelete = null;
            target.lvOrderRemark = null;
            target.tvOrderDate = null;
            target.viewOrderDivider = null;
            target.tvOrderReturn = null;
            target.tvOrderChange = null;
            target.ivOrderChange = null;
            target.llOrderAmount = null;
            target.ivOrderVip = null;
            target.ivOrderChangePrice = null;
            target.ivOrderNotRecive = null;
            target.tvOrderCreate = null;
            target.tvOrderAppoint = null;
            target.tvCurrentOrderOwe = null;
            // Cleared last, after every view field, so the guard above rejects any repeated
            // unbind.
            this.target = null;
        }
    }
}
