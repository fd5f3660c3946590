/*
 * Attaches a RemitLabelRemarkDialog's views and click handlers to that dialog instance, and later
 * detaches them. bind hands all the work to a new InnerUnbinder. Its constructor looks up each
 * required view in the source and stores it in the target's fields. It also adds debouncing click
 * listeners that call the target's onDateClick, onCancelClick and onEnsureClick. The unbinder
 * keeps the three clickable views so that unbind can remove their listeners. unbind may run only
 * once, because a second call finds the target already cleared and throws.
 */
package trade.juniu.remit.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.LabelView;

public class RemitLabelRemarkDialog$$ViewBinder<T extends RemitLabelRemarkDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups run right away in the constructor, so a required view missing from the
        // layout fails at bind time rather than on first use.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends RemitLabelRemarkDialog> implements Unbinder {
        protected T target;

        /**
         * These references exist only so unbind can remove the listeners; the target itself has no
         * field for the cancel or confirm views.
         */
        private View cancelView;
        private View ensureView;
        private View dateView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.tvInOutTypeLabel = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock_bottom_sheet_tag_label, "field 'tvInOutTypeLabel'", TextView.class);
            target.tvInOutRemark = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock_bottom_sheet_remark, "field 'tvInOutRemark'", TextView.class);
            target.etInOutStockRemark = finder.findRequiredViewAsType(source, R.id.et_in_out_stock_bottom_sheet_remark, "field 'etInOutStockRemark'", EditText.class);
            target.cbInOutStockPrint = finder.findRequiredViewAsType(source, R.id.cb_in_out_stock_bottom_sheet_print, "field 'cbInOutStockPrint'", CheckBox.class);
            // The date view is needed both as a target field and as a click source, so it is
            // fetched once untyped and then cast, rather than looked up twice.
            view = finder.findRequiredView(source, R.id.tv_in_out_stock_bottom_sheet_date, "field 'tvInOutStockDate' and method 'onDateClick'");
            target.tvInOutStockDate = finder.castView(view, R.id.tv_in_out_stock_bottom_sheet_date, "field 'tvInOutStockDate'");
            dateView = view;
            // DebouncingOnClickListener filters rapid repeated taps before it calls doClick, so a
            // burst of taps on the date view forwards a single click to the target.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDateClick();
                }
            });
            target.stockLabelView = finder.findRequiredViewAsType(source, R.id.label_view_in_out_stock_bottom_sheet, "field 'stockLabelView'", LabelView.class);
            target.rlInOutStockBottomSheetOptional = finder.findRequiredViewAsType(source, R.id.rl_in_out_stock_bottom_sheet_optional,
                    "field 'rlInOutStockBottomSheetOptional'", RelativeLayout.class);
            view = finder.findRequiredView(source, R.id.tv_in_out_stock_bottom_sheet_cancel, "method 'onCancelClick'");
            cancelView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCancelClick();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_in_out_stock_bottom_sheet_comfirm, "method 'onEnsureClick'");
            ensureView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onEnsureClick();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // The target field also serves as the bound flag: null means unbind has already run.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvInOutTypeLabel = null;
            target.tvInOutRemark = null;
            target.etInOutStockRemark = null;
            target.cbInOutStockPrint = null;
            target.tvInOutStockDate = null;
            target.stockLabelView = null;
            target.rlInOutStockBottomSheetOptional = null;

            // Each listener is removed before its view reference is dropped, so the view no longer
            // holds an anonymous listener that captures the target.
            dateView.setOnClickListener(null);
            dateView = null;

            cancelView.setOnClickListener(null);
            cancelView = null;

            ensureView.setOnClickListener(null);
            ensureView = null;

            this.target = null;
        }
    }
}
