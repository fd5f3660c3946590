/*
 * Fills the view fields of a change/return goods row holder from its inflated layout and later
 * clears them. bind creates an InnerUnbinder whose constructor looks up each view by resource id
 * on the source and assigns it to the holder. unbind nulls those same fields and then drops the
 * holder reference, so a second unbind fails.
 */
package trade.juniu.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;
import trade.juniu.application.widget.CustomListView;

public class ChooseGoodsAdapter$ChangeReturnViewHolder$$ViewBinder<T extends ChooseGoodsAdapter.ChangeReturnViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the unbinder's constructor, so the returned object is both the
    // finished binding and the handle that releases it.
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChooseGoodsAdapter.ChangeReturnViewHolder> implements Unbinder {
    /**
     * Holds the bound holder until unbind. Null afterwards marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws an exception naming the quoted field if the source lacks the id or the
      // view is not of the given class, so the layout must contain every id below. The delete icon
      // uses the same id as the create-order row layout.
      target.ivCreateOrderDelete = finder.findRequiredViewAsType(source, R.id.iv_create_order_delete, "field 'ivCreateOrderDelete'", ImageView.class);
      target.ivChangeReturn = finder.findRequiredViewAsType(source, R.id.iv_change_return, "field 'ivChangeReturn'", SimpleDraweeView.class);
      target.tvChangeReturn = finder.findRequiredViewAsType(source, R.id.tv_change_return, "field 'tvChangeReturn'", TextView.class);
      target.tvChangeReturnStyle = finder.findRequiredViewAsType(source, R.id.tv_change_return_style, "field 'tvChangeReturnStyle'", TextView.class);
      target.tvChangeReturnCount = finder.findRequiredViewAsType(source, R.id.tv_change_return_count, "field 'tvChangeReturnCount'", TextView.class);
      target.tvChangeReturnAmount = finder.findRequiredViewAsType(source, R.id.tv_change_return_amount, "field 'tvChangeReturnAmount'", TextView.class);
      target.tvChangeReturnExpand = finder.findRequiredViewAsType(source, R.id.tv_change_return_expand, "field 'tvChangeReturnExpand'", TextView.class);
      target.ivChangeReturnArrow = finder.findRequiredViewAsType(source, R.id.iv_change_return_arrow, "field 'ivChangeReturnArrow'", ImageView.class);
      target.rlChangeReturn = finder.findRequiredViewAsType(source, R.id.rl_change_return, "field 'rlChangeReturn'", RelativeLayout.class);
      target.ivChangeReturnType = finder.findRequiredViewAsType(source, R.id.iv_change_return_type, "field 'ivChangeReturnType'", ImageView.class);
      // Both nested lists are looked up as CustomListView to match the holder's field types.
      target.lvChangeReturnRemark = finder.findRequiredViewAsType(source, R.id.lv_change_return_remark, "field 'lvChangeReturnRemark'", CustomListView.class);
      target.lvChangeReturnColorSize = finder.findRequiredViewAsType(source, R.id.lv_change_return_color_size, "field 'lvChangeReturnColorSize'", CustomListView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Rejects a second unbind, because the first call nulls the target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivCreateOrderDelete = null;
      target.ivChangeReturn = null;
      target.tvChangeReturn = null;
      target.tvChangeReturnStyle = null;
      target.tvChangeReturnCount = null;
      target.tvChangeReturnAmount = null;
      target.tvChangeReturnExpand = null;
      target.ivChangeReturnArrow = null;
      target.rlChangeReturn = null;
      target.ivChangeReturnType = null;
      target.lvChangeReturnRemark = null;
      target.lvChangeReturnColorSize = null;

      // Dropping the reference lets the holder be collected and arms the check above for any
      // repeat call.
      this.target = null;
    }
  }
}
