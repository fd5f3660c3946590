/*
 * Binds and unbinds the view fields of InventoryAdjustAdapter.ViewHolder for ButterKnife. bind
 * creates an InnerUnbinder whose constructor finds each of the thirteen annotated views by id in
 * the given source and casts it to the field's type. unbind later sets every one of those fields
 * to null and drops its target reference, so a second unbind call fails.
 */
package trade.juniu.store.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;
import trade.juniu.application.widget.CustomListView;

/**
 * The generic bound lets this binder serve ViewHolder or any subclass of it.
 */
public class InventoryAdjustAdapter$ViewHolder$$ViewBinder<T extends InventoryAdjustAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InventoryAdjustAdapter$ViewHolder$$ViewBinder.InnerUnbinder<>(
                target, finder, source);
    }

    /**
     * Holds the bound holder so that unbind can clear exactly the fields set here; a null target
     * marks bindings that were already released.
     */
    protected static class InnerUnbinder<T extends InventoryAdjustAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails if the id is not found in the source or the view is not
            // of the stated class, and the quoted field name appears in that error.
            target.mIvItemInventoryAdjustDelete = finder.findRequiredViewAsType(source, R.id.iv_item_inventory_adjust_delete, "field 'mIvItemInventoryAdjustDelete'", ImageView.class);
            target.mIvInOutStock = finder.findRequiredViewAsType(source, R.id.iv_in_out_stock, "field 'mIvInOutStock'", SimpleDraweeView.class);
            target.mTvIndividualAdjustSerial = finder.findRequiredViewAsType(source, R.id.tv_individual_adjust_serial, "field 'mTvIndividualAdjustSerial'", TextView.class);
            target.mTvItemInventoryAdjustNegative = finder.findRequiredViewAsType(source, R.id.tv_item_inventory_adjust_negative, "field 'mTvItemInventoryAdjustNegative'", TextView.class);
            target.mTvItemInventoryAdjustPositive = finder.findRequiredViewAsType(source, R.id.tv_item_inventory_adjust_positive, "field 'mTvItemInventoryAdjustPositive'", TextView.class);
            target.mTvItemInventoryAdjustNormal = finder.findRequiredViewAsType(source, R.id.tv_item_inventory_adjust_normal, "field 'mTvItemInventoryAdjustNormal'", TextView.class);
            target.mIvStockArrow = finder.findRequiredViewAsType(source, R.id.iv_stock_arrow, "field 'mIvStockArrow'", ImageView.class);
            target.mRlItemIndividualResult = finder.findRequiredViewAsType(source, R.id.rl_item_individual_result, "field 'mRlItemIndividualResult'", RelativeLayout.class);
            target.mTvItemInventoryInventory = finder.findRequiredViewAsType(source, R.id.tv_item_inventory_inventory, "field 'mTvItemInventoryInventory'", TextView.class);
            target.mTvStockOperation = finder.findRequiredViewAsType(source, R.id.tv_stock_operation, "field 'mTvStockOperation'", TextView.class);
            target.mTvStockResult = finder.findRequiredViewAsType(source, R.id.tv_stock_result, "field 'mTvStockResult'", TextView.class);
            target.mLvInOutStockColor = finder.findRequiredViewAsType(source, R.id.lv_in_out_stock_color, "field 'mLvInOutStockColor'", CustomListView.class);
            target.mLlInOutStock = finder.findRequiredViewAsType(source, R.id.ll_in_out_stock, "field 'mLlInOutStock'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws rather than clearing again, because target was set to null by
            // the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mIvItemInventoryAdjustDelete = null;
            target.mIvInOutStock = null;
            target.mTvIndividualAdjustSerial = null;
            target.mTvItemInventoryAdjustNegative = null;
            target.mTvItemInventoryAdjustPositive = null;
            target.mTvItemInventoryAdjustNormal = null;
            target.mIvStockArrow = null;
            target.mRlItemIndividualResult = null;
            target.mTvItemInventoryInventory = null;
            target.mTvStockOperation = null;
            target.mTvStockResult = null;
            target.mLvInOutStockColor = null;
            target.mLlInOutStock = null;

            // Dropping the reference releases the holder and arms the check above against a
            // repeated unbind.
            this.target = null;
        }
    }
}
