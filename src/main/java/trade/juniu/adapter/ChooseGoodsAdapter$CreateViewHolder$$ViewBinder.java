/*
 * Fills the sixteen view fields of a create-order goods row holder from its inflated layout and
 * later clears them. bind returns an InnerUnbinder that performs every lookup in its constructor.
 * unbind sets the same fields back to null and forgets the holder, after which another unbind
 * throws.
 */
package trade.juniu.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;
import trade.juniu.application.widget.CustomListView;

public class ChooseGoodsAdapter$CreateViewHolder$$ViewBinder<T extends ChooseGoodsAdapter.CreateViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder does all lookups when it is constructed, so it both completes the binding and
    // is the handle that later releases it.
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChooseGoodsAdapter.CreateViewHolder> implements Unbinder {
    /**
     * Non-null between binding and the first unbind. Null marks that the bindings were already
     * cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup throws with the quoted field name if the source lacks the id or the view is
      // of another class, so the order row layout must contain all sixteen ids.
      target.ivCreateOrderDelete = finder.findRequiredViewAsType(source, R.id.iv_create_order_delete, "field 'ivCreateOrderDelete'", ImageView.class);
      target.ivCreateOrder = finder.findRequiredViewAsType(source, R.id.iv_create_order, "field 'ivCreateOrder'", SimpleDraweeView.class);
      target.tvCreateOrder = finder.findRequiredViewAsType(source, R.id.tv_create_order, "field 'tvCreateOrder'", TextView.class);
      target.tvCreateOrderStyle = finder.findRequiredViewAsType(source, R.id.tv_create_order_style, "field 'tvCreateOrderStyle'", TextView.class);
      target.tvCreateOrderCount = finder.findRequiredViewAsType(source, R.id.tv_create_order_count, "field 'tvCreateOrderCount'", TextView.class);
      target.tvCreateOrderAmount = finder.findRequiredViewAsType(source, R.id.tv_create_order_amount, "field 'tvCreateOrderAmount'", TextView.class);
      target.ivCreateOrderMore = finder.findRequiredViewAsType(source, R.id.iv_create_order_more, "field 'ivCreateOrderMore'", ImageView.class);
      target.tvCreateOrderExpand = finder.findRequiredViewAsType(source, R.id.tv_create_order_expand, "field 'tvCreateOrderExpand'", TextView.class);
      target.ivCreateOrderArrow = finder.findRequiredViewAsType(source, R.id.iv_create_order_arrow, "field 'ivCreateOrderArrow'", ImageView.class);
      target.rlCreateOrder = finder.findRequiredViewAsType(source, R.id.rl_create_order, "field 'rlCreateOrder'", RelativeLayout.class);
      // The remark list is looked up as a plain ListView, matching the holder field, while the
      // color list on the next line uses CustomListView.
      target.lvCreateOrderRemark = finder.findRequiredViewAsType(source, R.id.lv_create_order_remark, "field 'lvCreateOrderRemark'", ListView.class);
      target.lvCreateOrderColor = finder.findRequiredViewAsType(source, R.id.lv_create_order_color, "field 'lvCreateOrderColor'", CustomListView.class);
      target.llCreateOrder = finder.findRequiredViewAsType(source, R.id.ll_create_order, "field 'llCreateOrder'", LinearLayout.class);
      target.tvCreateOrderHistoryPrice = finder.findRequiredViewAsType(source, R.id.tv_create_order_history_price, "field 'tvCreateOrderHistoryPrice'", TextView.class);
      target.tvCreateOrderDiscount = finder.findRequiredViewAsType(source, R.id.tv_create_order_discount, "field 'tvCreateOrderDiscount'", TextView.class);
      target.tvCreateOrderCoupon = finder.findRequiredViewAsType(source, R.id.tv_create_order_coupon, "field 'tvCreateOrderCoupon'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A cleared unbinder refuses to run again instead of nulling fields of a holder it no longer
      // tracks.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivCreateOrderDelete = null;
      target.ivCreateOrder = null;
      target.tvCreateOrder = null;
      target.tvCreateOrderStyle = null;
      target.tvCreateOrderCount = null;
      target.tvCreateOrderAmount = null;
      target.ivCreateOrderMore = null;
      target.tvCreateOrderExpand = null;
      target.ivCreateOrderArrow = null;
      target.rlCreateOrder = null;
      target.lvCreateOrderRemark = null;
      target.lvCreateOrderColor = null;
      target.llCreateOrder = null;
      target.tvCreateOrderHistoryPrice = null;
      target.tvCreateOrderDiscount = null;
      target.tvCreateOrderCoupon = null;

      // Forgetting the holder lets it be garbage collected and makes the check above fire on a
      // repeat call.
      this.target = null;
    }
  }
}
