/*
 * Binds StoreVisitorActivity's title text, visitor list and swipe-refresh layout into the
 * activity's fields, and sends clicks on the back icon to the activity's back method. bind hands
 * all the work to InnerUnbinder. Its constructor does every lookup and keeps the target and the
 * back view, so unbind can later null the fields and remove the listener.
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

public final class StoreVisitorActivity$$ViewBinder
        implements ViewBinder<StoreVisitorActivity> {
    public Unbinder bind(Finder finder, final StoreVisitorActivity target,
            Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    private static final class InnerUnbinder implements Unbinder {
        private StoreVisitorActivity target;

        private View ivCommonBack;

        InnerUnbinder(final StoreVisitorActivity target, Finder finder, Object source) {
            this.target = target;
            // Each required lookup throws if the id is missing or the view has another type, and
            // the quoted text names the field in that error.
            target.tvFollowerTitle = finder.findRequiredViewAsType(source, R.id.tv_follower_title, "field 'tvFollowerTitle'", TextView.class);
            target.rvVisitor = finder.findRequiredViewAsType(source, R.id.rv_visitor, "field 'rvVisitor'", RecyclerView.class);
            target.srlVisitor = finder.findRequiredViewAsType(source, R.id.srl_visitor, "field 'srlVisitor'", SwipeRefreshLayout.class);
            View view;
            // The back view is only looked up for its click. It is kept in a field because unbind
            // must detach the listener from this same view.
            view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
            ivCommonBack = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });
        }

        @Override
        public void unbind() {
            StoreVisitorActivity target = this.target;
            // Clearing target at the end of unbind makes any second call throw here, so each
            // unbinder can be cleared only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvFollowerTitle = null;
            target.rvVisitor = null;
            target.srlVisitor = null;

            ivCommonBack.setOnClickListener(null);
            ivCommonBack = null;

            this.target = null;
        }
    }
}
