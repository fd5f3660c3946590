/*
 * Connects SelectAllotTypeBottomDialog to its layout. bind looks up three TextViews by id in the
 * source view, assigns them to the dialog's fields, and attaches debounced click listeners. These
 * call applyByOrder, directApply and cancel. The returned unbinder keeps the views, so unbind can
 * later clear the fields and detach the listeners. findRequiredView fails with the given
 * description if an id is not present in the source.
 */
package trade.juniu.allot.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class SelectAllotTypeBottomDialog$$ViewBinder<T extends trade.juniu.allot.widget.SelectAllotTypeBottomDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.allot.widget.SelectAllotTypeBottomDialog> implements Unbinder {
    /**
     * The bound views are held here as well as in the target, so their listeners can still be
     * detached after the target's fields are nulled.
     */
    private View view2131625174;

    private View view2131625175;

    private View view2131625176;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_apply_allot_by_customer_order, "field 'tvApplyAllotByCustomerOrder' and method 'applyByOrder'");
      target.tvApplyAllotByCustomerOrder = finder.castView(view, R.id.tv_apply_allot_by_customer_order, "field 'tvApplyAllotByCustomerOrder'");
      view2131625174 = view;
      // Debounced listener, so a rapid repeat tap does not trigger the method a second time.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.applyByOrder();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_apply_allot_direct, "field 'tvApplyAllotDirect' and method 'directApply'");
      target.tvApplyAllotDirect = finder.castView(view, R.id.tv_apply_allot_direct, "field 'tvApplyAllotDirect'");
      view2131625175 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.directApply();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_apply_allot_cancel, "field 'tvApplyAllotCancel' and method 'cancel'");
      target.tvApplyAllotCancel = finder.castView(view, R.id.tv_apply_allot_cancel, "field 'tvApplyAllotCancel'");
      view2131625176 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so a second unbind call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvApplyAllotByCustomerOrder = null;
      target.tvApplyAllotDirect = null;
      target.tvApplyAllotCancel = null;

      // Removing the listeners drops the references the anonymous listeners hold to the dialog.
      view2131625174.setOnClickListener(null);
      view2131625174 = null;
      view2131625175.setOnClickListener(null);
      view2131625175 = null;
      view2131625176.setOnClickListener(null);
      view2131625176 = null;

      this.target = null;
    }
  }
}
