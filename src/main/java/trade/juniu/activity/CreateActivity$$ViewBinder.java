/*
 * Binds the shop-creation form to the activity. Seven fields (logo, name, market, address, mobile,
 * WeChat and the container) are looked up and cast by type, and four clickable views are wired to
 * back, logo, market and confirm. The unbinder keeps only the clickable views, since their
 * listeners are what must be detached. unbind nulls the activity's fields, clears the four
 * listeners and then rejects any further call.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class CreateActivity$$ViewBinder<T extends CreateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CreateActivity> implements Unbinder {
    protected T target;

    private View backView;
    private View logoView;
    private View marketView;
    private View confirmView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType both checks that the id exists and casts the view to the given
      // class, failing at bind time with the quoted field name if either step fails.
      target.ivCreateLogo = finder.findRequiredViewAsType(source, R.id.iv_create_logo, "field 'ivCreateLogo'", SimpleDraweeView.class);
      target.etCreateName = finder.findRequiredViewAsType(source, R.id.et_create_name, "field 'etCreateName'", EditText.class);
      target.tvCreateMarket = finder.findRequiredViewAsType(source, R.id.tv_create_market, "field 'tvCreateMarket'", TextView.class);
      target.etCreateAddress = finder.findRequiredViewAsType(source, R.id.et_create_address, "field 'etCreateAddress'", EditText.class);
      target.etCreateMobile = finder.findRequiredViewAsType(source, R.id.et_create_mobile, "field 'etCreateMobile'", EditText.class);
      target.etCreateWechat = finder.findRequiredViewAsType(source, R.id.et_create_wechat, "field 'etCreateWechat'", EditText.class);
      target.llCreateContainer = finder.findRequiredViewAsType(source, R.id.ll_create_container, "field 'llCreateContainer'", LinearLayout.class);
      // These views back no field, so they are fetched as plain views only to receive click
      // listeners.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      backView = view;
      // Debouncing drops a click that arrives while another is still being handled, so a quick
      // double tap on confirm does not open two success screens.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_create_logo, "method 'logo'");
      logoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.logo();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_create_market, "method 'market'");
      marketView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.market();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_create_confirm, "method 'confirm'");
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.confirm();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, and failing here stops a second pass from touching
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivCreateLogo = null;
      target.etCreateName = null;
      target.tvCreateMarket = null;
      target.etCreateAddress = null;
      target.etCreateMobile = null;
      target.etCreateWechat = null;
      target.llCreateContainer = null;

      // Listeners are removed from the saved views before those views are dropped, so the views
      // stop calling into the activity.
      backView.setOnClickListener(null);
      backView = null;
      logoView.setOnClickListener(null);
      logoView = null;
      marketView.setOnClickListener(null);
      marketView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;

      this.target = null;
    }
  }
}
