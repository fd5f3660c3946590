/*
 * Holds references to the push screen's views, looked up once from the inflated layout, and binds
 * no value to any of them. The view and model setters take their arguments and keep nothing.
 * executeBindings only clears the dirty mask, so a rebind changes no view. Instances come from the
 * inflate and bind factories, which check the root's layout tag.
 */
package trade.juniu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;
import trade.juniu.application.widget.LabelView;
import trade.juniu.store.model.PushModel;
import trade.juniu.store.view.PushView;

public class ActivityPushBinding extends ViewDataBinding {
    /**
     * There are no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view to a binding index from 1 through 10. Index 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivCommonBack;
    public final SimpleDraweeView ivPushGoodsImage;
    public final LabelView lvPushLabel;
    private final LinearLayout mboundView0;
    public final RecyclerView rvPushFollower;
    public final SwitchCompat scVisitorFrequent;
    public final TextView tvPushFrequentVisitor;
    public final TextView tvPushGoodsName;
    public final TextView tvPushNumber;
    public final TextView tvPushSelectLabel;
    public final TextView tvPushStart;
    /**
     * Bit 4 is set by invalidateAll and bit 1 by a model change, and executeBindings zeroes the
     * whole mask.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_common_back, 1);
        sViewsWithIds.put(R.id.tv_push_start, 2);
        sViewsWithIds.put(R.id.tv_push_frequent_visitor, 3);
        sViewsWithIds.put(R.id.sc_visitor_frequent, 4);
        sViewsWithIds.put(R.id.tv_push_select_label, 5);
        sViewsWithIds.put(R.id.lv_push_label, 6);
        sViewsWithIds.put(R.id.iv_push_goods_image, 7);
        sViewsWithIds.put(R.id.tv_push_goods_name, 8);
        sViewsWithIds.put(R.id.tv_push_number, 9);
        sViewsWithIds.put(R.id.rv_push_follower, 10);
    }

    public ActivityPushBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which is the one onFieldChange handles.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The array has 11 slots: the root plus the ten views from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivCommonBack = (ImageView) bindings[1];
        this.ivPushGoodsImage = (SimpleDraweeView) bindings[7];
        this.lvPushLabel = (LabelView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.rvPushFollower = (RecyclerView) bindings[10];
        this.scVisitorFrequent = (SwitchCompat) bindings[4];
        this.tvPushFrequentVisitor = (TextView) bindings[3];
        this.tvPushGoodsName = (TextView) bindings[8];
        this.tvPushNumber = (TextView) bindings[9];
        this.tvPushSelectLabel = (TextView) bindings[5];
        this.tvPushStart = (TextView) bindings[2];
        setRootTag(root);
        // Sets the mask to 4, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set. The first executeBindings pass makes it false.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            case 120:
            case 121:
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PushModel ViewModel) {
    }

    public PushModel getViewModel() {
        return null;
    }

    public void setView(PushView View) {
    }

    public PushView getView() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PushModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(PushModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 1 and asks for a rebind. Other field ids return false.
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

    @Override
    protected void executeBindings() {
        // Zeroes the mask under the lock. No view is written, so a pass only ends the pending
        // state.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityPushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPushBinding) DataBindingUtil.inflate(inflater, R.layout.activity_push, root, attachToRoot, bindingComponent);
    }

    public static ActivityPushBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPushBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the root.
        return bind(inflater.inflate(R.layout.activity_push, null, false), bindingComponent);
    }

    public static ActivityPushBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPushBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's tag. Otherwise a RuntimeException naming the tag
        // found is thrown.
        if ("layout/activity_push_0".equals(view.getTag())) {
            return new ActivityPushBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
