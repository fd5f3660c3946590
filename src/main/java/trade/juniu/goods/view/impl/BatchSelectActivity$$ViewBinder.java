/*
 * Connects BatchSelectActivity to its layout through Butter Knife. bind creates an InnerUnbinder,
 * and its constructor looks up each required view in the source, fills the annotated fields on the
 * target, and attaches a text watcher and debounced click listeners that forward to the activity's
 * handler methods. The unbinder keeps its own reference to every view that got a listener so
 * unbind can detach them later. unbind may run only once per bind: it clears the target and throws
 * on a second call.
 */
package trade.juniu.goods.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.ScreenTabView;

public class BatchSelectActivity$$ViewBinder<T extends BatchSelectActivity> implements ViewBinder<T> {

    /**
     * Holds the target and the views that carry listeners; these fields stay non-null from
     * construction until unbind, which relies on that to remove each listener.
     */
    protected static class InnerUnbinder<T extends BatchSelectActivity> implements Unbinder {

        protected T target;

        private View view2131624272;
        /**
         * Kept beside its view because removeTextChangedListener needs the same watcher instance
         * that was added.
         */
        private TextWatcher view2131624272TextWatcher;
        private View view2131624266;
        private View view2131624092;
        private View view2131624278;
        private View view2131624270;
        private View view2131624271;

        /**
         * Each findRequired call fails if the id is absent from source, so the layout must contain
         * every listed view for binding to succeed. The description strings name the field or
         * method for that failure message.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.rvBatch = finder.findRequiredViewAsType(source, R.id.rv_batch, "field 'rvBatch'", RecyclerView.class);
            target.srlBatch = finder.findRequiredViewAsType(source, R.id.srl_batch, "field 'srlBatch'", SwipeRefreshLayout.class);
            // The search box is both a bound field and the source of search calls, so it is looked
            // up once as a plain View and then cast for the field.
            view = finder.findRequiredView(source, R.id.et_batch_search, "field 'etBatchSearch' and method 'search'");
            target.etBatchSearch = finder.castView(view, R.id.et_batch_search, "field 'etBatchSearch'");
            view2131624272 = view;
            // Only onTextChanged forwards, so search runs on every edit, including programmatic
            // setText calls such as clearing the box on refresh.
            view2131624272TextWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    target.search();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            ((TextView)view).addTextChangedListener(view2131624272TextWatcher);
            view = finder.findRequiredView(source, R.id.tv_batch_all_selete, "field 'tvBatchAllSelete' and method 'allSelect'");
            target.tvBatchAllSelete = finder.castView(view, R.id.tv_batch_all_selete, "field 'tvBatchAllSelete'");
            view2131624266 = view;
            // Clicks reach doClick through DebouncingOnClickListener. The clicked view is passed
            // on so allSelect can toggle its selected state.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.allSelect(p0);
                }
            });
            target.tvBatchNumSelect = finder.findRequiredViewAsType(source, R.id.tv_batch_num_select, "field 'tvBatchNumSelect'", TextView.class);
            target.stvBatchMore = finder.findRequiredViewAsType(source, R.id.stv_batch_more, "field 'stvBatchMore'", ScreenTabView.class);
            target.stvBatchPrice = finder.findRequiredViewAsType(source, R.id.stv_batch_price, "field 'stvBatchPrice'", ScreenTabView.class);
            target.stvBatchSort = finder.findRequiredViewAsType(source, R.id.stv_batch_sort, "field 'stvBatchSort'", ScreenTabView.class);
            // The back, clear-all, more and edit views have no field on the target; they are kept
            // here only so their listeners can be cleared.
            view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
            view2131624092 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_batch_all_clean, "method 'allClean'");
            view2131624278 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.allClean();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_batch_more, "method 'more'");
            view2131624270 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.more(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_batch_edit, "method 'edit'");
            view2131624271 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.edit();
                }
            });
        }

        @Override
        public void unbind() {
            // Copying to a local and nulling this.target at the end makes a second unbind hit the
            // null check and throw.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.rvBatch = null;
            target.srlBatch = null;
            target.etBatchSearch = null;
            target.tvBatchAllSelete = null;
            target.tvBatchNumSelect = null;
            target.stvBatchMore = null;
            target.stvBatchPrice = null;
            target.stvBatchSort = null;

            ((TextView)view2131624272).removeTextChangedListener(view2131624272TextWatcher);
            view2131624272TextWatcher = null;
            view2131624272 = null;
            view2131624266.setOnClickListener(null);
            view2131624266 = null;
            view2131624092.setOnClickListener(null);
            view2131624092 = null;
            view2131624278.setOnClickListener(null);
            view2131624278 = null;
            view2131624270.setOnClickListener(null);
            view2131624270 = null;
            view2131624271.setOnClickListener(null);
            view2131624271 = null;

            this.target = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }
}
