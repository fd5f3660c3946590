/*
 * Wires the category management screen's back button and five category rows to its click methods
 * and detaches them again on unbind.
 */
package trade.juniu.goods.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class CategoryManageActivity$$ViewBinder<T extends CategoryManageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder holds the view references so unbind can clear them later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CategoryManageActivity> implements Unbinder {
    protected T target;

    /**
     * Each view field is kept only so unbind can remove its listener.
     */
    private View view2131624092;

    private View view2131624336;

    private View view2131624337;

    private View view2131624338;

    private View view2131624339;

    private View view2131624340;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is absent from the layout; the string names the bound
      // method in that error.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      // The debouncing listener ignores a click that arrives while a previous one is still
      // pending, so a double tap runs the method once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_manage_store, "method 'store'");
      view2131624336 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.store();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_manage_label, "method 'label'");
      view2131624337 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.label();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_manage_brand, "method 'brand'");
      view2131624338 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.brand();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_manage_season, "method 'season'");
      view2131624339 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.season();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_manage_year, "method 'year'");
      view2131624340 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.year();
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind call fails here, since target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Removing each listener drops the anonymous classes that hold the activity, so the views no
      // longer keep it alive.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624336.setOnClickListener(null);
      view2131624336 = null;
      view2131624337.setOnClickListener(null);
      view2131624337 = null;
      view2131624338.setOnClickListener(null);
      view2131624338 = null;
      view2131624339.setOnClickListener(null);
      view2131624339 = null;
      view2131624340.setOnClickListener(null);
      view2131624340 = null;

      this.target = null;
    }
  }
}
