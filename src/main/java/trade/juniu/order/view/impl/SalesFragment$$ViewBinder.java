/*
 * Connects the views of a SalesFragment layout to the fragment's fields and sends their click and
 * check events to its methods, then undoes all of it on unbind. bind creates an InnerUnbinder, and
 * that constructor does every lookup, so the target's fields are filled as soon as bind returns.
 * Each view that gets a listener is also kept in a private field, so unbind can detach the
 * listener from that same view before dropping the reference. unbind may run once per binding; a
 * second call finds target null and throws.
 */
package trade.juniu.order.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class SalesFragment$$ViewBinder<T extends SalesFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned object is the only handle for releasing these bindings later.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SalesFragment>
            implements Unbinder {
        protected T target;
        /**
         * These views are kept only so unbind can clear their listeners; the target's own view
         * fields are nulled separately.
         */
        private View viewCancel;
        private View viewSelectAll;
        private View viewAdd;
        private View viewSelectCoupon;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            View view;
            // findRequiredView fails when the id is absent from the source; the description string
            // names the field and the method for that error message.
            view = finder.findRequiredView(source, R.id.tv_sales_cancel, "field 'tvSalesCancel' and method 'cancel'");
            target.tvSalesCancel = (TextView) finder.castView(view, R.id.tv_sales_cancel, "field 'tvSalesCancel'");
            viewCancel = view;
            // DebouncingOnClickListener filters clicks that arrive too close together, so a rapid
            // double tap does not run cancel twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.cancel();
                }
            });
            target.llSalesGoods = finder.findRequiredViewAsType(source, R.id.ll_sales_goods, "field 'llSalesGoods'", LinearLayout.class);
            target.rvSalesGoods = finder.findRequiredViewAsType(source, R.id.rv_sales_goods, "field 'rvSalesGoods'", RecyclerView.class);
            target.lvSalesCoupon = finder.findRequiredViewAsType(source, R.id.lv_sales_coupon, "field 'lvSalesCoupon'", ListView.class);
            view = finder.findRequiredView(source, R.id.cb_sales_select_all, "field 'cbSalesSelectAll' and method 'onSelectAllChanged'");
            target.cbSalesSelectAll = (CheckBox) finder.castView(view, R.id.cb_sales_select_all, "field 'cbSalesSelectAll'");
            viewSelectAll = view;
            ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton p0, boolean p1) {
                    target.onSelectAllChanged(p1);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_sales_add, "field 'tvSalesAdd' and method 'addCoupon'");
            target.tvSalesAdd = (TextView) finder.castView(view, R.id.tv_sales_add, "field 'tvSalesAdd'");
            viewAdd = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.addCoupon();
                }
            });
            target.tvSalesHint = finder.findRequiredViewAsType(source, R.id.tv_sales_hint, "field 'tvSalesHint'", TextView.class);
            // Only a click handler is bound here; the fragment keeps no field for this view.
            view = finder.findRequiredView(source, R.id.tv_sales_select_coupon, "method 'selectCoupon'");
            viewSelectCoupon = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.selectCoupon();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran for this binding.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.tvSalesCancel = null;
            target.llSalesGoods = null;
            target.rvSalesGoods = null;
            target.lvSalesCoupon = null;
            target.cbSalesSelectAll = null;
            target.tvSalesAdd = null;
            target.tvSalesHint = null;

            // Removing the listeners stops these views from holding the fragment through the
            // anonymous listener objects.
            viewCancel.setOnClickListener(null);
            viewCancel = null;
            ((CompoundButton) viewSelectAll).setOnCheckedChangeListener(null);
            viewSelectAll = null;
            viewAdd.setOnClickListener(null);
            viewAdd = null;
            viewSelectCoupon.setOnClickListener(null);
            viewSelectCoupon = null;

            // Clearing target last makes any later unbind call fail the check above.
            this.target = null;
        }
    }
}
