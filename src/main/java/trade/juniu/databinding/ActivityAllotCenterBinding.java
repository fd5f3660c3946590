/*
 * Ties each view of the activity_allot_center layout to a typed public field: title bar, in/out
 * tabs, search box, sort tabs, count row, refreshable list and action bar. The constructor has the
 * data binding library walk the inflated tree once into an 18-slot array, using sViewsWithIds to
 * place views by id, and then casts every slot into its field. The static inflate and bind methods
 * are the ways in, and bind rejects a view not tagged for this layout. The variable setters store
 * nothing, and executeBindings only resets the dirty flags.
 */
package trade.juniu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import trade.juniu.R;

public class ActivityAllotCenterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids fill
     * slots 1 through 17; for example, R.id.et_allot_center_search maps to slot 7 and ends up in
     * etAllotCenterSearch.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_common_back, 2);
        sViewsWithIds.put(R.id.tv_account_title, 3);
        sViewsWithIds.put(R.id.rg_allot_center_type, 4);
        sViewsWithIds.put(R.id.rb_allot_center_in_goods, 5);
        sViewsWithIds.put(R.id.rb_allot_center_out_goods, 6);
        sViewsWithIds.put(R.id.et_allot_center_search, 7);
        sViewsWithIds.put(R.id.rg_allot_filter, 8);
        sViewsWithIds.put(R.id.rb_allot_sort_state, 9);
        sViewsWithIds.put(R.id.rb_allot_sort_time, 10);
        sViewsWithIds.put(R.id.rb_allot_sort_store, 11);
        sViewsWithIds.put(R.id.ll_allot_different_count, 12);
        sViewsWithIds.put(R.id.tv_allot_different_count, 13);
        sViewsWithIds.put(R.id.srl_view, 14);
        sViewsWithIds.put(R.id.rv_allot_center, 15);
        sViewsWithIds.put(R.id.fl_allot_action, 16);
        sViewsWithIds.put(R.id.tv_allot_action, 17);
    }
    public final android.widget.EditText etAllotCenterSearch;
    public final android.widget.FrameLayout flAllotAction;
    public final android.widget.ImageView ivCommonBack;
    public final android.widget.LinearLayout llAllotDifferentCount;
    private final android.widget.LinearLayout mboundView0;
    public final trade.juniu.allot.widget.CustomRadiaoButton rbAllotCenterInGoods;
    public final trade.juniu.allot.widget.CustomRadiaoButton rbAllotCenterOutGoods;
    public final trade.juniu.application.widget.ScreenTabView rbAllotSortState;
    public final trade.juniu.application.widget.ScreenTabView rbAllotSortStore;
    public final trade.juniu.application.widget.ScreenTabView rbAllotSortTime;
    public final android.widget.RadioGroup rgAllotCenterType;
    public final android.widget.RadioGroup rgAllotFilter;
    public final android.widget.RelativeLayout rlTitle;
    public final android.support.v7.widget.RecyclerView rvAllotCenter;
    public final android.support.v4.widget.SwipeRefreshLayout srlView;
    public final android.widget.TextView tvAccountTitle;
    public final android.widget.TextView tvAllotAction;
    public final android.widget.TextView tvAllotDifferentCount;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with a single
     * bit before any binding pass reads it.
     */
    private long mDirtyFlags = -1L;

    public ActivityAllotCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, which onFieldChange sees as
        // localFieldId 0 and routes to onChangeModel.
        super(bindingComponent, root, 1);
        // The array size of 18 covers the root at slot 0 plus the highest slot in sViewsWithIds,
        // 17; a view mapped to a higher slot would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.etAllotCenterSearch = (android.widget.EditText) bindings[7];
        this.flAllotAction = (android.widget.FrameLayout) bindings[16];
        this.ivCommonBack = (android.widget.ImageView) bindings[2];
        this.llAllotDifferentCount = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the "layout/activity_allot_center_0" string, so a later
        // bind call on this same view fails its tag check instead of building a second binding.
        this.mboundView0.setTag(null);
        this.rbAllotCenterInGoods = (trade.juniu.allot.widget.CustomRadiaoButton) bindings[5];
        this.rbAllotCenterOutGoods = (trade.juniu.allot.widget.CustomRadiaoButton) bindings[6];
        this.rbAllotSortState = (trade.juniu.application.widget.ScreenTabView) bindings[9];
        this.rbAllotSortStore = (trade.juniu.application.widget.ScreenTabView) bindings[11];
        this.rbAllotSortTime = (trade.juniu.application.widget.ScreenTabView) bindings[10];
        this.rgAllotCenterType = (android.widget.RadioGroup) bindings[4];
        this.rgAllotFilter = (android.widget.RadioGroup) bindings[8];
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.rvAllotCenter = (android.support.v7.widget.RecyclerView) bindings[15];
        this.srlView = (android.support.v4.widget.SwipeRefreshLayout) bindings[14];
        this.tvAccountTitle = (android.widget.TextView) bindings[3];
        this.tvAllotAction = (android.widget.TextView) bindings[17];
        this.tvAllotDifferentCount = (android.widget.TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs
            // and resets the flags to 0.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the three listed ids and false for any other, telling the caller this
        // layout has no such variable.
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
     * Stores nothing, so getModel returns null whatever was passed; the presenter and view pairs
     * below behave the same way.
     */
    public void setModel(trade.juniu.allot.model.AllotCenterModel Model) {
    }

    public trade.juniu.allot.model.AllotCenterModel getModel() {
        return null;
    }

    public void setPresenter(trade.juniu.allot.presenter.AllotCenterPresenter Presenter) {
    }

    public trade.juniu.allot.presenter.AllotCenterPresenter getPresenter() {
        return null;
    }

    public void setView(trade.juniu.allot.view.AllotCenterView View) {
    }

    public trade.juniu.allot.view.AllotCenterView getView() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((trade.juniu.allot.model.AllotCenterModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(trade.juniu.allot.model.AllotCenterModel Model, int fieldId) {
        // For field id 0, sets bit 0x1 in the dirty flags under the lock and returns true to
        // report a change; any other field id leaves the flags alone and returns false.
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
        // The flags are copied and zeroed inside one lock, so a change flagged after the reset
        // survives into the next pass; no view is written here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAllotCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllotCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAllotCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_allot_center, root, attachToRoot, bindingComponent);
    }

    public static ActivityAllotCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout parameters apply, and then passes through bind
     * and its tag check.
     */
    public static ActivityAllotCenterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_allot_center, null, false), bindingComponent);
    }

    public static ActivityAllotCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllotCenterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a different tag, or no tag at all, fails here, because equals on the literal
        // returns false for null.
        if (!"layout/activity_allot_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAllotCenterBinding(bindingComponent, view);
    }
}
