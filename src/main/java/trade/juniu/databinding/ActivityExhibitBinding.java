/*
 * Binds the exhibit screen's layout to an ExhibitView and an ExhibitModel, and passes both on to
 * two included divider layouts. Setting either variable, a model change, or invalidateAll marks
 * bits in a shared dirty mask and requests a rebind. executeBindings later reads and clears that
 * mask under a lock and updates only the parts whose bits are set. The confirm text follows the
 * model's edit mode, and both included bindings are flushed at the end of every pass. Instances
 * come from the static inflate and bind factories, which check the root's layout tag.
 */
package trade.juniu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import trade.juniu.R;
import trade.juniu.goods.model.ExhibitModel;
import trade.juniu.goods.view.ExhibitView;

public class ActivityExhibitBinding extends ViewDataBinding {
    /**
     * Describes the two included divider layouts, which sit inside the view at binding index 1 and
     * are stored at binding indexes 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views with no bound expression to binding indexes 5 through 8, so
     * mapBindings can place them in the array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout content;
    public final DividerExhibitFundamentalBinding dividerExhibitFundamental;
    public final DividerExhibitOptionBinding dividerExhibitOption;
    public final ImageView ivCommonBack;
    private final FrameLayout mboundView0;
    public final RadioButton rbExhibitFundamental;
    public final RadioButton rbExhibitOption;
    public final TextView tvExhibitConfirm;
    public final TextView tvExhibitTitle;
    /**
     * Dirty bits are 1 for the view model, 2 for the fundamental divider, 4 for the option
     * divider, 8 for the view and 16 for full invalidation. Every read and write happens under
     * synchronized(this), so setters and change callbacks can mark bits while executeBindings
     * consumes them.
     */
    private long mDirtyFlags;
    private ExhibitView mView;
    private ExhibitModel mViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"divider_exhibit_fundamental", "divider_exhibit_option"}, new int[]{3, 4}, new int[]{R.layout.divider_exhibit_fundamental, R.layout.divider_exhibit_option});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_common_back, 5);
        sViewsWithIds.put(R.id.tv_exhibit_title, 6);
        sViewsWithIds.put(R.id.rb_exhibit_fundamental, 7);
        sViewsWithIds.put(R.id.rb_exhibit_option, 8);
    }

    public ActivityExhibitBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields: the view model (0) and the two divider
        // bindings (1 and 2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        // The array has 9 slots. Index 0 is the root FrameLayout, 1 and 2 are views with bound
        // expressions, 3 and 4 are the included bindings, and 5 to 8 are the id-only views from
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[1];
        // Views that take bound values carry a binding tag in the layout, and it is cleared once
        // the view is captured.
        this.content.setTag(null);
        this.dividerExhibitFundamental = (DividerExhibitFundamentalBinding) bindings[3];
        this.dividerExhibitOption = (DividerExhibitOptionBinding) bindings[4];
        this.ivCommonBack = (ImageView) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbExhibitFundamental = (RadioButton) bindings[7];
        this.rbExhibitOption = (RadioButton) bindings[8];
        this.tvExhibitConfirm = (TextView) bindings[2];
        this.tvExhibitConfirm.setTag(null);
        this.tvExhibitTitle = (TextView) bindings[6];
        setRootTag(root);
        // Overwrites the -1 set above with bit 16, so the first pass refreshes every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than ORed. Bit 16 alone falls inside both masks, 17 and
            // 24, that executeBindings tests, so every branch runs.
            this.mDirtyFlags = 16L;
        }
        // The included bindings keep their own dirty masks, so each is invalidated separately.
        this.dividerExhibitFundamental.invalidateAll();
        this.dividerExhibitOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work pending only in an included binding, since those flags are not copied
        // into this mask.
        return this.dividerExhibitFundamental.hasPendingBindings() || this.dividerExhibitOption.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 120:
                setView((ExhibitView) variable);
                break;
            case 121:
                setViewModel((ExhibitModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ExhibitModel ViewModel) {
        // Registers the model as observed local field 0, so its change notifications arrive in
        // onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding that id 121 changed, before the rebind is scheduled.
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    public ExhibitModel getViewModel() {
        return this.mViewModel;
    }

    public void setView(ExhibitView View) {
        // Unlike the model, the view is not observed. Only bit 8 is set, and executeBindings hands
        // the view to both dividers.
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    public ExhibitView getView() {
        return this.mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ExhibitModel) object, fieldId);
            case 1:
                return onChangeDividerExhib((DividerExhibitFundamentalBinding) object, fieldId);
            case 2:
                return onChangeDividerExhib1((DividerExhibitOptionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ExhibitModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 1. Any other field id returns false and leaves the screen
        // unchanged.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDividerExhib(DividerExhibitFundamentalBinding dividerExhibit, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDividerExhib1(DividerExhibitOptionBinding dividerExhibit, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelIsEditViewTvExhibitSaleViewTvCommonComplete;
        synchronized (this) {
            // Copying and clearing the mask under the lock keeps any bits set during this pass for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewModelIsEditViewTvExhibitSaleViewTvCommonComplete = null;
        ExhibitModel viewModel = this.mViewModel;
        ExhibitView view = this.mView;
        boolean viewModelIsEditMode1 = false;
        // 17 is bit 1 (model) plus bit 16 (full invalidation).
        if ((dirtyFlags & 17) != 0) {
            // A null model counts as not being in edit mode.
            if (viewModel != null) {
                viewModelIsEditMode1 = viewModel.isEditMode();
            }
            boolean viewModelIsEdit1;
            if (!viewModelIsEditMode1) {
                viewModelIsEdit1 = true;
            } else {
                viewModelIsEdit1 = false;
            }
            if ((dirtyFlags & 17) != 0) {
                if (viewModelIsEdit1) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // Outside edit mode the text is tv_exhibit_sale, and in edit mode it is
            // tv_common_complete. For example, a null model yields tv_exhibit_sale.
            if (viewModelIsEdit1) {
                viewModelIsEditViewTvExhibitSaleViewTvCommonComplete = this.tvExhibitConfirm.getResources().getString(R.string.tv_exhibit_sale);
            } else {
                viewModelIsEditViewTvExhibitSaleViewTvCommonComplete = this.tvExhibitConfirm.getResources().getString(R.string.tv_common_complete);
            }
        }
        // 24 is bit 8 (view) plus bit 16 (full invalidation).
        if ((dirtyFlags & 24) != 0) {
            this.dividerExhibitFundamental.setView(view);
            this.dividerExhibitOption.setView(view);
        }
        if ((dirtyFlags & 17) != 0) {
            this.dividerExhibitFundamental.setViewModel(viewModel);
            this.dividerExhibitOption.setViewModel(viewModel);
            TextViewBindingAdapter.setText(this.tvExhibitConfirm, viewModelIsEditViewTvExhibitSaleViewTvCommonComplete);
        }
        // Runs on every pass, so any work the included bindings flagged themselves is flushed
        // along with this one.
        this.dividerExhibitFundamental.executePendingBindings();
        this.dividerExhibitOption.executePendingBindings();
    }

    public static ActivityExhibitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which also builds the binding for this layout.
     */
    public static ActivityExhibitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityExhibitBinding) DataBindingUtil.inflate(inflater, R.layout.activity_exhibit, root, attachToRoot, bindingComponent);
    }

    public static ActivityExhibitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExhibitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_exhibit, null, false), bindingComponent);
    }

    public static ActivityExhibitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExhibitBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. Otherwise a RuntimeException naming
        // the tag actually found is thrown.
        if ("layout/activity_exhibit_0".equals(view.getTag())) {
            return new ActivityExhibitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
