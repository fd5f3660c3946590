/*
 * Binds the inventory-details activity's annotated fields to views in its layout and connects six
 * clickable views to the activity's handler methods, using ButterKnife's Finder. bind creates an
 * InnerUnbinder, and its constructor does all the work: it looks up each view by id, stores it in
 * the target's field, and for each clickable view also keeps the view and attaches a debounced
 * listener that calls back into the target. unbind undoes this in turn: it nulls the fields,
 * detaches the listeners and drops the target, and it may be called only once.
 */
package trade.juniu.store.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

/**
 * The type bound T lets one binder serve InventoryDetailsActivity and any subclass, since every
 * access goes through the target's fields and methods.
 */
public class InventoryDetailsActivity$$ViewBinder<T extends trade.juniu.store.view.impl
        .InventoryDetailsActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // All lookups happen in the InnerUnbinder constructor, so binding is complete when this
        // returns; the caller keeps the returned Unbinder to undo it later.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds what unbind needs to undo the binding: the target, plus each view that received a
     * click listener.
     */
    protected static class InnerUnbinder<T extends trade.juniu.store.view.impl
            .InventoryDetailsActivity> implements Unbinder {

        /**
         * Cleared to null by unbind, and unbind checks it first to detect a second call.
         */
        protected T target;

        /**
         * The six fields below hold only the views that got a click listener, so unbind can remove
         * those listeners without looking the views up again.
         */
        private View ivCommonBackView;
        private View tvInventoryDetailsTitleRightView;
        private View tvInventoryDetailsSelectedView;
        private View tvInventoryDetails2View;
        private View tvStartInventoryView;
        private View tvInventoryDetailsTimeView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            View view;
            // findRequiredView fails with this description if the id is missing from the layout,
            // so a renamed id surfaces here at bind time rather than later as a null field.
            view = finder.findRequiredView(source, R.id.iv_common_back, "field 'mIvCommonBack' and method 'onBack'");
            // castView converts the found View to the declared type of mIvCommonBack, and the same
            // description is used if that cast fails.
            target.mIvCommonBack = finder.castView(view, R.id.iv_common_back, "field 'mIvCommonBack'");
            ivCommonBackView = view;
            // A DebouncingOnClickListener drops extra taps that arrive in quick succession, so one
            // rapid double tap calls onBack only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBack();
                }
            });
            // Views with no click handler are found and cast in one step, and no reference to them
            // is kept in this unbinder.
            target.mTvInventoryDetailsTitle = finder.findRequiredViewAsType(source, R.id.tv_inventory_details_title, "field 'mTvInventoryDetailsTitle'", TextView.class);
            target.mTvInventoryDetailsCreater = finder.findRequiredViewAsType(source, R.id.tv_inventory_details_creater, "field 'mTvInventoryDetailsCreater'", TextView.class);
            view = finder.findRequiredView(source, R.id.tv_inventory_details_title_right, "field 'mTvInventoryDetailsTitleRight' and method 'click'");
            target.mTvInventoryDetailsTitleRight = finder.castView(view, R.id.tv_inventory_details_title_right, "field 'mTvInventoryDetailsTitleRight'");
            tvInventoryDetailsTitleRightView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.click();
                }
            });
            target.mRlStockInventoryTitle = finder.findRequiredViewAsType(source, R.id.rl_stock_inventory_title, "field 'mRlStockInventoryTitle'", RelativeLayout.class);
            target.mIvInventoryDetailsFinish = finder.findRequiredViewAsType(source, R.id.iv_inventory_details_finish, "field 'mIvInventoryDetailsFinish'", ImageView.class);
            target.mTvInventoryDetails1 = finder.findRequiredViewAsType(source, R.id.tv_inventory_details_1, "field 'mTvInventoryDetails1'", TextView.class);
            target.mTvInventoryDetailsResidue = finder.findRequiredViewAsType(source, R.id.tv_inventory_details_residue, "field 'mTvInventoryDetailsResidue'", TextView.class);
            // This view and tv_inventory_details_2 below both call gotoInventoryResult, so either
            // one opens the result screen.
            view = finder.findRequiredView(source, R.id.tv_inventory_details_selected, "field 'mTvInventoryDetailsSelected' and method 'gotoInventoryResult'");
            target.mTvInventoryDetailsSelected = finder.castView(view, R.id.tv_inventory_details_selected, "field 'mTvInventoryDetailsSelected'");
            tvInventoryDetailsSelectedView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.gotoInventoryResult();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_inventory_details_2, "field 'mTvInventoryDetails2' and method 'gotoInventoryResult'");
            target.mTvInventoryDetails2 = finder.castView(view, R.id.tv_inventory_details_2, "field 'mTvInventoryDetails2'");
            tvInventoryDetails2View = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.gotoInventoryResult();
                }
            });
            target.mTvInventoryDetailsPersonNumber = finder.findRequiredViewAsType(source, R.id.tv_inventory_details_person_number, "field 'mTvInventoryDetailsPersonNumber'", TextView.class);
            // This uses findRequiredView without a cast, because the target field is a plain View.
            target.mViewInventoryDetailsLine = finder.findRequiredView(source, R.id.view_inventory_details_line, "field 'mViewInventoryDetailsLine'");
            target.mRvInventoryPerson = finder.findRequiredViewAsType(source, R.id.rv_inventory_person, "field 'mRvInventoryPerson'", RecyclerView.class);
            view = finder.findRequiredView(source, R.id.tv_start_inventory, "field 'mTvStartInventory' and method 'updateInventoryIndividual'");
            target.mTvStartInventory = finder.castView(view, R.id.tv_start_inventory, "field 'mTvStartInventory'");
            tvStartInventoryView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.updateInventoryIndividual();
                }
            });
            // Even the root LinearLayout is required, so a layout without this id makes binding
            // fail.
            target.mActivityInventoryDetails = finder.findRequiredViewAsType(source, R.id.activity_inventory_details, "field 'mActivityInventoryDetails'", LinearLayout.class);
            target.mSrlInventoryDetails = finder.findRequiredViewAsType(source, R.id.srl_inventory_details, "field 'mSrlInventoryDetails'", SwipeRefreshLayout.class);
            view = finder.findRequiredView(source, R.id.tv_inventory_details_time, "field 'mTvInventoryDetailsTime' and method 'changeInventoryTime'");
            target.mTvInventoryDetailsTime = finder.castView(view, R.id.tv_inventory_details_time, "field 'mTvInventoryDetailsTime'");
            tvInventoryDetailsTimeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.changeInventoryTime();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws, so each binding can be undone
            // at most once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Every bound field is reset to null, including the fields that have no listener, so
            // the activity no longer holds views after unbinding.
            target.mIvCommonBack = null;
            target.mTvInventoryDetailsTitle = null;
            target.mTvInventoryDetailsCreater = null;
            target.mTvInventoryDetailsTitleRight = null;
            target.mRlStockInventoryTitle = null;
            target.mIvInventoryDetailsFinish = null;
            target.mTvInventoryDetails1 = null;
            target.mTvInventoryDetailsResidue = null;
            target.mTvInventoryDetailsSelected = null;
            target.mTvInventoryDetails2 = null;
            target.mTvInventoryDetailsPersonNumber = null;
            target.mViewInventoryDetailsLine = null;
            target.mRvInventoryPerson = null;
            target.mTvStartInventory = null;
            target.mActivityInventoryDetails = null;
            target.mSrlInventoryDetails = null;
            target.mTvInventoryDetailsTime = null;

            // Each listener is removed before its view reference is dropped, because the anonymous
            // listener holds the target and would otherwise stay reachable through the view.
            ivCommonBackView.setOnClickListener(null);
            ivCommonBackView = null;
            tvInventoryDetailsTitleRightView.setOnClickListener(null);
            tvInventoryDetailsTitleRightView = null;
            tvInventoryDetailsSelectedView.setOnClickListener(null);
            tvInventoryDetailsSelectedView = null;
            tvInventoryDetails2View.setOnClickListener(null);
            tvInventoryDetails2View = null;
            tvStartInventoryView.setOnClickListener(null);
            tvStartInventoryView = null;
            tvInventoryDetailsTimeView.setOnClickListener(null);
            tvInventoryDetailsTimeView = null;

            // Clearing the target last marks the binding as undone, which the check at the top of
            // unbind relies on.
            this.target = null;
        }
    }
}
