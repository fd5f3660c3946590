/*
 * Binds the fragment_choose_customer layout, which holds two plain TextViews and an included
 * view_choose_customer layout with its own binding. This layout does not use the CreateOrderView
 * and CreateOrderModel set here directly. executeBindings passes each one to the included binding
 * when its dirty bit is set, then runs that binding's pending work in the same pass. invalidateAll
 * and hasPendingBindings also reach into the included binding, so both bindings are refreshed and
 * queried together.
 */
package trade.juniu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import trade.juniu.R;
import trade.juniu.order.model.CreateOrderModel;
import trade.juniu.order.view.CreateOrderView;

public class FragmentChooseCustomerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses four slots: 0 for the root, 1 for the included binding, and 2 and 3 for the
        // TextViews listed below. The include is found under slot 0 by the tag
        // view_choose_customer, stored at slot 1, and inflated from R.layout.view_choose_customer.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new java.lang.String[]{"view_choose_customer"}, new int[]{1}, new int[]{R.layout.view_choose_customer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_choose_customer_clear, 2);
        sViewsWithIds.put(R.id.tv_choose_customer_confirm, 3);
    }

    // views
    private final RelativeLayout rootView;
    public final TextView tvChooseCustomerClear;
    public final TextView tvChooseCustomerConfirm;
    public final ViewChooseCustomerBinding viewChooseCustomer;
    // variables
    private CreateOrderModel mViewModel;
    private CreateOrderView mView;
    /**
     * Bits: 0x1 model, 0x2 included binding changed, 0x4 view, 0x8 everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentChooseCustomerBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the model and 1 for the included binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvChooseCustomerClear = (TextView) bindings[2];
        this.tvChooseCustomerConfirm = (TextView) bindings[3];
        this.viewChooseCustomer = (ViewChooseCustomerBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Also invalidates the included binding so both refresh fully on the next pass.
        viewChooseCustomer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work pending in the included binding, since this binding's executeBindings
        // is what drives it.
        if (viewChooseCustomer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 120 goes to setView and 121 to setViewModel; other ids return false.
        switch (variableId) {
            case 120:
                setView((CreateOrderView) variable);
                break;
            case 121:
                setViewModel((CreateOrderModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(CreateOrderView View) {
        // The view is stored but not observed, so only this setter marks its bit 0x4.
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    public CreateOrderView getView() {
        return mView;
    }

    public void setViewModel(CreateOrderModel ViewModel) {
        // Observes the model in slot 0, so its change notices reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    public CreateOrderModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 the included binding; each handler reacts only to field
        // id 0.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CreateOrderModel) object, fieldId);
            case 1:
                return onChangeViewChooseCu((ViewChooseCustomerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CreateOrderModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewChooseCu(ViewChooseCustomerBinding viewChooseCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        trade.juniu.order.model.CreateOrderModel viewModel = mViewModel;
        trade.juniu.order.view.CreateOrderView view = mView;
        // 0xc = 0x8|0x4 hands the view down after setView or invalidateAll; 0x9 = 0x8|0x1 does the
        // same for the model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.viewChooseCustomer.setView(view);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.viewChooseCustomer.setViewModel(viewModel);
        }
        // Runs on every pass so the included binding applies what it was just given, or its own
        // pending changes, before this pass ends.
        viewChooseCustomer.executePendingBindings();
    }

    public static FragmentChooseCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentChooseCustomerBinding) DataBindingUtil.<FragmentChooseCustomerBinding>inflate(inflater, trade.juniu.R.layout.fragment_choose_customer, root, attachToRoot, bindingComponent);
    }

    public static FragmentChooseCustomerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseCustomerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(trade.juniu.R.layout.fragment_choose_customer, null, false), bindingComponent);
    }

    public static FragmentChooseCustomerBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseCustomerBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Binding a view that lacks this layout's root tag throws instead of building a binding
        // over the wrong views.
        if (!"layout/fragment_choose_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChooseCustomerBinding(bindingComponent, view);
    }
}
