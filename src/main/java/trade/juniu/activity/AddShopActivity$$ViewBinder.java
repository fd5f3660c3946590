/*
 * Binds the shop-creation activity's views to its fields and connects four clickable views to its
 * methods, then undoes both on unbind. bind hands all work to an InnerUnbinder, whose constructor
 * looks up every view in source through the Finder, casts it to its field's type and installs
 * debounced click listeners. The four clickable views are also kept in the unbinder's own fields
 * so unbind can detach their listeners later. unbind may run only once after binding: it nulls the
 * target's view fields, clears the listeners and drops the target, and a second call throws.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class AddShopActivity$$ViewBinder<T extends AddShopActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // All lookups happen in the constructor, so a layout lacking any required id fails here,
        // at bind time, not at first use.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AddShopActivity> implements Unbinder {
        /**
         * Non-null from construction until unbind; unbind uses null as its marker that bindings
         * are already cleared.
         */
        protected T target;

        /**
         * These four fields hold the views that got click listeners, so unbind can detach each one
         * without looking it up again.
         */
        private View view2131624092;

        private View view2131624160;

        private View view2131624163;

        private View view2131624168;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView fails if the id is absent; the description string names the field
            // and method for that error message.
            view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
            target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
            view2131624092 = view;
            // The debouncing listener drops a click that arrives while an earlier one is still
            // being handled, so a double tap calls back only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });
            // Views with no click method are found and cast in one step and are not kept by the
            // unbinder.
            target.ivCreateLogo = finder.findRequiredViewAsType(source, R.id.iv_create_logo, "field 'ivCreateLogo'", SimpleDraweeView.class);
            view = finder.findRequiredView(source, R.id.rl_create_logo, "field 'rlCreateLogo' and method 'logo'");
            target.rlCreateLogo = finder.castView(view, R.id.rl_create_logo, "field 'rlCreateLogo'");
            view2131624160 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.logo();
                }
            });
            target.etCreateName = finder.findRequiredViewAsType(source, R.id.et_create_name, "field 'etCreateName'", EditText.class);
            target.tvCreateMarket = finder.findRequiredViewAsType(source, R.id.tv_create_market, "field 'tvCreateMarket'", TextView.class);
            view = finder.findRequiredView(source, R.id.rl_create_market, "field 'rlCreateMarket' and method 'market'");
            target.rlCreateMarket = finder.castView(view, R.id.rl_create_market, "field 'rlCreateMarket'");
            view2131624163 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.market();
                }
            });
            target.etCreateAddress = finder.findRequiredViewAsType(source, R.id.et_create_address, "field 'etCreateAddress'", EditText.class);
            target.etCreateMobile = finder.findRequiredViewAsType(source, R.id.et_create_mobile, "field 'etCreateMobile'", EditText.class);
            target.etCreateWechat = finder.findRequiredViewAsType(source, R.id.et_create_wechat, "field 'etCreateWechat'", EditText.class);
            view = finder.findRequiredView(source, R.id.tv_create_confirm, "field 'tvCreateConfirm' and method 'confirm'");
            target.tvCreateConfirm = finder.castView(view, R.id.tv_create_confirm, "field 'tvCreateConfirm'");
            view2131624168 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.confirm();
                }
            });
            target.llCreateContainer = finder.findRequiredViewAsType(source, R.id.ll_create_container, "field 'llCreateContainer'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind, or one after a failed bind left target null, ends here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivCommonBack = null;
            target.ivCreateLogo = null;
            target.rlCreateLogo = null;
            target.etCreateName = null;
            target.tvCreateMarket = null;
            target.rlCreateMarket = null;
            target.etCreateAddress = null;
            target.etCreateMobile = null;
            target.etCreateWechat = null;
            target.tvCreateConfirm = null;
            target.llCreateContainer = null;

            // Removing the listeners matters because each anonymous listener holds the target;
            // without this the views would keep the activity reachable.
            view2131624092.setOnClickListener(null);
            view2131624092 = null;
            view2131624160.setOnClickListener(null);
            view2131624160 = null;
            view2131624163.setOnClickListener(null);
            view2131624163 = null;
            view2131624168.setOnClickListener(null);
            view2131624168 = null;

            this.target = null;
        }
    }
}
