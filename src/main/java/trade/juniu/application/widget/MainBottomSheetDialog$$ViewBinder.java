/*
 * Connects four views in a MainBottomSheetDialog layout to its click methods. The InnerUnbinder
 * constructor finds each required view by id in source, keeps it in a field, and sets a debouncing
 * listener that calls the matching target method. unbind removes those listeners and drops the
 * references, and it may run only once.
 */
package trade.juniu.application.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class MainBottomSheetDialog$$ViewBinder<T extends MainBottomSheetDialog>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // source is the root view in which the ids are looked up; MainBottomSheetDialog passes its
    // inflated content view.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MainBottomSheetDialog> implements Unbinder {
    protected T target;

    private View view2131625142;

    private View view2131625143;

    private View view2131625144;

    private View view2131625145;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The text argument names the bound method and appears in the error ButterKnife reports when
      // the id is missing from source.
      view = finder.findRequiredView(source, R.id.tv_main_exhibit_goods, "method 'turnToExhibitActivity'");
      view2131625142 = view;
      // DebouncingOnClickListener holds back a tap that lands right after another, so a quick
      // double tap does not call the target method twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.turnToExhibitActivity();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_main_create_order, "method 'turnToCreateOrderActivity'");
      view2131625143 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.turnToCreateOrderActivity();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_main_invite_customer, "method 'turnToInviteCustomerActivity'");
      view2131625144 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.turnToInviteCustomerActivity();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_main_close_dialog, "method 'closeDialog'");
      view2131625145 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.closeDialog();
        }
      });
    }

    @Override
    public void unbind() {
      // A second call throws, because target is set to null at the end of the first.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");



      // Listeners are cleared before the references are dropped, so the views no longer reach the
      // target through their listeners.
      view2131625142.setOnClickListener(null);
      view2131625142 = null;
      view2131625143.setOnClickListener(null);
      view2131625143 = null;
      view2131625144.setOnClickListener(null);
      view2131625144 = null;
      view2131625145.setOnClickListener(null);
      view2131625145 = null;
      this.target = null;
    }
  }
}
