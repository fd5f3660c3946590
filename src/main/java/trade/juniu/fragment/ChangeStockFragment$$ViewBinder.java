/*
 * Binds the three image buttons of the change-stock dialog to the fragment's fields and sends
 * their clicks to inStock, outStock and cancel. bind creates an InnerUnbinder, and its constructor
 * does every lookup and listener setup. The unbinder keeps each clickable view so that unbind can
 * later detach the listeners and clear the fragment's fields. unbind works once: it nulls its
 * target, so a second call throws.
 */
package trade.juniu.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class ChangeStockFragment$$ViewBinder<T extends ChangeStockFragment>
    implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // The returned unbinder holds the only references needed to undo these bindings.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ChangeStockFragment> implements Unbinder {
        /**
         * Set to null by unbind, so a null value means the bindings were already cleared.
         */
        protected T target;

        /**
         * Kept apart from the fragment's field so the listener can still be removed after unbind
         * nulls that field.
         */
        private View view2131625335;

        private View view2131625336;

        private View view2131625337;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView fails if source has no view with this id, and the description
            // string names the field and method in that error.
            view = finder.findRequiredView(source, R.id.iv_change_stock_in,
                "field 'ivChangeStockIn' and method 'inStock'");
            target.ivChangeStockIn = finder.castView(view, R.id.iv_change_stock_in,
                "field 'ivChangeStockIn'");
            view2131625335 = view;
            // The debouncing listener drops a rapid repeat click, so a double tap does not start
            // two actions.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.inStock();
                }
            });
            view = finder.findRequiredView(source, R.id.iv_change_stock_out,
                "field 'ivChangeStockOut' and method 'outStock'");
            target.ivChangeStockOut = finder.castView(view, R.id.iv_change_stock_out,
                "field 'ivChangeStockOut'");
            view2131625336 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.outStock();
                }
            });
            view = finder.findRequiredView(source, R.id.iv_change_stock_cancel,
                "field 'ivChangeStockCancel' and method 'cancel'");
            target.ivChangeStockCancel = finder.castView(view, R.id.iv_change_stock_cancel,
                "field 'ivChangeStockCancel'");
            view2131625337 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.cancel();
                }
            });
        }

        @Override public void unbind() {
            T target = this.target;
            // Guards against a second unbind, which would otherwise dereference views that were
            // already nulled.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivChangeStockIn = null;
            target.ivChangeStockOut = null;
            target.ivChangeStockCancel = null;

            // Clearing the listener drops the anonymous class, which captures target, so the view
            // no longer keeps the fragment reachable.
            view2131625335.setOnClickListener(null);
            view2131625335 = null;
            view2131625336.setOnClickListener(null);
            view2131625336 = null;
            view2131625337.setOnClickListener(null);
            view2131625337 = null;

            this.target = null;
        }
    }
}
