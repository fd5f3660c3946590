/*
 * Connects StoreManageActivity's annotated fields and click handlers to its views through Butter
 * Knife's Finder, and later detaches them. bind hands all the work to an InnerUnbinder, whose
 * constructor does every lookup. Four views get debounced click listeners that call back into the
 * activity. Those views are also kept in fields, so unbind can clear their listeners.
 */
package trade.juniu.store.view.impl;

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

public class StoreManageActivity$$ViewBinder<T extends StoreManageActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the activity and each view that was given a listener, so unbind can still reach those
     * views after the activity's fields are nulled.
     */
    protected static class InnerUnbinder<T extends StoreManageActivity> implements Unbinder {
        protected T target;

        /**
         * The back arrow, kept only so unbind can remove its listener; the next three fields do
         * the same for the add, delete and complete views.
         */
        private View view2131624092;

        private View view2131625082;

        private View view2131625084;

        private View view2131625078;

        /**
         * Every lookup is required: a missing id makes the Finder fail, with the description
         * string naming the field or method. Views that carry a click method are fetched untyped
         * and then cast, while plain fields use findRequiredViewAsType.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onBackPressed'");
            target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
            view2131624092 = view;
            // DebouncingOnClickListener lets a rapid double tap reach the activity only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBackPressed();
                }
            });
            // The list, operation bar, refresh layout and both labels are field-only, so they get
            // no listener and are not stored here.
            target.lvStoreManage = finder.findRequiredViewAsType(source, R.id.lv_store_manage, "field 'lvStoreManage'", ListView.class);
            view = finder.findRequiredView(source, R.id.ll_shop_add, "field 'llShopAdd' and method 'add'");
            target.llShopAdd = finder.castView(view, R.id.ll_shop_add, "field 'llShopAdd'");
            view2131625082 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.add();
                }
            });
            view = finder.findRequiredView(source, R.id.ll_shop_delete, "field 'llShopDelete' and method 'delete'");
            target.llShopDelete = finder.castView(view, R.id.ll_shop_delete, "field 'llShopDelete'");
            view2131625084 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.delete();
                }
            });
            target.llOperation = finder.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'complete'");
            target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
            view2131625078 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.complete();
                }
            });
            target.srlStoreManage = finder.findRequiredViewAsType(source, R.id.srl_store_manage, "field 'srlStoreManage'", SwipeRefreshLayout.class);
            target.tvShopAdd = finder.findRequiredViewAsType(source, R.id.tv_shop_add, "field 'tvShopAdd'", TextView.class);
            target.tvShopDelete = finder.findRequiredViewAsType(source, R.id.tv_shop_delete, "field 'tvShopDelete'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call to unbind ends here, because the last step below sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivCommonBack = null;
            target.lvStoreManage = null;
            target.llShopAdd = null;
            target.llShopDelete = null;
            target.llOperation = null;
            target.tvComplete = null;
            target.srlStoreManage = null;
            target.tvShopAdd = null;
            target.tvShopDelete = null;

            // Each anonymous listener holds the final target, so clearing it stops the view from
            // keeping the activity reachable.
            view2131624092.setOnClickListener(null);
            view2131624092 = null;
            view2131625082.setOnClickListener(null);
            view2131625082 = null;
            view2131625084.setOnClickListener(null);
            view2131625084 = null;
            view2131625078.setOnClickListener(null);
            view2131625078 = null;

            this.target = null;
        }
    }
}
