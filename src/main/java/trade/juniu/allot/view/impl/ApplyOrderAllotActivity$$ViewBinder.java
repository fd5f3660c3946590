/*
 * Looks up the activity's seven view fields by id from the Finder's source and wires two click
 * listeners: the address text calls selectAddress and the back icon calls back. bind does no work
 * itself; the InnerUnbinder constructor does every lookup at once and keeps the two clickable
 * views, so unbind can detach their listeners later. unbind nulls the fields and its own target,
 * so a second call fails.
 */
package trade.juniu.allot.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

// Generated code from Butter Knife. Do not modify!
public final class ApplyOrderAllotActivity$$ViewBinder implements ViewBinder<ApplyOrderAllotActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ApplyOrderAllotActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private ApplyOrderAllotActivity target;

    /**
     * Kept only so unbind can remove this view's click listener after the matching field on the
     * activity has been nulled.
     */
    private View view2131624228;

    private View view2131624092;

    InnerUnbinder(final ApplyOrderAllotActivity target, Finder finder, Object source) {
      this.target = target;

      target.tvAllotCustomerName = finder.findRequiredViewAsType(source, R.id.tv_allot_customer_name, "field 'tvAllotCustomerName'", TextView.class);
      target.rvAllot = finder.findRequiredViewAsType(source, R.id.rv_allot, "field 'rvAllot'", RecyclerView.class);
      target.srlAllot = finder.findRequiredViewAsType(source, R.id.srl_allot, "field 'srlAllot'", SwipeRefreshLayout.class);
      target.tvAllotAllPiece = finder.findRequiredViewAsType(source, R.id.tv_allot_all_piece, "field 'tvAllotAllPiece'", TextView.class);
      target.tvAllotAllStyle = finder.findRequiredViewAsType(source, R.id.tv_allot_all_style, "field 'tvAllotAllStyle'", TextView.class);
      // findRequiredView plus castView is used instead of findRequiredViewAsType because the same
      // view is needed both as a typed field and as a listener host; the description names both
      // the field and the method for the error raised when the id is absent.
      View view = finder.findRequiredView(source, R.id.tv_apply_order_allot_address, "field 'tvApplyOrderAllotAddress' and method 'selectAddress'");
      target.tvApplyOrderAllotAddress = (TextView) finder.castView(view, R.id.tv_apply_order_allot_address, "field 'tvApplyOrderAllotAddress'");
      view2131624228 = view;
      // Butter Knife's debouncing listener forwards the click to the activity's selectAddress.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAddress();
        }
      });
      target.tvAllotApply = finder.findRequiredViewAsType(source, R.id.tv_allot_apply, "field 'tvAllotApply'", TextView.class);
      // The back icon has no field on the activity, so only this local reference is stored for
      // unbind.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      ApplyOrderAllotActivity target = this.target;
      // target is set to null at the end of unbind, so a repeated unbind stops here with an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvAllotCustomerName = null;
      target.rvAllot = null;
      target.srlAllot = null;
      target.tvAllotAllPiece = null;
      target.tvAllotAllStyle = null;
      target.tvApplyOrderAllotAddress = null;
      target.tvAllotApply = null;

      // Listeners are detached before the references are dropped, so the views no longer hold the
      // anonymous listeners that capture the activity.
      view2131624228.setOnClickListener(null);
      view2131624228 = null;
      view2131624092.setOnClickListener(null);
      view2131624092 = null;

      this.target = null;
    }
  }
}
