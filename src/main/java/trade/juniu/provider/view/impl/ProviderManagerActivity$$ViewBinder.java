/*
 * Connects the views of ProviderManagerActivity's layout to the activity's fields and click
 * methods, and later undoes those links. bind hands the work to an InnerUnbinder. Its constructor
 * looks up each required view from the source through the Finder and stores it in the activity
 * field. For each clickable view it also keeps its own reference and installs a
 * DebouncingOnClickListener that forwards to the activity's handler. unbind may run only once: it
 * nulls the activity fields, removes every listener it installed and drops its own references.
 */
package trade.juniu.provider.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class ProviderManagerActivity$$ViewBinder implements ViewBinder<ProviderManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, ProviderManagerActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Holds the target and the clickable views so unbind can detach the listeners; a null target
   * also serves as the marker that unbind has already run.
   */
  private static final class InnerUnbinder implements Unbinder {
    private ProviderManagerActivity target;

    /**
     * Kept only so unbind can remove the listener set on the R.id.iv_common_back view; the other
     * view fields below do the same for their own clickable views.
     */
    private View view2131624092;

    private View view2131624878;

    private View view2131624881;

    private View view2131624884;

    private View view2131624883;

    InnerUnbinder(ProviderManagerActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the id is not found in the source; the description text names
      // the field and method so that failure says what was expected.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onIvCommonBackClicked'");
      target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onIvCommonBackClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_search_provider, "field 'ivSearchProvider' and method 'onIvSearchProviderClicked'");
      target.ivSearchProvider = finder.castView(view, R.id.iv_search_provider, "field 'ivSearchProvider'");
      view2131624878 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onIvSearchProviderClicked();
        }
      });
      // rvProvider has no click handler, so findRequiredViewAsType finds and casts it in one call
      // and no view reference is kept for unbind.
      target.rvProvider = finder.findRequiredViewAsType(source, R.id.rv_provider, "field 'rvProvider'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_add_provider, "field 'tvAddProvider' and method 'onTvAddProviderClicked'");
      target.tvAddProvider = finder.castView(view, R.id.tv_add_provider, "field 'tvAddProvider'");
      view2131624881 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTvAddProviderClicked();
        }
      });
      target.srlProvider = finder.findRequiredViewAsType(source, R.id.srl_provider, "field 'srlProvider'", SwipeRefreshLayout.class);
      target.llSelectSupplierBottom = finder.findRequiredViewAsType(source, R.id.ll_select_supplier_bottom, "field 'llSelectSupplierBottom'", LinearLayout.class);
      // This button calls the same onTvAddProviderClicked as tv_add_provider, so both buttons open
      // the add screen.
      view = finder.findRequiredView(source, R.id.tv_add_select_provider, "field 'tvAddSelectProvider' and method 'onTvAddProviderClicked'");
      target.tvAddSelectProvider = finder.castView(view, R.id.tv_add_select_provider, "field 'tvAddSelectProvider'");
      view2131624884 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTvAddProviderClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_cancel_select_provider, "field 'tvCancelSelectProvider', method 'cancelSelectProvider', and method 'onViewClicked'");
      target.tvCancelSelectProvider = finder.castView(view, R.id.tv_cancel_select_provider, "field 'tvCancelSelectProvider'");
      view2131624883 = view;
      // One listener serves two methods and calls them in this order: cancelSelectProvider runs
      // first, then onViewClicked sets the result and finishes the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancelSelectProvider();
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      ProviderManagerActivity target = this.target;
      // A null target means unbind already ran, so a second call throws here before it can
      // dereference the cleared view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivCommonBack = null;
      target.ivSearchProvider = null;
      target.rvProvider = null;
      target.tvAddProvider = null;
      target.srlProvider = null;
      target.llSelectSupplierBottom = null;
      target.tvAddSelectProvider = null;
      target.tvCancelSelectProvider = null;

      // Removing the listeners drops the anonymous listeners, which captured the activity, so the
      // views no longer reach it through them.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624878.setOnClickListener(null);
      view2131624878 = null;
      view2131624881.setOnClickListener(null);
      view2131624881 = null;
      view2131624884.setOnClickListener(null);
      view2131624884 = null;
      view2131624883.setOnClickListener(null);
      view2131624883 = null;

      // Cleared last, so a later unbind call fails at the check above.
      this.target = null;
    }
  }
}
