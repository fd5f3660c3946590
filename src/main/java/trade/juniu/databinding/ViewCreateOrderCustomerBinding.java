/*
 * Binds a customer summary layout to a CreateOrderModel and a CreateOrderView, showing name,
 * initials, avatar, VIP badge, phone, the amount owed or due back, and the order address. Setters
 * and change callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, reads the model and its
 * Customer, and writes only the views whose bits are set. The model is observed as local field 0,
 * and its current Customer as local field 1. Two click listeners pass taps to whichever
 * CreateOrderView is set when the tap happens.
 */
package trade.juniu.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import trade.juniu.R;
import trade.juniu.application.adapter.FrescoBindingAdapter;
import trade.juniu.application.adapter.ImageViewBindingAdapter;
import trade.juniu.application.utils.JuniuUtil;

/**
 * Implements the click Listener so that both OnClickListener instances built in the constructor
 * call back into _internalCallbackOnClick with their own source id.
 */
public class ViewCreateOrderCustomerBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 9, 10 and 11 for views that carry ids but no bound
     * expression, so mapBindings can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivCreateOrderAvatar;
    @NonNull
    public final android.widget.ImageView ivCreateOrderChoose;
    @NonNull
    public final android.widget.ImageView ivCreateOrderEdit;
    @NonNull
    public final android.widget.LinearLayout llCreateOrderCustomer;
    /**
     * Holds the VIP badge image in slot 4, which has no id and is reached only through the
     * bindings array.
     */
    @Nullable
    private final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.FrameLayout rlCreateOrderAddress;
    @NonNull
    public final android.widget.RelativeLayout rlCreateOrderCustomer;
    @NonNull
    public final android.widget.TextView tvCreateOrderAddress;
    @NonNull
    public final android.widget.TextView tvCreateOrderCustomerOwe;
    @NonNull
    public final android.widget.TextView tvCreateOrderImageName;
    @NonNull
    public final android.widget.TextView tvCreateOrderMobile;
    @NonNull
    public final android.widget.TextView tvCreateOrderName;
    @Nullable
    private trade.juniu.order.model.CreateOrderModel mViewModel;
    @Nullable
    private trade.juniu.order.view.CreateOrderView mView;
    /**
     * Source id 2, forwarded to onCustomerAddressClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Source id 1, forwarded to showChooseCustomerFragment.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Bit map: 0x1 model set or fully changed, 0x2 customer object, 0x4 view, 0x8 address, 0x10
     * name, 0x20 avatar, 0x40 VIP, 0x80 owe, 0x100 telephone, 0x200 everything. Bits 0x400 and
     * above are set only on the local copy inside executeBindings. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_create_order_customer, 9);
        sViewsWithIds.put(R.id.iv_create_order_edit, 10);
        sViewsWithIds.put(R.id.rl_create_order_address, 11);
    }

    public ViewCreateOrderCustomerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 12 views of the layout into slots. Views found through binding tags get
        // their tags cleared below, while slots 9 to 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivCreateOrderAvatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.ivCreateOrderAvatar.setTag(null);
        this.ivCreateOrderChoose = (android.widget.ImageView) bindings[7];
        this.ivCreateOrderChoose.setTag(null);
        this.ivCreateOrderEdit = (android.widget.ImageView) bindings[10];
        this.llCreateOrderCustomer = (android.widget.LinearLayout) bindings[9];
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlCreateOrderAddress = (android.widget.FrameLayout) bindings[11];
        this.rlCreateOrderCustomer = (android.widget.RelativeLayout) bindings[0];
        this.rlCreateOrderCustomer.setTag(null);
        this.tvCreateOrderAddress = (android.widget.TextView) bindings[8];
        this.tvCreateOrderAddress.setTag(null);
        this.tvCreateOrderCustomerOwe = (android.widget.TextView) bindings[5];
        this.tvCreateOrderCustomerOwe.setTag(null);
        this.tvCreateOrderImageName = (android.widget.TextView) bindings[2];
        this.tvCreateOrderImageName.setTag(null);
        this.tvCreateOrderMobile = (android.widget.TextView) bindings[6];
        this.tvCreateOrderMobile.setTag(null);
        this.tvCreateOrderName = (android.widget.TextView) bindings[3];
        this.tvCreateOrderName.setTag(null);
        setRootTag(root);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills every view and attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x200 is included in every
                // mask that executeBindings tests.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by setView alone, counts as pending even though no view
        // output depends on it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two ids match the ones that setViewModel and setView pass to notifyPropertyChanged.
        // Any other id leaves the binding unchanged and returns false.
        if (121 == variableId) {
            setViewModel((trade.juniu.order.model.CreateOrderModel) variable);
        }
        else if (120 == variableId) {
            setView((trade.juniu.order.view.CreateOrderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable trade.juniu.order.model.CreateOrderModel ViewModel) {
        // Moves the property-change listener in slot 0 to the new model, so later changes on the
        // model arrive through onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Nullable
    public trade.juniu.order.model.CreateOrderModel getViewModel() {
        return mViewModel;
    }

    /**
     * Unlike setViewModel, the view is not observed. Its bit 0x4 is left out of the 0x3fb mask, so
     * setting it rebinds nothing, and clicks read mView at tap time.
     */
    public void setView(@Nullable trade.juniu.order.view.CreateOrderView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Nullable
    public trade.juniu.order.view.CreateOrderView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model registered in setViewModel and slot 1 is the Customer registered in
        // executeBindings. Changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((trade.juniu.order.model.CreateOrderModel) object, fieldId);
            case 1 :
                return onChangeCustomerViewModel((trade.juniu.model.Customer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(trade.juniu.order.model.CreateOrderModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed, so bit 0x1 is set, and every customer mask
        // plus the address mask include it. The other two ids mark only the customer object (0x2)
        // or only the address (0x8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerViewModel(trade.juniu.model.Customer CustomerViewModel, int fieldId) {
        // Field id 0 on the customer marks the whole customer through 0x2. Each other listed id
        // sets one bit that only one output mask tests, so, for example, id 31 rebinds only the
        // phone text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock so that changes arriving during the
        // rebind set fresh bits and trigger another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        trade.juniu.order.model.CreateOrderModel viewModel = mViewModel;
        java.lang.String refundText = null;
        java.lang.String customerNameInitials = null;
        java.lang.String customerName = null;
        double customerOwe = 0;
        java.lang.String viewModelOrderAddress = null;
        java.lang.String customerTelephone = null;
        java.lang.String customerMobileText = null;
        int oweVisibility = 0;
        java.lang.String oweText = null;
        int imageNameViewVisibility = 0;
        trade.juniu.model.Customer customer = null;
        int oweColor = 0;
        int customerViewVisibility = 0;
        java.lang.String customerWechatAvatar = null;
        java.lang.String oweOrRefundText = null;
        trade.juniu.order.view.CreateOrderView view = mView;
        boolean customerOwes = false;
        java.lang.String customerVip = null;
        int vIPResourceId = 0;

        // 0x3fb is every input bit except 0x4, so a pass caused only by setView reads nothing from
        // the model.
        if ((dirtyFlags & 0x3fbL) != 0) {
            if ((dirtyFlags & 0x209L) != 0) {
                if (viewModel != null) {
                    viewModelOrderAddress = viewModel.getOrderAddress();
                }
            }
            // The customer is fetched only when a customer-related bit is set. An address-only
            // change (0x8) skips it, and customer keeps its null default.
            if ((dirtyFlags & 0x3f3L) != 0) {
                if (viewModel != null) {
                    customer = viewModel.getCustomer();
                }
                // Re-registers slot 1 on the current customer, or on null when there is no model
                // or customer. This is how replacing the customer moves the listener.
                updateRegistration(1, customer);
                if ((dirtyFlags & 0x213L) != 0) {
                    if (customer != null) {
                        customerName = customer.getCustomerName();
                    }
                    // With a null customer, customerName stays null, the row is hidden through
                    // GONE, and the initials are taken from null.
                    customerNameInitials = JuniuUtil.getLastTwoLettersOfName(customerName);
                    boolean customerNameEmpty = TextUtils.isEmpty(customerName);
                    // Always true here because the outer test uses the same mask. The name bits
                    // 0x10000 and 0x20000 set below are never read later.
                    if ((dirtyFlags & 0x213L) != 0) {
                        if (customerNameEmpty) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    customerViewVisibility = customerNameEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x283L) != 0) {
                    if (customer != null) {
                        customerOwe = customer.getCustomerOwe();
                    }
                    // Exact comparison with 0.0 decides visibility, and the sign picks the text
                    // and colour. For -12.5, hasOwe is true and customerOwes is false, so the view
                    // is VISIBLE, the 0x40000 refund bit is set, and the colour is greenDark.
                    boolean hasOwe = customerOwe != 0.0;
                    customerOwes = customerOwe > 0.0;
                    if ((dirtyFlags & 0x283L) != 0) {
                        if (hasOwe) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x283L) != 0) {
                        if (customerOwes) {
                            // 0x80000 selects the owe text and 0x40000 the refund text. The other
                            // two bits set here are not tested again.
                            dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                        }
                    }
                    oweVisibility = hasOwe ? View.VISIBLE : View.GONE;
                    if (customerOwes) {
                        oweColor = DynamicUtil.getColorFromResource(tvCreateOrderCustomerOwe, R.color.pink);
                    } else {
                        oweColor = DynamicUtil.getColorFromResource(tvCreateOrderCustomerOwe, R.color.greenDark);
                    }
                }
                if ((dirtyFlags & 0x303L) != 0) {
                    if (customer != null) {
                        customerTelephone = customer.getCustomerTelephone();
                    }
                    // The phone text is always passed through this helper, including when
                    // customerTelephone is null because there is no customer.
                    customerMobileText = JuniuUtil.setRetailCustomerMobileNothing(customerTelephone);
                }
                if ((dirtyFlags & 0x223L) != 0) {
                    if (customer != null) {
                        customerWechatAvatar = customer.getCustomerWechatAvatar();
                    }
                    // INVISIBLE rather than GONE keeps the initials view's space in the layout
                    // while the avatar image is shown.
                    boolean avatarEmpty = TextUtils.isEmpty(customerWechatAvatar);
                    if ((dirtyFlags & 0x223L) != 0) {
                        if (avatarEmpty) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    // the initials are shown only while there is no avatar image
                    imageNameViewVisibility = avatarEmpty ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x243L) != 0) {
                    if (customer != null) {
                        customerVip = customer.getVip();
                    }
                    // The VIP string, which may be null, is turned into a drawable resource id
                    // that is applied to mboundView4 further down.
                    vIPResourceId = JuniuUtil.getCustomerVipResourceId(customerVip);
                }
            }
        }
        // Only the branch chosen by the sign of customerOwe formats its string. For customerOwe
        // -12.5, refundAmount is 12.5 and fills the refund resource string.
        if ((dirtyFlags & 0x40000L) != 0) {
            double refundAmount = -customerOwe;
            refundText = java.lang.String.format(tvCreateOrderCustomerOwe.getResources()
                    .getString(R.string.tv_create_order_customer_refund), java.lang.Double.valueOf(refundAmount));
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            oweText = java.lang.String.format(tvCreateOrderCustomerOwe.getResources()
                    .getString(R.string.tv_create_order_customer_owe), java.lang.Double.valueOf(customerOwe));
        }
        if ((dirtyFlags & 0x283L) != 0) {
            // Picks whichever text was formatted. The unselected one stays null, but it is never
            // chosen.
            oweOrRefundText = customerOwes ? oweText : refundText;
        }
        if ((dirtyFlags & 0x223L) != 0) {
            // The avatar URI is applied even when it is empty, and the initials visibility is
            // updated alongside it, so the two views stay in step.
            FrescoBindingAdapter.setImageURI(ivCreateOrderAvatar, customerWechatAvatar);
            tvCreateOrderImageName.setVisibility(imageNameViewVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full invalidation, which happens once from the
            // constructor. They do not need rebinding because they look up mView when clicked.
            ivCreateOrderChoose.setOnClickListener(mCallback5);
            tvCreateOrderAddress.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x243L) != 0) {
            ImageViewBindingAdapter.setImageResource(mboundView4, vIPResourceId);
        }
        if ((dirtyFlags & 0x213L) != 0) {
            // The whole customer row follows the name: it is GONE when the name is empty,
            // including when there is no customer.
            rlCreateOrderCustomer.setVisibility(customerViewVisibility);
            TextViewBindingAdapter.setText(tvCreateOrderImageName, customerNameInitials);
            TextViewBindingAdapter.setText(tvCreateOrderName, customerName);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(tvCreateOrderAddress, viewModelOrderAddress);
        }
        if ((dirtyFlags & 0x283L) != 0) {
            // Text, colour and visibility are written together under the same mask, so a zero
            // balance hides the view while still carrying the refund text and green colour.
            TextViewBindingAdapter.setText(tvCreateOrderCustomerOwe, oweOrRefundText);
            tvCreateOrderCustomerOwe.setTextColor(oweColor);
            tvCreateOrderCustomerOwe.setVisibility(oweVisibility);
        }
        if ((dirtyFlags & 0x303L) != 0) {
            TextViewBindingAdapter.setText(tvCreateOrderMobile, customerMobileText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                trade.juniu.order.view.CreateOrderView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.showChooseCustomerFragment();
                }
                break;
            }
            // Address taps arrive here with the same null check on the view read at tap time.
            case 2: {
                // localize variables for thread safety
                trade.juniu.order.view.CreateOrderView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onCustomerAddressClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ViewCreateOrderCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then goes through DataBindingUtil, which finds this binding
        // type from the layout id and may attach the view to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCreateOrderCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewCreateOrderCustomerBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, trade.juniu.R.layout.view_create_order_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewCreateOrderCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCreateOrderCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the root through
        // bind.
        return bind(inflater.inflate(trade.juniu.R.layout.view_create_order_customer, null, false), bindingComponent);
    }
    @NonNull
    public static ViewCreateOrderCustomerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCreateOrderCustomerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from any other layout, or one
        // whose tag is already cleared, throws instead of being bound with wrong slots.
        if (!"layout/view_create_order_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCreateOrderCustomerBinding(bindingComponent, view);
    }
}
