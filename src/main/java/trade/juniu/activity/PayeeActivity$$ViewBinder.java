/*
 * Wires the payee screen's views into a PayeeActivity: bind creates an InnerUnbinder whose
 * constructor looks up each required view in the source, stores it into the activity's fields and
 * attaches debounced click listeners that call back and manage. The unbinder keeps the two clicked
 * views so unbind can detach their listeners and clear every field. After that, a second unbind
 * call fails.
 */
package trade.juniu.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class PayeeActivity$$ViewBinder<T extends trade.juniu.activity.PayeeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // All lookups happen in the constructor, so a missing view id fails here, during binding,
        // rather than on first use.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends trade.juniu.activity.PayeeActivity> implements Unbinder {
        protected T target;

        /**
         * Remembered so unbind can remove the back click listener even after the activity's field
         * has been cleared.
         */
        private View view2131624092;
        private View view2131624797;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description string goes into the error message if the id is absent or the view
            // has the wrong type.
            view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
            target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
            view2131624092 = view;
            // Debounced, so a burst of taps does not call back repeatedly.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_payee_manage, "field 'tvPayeeManage' and method 'manage'");
            target.tvPayeeManage = finder.castView(view, R.id.tv_payee_manage, "field 'tvPayeeManage'");
            view2131624797 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.manage();
                }
            });
            target.listViewActivityPayee = finder.findRequiredViewAsType(source, R.id.listview_activity_payee, "field 'listViewActivityPayee'", ListView.class);
            target.llAdd = finder.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
            target.sflLayout = finder.findRequiredViewAsType(source, R.id.sfl_layout, "field 'sflLayout'", SwipeRefreshLayout.class);
            target.ivEmpty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second unbind: target is set to null at the end, so a repeat call
            // throws instead of dereferencing cleared views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivCommonBack = null;
            target.tvPayeeManage = null;
            target.listViewActivityPayee = null;
            target.llAdd = null;
            target.sflLayout = null;
            target.ivEmpty = null;

            view2131624092.setOnClickListener(null);
            view2131624092 = null;
            view2131624797.setOnClickListener(null);
            view2131624797 = null;

            this.target = null;
        }
    }
}
