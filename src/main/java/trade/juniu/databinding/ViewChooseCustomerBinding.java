/*
 * Binds a customer-choosing layout to a CreateOrderModel and a CreateOrderView, filling the name
 * and mobile fields from the model's customer and routing focus and click events back to the view.
 * Setters and observable change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and updates just the widgets whose masks match. The
 * model and its customer are watched in observable slots 0 and 1, so their property changes flow
 * back through onFieldChange into the same flag word. The view object is held plainly and is read
 * again inside each listener call.
 */
package trade.juniu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnFocusChangeListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.widget.PhoneEditText;
import trade.juniu.model.Customer;
import trade.juniu.order.model.CreateOrderModel;
import trade.juniu.order.view.CreateOrderView;

public class ViewChooseCustomerBinding extends ViewDataBinding implements OnFocusChangeListener.Listener, OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes  = null;
    /**
     * Maps ids of views that are kept as fields but never bound to their slots in the bindings
     * array; slots 0 to 4 are found by their layout tags instead.
     */
    private static final SparseIntArray                  sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_customer_retail,         5);
        sViewsWithIds.put(R.id.rl_customer_contact,        6);
        sViewsWithIds.put(R.id.tv_customer_mobile_length,  7);
    }
    // views
    public final PhoneEditText   etCustomerMobile;
    /**
     * Slot 1 in the bindings array; shows the customer name and reports focus through callback id
     * 1.
     */
    public final EditText        etCustomerName;
    public final ImageView       ivCustomerContact;
    /**
     * Slot 2; its click is routed through callback id 2 to the view's retail-customer action.
     */
    public final ImageView       ivCustomerRetail;
    /**
     * Root view at slot 0; its visibility hides or shows the whole chooser.
     */
    public final LinearLayout    llChooseCustomer;
    public final RelativeLayout  rlCustomerContact;
    public final TextView        tvCustomerMobileLength;
    public final TextView        tvCustomerRetail;
    // variables
    private       CreateOrderModel mViewModel;
    /**
     * Not registered as an observable, so only setView marks it dirty.
     */
    private       CreateOrderView mView;
    // listeners
    private final View.OnFocusChangeListener mCallback4;
    private final View.OnClickListener       mCallback3;
    private final View.OnFocusChangeListener mCallback2;

    public ViewChooseCustomerBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots used by updateRegistration: 0 for the model, 1
        // for its customer.
        super(bindingComponent, root, 2);
        // Collects 8 views: 5 found by their tags, plus the 3 ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etCustomerMobile = (PhoneEditText) bindings[3];
        // Clearing the binding tags on bound views frees those tags for app use once the views
        // have been located.
        this.etCustomerMobile.setTag(null);
        this.etCustomerName = (EditText) bindings[1];
        this.etCustomerName.setTag(null);
        this.ivCustomerContact = (ImageView) bindings[4];
        this.ivCustomerContact.setTag(null);
        this.ivCustomerRetail = (ImageView) bindings[2];
        this.ivCustomerRetail.setTag(null);
        this.llChooseCustomer = (LinearLayout) bindings[0];
        this.llChooseCustomer.setTag(null);
        this.rlCustomerContact = (RelativeLayout) bindings[6];
        this.tvCustomerMobileLength = (TextView) bindings[7];
        this.tvCustomerRetail = (TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback4 = new OnFocusChangeListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnFocusChangeListener(this, 1);
        // Sets the full-rebind bit so the first pass fills every widget and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20 is part of every mask in executeBindings, so all
                // other pending bits are redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 121 :
                setViewModel((CreateOrderModel) variable);
                break;
            case 120 :
                setView((CreateOrderView) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CreateOrderModel viewModel) {
        // Registering slot 0 moves the observer from the previous model to this one; later model
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public CreateOrderModel getViewModel() {
        return mViewModel;
    }
    /**
     * Unlike setViewModel, no observer is registered, so later changes inside the view object do
     * not trigger a rebind.
     */
    public void setView(CreateOrderView view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public CreateOrderView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CreateOrderModel) object, fieldId);
            case 1 :
                return onChangeCustomerView((Customer) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 marks the whole model dirty (0x1); field 26 sets 0x2, the same bit as a
     * whole-customer change, so both name and mobile are re-read.
     */
    private boolean onChangeViewModel(CreateOrderModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 (whole object) sets 0x2, which feeds both text masks; field 29 sets 0x8, which only
     * the name and chooser-visibility masks contain; field 31 sets 0x10, which only the mobile
     * mask contains.
     */
    private boolean onChangeCustomerView(Customer customerView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 29: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerViewCustomerTelephoneJavaLangObjectNullcustomerViewCustomerTelephoneEmpty = null;
        trade.juniu.order.model.CreateOrderModel viewModel = mViewModel;
        java.lang.String customerViewCustomerTelephone = null;
        java.lang.String customerViewCustomerName = null;
        trade.juniu.model.Customer customerView = null;
        trade.juniu.order.view.CreateOrderView view = mView;
        boolean customerViewCustomerNameJavaLangObjectNull = false;
        boolean viewJavaLangObjectNull = false;

        int customerContactVisible = 0;

        int customerChoose = 0;

        // 0x3b covers the model, customer, name, mobile and full-rebind bits; the customer is
        // re-read and re-registered in slot 1, so the observer follows a replaced customer.
        if ((dirtyFlags & 0x3bL) != 0) {
            if (viewModel != null) {
                // read viewModel.customer
                customerView = viewModel.getCustomer();
            }
            updateRegistration(1, customerView);

            if ((dirtyFlags & 0x2bL) != 0) {
                if (customerView != null) {
                    // read viewModel.customer.customerName
                    customerViewCustomerName = customerView.getCustomerName();
                }
            }
            if ((dirtyFlags & 0x33L) != 0) {
                if (customerView != null) {
                    // read viewModel.customer.customerTelephone
                    customerViewCustomerTelephone = customerView.getCustomerTelephone();
                }
                // The mobile text shown comes from this helper, not from the raw telephone value.
                customerViewCustomerTelephoneJavaLangObjectNullcustomerViewCustomerTelephoneEmpty = JuniuUtil.setRetailCustomerMobileEmpty(customerViewCustomerTelephone);
            }
        }
        // 0x2f covers the view bit 0x4, so setting only the view still reaches here; for example
        // flags 0x4 pass both this check and the 0x24 check below.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                // read view == null
                boolean viewIsNull = (view) == (null);
                if ((dirtyFlags & 0x24L) != 0) {
                    if(viewIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read view == null ? View.VISIBLE : View.GONE
                customerContactVisible = (viewIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // read view != null
            viewJavaLangObjectNull = (view) != (null);
            if ((dirtyFlags & 0x2fL) != 0) {
                if(viewJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Bit 0x200 is set just above whenever a view exists, so the name is read here even on a
        // pass that skipped the block at 207, such as one caused only by setView.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.customer
                customerView = viewModel.getCustomer();
            }
            updateRegistration(1, customerView);
            if (customerView != null) {
                // read viewModel.customer.customerName
                customerViewCustomerName = customerView.getCustomerName();
            }
            // read viewModel.customer.customerName != null
            customerViewCustomerNameJavaLangObjectNull = (customerViewCustomerName) != (null);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // read view != null ? viewModel.customer.customerName != null : false
            boolean viewCustomerNameJavaLangObjectNullView = (viewJavaLangObjectNull) ? (customerViewCustomerNameJavaLangObjectNull) : (false);
            if ((dirtyFlags & 0x2fL) != 0) {
                if(viewCustomerNameJavaLangObjectNullView) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: view set and name non-null gives true, so the chooser is GONE; a null view
            // or null name leaves it VISIBLE.
            customerChoose = (viewCustomerNameJavaLangObjectNullView) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Listeners are attached only on a full rebind, which the constructor always triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.etCustomerMobile.setOnFocusChangeListener(mCallback4);
            this.etCustomerName.setOnFocusChangeListener(mCallback2);
            this.ivCustomerRetail.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Runs on the 0x33 mask, so a name-only change (0x8) does not rewrite the mobile
            // field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerMobile, customerViewCustomerTelephoneJavaLangObjectNullcustomerViewCustomerTelephoneEmpty);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerName, customerViewCustomerName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.ivCustomerContact.setVisibility(customerContactVisible);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            this.llChooseCustomer.setVisibility(customerChoose);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                trade.juniu.order.view.CreateOrderView view = mView;
                if (callbackArg_1) {
                    // view != null
                    boolean viewJavaLangObjectNull = false;

                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {

                        view.onCustomerNameFocused();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                trade.juniu.order.view.CreateOrderView view = mView;
                if (callbackArg_1) {
                    // view != null
                    boolean viewJavaLangObjectNull = false;

                    viewJavaLangObjectNull = (view) != (null);
                    if (viewJavaLangObjectNull) {

                        view.onCustomerMobileFocused();
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        trade.juniu.order.view.CreateOrderView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            view.setRetailCustomerData();
        }
    }

    public static ViewChooseCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewChooseCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewChooseCustomerBinding>inflate(inflater, R.layout.view_choose_customer, root, attachToRoot, bindingComponent);
    }
    public static ViewChooseCustomerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewChooseCustomerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root's tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.view_choose_customer, null, false), bindingComponent);
    }
    public static ViewChooseCustomerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewChooseCustomerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the expected layout tag throws, which stops the binding from being built
        // on an unrelated view.
        if (!"layout/view_choose_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewChooseCustomerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
