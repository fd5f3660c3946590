/*
 * Binds the invite-customer screen's layout to an InviteCustomerModel, whose store id is the only
 * value written into a view. Setting the model, or a matching model change, marks bits in a dirty
 * mask and requests a rebind. executeBindings reads and clears the mask under a lock. When a
 * relevant bit is set, it formats the store id into a string resource and shows it. Most fields
 * are plain references to views found by id. Instances come from the inflate and bind factories,
 * which check the root's layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;
import trade.juniu.store.model.InviteCustomerModel;
import trade.juniu.store.presenter.InviteCustomerPresenter;
import trade.juniu.store.view.InviteCustomerView;

import uk.co.senab.photoview.PhotoView;

public class ActivityInviteCustomerBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to binding indexes 2 through 14. Index 1 is the store id text, which has
     * a bound expression.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout flInviteCustomerPreview;
    public final FrameLayout flInviteCustomerQrCode;
    public final ImageView ivCommonBack;
    public final ImageView ivInviteCustomerCode;
    public final ImageView ivInviteCustomerInvitation;
    public final ImageView ivInviteCustomerMoment;
    public final PhotoView ivInviteCustomerPreview;
    public final SimpleDraweeView ivInviteCustomerQrCode;
    public final ImageView ivInviteCustomerWechat;
    private final FrameLayout mboundView0;
    public final RelativeLayout rlInviteCustomerCode;
    public final RelativeLayout rlInviteCustomerMoment;
    public final RelativeLayout rlInviteCustomerWechat;
    public final TextView tvInviteCustomerStoreId;
    public final TextView tvInviteCustomerSwitch;
    /**
     * Dirty bits are 1 when the model is replaced or wholly changed, 8 when model field 110
     * changes, and 16 for full invalidation. They are read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags;
    private InviteCustomerModel mViewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_common_back, 2);
        sViewsWithIds.put(R.id.tv_invite_customer_switch, 3);
        sViewsWithIds.put(R.id.iv_invite_customer_invitation, 4);
        sViewsWithIds.put(R.id.rl_invite_customer_moment, 5);
        sViewsWithIds.put(R.id.iv_invite_customer_moment, 6);
        sViewsWithIds.put(R.id.rl_invite_customer_wechat, 7);
        sViewsWithIds.put(R.id.iv_invite_customer_wechat, 8);
        sViewsWithIds.put(R.id.rl_invite_customer_code, 9);
        sViewsWithIds.put(R.id.iv_invite_customer_code, 10);
        sViewsWithIds.put(R.id.fl_invite_customer_qr_code, 11);
        sViewsWithIds.put(R.id.iv_invite_customer_qr_code, 12);
        sViewsWithIds.put(R.id.fl_invite_customer_preview, 13);
        sViewsWithIds.put(R.id.iv_invite_customer_preview, 14);
    }

    public ActivityInviteCustomerBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed local field: the view model, at id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The array has 15 slots: 0 is the root, 1 is the store id text, and 2 to 14 come from
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.flInviteCustomerPreview = (FrameLayout) bindings[13];
        this.flInviteCustomerQrCode = (FrameLayout) bindings[11];
        this.ivCommonBack = (ImageView) bindings[2];
        this.ivInviteCustomerCode = (ImageView) bindings[10];
        this.ivInviteCustomerInvitation = (ImageView) bindings[4];
        this.ivInviteCustomerMoment = (ImageView) bindings[6];
        this.ivInviteCustomerPreview = (PhotoView) bindings[14];
        this.ivInviteCustomerQrCode = (SimpleDraweeView) bindings[12];
        this.ivInviteCustomerWechat = (ImageView) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlInviteCustomerCode = (RelativeLayout) bindings[9];
        this.rlInviteCustomerMoment = (RelativeLayout) bindings[5];
        this.rlInviteCustomerWechat = (RelativeLayout) bindings[7];
        this.tvInviteCustomerStoreId = (TextView) bindings[1];
        // Its binding tag is cleared once the view is captured, because it takes a bound value.
        this.tvInviteCustomerStoreId.setTag(null);
        this.tvInviteCustomerSwitch = (TextView) bindings[3];
        setRootTag(root);
        // Replaces the initial -1 with bit 16, so the first pass sets the store id text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask matters, because it has no included bindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 75:
            case 120:
                break;
            case 121:
                setViewModel((InviteCustomerModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(InviteCustomerPresenter Presenter) {
    }

    public InviteCustomerPresenter getPresenter() {
        return null;
    }

    public void setView(InviteCustomerView View) {
    }

    public InviteCustomerView getView() {
        return null;
    }

    public void setViewModel(InviteCustomerModel ViewModel) {
        // Observes the model as local field 0, so its notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding that id 121 changed, before the rebind is scheduled.
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    public InviteCustomerModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((InviteCustomerModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(InviteCustomerModel ViewModel, int fieldId) {
        // Field 0 sets bit 1 and field 110 sets bit 8. Both fall inside mask 25 in
        // executeBindings, so either one refreshes the store id text. Other fields return false
        // and trigger nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 110:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelStoreId;
        String tvInviteCustomerStoreIdAndroidStringTvInviteCustomerStoreIdViewModelStoreId = null;
        synchronized (this) {
            // The mask is taken and zeroed under the lock, so bits set while this pass runs
            // survive for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InviteCustomerModel viewModel = this.mViewModel;
        // 25 is bits 1, 8 and 16 together.
        if ((dirtyFlags & 25) != 0) {
            if (viewModel != null) {
                // A null model passes null as the format argument.
                viewModelStoreId = viewModel.getStoreId();
            } else {
                viewModelStoreId = null;
            }
            // String.format inserts the store id into the tv_invite_customer_store_id resource,
            // looked up through the text view's resources.
            tvInviteCustomerStoreIdAndroidStringTvInviteCustomerStoreIdViewModelStoreId = String.format(this.tvInviteCustomerStoreId.getResources().getString(R.string.tv_invite_customer_store_id), new Object[]{viewModelStoreId});
        }
        if ((dirtyFlags & 25) != 0) {
            // Uses the same mask as above, so the text is written only when it was just computed.
            TextViewBindingAdapter.setText(this.tvInviteCustomerStoreId, tvInviteCustomerStoreIdAndroidStringTvInviteCustomerStoreIdViewModelStoreId);
        }
    }

    public static ActivityInviteCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInviteCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityInviteCustomerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_invite_customer, root, attachToRoot, bindingComponent);
    }

    public static ActivityInviteCustomerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInviteCustomerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_invite_customer, null, false), bindingComponent);
    }

    public static ActivityInviteCustomerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInviteCustomerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag. Anything else throws a RuntimeException
        // naming the tag found.
        if ("layout/activity_invite_customer_0".equals(view.getTag())) {
            return new ActivityInviteCustomerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
