/*
 * Attaches click handlers to the back icon and to the bottom-right statistics entry of a
 * StockStatisticsActivity, and later removes them. bind builds an InnerUnbinder whose constructor
 * looks up both views in the source and attaches debounced listeners that call onBack and
 * gotoSelectStatistics on the target. unbind detaches both listeners and drops every reference,
 * and it may run only once per binding.
 */
package trade.juniu.store.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class StockStatisticsActivity$$ViewBinder<T extends StockStatisticsActivity>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {

        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends StockStatisticsActivity> implements Unbinder {

        protected T target;

        /**
         * The bound views are kept so that unbind can clear the exact listeners set here.
         */
        private View view2131624092;
        private View view2131625071;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // R.id.iv_common_back: method 'onBack'
            view = finder.findRequiredView(source, R.id.iv_common_back, "method 'onBack'");
            view2131624092 = view;
            // Debouncing keeps a rapid double tap from running the handler twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBack();
                }
            });
            // R.id.ll_statistics_bottom_right: method 'gotoSelectStatistics'
            view = finder.findRequiredView(source, R.id.ll_statistics_bottom_right, "method 'gotoSelectStatistics'");
            view2131625071 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.gotoSelectStatistics();
                }
            });
        }

        @Override
        public void unbind() {

            // A second call throws, because the first call nulls target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            view2131624092.setOnClickListener(null);
            view2131624092 = null;
            view2131625071.setOnClickListener(null);
            view2131625071 = null;

            // Cleared last, so a null target marks this binder as finished.
            this.target = null;
        }
    }
}
