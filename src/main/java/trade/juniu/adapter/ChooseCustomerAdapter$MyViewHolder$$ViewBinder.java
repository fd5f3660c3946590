/*
 * Binds the five views of a ChooseCustomerAdapter.MyViewHolder by resource id and clears them
 * again. bind returns an InnerUnbinder whose constructor assigns each view, including a
 * SimpleDraweeView avatar, to the holder. unbind sets those fields back to null and drops its
 * reference to the holder, so calling it twice throws IllegalStateException.
 */
package trade.juniu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class ChooseCustomerAdapter$MyViewHolder$$ViewBinder<T extends ChooseCustomerAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ChooseCustomerAdapter.MyViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup carries the field name, so a failed lookup can be matched to
            // its holder field.
            target.ivClient = finder.findRequiredViewAsType(source, R.id.iv_client, "field 'ivClient'", SimpleDraweeView.class);
            target.tvHeadClient = finder.findRequiredViewAsType(source, R.id.tv_head_client, "field 'tvHeadClient'", TextView.class);
            target.tvNameClient = finder.findRequiredViewAsType(source, R.id.tv_name_client, "field 'tvNameClient'", TextView.class);
            target.tvOweMoney = finder.findRequiredViewAsType(source, R.id.tv_owe_money, "field 'tvOweMoney'", TextView.class);
            target.ivCustomerVip = finder.findRequiredViewAsType(source, R.id.iv_customer_vip, "field 'ivCustomerVip'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivClient = null;
            target.tvHeadClient = null;
            target.tvNameClient = null;
            target.tvOweMoney = null;
            target.ivCustomerVip = null;

            // Clearing the target is what marks these bindings as released.
            this.target = null;
        }
    }
}
