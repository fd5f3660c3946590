/*
 * Connects an OrderDetailActivity to its layout with Butterknife: binding looks up each required
 * view in the source, stores it in the activity's fields and attaches click handlers that call the
 * activity's methods, and unbinding undoes this. Binding must happen before the activity touches
 * those fields, and unbind may run only once per returned unbinder, because it empties the saved
 * target and a second call throws. Views that only carry a click handler are kept in the
 * unbinder's own fields so their listeners can still be removed later.
 */
package trade.juniu.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.CustomListView;

/**
 * Stateless factory; all per-binding state lives in the InnerUnbinder it returns.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Owns one binding between a target activity and its views; target stays non-null until
     * unbind, which is how a repeated unbind is detected.
     */
    protected static class InnerUnbinder<T extends OrderDetailActivity> implements Unbinder {
        protected T target;

        /**
         * Each of these eight fields keeps a view that received a click listener, so unbind can
         * detach it even when the activity has no field for that view.
         */
        private View tvOrderDetailMoreView;
        private View tvOrderDetailAllotExistView;
        private View tvOrderDetailPrintView;
        private View ivCommonBackView;
        private View rlOrderDetailOperateRecordView;
        private View tvOrderDetailChangeOrderView;
        private View tvOrderDetailReturnGoodsView;
        private View tvOrderDetailDeliveryView;

        /**
         * Each findRequired call throws when the id is missing from source, using the quoted text
         * to name the field or method in the message, so a layout that drops a view fails here
         * rather than later as a null field.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.lvOrderDetailCreateOrder = finder.findRequiredViewAsType(source, R.id.lv_order_detail_create_order, "field 'lvOrderDetailCreateOrder'", CustomListView.class);
            target.lvOrderDetailReturnGoods = finder.findRequiredViewAsType(source, R.id.lv_order_detail_return_goods, "field 'lvOrderDetailReturnGoods'", CustomListView.class);
            target.lvOrderDetailChangeOrder = finder.findRequiredViewAsType(source, R.id.lv_order_detail_change_order, "field 'lvOrderDetailChangeOrder'", CustomListView.class);
            View view;
            // The view is looked up once and used both for the activity field and for the
            // listener; castView converts it to the field's declared type.
            view = finder.findRequiredView(source, R.id.tv_order_detail_more, "field 'tvOrderDetailMore' and method 'more'");
            target.tvOrderDetailMore = finder.castView(view, R.id.tv_order_detail_more, "field 'tvOrderDetailMore'");
            tvOrderDetailMoreView = view;
            // Butterknife's debouncing listener suppresses rapid repeated taps before forwarding
            // the click; only this handler passes the clicked view on, to more.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.more(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_order_detail_allot_exist, "field 'tvOrderDetailAllotExist' and method 'gotoAllotList'");
            target.tvOrderDetailAllotExist = finder.castView(view, R.id.tv_order_detail_allot_exist, "field 'tvOrderDetailAllotExist'");
            tvOrderDetailAllotExistView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.gotoAllotList();
                }
            });
            target.srlOrderDetial = finder.findRequiredViewAsType(source, R.id.srl_order_detial, "field 'srlOrderDetial'", SwipeRefreshLayout.class);
            view = finder.findRequiredView(source, R.id.tv_order_detail_print, "field 'tvOrderDetailPrint' and method 'print'");
            target.tvOrderDetailPrint = finder.castView(view, R.id.tv_order_detail_print, "field 'tvOrderDetailPrint'");
            tvOrderDetailPrintView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.print();
                }
            });
            // From here on the views get a listener only; the activity has no field for them, so
            // unbind reaches them through the unbinder's fields alone.
            view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
            ivCommonBackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.back();
                }
            });
            view = finder.findRequiredView(source, R.id.rl_order_detail_operate_record, "method 'turnToOrderRecordActivity'");
            rlOrderDetailOperateRecordView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.turnToOrderRecordActivity();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_order_detail_change_order, "method 'changeOrder'");
            tvOrderDetailChangeOrderView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.changeOrder();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_order_detail_return_goods, "method 'returnGoods'");
            tvOrderDetailReturnGoodsView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.returnGoods();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_order_detail_delivery, "method 'delivery'");
            tvOrderDetailDeliveryView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.delivery();
                }
            });

        }

        @Override
        public void unbind() {
            // Reads the field into a local first; a null target means unbind already ran, so a
            // second call fails fast instead of touching views.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulls every field bind assigned on the activity so it does not keep views after
            // unbinding.
            target.lvOrderDetailCreateOrder = null;
            target.lvOrderDetailReturnGoods = null;
            target.lvOrderDetailChangeOrder = null;
            target.tvOrderDetailMore = null;
            target.tvOrderDetailAllotExist = null;
            target.srlOrderDetial = null;
            target.tvOrderDetailPrint = null;

            // Removing listeners before dropping references stops a later click from reaching the
            // target once bindings are cleared.
            tvOrderDetailMoreView.setOnClickListener(null);
            tvOrderDetailMoreView = null;
            tvOrderDetailAllotExistView.setOnClickListener(null);
            tvOrderDetailAllotExistView = null;
            tvOrderDetailPrintView.setOnClickListener(null);
            tvOrderDetailPrintView = null;
            ivCommonBackView.setOnClickListener(null);
            ivCommonBackView = null;
            rlOrderDetailOperateRecordView.setOnClickListener(null);
            rlOrderDetailOperateRecordView = null;
            tvOrderDetailChangeOrderView.setOnClickListener(null);
            tvOrderDetailChangeOrderView = null;
            tvOrderDetailReturnGoodsView.setOnClickListener(null);
            tvOrderDetailReturnGoodsView = null;
            tvOrderDetailDeliveryView.setOnClickListener(null);
            tvOrderDetailDeliveryView = null;

            // Cleared last; this is the marker the null check above relies on.
            this.target = null;
        }
    }
}
