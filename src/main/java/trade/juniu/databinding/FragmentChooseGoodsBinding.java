/*
 * Gives typed access to the root LinearLayout, the CustomEditText and the ListView of the
 * fragment_choose_goods layout, with no values bound into them. The model, presenter and view
 * setters accept their argument and keep nothing, and their getters return null, so callers must
 * use the view fields directly. The dirty-flag bookkeeping runs as in the other bindings, but
 * executeBindings only clears the flags.
 */
package trade.juniu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import trade.juniu.R;
import trade.juniu.application.widget.CustomEditText;
import trade.juniu.common.model.ChooseGoodsModel;
import trade.juniu.common.presenter.ChooseGoodsPresenter;
import trade.juniu.common.view.ChooseGoodsView;

public class FragmentChooseGoodsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the search field to slot 1 and the list to slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_choose_goods_search, 1);
        sViewsWithIds.put(R.id.lv_choose_goods_search, 2);
    }

    // views
    public final CustomEditText etChooseGoodsSearch;
    public final ListView lvChooseGoodsSearch;
    private final LinearLayout rootView;
    /**
     * Starts at -1 and is narrowed to 0x8 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentChooseGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, local field 0, which onFieldChange routes to
        // onChangeModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etChooseGoodsSearch = (CustomEditText) bindings[1];
        this.lvChooseGoodsSearch = (ListView) bindings[2];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings
            // clears it.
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
        boolean variableSet = true;
        switch (variableId) {
            // model, presenter and view are accepted but not bound in this layout
            case 56:
            case 75:
            case 120:
                break;
            // Ids other than 56, 75 and 120 return false so the caller knows this layout has no
            // such variable.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Ignores its argument; getModel returns null whatever was passed.
     */
    public void setModel(ChooseGoodsModel Model) {
    }

    public ChooseGoodsModel getModel() {
        return null;
    }

    /**
     * Like setModel, keeps nothing, so getPresenter returns null.
     */
    public void setPresenter(ChooseGoodsPresenter Presenter) {
    }

    public ChooseGoodsPresenter getPresenter() {
        return null;
    }

    public void setView(ChooseGoodsView View) {
    }

    public ChooseGoodsView getView() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ChooseGoodsModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ChooseGoodsModel Model, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, since no view here takes a bound value; afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentChooseGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentChooseGoodsBinding) DataBindingUtil.<FragmentChooseGoodsBinding>inflate(inflater, trade.juniu.R.layout.fragment_choose_goods, root, attachToRoot, bindingComponent);
    }

    public static FragmentChooseGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(trade.juniu.R.layout.fragment_choose_goods, null, false), bindingComponent);
    }

    public static FragmentChooseGoodsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseGoodsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Binding a view that lacks this layout's root tag throws.
        if (!"layout/fragment_choose_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChooseGoodsBinding(bindingComponent, view);
    }
}
