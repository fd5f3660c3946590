/*
 * Connects the seven view fields of StoreManageAdapter.ViewHolder to views in an inflated row, and
 * later releases them. bind creates an InnerUnbinder. Its constructor looks up each field's view
 * by id in the source and casts it to the field type, and its unbind clears the same fields.
 */
package trade.juniu.store.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class StoreManageAdapter$ViewHolder$$ViewBinder<T extends StoreManageAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends StoreManageAdapter.ViewHolder> implements Unbinder {

        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required: if a view is missing or has the wrong type, the quoted
            // field description appears in the error.
            target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", SimpleDraweeView.class);
            target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
            target.ivShopBuy = finder.findRequiredViewAsType(source, R.id.iv_store_buy, "field 'ivShopBuy'", ImageView.class);
            target.tvStoreInfo = finder.findRequiredViewAsType(source, R.id.tv_store_info, "field 'tvStoreInfo'", TextView.class);
            target.ivStoreNow = finder.findRequiredViewAsType(source, R.id.iv_store_now, "field 'ivStoreNow'", ImageView.class);
            target.tvStoreChange = finder.findRequiredViewAsType(source, R.id.tv_store_change, "field 'tvStoreChange'", TextView.class);
            target.ivNext = finder.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Calling unbind a second time throws, because target is set to null at the end of the
            // first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivLogo = null;
            target.tvStoreName = null;
            target.ivShopBuy = null;
            target.tvStoreInfo = null;
            target.ivStoreNow = null;
            target.tvStoreChange = null;
            target.ivNext = null;

            this.target = null;
        }
    }
}
