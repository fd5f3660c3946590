/*
 * Wires StorePreviewActivity to its layout through Butter Knife's Finder. The web view and title
 * text are assigned to fields. The back, invite and share views get debounced click listeners that
 * call the activity's methods. Those three views are bound for their clicks only, not to fields,
 * so InnerUnbinder keeps them itself to remove the listeners in unbind.
 */
package trade.juniu.store.view.impl;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class StorePreviewActivity$$ViewBinder<T extends StorePreviewActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends StorePreviewActivity> implements Unbinder {
        protected T target;

        private View view2131624092;

        private View view2131625089;

        private View view2131625090;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.wvStorePreview = finder.findRequiredViewAsType(source, R.id.wv_store_preview, "field 'wvStorePreview'", WebView.class);
            target.tvStorePreviewTitle = finder.findRequiredViewAsType(source, R.id.tv_store_preview_title, "field 'tvStorePreviewTitle'", TextView.class);
            // The description names only the method, because no field takes this view; a missing
            // id still fails with this text.
            view = finder.findRequiredView(source, R.id.iv_common_back, "method 'finishStorePreview'");
            view2131624092 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.finishStorePreview();
                }
            });
            view = finder.findRequiredView(source, R.id.iv_store_preview_invite, "method 'turnToInviteCustomerActivity'");
            view2131625089 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.turnToInviteCustomerActivity();
                }
            });
            view = finder.findRequiredView(source, R.id.iv_store_preview_share, "method 'showShareStoreBottomSheet'");
            view2131625090 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.showShareStoreBottomSheet();
                }
            });
        }

        /**
         * Nulls the two fields, clears the three listeners and drops the target; a second call
         * throws because target is already null.
         */
        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.wvStorePreview = null;
            target.tvStorePreviewTitle = null;

            view2131624092.setOnClickListener(null);
            view2131624092 = null;
            view2131625089.setOnClickListener(null);
            view2131625089 = null;
            view2131625090.setOnClickListener(null);
            view2131625090 = null;

            this.target = null;
        }
    }
}
