/*
 * Binds RemitLabelManagerActivity's views and its two click handlers, back() and addLabel(), and
 * unbinds them later. InnerUnbinder does the lookups in its constructor and keeps the two
 * clickable views so unbind can remove their listeners. It clears target at the end of unbind, so
 * a repeated unbind throws.
 */
package trade.juniu.remit.view.impl;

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

public final class RemitLabelManagerActivity$$ViewBinder implements ViewBinder<RemitLabelManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, final RemitLabelManagerActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private RemitLabelManagerActivity target;

    private View view2131624092;

    private View view2131624934;

    InnerUnbinder(final RemitLabelManagerActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with the quoted description when the id is absent, so all of
      // these views must exist in the layout passed as source.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = (ImageView) finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_add_label, "field 'llAddLabel' and method 'addLabel'");
      target.llAddLabel = (LinearLayout) finder.castView(view, R.id.ll_add_label, "field 'llAddLabel'");
      view2131624934 = view;
      // Clicks on the add-label row pass through the debouncing listener before addLabel runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addLabel();
        }
      });
      target.rvRemitLabel = finder.findRequiredViewAsType(source, R.id.rv_remit_label, "field 'rvRemitLabel'", RecyclerView.class);
      target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
      // Field and id names need not match here: tvHindAddLabel is filled from tv_hint_add_label,
      // so renaming either one means updating this line.
      target.tvHindAddLabel = finder.findRequiredViewAsType(source, R.id.tv_hint_add_label, "field 'tvHindAddLabel'", TextView.class);
      target.tvTitleRemitLabel = finder.findRequiredViewAsType(source, R.id.tv_title_remit_label, "field 'tvTitleRemitLabel'", TextView.class);
    }

    @Override
    public void unbind() {
      RemitLabelManagerActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Only the target's fields are cleared here; the views themselves stay in the layout, and
      // only the two listeners set in the constructor are removed next.
      target.ivCommonBack = null;
      target.llAddLabel = null;
      target.rvRemitLabel = null;
      target.srl = null;
      target.tvHindAddLabel = null;
      target.tvTitleRemitLabel = null;

      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624934.setOnClickListener(null);
      view2131624934 = null;

      this.target = null;
    }
  }
}
