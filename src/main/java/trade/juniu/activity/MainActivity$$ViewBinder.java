/*
 * Binds MainActivity's views and click handlers. bind returns an InnerUnbinder whose constructor
 * looks up five views in the source and stores the two radio buttons in the activity's fields. It
 * gives each of the five views a debounced click listener that calls the matching show method on
 * the activity. The unbinder keeps its own reference to every view so unbind can later detach the
 * listeners and clear both these references and the activity's fields. A binding can be unbound
 * only once.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle for clearing these bindings. The constructor throws
    // from findRequiredView when a listed id is missing from source.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can reach the view again to remove its listener.
     */
    private View rbMainCustomerView;

    private View rbMainOrderView;

    private View rbMainShelfView;

    private View rbMainStoreView;

    private View ivMainMoreView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Throws with this description in its message if the id is not found. The same view serves
      // both the rbMainCustomer field and the click handler.
      view = finder.findRequiredView(source, R.id.rb_main_customer, "field 'rbMainCustomer' and method 'showCustomerFragment'");
      // castView fails with the field description if the found view is not a RadioButton.
      target.rbMainCustomer = (RadioButton) finder.castView(view, R.id.rb_main_customer, "field 'rbMainCustomer'");
      rbMainCustomerView = view;
      // Debounced listener: a second tap that arrives before clicks are re-enabled is dropped, so
      // one rapid double tap does not run showCustomerFragment twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showCustomerFragment();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_main_order, "field 'rbMainOrder' and method 'showOrderFragment'");
      target.rbMainOrder = (RadioButton) finder.castView(view, R.id.rb_main_order, "field 'rbMainOrder'");
      rbMainOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showOrderFragment();
        }
      });
      // Shelf, store and the more icon are click targets only. No activity field is assigned for
      // them, so the private reference is the only one held.
      view = finder.findRequiredView(source, R.id.rb_main_shelf, "method 'showShelfFragment'");
      rbMainShelfView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showShelfFragment();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_main_store, "method 'showStoreFragment'");
      rbMainStoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showStoreFragment();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_main_more, "method 'showMainBottomSheetDialog'");
      ivMainMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showMainBottomSheetDialog();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Makes a second unbind fail with a clear message instead of a NullPointerException on the
      // view fields, which are already null by then.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Only the two fields the constructor set are cleared here; the other three views were never
      // stored on the activity.
      target.rbMainCustomer = null;
      target.rbMainOrder = null;

      // Each anonymous listener captures target, so removing it stops the view tree from keeping
      // the activity reachable.
      rbMainCustomerView.setOnClickListener(null);
      rbMainCustomerView = null;
      rbMainOrderView.setOnClickListener(null);
      rbMainOrderView = null;
      rbMainShelfView.setOnClickListener(null);
      rbMainShelfView = null;
      rbMainStoreView.setOnClickListener(null);
      rbMainStoreView = null;
      ivMainMoreView.setOnClickListener(null);
      ivMainMoreView = null;

      // Cleared last, so the check above rejects any later call.
      this.target = null;
    }
  }
}
