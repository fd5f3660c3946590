/*
 * Connects BookCashFragment's view fields and click handlers to the views of an inflated layout,
 * and later undoes that. bind creates an InnerUnbinder, and its constructor does all the work. It
 * finds each required view by id, assigns the typed views to the fragment's fields, and attaches
 * debouncing click listeners that call timeChoose, accountDetail and addRemit. The unbinder keeps
 * the three clickable views so that unbind can detach their listeners. unbind clears everything
 * once, and a second call throws.
 */
package trade.juniu.fragment;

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

public class BookCashFragment$$ViewBinder<T extends BookCashFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups happen inside this constructor, so a layout that lacks a required id fails
        // at bind time rather than on first use.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends BookCashFragment> implements Unbinder {
        /**
         * Non-null while bound; unbind nulls it, and a later unbind call throws on that null.
         */
        protected T target;

        /**
         * These are kept only so that unbind can remove the click listeners; ll_time_choose and
         * ll_add_remit have no fragment field, so these are their only references here.
         */
        private View tvAccountDetailView;

        private View llTimeChooseView;

        private View llAddRemitView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredViewAsType throws if the id is absent or the view has the wrong type;
            // the quoted text names the field in that error.
            target.tvCashDate = finder.findRequiredViewAsType(source, R.id.tv_cash_date, "field 'tvCashDate'", TextView.class);
            target.ivCashArrows = finder.findRequiredViewAsType(source, R.id.iv_cash_arrows, "field 'ivCashArrows'", ImageView.class);
            target.tvCashIn = finder.findRequiredViewAsType(source, R.id.tv_cash_in, "field 'tvCashIn'", TextView.class);
            target.tvCashOut = finder.findRequiredViewAsType(source, R.id.tv_cash_out, "field 'tvCashOut'", TextView.class);
            target.lvCash = finder.findRequiredViewAsType(source, R.id.lv_cash, "field 'lvCash'", ListView.class);
            target.llShow = finder.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
            // tv_account_detail is both a field and a click target, so it is found once as a plain
            // View, then cast for the field and also kept for unbind.
            view = finder.findRequiredView(source, R.id.tv_account_detail, "field 'tvAccountDetail' and method 'accountDetail'");
            target.tvAccountDetail = finder.castView(view, R.id.tv_account_detail, "field 'tvAccountDetail'");
            tvAccountDetailView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.accountDetail();
                }
            });
            target.sflLayout = finder.findRequiredViewAsType(source, R.id.sfl_layout, "field 'sflLayout'", SwipeRefreshLayout.class);

            // Used only as a click target; no fragment field receives this view.
            view = finder.findRequiredView(source, R.id.ll_time_choose, "method 'timeChoose'");
             llTimeChooseView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The clicked view is passed on, and timeChoose hands it to datePopup.show.
                    target.timeChoose(p0);
                }
            });

             view = finder.findRequiredView(source, R.id.ll_add_remit, "method 'addRemit'");
            llAddRemitView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.addRemit();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against unbinding twice, since the fields below would already be null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvCashDate = null;
            target.ivCashArrows = null;
            target.tvCashIn = null;
            target.tvCashOut = null;
            target.lvCash = null;
            target.llShow = null;
            target.tvAccountDetail = null;
            target.sflLayout = null;

            // Listeners are detached before the references are dropped, so later clicks no longer
            // reach the fragment.
            tvAccountDetailView.setOnClickListener(null);
            tvAccountDetailView = null;
            llTimeChooseView.setOnClickListener(null);
            llTimeChooseView = null;
            llAddRemitView.setOnClickListener(null);
            llAddRemitView = null;
            // Cleared last, so the null check above rejects any further unbind call.
            this.target = null;
        }
    }
}
