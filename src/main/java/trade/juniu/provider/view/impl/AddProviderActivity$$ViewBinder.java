/*
 * Uses ButterKnife to bind AddProviderActivity's views and click handlers by resource id, and
 * later undoes those bindings. bind returns an InnerUnbinder. Its constructor looks up each
 * required view, stores it in the activity's fields, and wires four debounced click listeners to
 * the activity's handler methods. The unbinder keeps its own references to those four clickable
 * views, so unbind can clear their listeners after nulling the activity's fields. unbind works
 * once; a second call throws.
 */
package trade.juniu.provider.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class AddProviderActivity$$ViewBinder implements ViewBinder<AddProviderActivity> {
  @Override
  public Unbinder bind(Finder finder, final AddProviderActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Holds the activity and the four views that got listeners; a null target marks the bindings as
   * already cleared.
   */
  private static final class InnerUnbinder implements Unbinder {
    private AddProviderActivity target;

    private View ivCommonBackView;
    private View tvSaveProviderView;
    private View ivCustomerContactView;
    private View llAddAddressView;

    InnerUnbinder(final AddProviderActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from source; the description string names the
      // field and method in that error.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onIvCommonBackClicked'");
      target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      ivCommonBackView = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap runs the handler
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onIvCommonBackClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_save_provider, "field 'tvSaveProvider' and method 'onTvSaveProviderClicked'");
      target.tvSaveProvider = finder.castView(view, R.id.tv_save_provider, "field 'tvSaveProvider'");
      tvSaveProviderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTvSaveProviderClicked();
        }
      });
      // Views with no click handler are found and cast in one call, so the unbinder keeps no
      // reference to them.
      target.etCustomerName = finder.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", EditText.class);
      target.etCustomerMobile = finder.findRequiredViewAsType(source, R.id.et_customer_mobile, "field 'etCustomerMobile'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_customer_contact, "field 'ivCustomerContact' and method 'onIvCustomerContactClicked'");
      target.ivCustomerContact = finder.castView(view, R.id.iv_customer_contact, "field 'ivCustomerContact'");
      ivCustomerContactView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onIvCustomerContactClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'addAddress'");
      target.llAddAddress = finder.castView(view, R.id.ll_add_address, "field 'llAddAddress'");
      llAddAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addAddress();
        }
      });
      target.llChooseCustomer = finder.findRequiredViewAsType(source, R.id.ll_choose_customer, "field 'llChooseCustomer'", LinearLayout.class);
      target.rvProviderAddress = finder.findRequiredViewAsType(source, R.id.rv_provider_address, "field 'rvProviderAddress'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      AddProviderActivity target = this.target;
      // A null target means unbind already ran, so a second call is rejected here rather than
      // hitting null views below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivCommonBack = null;
      target.tvSaveProvider = null;
      target.etCustomerName = null;
      target.etCustomerMobile = null;
      target.ivCustomerContact = null;
      target.llAddAddress = null;
      target.llChooseCustomer = null;
      target.rvProviderAddress = null;

      // Listeners are removed because each anonymous listener captures the activity; this leaves
      // the views no path back to it.
      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;
      tvSaveProviderView.setOnClickListener(null);
      tvSaveProviderView = null;
      ivCustomerContactView.setOnClickListener(null);
      ivCustomerContactView = null;
      llAddAddressView.setOnClickListener(null);
      llAddAddressView = null;

      // Clearing target last makes any later unbind call throw.
      this.target = null;
    }
  }
}
