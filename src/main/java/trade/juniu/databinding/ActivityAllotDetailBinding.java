/*
 * Binds the views of the activity_allot_detail layout to typed fields: header text, store names,
 * customer info, progress steps, goods list, remarks and the row of action buttons. The
 * constructor has the library map the inflated tree into a 32-slot array in one pass, using
 * sViewsWithIds for views with ids, and then casts each slot into a field. Entry is through the
 * static inflate and bind methods; bind refuses any view whose tag does not name this layout. The
 * variable setters keep nothing, and executeBindings only clears the dirty flags.
 */
package trade.juniu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import trade.juniu.R;

public class ActivityAllotDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and slots 1 and 2 have no entry here, so named views start at slot 3.
     * For example, R.id.rl_title goes to slot 3 and lands in rlTitle, and the last id,
     * R.id.tv_change_execute_num_allot_detail, takes slot 31.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.iv_common_back, 4);
        sViewsWithIds.put(R.id.tv_account_title, 5);
        sViewsWithIds.put(R.id.tv_cancel_allot, 6);
        sViewsWithIds.put(R.id.srl_allot_detail, 7);
        sViewsWithIds.put(R.id.tv_id_allot_detail, 8);
        sViewsWithIds.put(R.id.tv_timestamp_allot_detail, 9);
        sViewsWithIds.put(R.id.tv_allot_in_store, 10);
        sViewsWithIds.put(R.id.tv_allot_in_store_name, 11);
        sViewsWithIds.put(R.id.tv_allot_out_store, 12);
        sViewsWithIds.put(R.id.tv_allot_out_store_name, 13);
        sViewsWithIds.put(R.id.ll_allot_detail_customer_info, 14);
        sViewsWithIds.put(R.id.iv_allot_detail_customer_avatar, 15);
        sViewsWithIds.put(R.id.tv_allot_detail_customer_name, 16);
        sViewsWithIds.put(R.id.tv_allot_detail_customer_phone, 17);
        sViewsWithIds.put(R.id.tv_allot_detail_address, 18);
        sViewsWithIds.put(R.id.ll_allot_detail_progress, 19);
        sViewsWithIds.put(R.id.rv_allot_detail_goods, 20);
        sViewsWithIds.put(R.id.lv_allot_detail_order_remark, 21);
        sViewsWithIds.put(R.id.tv_allot_detail_add_order_remark, 22);
        sViewsWithIds.put(R.id.rl_allot_detail_operate_history, 23);
        sViewsWithIds.put(R.id.rl_allot_detail_action, 24);
        sViewsWithIds.put(R.id.tv_allot_detail_print, 25);
        sViewsWithIds.put(R.id.tv_allot_detail_in_stock, 26);
        sViewsWithIds.put(R.id.tv_allot_detail_instock_delivery, 27);
        sViewsWithIds.put(R.id.tv_change_instock_num_allot_detail, 28);
        sViewsWithIds.put(R.id.tv_change_apply_num_allot_detail, 29);
        sViewsWithIds.put(R.id.tv_goto_execute_allot_detail, 30);
        sViewsWithIds.put(R.id.tv_change_execute_num_allot_detail, 31);
    }
    public final com.facebook.drawee.view.SimpleDraweeView ivAllotDetailCustomerAvatar;
    public final android.widget.ImageView ivCommonBack;
    public final android.widget.RelativeLayout llAllotDetailCustomerInfo;
    /**
     * Read from slot 1, which has no entry in the id map; like the root and slot 2, its tag is
     * cleared in the constructor.
     */
    public final android.widget.LinearLayout llAllotDetailHeader;
    private final android.widget.LinearLayout mboundView0;
    /**
     * The slot 2 view, kept private with no accessor.
     */
    private final android.widget.LinearLayout mboundView2;
    public final trade.juniu.allot.widget.CustomStepView llAllotDetailProgress;
    public final trade.juniu.application.widget.CustomListView lvAllotDetailOrderRemark;
    public final android.widget.RelativeLayout rlAllotDetailAction;
    public final android.widget.RelativeLayout rlAllotDetailOperateHistory;
    public final android.widget.RelativeLayout rlTitle;
    public final trade.juniu.application.widget.CustomRecycleView rvAllotDetailGoods;
    public final android.support.v4.widget.SwipeRefreshLayout srlAllotDetail;
    public final android.widget.TextView tvAccountTitle;
    public final android.widget.TextView tvAllotDetailAddOrderRemark;
    public final android.widget.TextView tvAllotDetailAddress;
    public final android.widget.TextView tvAllotDetailCustomerName;
    public final android.widget.TextView tvAllotDetailCustomerPhone;
    public final android.widget.TextView tvAllotDetailInStock;
    public final android.widget.TextView tvAllotDetailInstockDelivery;
    public final android.widget.TextView tvAllotDetailPrint;
    public final android.widget.TextView tvAllotInStore;
    public final android.widget.TextView tvAllotInStoreName;
    public final android.widget.TextView tvAllotOutStore;
    public final android.widget.TextView tvAllotOutStoreName;
    public final android.widget.TextView tvCancelAllot;
    public final android.widget.TextView tvChangeApplyNumAllotDetail;
    public final android.widget.TextView tvChangeExecuteNumAllotDetail;
    public final android.widget.TextView tvChangeInstockNumAllotDetail;
    public final android.widget.TextView tvGotoExecuteAllotDetail;
    public final android.widget.TextView tvIdAllotDetail;
    public final android.widget.TextView tvTimestampAllotDetail;
    /**
     * -1 sets every bit until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ActivityAllotDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed-field slot is reserved, matched by the single case in onFieldChange.
        super(bindingComponent, root, 1);
        // The 32 slots hold indexes 0 to 31, the largest index sViewsWithIds uses; a view placed
        // at a higher slot would need this count raised too.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.ivAllotDetailCustomerAvatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[15];
        this.ivCommonBack = (android.widget.ImageView) bindings[4];
        this.llAllotDetailCustomerInfo = (android.widget.RelativeLayout) bindings[14];
        this.llAllotDetailHeader = (android.widget.LinearLayout) bindings[1];
        // The tags on slots 0, 1 and 2 are cleared after mapping. For the root, this drops the
        // "layout/activity_allot_detail_0" string, so a later bind on the same view throws.
        this.llAllotDetailHeader.setTag(null);
        this.llAllotDetailProgress = (trade.juniu.allot.widget.CustomStepView) bindings[19];
        this.lvAllotDetailOrderRemark = (trade.juniu.application.widget.CustomListView) bindings[21];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlAllotDetailAction = (android.widget.RelativeLayout) bindings[24];
        this.rlAllotDetailOperateHistory = (android.widget.RelativeLayout) bindings[23];
        this.rlTitle = (android.widget.RelativeLayout) bindings[3];
        this.rvAllotDetailGoods = (trade.juniu.application.widget.CustomRecycleView) bindings[20];
        this.srlAllotDetail = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.tvAccountTitle = (android.widget.TextView) bindings[5];
        this.tvAllotDetailAddOrderRemark = (android.widget.TextView) bindings[22];
        this.tvAllotDetailAddress = (android.widget.TextView) bindings[18];
        this.tvAllotDetailCustomerName = (android.widget.TextView) bindings[16];
        this.tvAllotDetailCustomerPhone = (android.widget.TextView) bindings[17];
        this.tvAllotDetailInStock = (android.widget.TextView) bindings[26];
        this.tvAllotDetailInstockDelivery = (android.widget.TextView) bindings[27];
        this.tvAllotDetailPrint = (android.widget.TextView) bindings[25];
        this.tvAllotInStore = (android.widget.TextView) bindings[10];
        this.tvAllotInStoreName = (android.widget.TextView) bindings[11];
        this.tvAllotOutStore = (android.widget.TextView) bindings[12];
        this.tvAllotOutStoreName = (android.widget.TextView) bindings[13];
        this.tvCancelAllot = (android.widget.TextView) bindings[6];
        this.tvChangeApplyNumAllotDetail = (android.widget.TextView) bindings[29];
        this.tvChangeExecuteNumAllotDetail = (android.widget.TextView) bindings[31];
        this.tvChangeInstockNumAllotDetail = (android.widget.TextView) bindings[28];
        this.tvGotoExecuteAllotDetail = (android.widget.TextView) bindings[30];
        this.tvIdAllotDetail = (android.widget.TextView) bindings[8];
        this.tvTimestampAllotDetail = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // The first rebind is requested only after every field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with one. Because the value is nonzero, hasPendingBindings
            // returns true until the next executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers hold, so a flag set on another thread is
        // seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the three cases leaves this false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        // the model, presenter and view variables are accepted but not bound
        switch (variableId) {
            case 56:
            case 75:
            case 120:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Empty, so a model passed here is dropped and getModel still returns null; setPresenter and
     * setView behave the same way.
     */
    public void setModel(trade.juniu.allot.model.AllotDetailModel Model) {
    }

    public trade.juniu.allot.model.AllotDetailModel getModel() {
        return null;
    }

    public void setPresenter(trade.juniu.allot.presenter.AllotDetailPresenter Presenter) {
    }

    public trade.juniu.allot.presenter.AllotDetailPresenter getPresenter() {
        return null;
    }

    public void setView(trade.juniu.allot.view.AllotDetailView View) {
    }

    public trade.juniu.allot.view.AllotDetailView getView() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the count passed to the superclass
        // constructor.
        switch (localFieldId) {
            case 0:
                return onChangeModel((trade.juniu.allot.model.AllotDetailModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(trade.juniu.allot.model.AllotDetailModel Model, int fieldId) {
        // Field id 0 marks bit 0x1 dirty and returns true, so the library treats it as a change;
        // other ids return false and report no change.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy is taken and the shared flags are zeroed inside one lock, so a change
        // flagged mid-pass survives into the next; no view is written here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAllotDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root lets the inflater take layout parameters from it, whether or not the view is
     * attached.
     */
    public static ActivityAllotDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAllotDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_allot_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityAllotDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is inflated without a parent and then checked by bind, so an inflated root with any
     * other tag makes this throw.
     */
    public static ActivityAllotDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_allot_detail, null, false), bindingComponent);
    }

    public static ActivityAllotDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllotDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag also fails, since equals on a string literal returns false for null; the
        // message carries whatever tag was found.
        if (!"layout/activity_allot_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAllotDetailBinding(bindingComponent, view);
    }
}
