/*
 * ButterKnife binder that connects the three menu options of CreateOrderMorePopupWindow to its
 * click handlers and can undo that. bind creates an InnerUnbinder, whose constructor finds each
 * required view in the source, keeps a reference to it and sets a debouncing listener that calls
 * the matching handler. unbind removes those listeners, clears the references and throws if it is
 * called a second time.
 */
package trade.juniu.application.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class CreateOrderMorePopupWindow$$ViewBinder<T extends CreateOrderMorePopupWindow> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends CreateOrderMorePopupWindow> implements Unbinder {

        protected T target;

        private View viewChangePrice;

        private View viewAddRemark;

        private View viewOtherStoreStock;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView throws if the layout lacks the id; the description string names the
            // handler in that error.
            view = finder.findRequiredView(source, R.id.tv_more_change_price, "method 'onChangePriceClick'");
            viewChangePrice = view;
            // ButterKnife's DebouncingOnClickListener ignores further clicks on bound views until
            // its posted re-enable runs, so a quick double tap calls the handler once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onChangePriceClick();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_more_add_remark, "method 'onAddRemarkClick'");
            viewAddRemark = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onAddRemarkClick();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_more_other_store_stock, "method 'onOtherStoreStockClick'");
            viewOtherStoreStock = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onOtherStoreStockClick();
                }
            });
        }

        @Override
        public void unbind() {
            // target doubles as the bound flag: it is nulled last, so a second unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Removing the listeners means the views no longer hold a reference to the popup.
            viewChangePrice.setOnClickListener(null);
            viewChangePrice = null;

            viewAddRemark.setOnClickListener(null);
            viewAddRemark = null;

            viewOtherStoreStock.setOnClickListener(null);
            viewOtherStoreStock = null;

            target = null;
        }
    }
}
