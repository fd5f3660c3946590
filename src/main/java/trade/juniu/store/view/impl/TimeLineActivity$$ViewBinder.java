/*
 * Binds TimeLineActivity's swipe-refresh layout and timeline list into its fields, and sends
 * clicks on the back icon, through a debouncing listener, to the activity's back method.
 * InnerUnbinder keeps the target and the back view so unbind can null both fields, detach the
 * click listener and clear itself.
 */
package trade.juniu.store.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class TimeLineActivity$$ViewBinder
        implements ViewBinder<TimeLineActivity> {
    public Unbinder bind(Finder finder, final TimeLineActivity target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    private static final class InnerUnbinder implements Unbinder {
        private TimeLineActivity target;

        private View ivCommonBack;

        InnerUnbinder(final TimeLineActivity target, Finder finder, Object source) {
            this.target = target;
            // Each required lookup throws if the id is missing or the view has the wrong type, and
            // the quoted text names the field in that error.
            target.srlTimeLine = finder.findRequiredViewAsType(source, R.id.srl_time_line, "field 'srlTimeLine'", SwipeRefreshLayout.class);
            target.rvTimeLine = finder.findRequiredViewAsType(source, R.id.rv_time_line, "field 'rvTimeLine'", RecyclerView.class);
            View view;
            view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
            ivCommonBack = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });
        }

        public void unbind() {
            TimeLineActivity target = this.target;
            // Because target is cleared last, any second unbind throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.srlTimeLine = null;
            target.rvTimeLine = null;

            ivCommonBack.setOnClickListener(null);
            ivCommonBack = null;

            this.target = null;
        }
    }
}
