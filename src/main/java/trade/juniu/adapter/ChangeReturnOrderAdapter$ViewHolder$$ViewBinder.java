/*
 * Binds the seven row views of a ChangeReturnOrderAdapter.ViewHolder from a layout source and
 * later clears them. bind creates an InnerUnbinder whose constructor looks up each view by
 * resource id and stores it on the holder, while unbind nulls those same fields. The holder keeps
 * its views only until unbind runs, and a second unbind fails.
 */
package trade.juniu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.CLEditText;

public class ChangeReturnOrderAdapter$ViewHolder$$ViewBinder<T extends ChangeReturnOrderAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ChangeReturnOrderAdapter.ViewHolder> implements Unbinder {
        /**
         * The holder being bound; unbind sets it to null, which is how a repeated unbind is
         * detected.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup names its field in the message, so a missing or wrongly typed
            // view can be traced back to the holder field.
            target.tvColorSize = finder.findRequiredViewAsType(source, R.id.tv_color_size, "field 'tvColorSize'", TextView.class);
            target.tvOrderAmount = finder.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
            target.ivReduce = finder.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
            target.etOwe = finder.findRequiredViewAsType(source, R.id.et_owe, "field 'etOwe'", CLEditText.class);
            target.ivAdd = finder.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
            target.etReturn = finder.findRequiredViewAsType(source, R.id.et_return, "field 'etReturn'", CLEditText.class);
            target.tvRemind = finder.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvColorSize = null;
            target.tvOrderAmount = null;
            target.ivReduce = null;
            target.etOwe = null;
            target.ivAdd = null;
            target.etReturn = null;
            target.tvRemind = null;

            // Dropping the reference marks these bindings as released, so a later unbind throws
            // IllegalStateException.
            this.target = null;
        }
    }
}
