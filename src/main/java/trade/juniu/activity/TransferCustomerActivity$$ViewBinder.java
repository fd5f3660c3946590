/*
 * Binds the activity's annotated view fields and click handlers to views looked up in the given
 * source, and releases them again on unbind. bind only creates an InnerUnbinder, whose constructor
 * does all lookups, field assignments and listener wiring in one pass. The title view's clicks go
 * to timeChoose and the back button's clicks go to back. unbind nulls the same fields, detaches
 * both listeners and drops the target, so it can succeed once per bind.
 */
package trade.juniu.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class TransferCustomerActivity$$ViewBinder<T extends TransferCustomerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TransferCustomerActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the title click listener; the view is also stored in the target's
     * tvTransferCustomerTitle field.
     */
    private View view2131625104;

    /**
     * Kept only for unbind, because the back button has a click handler but no field on the
     * target.
     */
    private View view2131624092;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.lvCustomer = finder.findRequiredViewAsType(source, R.id.lv_customer, "field 'lvCustomer'", ListView.class);
      // The title is both a field and a click target, so it is looked up once as a plain View,
      // then cast for the field and reused for the listener.
      view2131625104 = finder.findRequiredView(source, R.id.tv_transfer_customer_title, "field 'tvTransferCustomerTitle' and method 'timeChoose'");
      target.tvTransferCustomerTitle = (TextView) finder.castView(view2131625104, R.id.tv_transfer_customer_title, "field 'tvTransferCustomerTitle'");
      view2131625104.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.timeChoose();
        }
      });
      target.ivDateChoose = finder.findRequiredViewAsType(source, R.id.iv_date_choose, "field 'ivDateChoose'", ImageView.class);
      target.rlShow = finder.findRequiredViewAsType(source, R.id.rl_show, "field 'rlShow'", RelativeLayout.class);
      target.srlTransferCustomer = finder.findRequiredViewAsType(source, R.id.srl_transfer_customer, "field 'srlTransferCustomer'", SwipeRefreshLayout.class);
      view2131624092 = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so a second call stops here instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lvCustomer = null;
      target.tvTransferCustomerTitle = null;
      target.ivDateChoose = null;
      target.rlShow = null;
      target.srlTransferCustomer = null;

      view2131625104.setOnClickListener(null);
      view2131625104 = null;
      view2131624092.setOnClickListener(null);
      view2131624092 = null;

      this.target = null;
    }
  }
}
