/*
 * Binds the view fields of PersonalInventoryActivity to views found by id and wires the back
 * button to the activity's back method. unbind reverses both. bind returns an InnerUnbinder that
 * does every lookup in its constructor and keeps the target and the back view. Its unbind nulls
 * those fields, detaches the click listener and clears target, so a second unbind throws.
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

/**
 * Each bind call builds a separate InnerUnbinder, so state from one binding never carries over to
 * another.
 */
public class PersonalInventoryActivity$$ViewBinder<T extends PersonalInventoryActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends PersonalInventoryActivity> implements Unbinder {

        /**
         * Becomes null once unbind has run, and that null is the only marker that the bindings are
         * gone.
         */
        protected T target;

        /**
         * Only this unbinder holds the back view, and only so that unbind can remove its listener
         * later.
         */
        private View ivCommonBackView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails when the id is missing from the layout or the view has
            // a different class. The quoted description names the field in that failure message.
            target.tvCommonTitle = finder.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
            target.tvCommonDepict = finder.findRequiredViewAsType(source, R.id.tv_common_depict, "field 'tvCommonDepict'", TextView.class);
            target.tvIndividualStyleSum = finder.findRequiredViewAsType(source, R.id.tv_individual_style_sum, "field 'tvIndividualStyleSum'", TextView.class);
            target.tvIndividualGoodsSum = finder.findRequiredViewAsType(source, R.id.tv_individual_goods_sum, "field 'tvIndividualGoodsSum'",
                    TextView.class);
            target.rvPersonalInventory = finder.findRequiredViewAsType(source, R.id.rv_personal_inventory, "field 'rvPersonalInventory'",
                    RecyclerView.class);
            target.srlPersonalInventory = finder.findRequiredViewAsType(source, R.id.srl_personal_inventory, "field 'srlPersonalInventory'",
                    SwipeRefreshLayout.class);
            View view;
            // No field on the activity receives this view; only its click matters, which is why
            // the description says "method 'back'".
            view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
            ivCommonBackView = view;
            // A debouncing listener ignores rapid repeat taps, so back is not run several times
            // for one burst of clicks.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Calling unbind twice fails here, before any field is touched.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.tvCommonTitle = null;
            target.tvCommonDepict = null;
            target.tvIndividualStyleSum = null;
            target.tvIndividualGoodsSum = null;
            target.rvPersonalInventory = null;
            target.srlPersonalInventory = null;

            // Removing the listener drops the anonymous class's hold on the target, which it
            // captured when the click handler was created.
            ivCommonBackView.setOnClickListener(null);
            ivCommonBackView = null;

            this.target = null;
        }
    }
}
