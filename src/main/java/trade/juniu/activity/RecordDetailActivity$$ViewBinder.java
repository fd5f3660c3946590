/*
 * Binds a RecordDetailActivity's views and click handlers through a Finder and a source object,
 * and later releases them. bind creates an InnerUnbinder. Its constructor looks up each required
 * view by id, writes it into the target's package-visible fields, and attaches debouncing click
 * listeners that call the target's handler methods. The unbinder keeps the target and every view
 * that received a listener, so unbind can null the fields, detach those listeners and reject a
 * second call.
 */
package trade.juniu.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class RecordDetailActivity$$ViewBinder<T extends RecordDetailActivity> implements ViewBinder<T> {
    /**
     * Each call builds a new unbinder. The returned Unbinder holds the only references to the
     * views that carry listeners, so a caller that wants to release them later has to keep it.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends RecordDetailActivity> implements Unbinder {
        /**
         * Non-null from construction until unbind. unbind treats null here as the sign that the
         * bindings were already cleared.
         */
        protected T target;

        /**
         * These seven fields hold the views that got click listeners, kept only so unbind can
         * detach them. The target never sees them.
         */
        private View view2131624823;
        private View view2131624808;
        private View view2131624829;
        private View view2131624830;
        private View view2131624831;
        private View view2131624092;
        private View view2131624330;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredViewAsType fails if the id is missing from source or the view is not of
            // the given class. The quoted description names the field in that failure. Each lookup
            // is independent of the others, so their order carries no meaning.
            target.tvRecordDetailTitle = finder.findRequiredViewAsType(source, R.id.tv_record_detail_title, "field 'tvRecordDetailTitle'", TextView.class);
            target.tvRecordDetailTime = finder.findRequiredViewAsType(source, R.id.tv_record_detail_time, "field 'tvRecordDetailTime'", TextView.class);
            target.tvRecordDetailOperator = finder.findRequiredViewAsType(source, R.id.tv_record_detail_operator, "field 'tvRecordDetailOperator'", TextView.class);
            target.tvRecordDetailTotal = finder.findRequiredViewAsType(source, R.id.tv_record_detail_total, "field 'tvRecordDetailTotal'", TextView.class);
            target.rlRecordDetailTotal = finder.findRequiredViewAsType(source, R.id.rl_record_detail_total, "field 'rlRecordDetailTotal'", RelativeLayout.class);
            target.tvRecordDetailTotalText = finder.findRequiredViewAsType(source, R.id.tv_record_detail_total_text, "field 'tvRecordDetailTotalText'", TextView.class);
            target.ivRecordDetailType = finder.findRequiredViewAsType(source, R.id.iv_record_detail_type, "field 'ivRecordDetailType'", ImageView.class);
            target.tvRecordDetailMark = finder.findRequiredViewAsType(source, R.id.tv_record_detail_mark, "field 'tvRecordDetailMark'", TextView.class);
            target.tvRecordDetailCustomer = finder.findRequiredViewAsType(source, R.id.tv_record_detail_customer, "field 'tvRecordDetailCustomer'", TextView.class);
            target.rlRecordDetailCheckOrder = finder.findRequiredViewAsType(source, R.id.rl_record_detail_check_order, "field 'rlRecordDetailCheckOrder'", RelativeLayout.class);
            // The divider is stored as a plain View, so no type check applies to it.
            target.viewRecordDetailOrderDivider = finder.findRequiredView(source, R.id.view_record_detail_order_divider, "field 'viewRecordDetailOrderDivider'");
            target.tvRecordDetailOperateDelete = finder.findRequiredViewAsType(source, R.id.tv_record_detail_operate_delete, "field 'tvRecordDetailOperateDelete'", TextView.class);
            target.rvRecordDetail = finder.findRequiredViewAsType(source, R.id.rv_record_detail, "field 'rvRecordDetail'", RecyclerView.class);
            // A view that backs both a field and a handler is found once. It is then cast into the
            // field, remembered for unbind, and only then given a listener.
            view = finder.findRequiredView(source, R.id.tv_record_expand, "field 'tvRecordExpand' and method 'expand'");
            target.tvRecordExpand = finder.castView(view, R.id.tv_record_expand, "field 'tvRecordExpand'");
            view2131624823 = view;
            // DebouncingOnClickListener drops a click that arrives too soon after an earlier one,
            // which guards against double-firing expand.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.expand();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_record_detail_delete, "field 'tvMoreOrDelete' and method 'more'");
            target.tvMoreOrDelete = finder.castView(view, R.id.tv_record_detail_delete, "field 'tvMoreOrDelete'");
            view2131624808 = view;
            // Only this handler passes the clicked view along, because more uses it as the anchor
            // for its popup.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.more(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_record_detail_reedit_label, "field 'tvRecordDetailReeditLabel' and method 'onTvRecordDetailReeditLabelClicked'");
            target.tvRecordDetailReeditLabel = finder.castView(view, R.id.tv_record_detail_reedit_label, "field 'tvRecordDetailReeditLabel'");
            view2131624829 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onTvRecordDetailReeditLabelClicked();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_record_detail_reedit_create_date, "field 'tvRecordDetailReeditCreateDate' and method 'onTvRecordDetailReeditCreateDateClicked'");
            target.tvRecordDetailReeditCreateDate = finder.castView(view, R.id.tv_record_detail_reedit_create_date, "field 'tvRecordDetailReeditCreateDate'");
            view2131624830 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onTvRecordDetailReeditCreateDateClicked();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_record_detail_print, "field 'tvRecordDetailPrint' and method 'onTvRecordDetailPrintClicked'");
            target.tvRecordDetailPrint = finder.castView(view, R.id.tv_record_detail_print, "field 'tvRecordDetailPrint'");
            view2131624831 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onTvRecordDetailPrintClicked();
                }
            });
            // The back and check-order views are bound to handlers only. The target has no field
            // for them, so the remembered reference is the only way unbind can reach them.
            view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
            view2131624092 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });
            view = finder.findRequiredView(source, R.id.iv_record_detail_check_order, "method 'checkOrder'");
            view2131624330 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.checkOrder();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A repeated unbind fails here before touching any field.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing the fields drops the target's hold on the view tree. After this, any target
            // code that reads these fields gets null.
            target.tvRecordDetailTitle = null;
            target.tvRecordDetailTime = null;
            target.tvRecordDetailOperator = null;
            target.tvRecordDetailTotal = null;
            target.rlRecordDetailTotal = null;
            target.tvRecordDetailTotalText = null;
            target.ivRecordDetailType = null;
            target.tvRecordDetailMark = null;
            target.tvRecordDetailCustomer = null;
            target.rlRecordDetailCheckOrder = null;
            target.viewRecordDetailOrderDivider = null;
            target.tvRecordDetailOperateDelete = null;
            target.rvRecordDetail = null;
            target.tvRecordExpand = null;
            target.tvMoreOrDelete = null;
            target.tvRecordDetailReeditLabel = null;
            target.tvRecordDetailReeditCreateDate = null;
            target.tvRecordDetailPrint = null;

            // Each anonymous listener captures target, so it is removed before its view reference
            // is dropped. Otherwise the views would keep the activity reachable.
            view2131624823.setOnClickListener(null);
            view2131624823 = null;
            view2131624808.setOnClickListener(null);
            view2131624808 = null;
            view2131624829.setOnClickListener(null);
            view2131624829 = null;
            view2131624830.setOnClickListener(null);
            view2131624830 = null;
            view2131624831.setOnClickListener(null);
            view2131624831 = null;
            view2131624092.setOnClickListener(null);
            view2131624092 = null;
            view2131624330.setOnClickListener(null);
            view2131624330 = null;

            // Clearing target marks this unbinder as spent, and the check at the top then rejects
            // any further call.
            this.target = null;
        }
    }
}
