/*
 * Connects DeliverAdapter.MyViewHolder to the views of its row layout and later disconnects them.
 * bind creates an InnerUnbinder, whose constructor looks up eleven views by id in the source and
 * stores each one in the matching holder field. The returned Unbinder's unbind clears those same
 * fields. Binding comes first, and unbind may run only once per bind.
 */
package trade.juniu.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;
import trade.juniu.application.widget.CustomListView;

public class DeliverAdapter$MyViewHolder$$ViewBinder<T extends DeliverAdapter.MyViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The target, finder and source are handed on unchanged, and every lookup happens in the
        // InnerUnbinder constructor, so the holder's fields are filled by the time bind returns.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends DeliverAdapter.MyViewHolder> implements Unbinder {
        /**
         * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType throws an exception naming the quoted field when the id is
            // absent from the row or the view is of another type, so a layout change surfaces here
            // instead of as a later null.
            target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
            target.ivGoods = finder.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", SimpleDraweeView.class);
            target.tvStyle = finder.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
            target.tvOweAmount = finder.findRequiredViewAsType(source, R.id.tv_owe_amount, "field 'tvOweAmount'", TextView.class);
            target.tvDeliverAmount = finder.findRequiredViewAsType(source, R.id.tv_deliver_amount, "field 'tvDeliverAmount'", TextView.class);
            target.rbAllDeliver = finder.findRequiredViewAsType(source, R.id.rb_all_deliver, "field 'rbAllDeliver'", CheckBox.class);
            target.tvHideChoose = finder.findRequiredViewAsType(source, R.id.tv_hide_choose, "field 'tvHideChoose'", TextView.class);
            target.ivHideChoose = finder.findRequiredViewAsType(source, R.id.iv_hide_choose, "field 'ivHideChoose'", ImageView.class);
            target.llInfo = finder.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
            target.lvColorSize = finder.findRequiredViewAsType(source, R.id.lv_color_size, "field 'lvColorSize'", CustomListView.class);
            target.llHide = finder.findRequiredViewAsType(source, R.id.ll_hide, "field 'llHide'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind on the same unbinder throws instead of silently clearing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvTime = null;
            target.ivGoods = null;
            target.tvStyle = null;
            target.tvOweAmount = null;
            target.tvDeliverAmount = null;
            target.rbAllDeliver = null;
            target.tvHideChoose = null;
            target.ivHideChoose = null;
            target.llInfo = null;
            target.lvColorSize = null;
            target.llHide = null;

            // Dropping the reference lets the holder be collected separately and arms the
            // already-cleared check above.
            this.target = null;
        }
    }
}
