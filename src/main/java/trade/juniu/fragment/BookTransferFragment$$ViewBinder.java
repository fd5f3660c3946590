/*
 * Binds the fragment's view fields and two click handlers to a layout source, and later undoes
 * that binding. bind hands the work to InnerUnbinder, whose constructor looks up each view by id
 * through the Finder and stores it on the target. It also attaches click listeners to the role and
 * time chooser rows that call the target's roleChoose and timeChoose. Those two rows are kept in
 * fields so unbind can detach their listeners; unbind then clears every bound field on the target
 * and may succeed only once.
 */
package trade.juniu.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class BookTransferFragment$$ViewBinder<T extends BookTransferFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder holds the target and the two clickable rows, so it is the only handle
    // that can later release them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BookTransferFragment> implements Unbinder {
    protected T target;

    /**
     * The role chooser row has no field on the target, so it is kept here only so that unbind can
     * remove its listener.
     */
    private View view2131625575;

    private View view2131624101;

    /**
     * Every lookup is required: a missing id or a view of the wrong type fails here, with the
     * quoted text naming the field or method. Any layout used with this fragment must therefore
     * contain all of these ids.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTransferOperateChoose = finder.findRequiredViewAsType(source, R.id.tv_transfer_operate_choose, "field 'tvTransferOperateChoose'", TextView.class);
      target.ivOperateChoose = finder.findRequiredViewAsType(source, R.id.iv_operate_choose, "field 'ivOperateChoose'", ImageView.class);
      target.tvTransferDateChoose = finder.findRequiredViewAsType(source, R.id.tv_transfer_date_choose, "field 'tvTransferDateChoose'", TextView.class);
      target.ivDateChoose = finder.findRequiredViewAsType(source, R.id.iv_date_choose, "field 'ivDateChoose'", ImageView.class);
      target.llTransferChoose = finder.findRequiredViewAsType(source, R.id.ll_transfer_choose, "field 'llTransferChoose'", LinearLayout.class);
      target.tvTransferSaleNumber = finder.findRequiredViewAsType(source, R.id.tv_transfer_sale_number, "field 'tvTransferSaleNumber'", TextView.class);
      target.tvTransferSaleData = finder.findRequiredViewAsType(source, R.id.tv_transfer_sale_data, "field 'tvTransferSaleData'", TextView.class);
      target.tvTransferPriceSum = finder.findRequiredViewAsType(source, R.id.tv_transfer_price_sum, "field 'tvTransferPriceSum'", TextView.class);
      target.tvTransferDataShow = finder.findRequiredViewAsType(source, R.id.tv_transfer_data_show, "field 'tvTransferDataShow'", TextView.class);
      target.rbTransferChange = finder.findRequiredViewAsType(source, R.id.rb_transfer_change, "field 'rbTransferChange'", ToggleButton.class);
      target.lvTransferBuyer = finder.findRequiredViewAsType(source, R.id.lv_transfer_buyer, "field 'lvTransferBuyer'", RecyclerView.class);
      target.lvTransferGoods = finder.findRequiredViewAsType(source, R.id.lv_transfer_goods, "field 'lvTransferGoods'", RecyclerView.class);
      target.llNoData = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.sflLayout = finder.findRequiredViewAsType(source, R.id.sfl_layout, "field 'sflLayout'", SwipeRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.ll_role_choose, "method 'roleChoose'");
      view2131625575 = view;
      // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
      // tap opens the popup only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.roleChoose();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_time_choose, "method 'timeChoose'");
      view2131624101 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.timeChoose();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws, because the last step below nulls the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTransferOperateChoose = null;
      target.ivOperateChoose = null;
      target.tvTransferDateChoose = null;
      target.ivDateChoose = null;
      target.llTransferChoose = null;
      target.tvTransferSaleNumber = null;
      target.tvTransferSaleData = null;
      target.tvTransferPriceSum = null;
      target.tvTransferDataShow = null;
      target.rbTransferChange = null;
      target.lvTransferBuyer = null;
      target.lvTransferGoods = null;
      target.llNoData = null;
      target.appBarLayout = null;
      target.sflLayout = null;

      // The listeners are removed before the references are dropped, because each anonymous
      // listener captures the target and would otherwise keep the fragment reachable from the
      // views.
      view2131625575.setOnClickListener(null);
      view2131625575 = null;
      view2131624101.setOnClickListener(null);
      view2131624101 = null;

      // Clearing the target marks this unbinder as spent for the check at the top of the method.
      this.target = null;
    }
  }
}
