/*
 * Binds InOutCountActivity's seven view fields and two click targets: the back view calls back()
 * and the confirm view calls confirm(). Both clickable views are kept in fields, so unbind can
 * detach their listeners after nulling the activity's fields. Each bind gets its own
 * InnerUnbinder, which can be unbound only once.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class InOutCountActivity$$ViewBinder<T extends InOutCountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InOutCountActivity> implements Unbinder {
    protected T target;

    /**
     * Back view, kept so unbind can remove its listener.
     */
    private View view2131624559;

    /**
     * Confirm view, kept for the same reason.
     */
    private View view2131624567;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails if the id is missing from the layout or the view is not of the
      // given class.
      target.ivInOutAmount = finder.findRequiredViewAsType(source, R.id.iv_in_out_amount, "field 'ivInOutAmount'", SimpleDraweeView.class);
      target.tvInOutAmountImageStyle = finder.findRequiredViewAsType(source, R.id.tv_in_out_amount_image_style, "field 'tvInOutAmountImageStyle'", TextView.class);
      target.tvInOutAmountStyle = finder.findRequiredViewAsType(source, R.id.tv_in_out_amount_style, "field 'tvInOutAmountStyle'", TextView.class);
      target.tvInOutAmount = finder.findRequiredViewAsType(source, R.id.tv_in_out_amount, "field 'tvInOutAmount'", TextView.class);
      target.tvInOutAmountType = finder.findRequiredViewAsType(source, R.id.tv_in_out_amount_type, "field 'tvInOutAmountType'", TextView.class);
      target.lvInOutAmount = finder.findRequiredViewAsType(source, R.id.lv_in_out_amount, "field 'lvInOutAmount'", ListView.class);
      target.tvInOutStock = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock, "field 'tvInOutStock'", TextView.class);
      // Click-only views are looked up as plain View; reusing the local variable is harmless
      // because each view is also stored in its own field.
      view = finder.findRequiredView(source, R.id.view_in_out_amount_back, "method 'back'");
      view2131624559 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_in_out_amount_confirm, "method 'confirm'");
      view2131624567 = view;
      // Debounced, so taps in quick succession run confirm() once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirm();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind after target has been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivInOutAmount = null;
      target.tvInOutAmountImageStyle = null;
      target.tvInOutAmountStyle = null;
      target.tvInOutAmount = null;
      target.tvInOutAmountType = null;
      target.lvInOutAmount = null;
      target.tvInOutStock = null;

      view2131624559.setOnClickListener(null);
      view2131624559 = null;
      // The listeners hold target, so removing them lets the activity be released.
      view2131624567.setOnClickListener(null);
      view2131624567 = null;

      this.target = null;
    }
  }
}
