/*
 * Connects a GoodsActivity to its layout: bind creates an InnerUnbinder, whose constructor looks
 * up the tab strip, pager and status button and stores them in the activity's fields. The
 * constructor also attaches debounced click listeners that forward taps to the activity's
 * handlers. The unbinder keeps each clicked view so that unbind can later detach the listeners and
 * null both its own references and the activity's fields. unbind works once, and a second call
 * throws because target has already been cleared.
 */
package trade.juniu.goods.view.impl;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class GoodsActivity$$ViewBinder<T extends GoodsActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends GoodsActivity> implements Unbinder {

        protected T target;

        private View view2131624525;
        private View view2131624092;
        private View view2131624524;
        private View view2131624526;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.tlGoodsTitle = finder.findRequiredViewAsType(source, R.id.tl_goods_title, "field 'tlGoodsTitle'", TabLayout.class);
            target.vpGoods = finder.findRequiredViewAsType(source, R.id.vp_goods, "field 'vpGoods'", ViewPager.class);
            // One lookup serves both the field and the click handler, so the same view is cast
            // into btnGoodsStatus and also receives the listener.
            View view = finder.findRequiredView(source, R.id.btn_goods_status, "field 'btnGoodsStatus' and method 'changeGoodsStatus'");
            target.btnGoodsStatus = finder.castView(view, R.id.btn_goods_status, "field 'btnGoodsStatus'");
            // The view is kept so that unbind can remove this listener later.
            view2131624525 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.changeGoodsStatus();
                }
            });
            view = finder.findRequiredView(source, R.id.iv_common_back, "method 'finishActivity'");
            view2131624092 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.finishActivity();
                }
            });
            view = finder.findRequiredView(source, R.id.btn_goods_share, "method 'showShareGoodsBottomSheet'");
            view2131624524 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.showShareGoodsBottomSheet();
                }
            });
            view = finder.findRequiredView(source, R.id.btn_goods_more, "method 'showGoodsMorePopup'");
            view2131624526 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Unlike the other handlers, this one passes the tapped view on, and the
                    // activity uses it as the anchor for its popup.
                    target.showGoodsMorePopup(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tlGoodsTitle = null;
            target.vpGoods = null;
            target.btnGoodsStatus = null;

            // Detaching the listeners drops the anonymous classes, and with them their captured
            // reference to the activity.
            view2131624525.setOnClickListener(null);
            view2131624525 = null;
            view2131624092.setOnClickListener(null);
            view2131624092 = null;
            view2131624524.setOnClickListener(null);
            view2131624524 = null;
            view2131624526.setOnClickListener(null);
            view2131624526 = null;

            // Clearing target last is what makes a repeated call hit the exception above.
            this.target = null;
        }
    }
}
