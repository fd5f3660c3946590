/*
 * Connects five clickable views in a ShelfFragment layout to its handler methods, and later
 * disconnects them. bind hands all the work to an InnerUnbinder. Its constructor finds each view
 * through the Finder, keeps it in a field and attaches a debounced click listener that calls the
 * matching fragment method. unbind detaches those listeners and drops every reference.
 */
package trade.juniu.goods.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class ShelfFragment$$ViewBinder implements ViewBinder<ShelfFragment> {
  @Override
  public Unbinder bind(Finder finder, ShelfFragment target, Object source) {
    // The returned Unbinder is the only handle for releasing these listeners.
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    /**
     * unbind sets this to null, and that null is how unbind knows the bindings are already gone.
     */
    private ShelfFragment target;

    private View view2131625531;

    private View view2131625532;

    private View view2131625534;

    private View view2131625538;

    private View view2131625535;

    InnerUnbinder(final ShelfFragment target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description if the id is not in source, so a missing view
      // shows up at bind time rather than on the first click.
      view = finder.findRequiredView(source, R.id.tv_shelf_more, "method 'showMorePopupWindow'");
      view2131625531 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // This is the only handler that receives the clicked view, which the fragment uses as
          // the popup anchor; the other four handlers take no arguments.
          target.showMorePopupWindow(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_shelf_search, "method 'turnToShelfSearchActivity'");
      view2131625532 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.turnToShelfSearchActivity();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_shelf_visitor, "method 'visitor'");
      view2131625534 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.visitor();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_shelf_black_list, "method 'sendOrderEvent'");
      view2131625538 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sendOrderEvent();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_shelf_follower, "method 'follower'");
      view2131625535 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.follower();
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind throws instead of doing nothing, because target is nulled at the end of
      // the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing each listener stops the views from holding the fragment through the anonymous
      // classes.
      view2131625531.setOnClickListener(null);
      view2131625531 = null;
      view2131625532.setOnClickListener(null);
      view2131625532 = null;
      view2131625534.setOnClickListener(null);
      view2131625534 = null;
      view2131625538.setOnClickListener(null);
      view2131625538 = null;
      view2131625535.setOnClickListener(null);
      view2131625535 = null;

      target = null;
    }
  }
}
