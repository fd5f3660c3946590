/*
 * Binds the four views that GoodsSalesTrendFragment needs from its inflated layout into the
 * fragment's fields, and clears them again on unbind. bind passes the work to InnerUnbinder: its
 * constructor looks up each view by id as a required view of the expected type, and its unbind
 * nulls the same fields.
 */
package trade.juniu.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class GoodsSalesTrendFragment$$ViewBinder<T extends GoodsSalesTrendFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) { return new InnerUnbinder<>(target, finder, source); }

    protected static class InnerUnbinder<T extends GoodsSalesTrendFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup fails when the id is missing from the layout; the quoted text names the
            // field in that error.
            target.lvGoodsSalesDetail = finder.findRequiredViewAsType(source, R.id.lv_goods_sales_detail, "field 'lvGoodsSalesDetail'", ListView.class);
            target.sflLayout = finder.findRequiredViewAsType(source, R.id.sfl_layout, "field 'sflLayout'", SwipeRefreshLayout.class);
            target.ivEmpty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
            target.lvGoodsClient = finder.findRequiredViewAsType(source, R.id.lv_goods_client, "field 'lvGoodsClient'", ListView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target marks bindings already released, so a second unbind call throws
            // instead of silently passing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.lvGoodsSalesDetail = null;
            target.sflLayout = null;
            target.ivEmpty = null;
            target.lvGoodsClient = null;

            this.target = null;
        }
    }
}
