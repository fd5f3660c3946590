/*
 * Binds three views of a StoreFollowerActivity into its fields and routes back-icon clicks to its
 * back method. bind returns an InnerUnbinder whose constructor performs the lookups and attaches
 * the debounced listener. unbind nulls the fields, removes the listener and marks the binding
 * cleared, and a second unbind throws.
 */
package trade.juniu.store.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class StoreFollowerActivity$$ViewBinder implements ViewBinder<StoreFollowerActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreFollowerActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private StoreFollowerActivity target;

    /**
     * Held only so that unbind can remove the click listener set on it.
     */
    private View view2131624092;

    InnerUnbinder(StoreFollowerActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is missing or the view has another type; the
      // quoted field name goes into that message.
      target.tvFollowerTitle = finder.findRequiredViewAsType(source, R.id.tv_follower_title, "field 'tvFollowerTitle'", TextView.class);
      target.rvFollower = finder.findRequiredViewAsType(source, R.id.rv_follower, "field 'rvFollower'", RecyclerView.class);
      target.srlFollower = finder.findRequiredViewAsType(source, R.id.srl_follower, "field 'srlFollower'", SwipeRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      // Debouncing stops a quick double tap from finishing the activity twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      // Read into a local before the check so the field nulling below works on that copy.
      StoreFollowerActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The view fields are nulled so the activity holds no views after unbinding.
      target.tvFollowerTitle = null;
      target.rvFollower = null;
      target.srlFollower = null;

      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      // Cleared last, so the next unbind call throws.
      this.target = null;
    }
  }
}
