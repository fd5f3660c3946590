/*
 * Binds SuccessActivity's logo image and four text views to its fields by type, and wires the back
 * view to back(). Only the back view has a listener, so it is the one view this binder keeps.
 * unbind nulls the five fields, detaches that listener and clears target, after which another
 * unbind throws.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class SuccessActivity$$ViewBinder<T extends trade.juniu.activity.SuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.activity.SuccessActivity> implements Unbinder {
    protected T target;

    private View ivCommonBackView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The logo must be a SimpleDraweeView; a missing id or a view of another type fails the bind
      // with the quoted description.
      target.ivSuccessLogo = finder.findRequiredViewAsType(source, R.id.iv_success_logo, "field 'ivSuccessLogo'", SimpleDraweeView.class);
      target.tvSuccessName = finder.findRequiredViewAsType(source, R.id.tv_success_name, "field 'tvSuccessName'", TextView.class);
      target.tvSuccessMarket = finder.findRequiredViewAsType(source, R.id.tv_success_market, "field 'tvSuccessMarket'", TextView.class);
      target.tvSuccessAddress = finder.findRequiredViewAsType(source, R.id.tv_success_address, "field 'tvSuccessAddress'", TextView.class);
      target.tvSuccessText = finder.findRequiredViewAsType(source, R.id.tv_success_text, "field 'tvSuccessText'", TextView.class);
      // The back view gets no field on the activity, only a listener that calls back().
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      ivCommonBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivSuccessLogo = null;
      target.tvSuccessName = null;
      target.tvSuccessMarket = null;
      target.tvSuccessAddress = null;
      target.tvSuccessText = null;

      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;

      // Clearing target last makes it the sign that unbind has already run.
      this.target = null;
    }
  }
}
