/*
 * Holds typed references to the views of the activity_stock_statistics layout and copies five
 * String values from a StockStatisticsModel into five TextViews. Setting the model registers it as
 * observed local field 0. Each property change it reports comes through onFieldChange, becomes a
 * bit in mDirtyFlags, and requests a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and reads and sets only the texts whose bits are present. A single property change
 * therefore touches one TextView, while a new model or invalidateAll refreshes all five.
 */
package trade.juniu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import trade.juniu.R;
import trade.juniu.application.widget.CostHintTextView;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.store.model.StockStatisticsModel;
import trade.juniu.store.view.StockStatisticsView;

public class ActivityStockStatisticsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no expression to their slot in the array built by mapBindings.
     * Slots 1 to 5 hold the bound TextViews and are found by their tags instead, and slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_stock_statistics_title, 6);
        sViewsWithIds.put(R.id.iv_common_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ctv_statistics, 9);
        sViewsWithIds.put(R.id.ll_statistics_top, 10);
        sViewsWithIds.put(R.id.tv_stock_statistics_category, 11);
        sViewsWithIds.put(R.id.stv_stock_statistics_more, 12);
        sViewsWithIds.put(R.id.srl_statistics, 13);
        sViewsWithIds.put(R.id.rv_statistics, 14);
        sViewsWithIds.put(R.id.ll_statistics_bottom_right, 15);
        sViewsWithIds.put(R.id.tv_statistics_storage_select, 16);
    }

    // views
    public final CostHintTextView ctvStatistics;
    public final ImageView ivCommonBack;
    public final LinearLayout llStatisticsBottomRight;
    public final LinearLayout llStatisticsTop;
    private final LinearLayout rootView;
    public final RelativeLayout rlStockStatisticsTitle;
    public final RecyclerView rvStatistics;
    public final SwipeRefreshLayout srlStatistics;
    public final ScreenTabView stvStockStatisticsMore;
    public final TextView tvStatisticsOweNumber;
    public final TextView tvStatisticsSelectNumber;
    public final TextView tvStatisticsStockAmountSum;
    public final TextView tvStatisticsStockAmountSumAvailable;
    public final TextView tvStatisticsStockCost;
    public final TextView tvStatisticsStorageSelect;
    public final TextView tvStockStatisticsCategory;
    public final TextView tvTitle;
    // variables
    private StockStatisticsModel mViewModel;
    /**
     * Bit meanings, as set below: 0x1 means the whole model changed, 0x4 through 0x40 each mean
     * one model property changed, and 0x80 means everything. Starting at -1 marks every bit dirty
     * until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityStockStatisticsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // 17 is one more than the highest slot index used, 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ctvStatistics = (CostHintTextView) bindings[9];
        this.ivCommonBack = (ImageView) bindings[7];
        this.llStatisticsBottomRight = (LinearLayout) bindings[15];
        this.llStatisticsTop = (LinearLayout) bindings[10];
        this.rootView = (LinearLayout) bindings[0];
        // The root and the five bound TextViews had their tags used by mapBindings to locate them,
        // and clearing the tags leaves them with no marker.
        this.rootView.setTag(null);
        this.rlStockStatisticsTitle = (RelativeLayout) bindings[6];
        this.rvStatistics = (RecyclerView) bindings[14];
        this.srlStatistics = (SwipeRefreshLayout) bindings[13];
        this.stvStockStatisticsMore = (ScreenTabView) bindings[12];
        this.tvStatisticsOweNumber = (TextView) bindings[2];
        this.tvStatisticsOweNumber.setTag(null);
        this.tvStatisticsSelectNumber = (TextView) bindings[1];
        this.tvStatisticsSelectNumber.setTag(null);
        this.tvStatisticsStockAmountSum = (TextView) bindings[3];
        this.tvStatisticsStockAmountSum.setTag(null);
        this.tvStatisticsStockAmountSumAvailable = (TextView) bindings[4];
        this.tvStatisticsStockAmountSumAvailable.setTag(null);
        this.tvStatisticsStockCost = (TextView) bindings[5];
        this.tvStatisticsStockCost.setTag(null);
        this.tvStatisticsStorageSelect = (TextView) bindings[16];
        this.tvStockStatisticsCategory = (TextView) bindings[11];
        this.tvTitle = (TextView) bindings[8];
        setRootTag(root);
        // Leaves 0x80 set so the first executeBindings fills all five TextViews even before a
        // model is set; with no model they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so this one bit forces every read and
            // every setText.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has consumed the bits; this layout has no included
            // binding to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable by its id: 121 goes to setViewModel, 120 is accepted and dropped, and
        // any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        switch (variableId) {
            case 120:
                // the view variable is accepted but not bound in this layout
                break;
            case 121:
                setViewModel((StockStatisticsModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Discards its argument, so getView returns null whatever was passed here.
     */
    public void setView(StockStatisticsView View) {
    }

    public StockStatisticsView getView() {
        return null;
    }

    public void setViewModel(StockStatisticsModel ViewModel) {
        // Points observed slot 0 at the new model, so later property notices from it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is in every TextView mask, so a new model, or null, refreshes all five texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    public StockStatisticsModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered in this binding, so any other slot id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((StockStatisticsModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(StockStatisticsModel ViewModel, int fieldId) {
        // Field id 0 means the model reported a change without naming one property, and it is
        // treated like a new model (0x1). Each other recognised id marks one bit that selects a
        // single TextView in executeBindings. For example, id 105 sets 0x10, and 0x10 appears only
        // in the 0x91 mask that updates tvStatisticsStockAmountSum. Unknown ids return false and
        // set nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a change reported while bindings run
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStockAmountSumAvailable = null;
        java.lang.String viewModelGoodsStockCostPriceSum = null;
        // Read once into a local so every getter below uses the same model, even if setViewModel
        // runs meanwhile.
        trade.juniu.store.model.StockStatisticsModel viewModel = mViewModel;
        java.lang.String viewModelSelectNumber = null;
        java.lang.String viewModelOweNumber = null;
        java.lang.String viewModelStockAmountSum = null;

        // 0xfd is the union of the five masks below; if none of those bits is set, no getter is
        // called.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Each mask is 0x81 plus one property bit: 0xa1 = 0x80|0x20|0x1 for
            // stockAmountSumAvailable, 0xc1 uses 0x40, 0x91 uses 0x10, 0x85 uses 0x4 and 0x89 uses
            // 0x8.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // A null model leaves the local null, and the matching TextView below is then
                    // given null text.
                    if (viewModel != null) {
                        // read viewModel.stockAmountSumAvailable
                        viewModelStockAmountSumAvailable = viewModel.getStockAmountSumAvailable();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsStockCostPriceSum
                        viewModelGoodsStockCostPriceSum = viewModel.getGoodsStockCostPriceSum();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stockAmountSum
                        viewModelStockAmountSum = viewModel.getStockAmountSum();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectNumber
                        viewModelSelectNumber = viewModel.getSelectNumber();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oweNumber
                        viewModelOweNumber = viewModel.getOweNumber();
                    }
            }
        }
        // These are the same masks as the reads above, so a TextView is written only in a pass
        // where its value was just read.
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.tvStatisticsOweNumber, viewModelOweNumber);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.tvStatisticsSelectNumber, viewModelSelectNumber);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.tvStatisticsStockAmountSum, viewModelStockAmountSum);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.tvStatisticsStockAmountSumAvailable, viewModelStockAmountSumAvailable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvStatisticsStockCost, viewModelGoodsStockCostPriceSum);
        }
    }

    public static ActivityStockStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStockStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStockStatisticsBinding)DataBindingUtil.<ActivityStockStatisticsBinding>inflate(inflater, trade.juniu.R.layout.activity_stock_statistics, root, attachToRoot, bindingComponent);
    }
    public static ActivityStockStatisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStockStatisticsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks and binds the root through bind.
        return bind(inflater.inflate(trade.juniu.R.layout.activity_stock_statistics, null, false), bindingComponent);
    }
    public static ActivityStockStatisticsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStockStatisticsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that data binding gives this layout's root view; binding any
        // other view throws.
        if (!"layout/activity_stock_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStockStatisticsBinding(bindingComponent, view);
    }
}
