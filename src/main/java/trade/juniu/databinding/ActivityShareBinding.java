/*
 * Connects the share screen's views to a ShareModel: the share text, two check boxes, and which
 * one of three image views is visible. setViewModel registers a listener on the model, and
 * onChangeViewModel turns each property change into a bit in mDirtyFlags. executeBindings takes
 * and clears those bits and writes only the affected views. Views are found once in the
 * constructor through mapBindings. Instances come from the static inflate and bind methods, which
 * require the root view to carry this layout's tag.
 */
package trade.juniu.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import trade.juniu.R;

public class ActivityShareBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 11 hold views with ids but no binding expression; slots 0 to 6 hold the root and
     * the six bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_common_back, 7);
        sViewsWithIds.put(R.id.tv_share_confirm, 8);
        sViewsWithIds.put(R.id.rb_share_filter, 9);
        sViewsWithIds.put(R.id.rb_share_sticker, 10);
        sViewsWithIds.put(R.id.rv_share_filter, 11);
    }
    // views
    public final android.widget.CheckBox cbShareStoreLink;
    public final android.widget.CheckBox cbShareWatermark;
    public final android.widget.EditText etShareContent;
    public final android.widget.ImageView ivCommonBack;
    public final trade.juniu.application.widget.SquareSimpleDraweeView ivShareImage;
    private final android.widget.LinearLayout llShareRoot;
    public final trade.juniu.application.widget.NineCutImageView nivShareImage;
    public final android.widget.RadioButton rbShareFilter;
    public final android.widget.RadioButton rbShareSticker;
    public final android.support.v7.widget.RecyclerView rvShareFilter;
    public final android.support.v7.widget.RecyclerView rvShareImage;
    public final android.widget.TextView tvShareConfirm;
    // variables
    private trade.juniu.goods.model.ShareModel mViewModel;
    /**
     * Bits: 0x1 is a model swap or a change to all its properties. 0x4, 0x8, 0x10 and 0x20 are
     * model fields 98, 4, 5 and 100, and 0x40 is a full invalidation. Starting at -1 marks
     * everything dirty.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field: slot 0, the model.
        super(bindingComponent, root, 1);
        // Fills 12 slots, indexed as in sViewsWithIds and the layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cbShareStoreLink = (android.widget.CheckBox) bindings[2];
        // Bound views have their generated tag cleared once found; the id-only views keep theirs.
        this.cbShareStoreLink.setTag(null);
        this.cbShareWatermark = (android.widget.CheckBox) bindings[3];
        this.cbShareWatermark.setTag(null);
        this.etShareContent = (android.widget.EditText) bindings[1];
        this.etShareContent.setTag(null);
        this.ivCommonBack = (android.widget.ImageView) bindings[7];
        this.ivShareImage = (trade.juniu.application.widget.SquareSimpleDraweeView) bindings[4];
        this.ivShareImage.setTag(null);
        this.llShareRoot = (android.widget.LinearLayout) bindings[0];
        this.llShareRoot.setTag(null);
        this.nivShareImage = (trade.juniu.application.widget.NineCutImageView) bindings[5];
        this.nivShareImage.setTag(null);
        this.rbShareFilter = (android.widget.RadioButton) bindings[9];
        this.rbShareSticker = (android.widget.RadioButton) bindings[10];
        this.rvShareFilter = (android.support.v7.widget.RecyclerView) bindings[11];
        this.rvShareImage = (android.support.v7.widget.RecyclerView) bindings[6];
        this.rvShareImage.setTag(null);
        this.tvShareConfirm = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Sets bit 0x40, which every mask contains, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 121 sets the view model, and id 120 is accepted and dropped; any other id returns
            // false.
            if (121 == variableId) {
                setViewModel((trade.juniu.goods.model.ShareModel) variable);
            }
            // id 120 is accepted without being stored
            else if (120 != variableId) {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Keeps no reference; getView returns null whatever was passed.
     */
    public void setView(trade.juniu.goods.view.ShareView View) {
    }
    public trade.juniu.goods.view.ShareView getView() {
        return null;
    }

    public void setViewModel(trade.juniu.goods.model.ShareModel ViewModel) {
        // Moves the slot-0 listener to the new model; null clears it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable under id 121 and schedules executeBindings; bit 0x1 reruns every
        // section.
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public trade.juniu.goods.model.ShareModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((trade.juniu.goods.model.ShareModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(trade.juniu.goods.model.ShareModel ViewModel, int fieldId) {
        // Each known property id maps to one bit, and id 0 (all properties) sets 0x1. Example:
        // field 100 sets 0x20, which only the 0x61 mask contains, so only the three image
        // visibilities are recomputed.
        switch (fieldId) {
            case 98: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 5: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 100: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean shareModeInt2 = false;
        boolean addStoreLink = false;
        boolean shareModeInt0 = false;
        int shareMode = 0;
        boolean addWatermark = false;
        boolean shareModeInt1 = false;
        java.lang.String shareContent = null;
        int shareImageVisibility = 0;
        int nineCutImageVisibility = 0;
        trade.juniu.goods.model.ShareModel viewModel = mViewModel;
        int imageListVisibility = 0;

        synchronized(this) {
            // Takes and clears the bits under the lock, so changes made during this pass set fresh
            // bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7d is the union of the four masks below.
        if ((dirtyFlags & 0x7dL) != 0) {

                if ((dirtyFlags & 0x45L) != 0) {

                        // A null model leaves the text null, both boxes unchecked and shareMode 0.
                        if (viewModel != null) {
                            // read viewModel.shareContent
                            shareContent = viewModel.getShareContent();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addStoreLink
                            addStoreLink = viewModel.isAddStoreLink();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addWatermark
                            addWatermark = viewModel.isAddWatermark();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shareMode
                            shareMode = viewModel.getShareMode();
                        }


                        // read shareMode == 0
                        shareModeInt0 = (shareMode) == (0);
                        // read shareMode == 2
                        shareModeInt2 = (shareMode) == (2);
                        // read shareMode == 1
                        shareModeInt1 = (shareMode) == (1);
                    // These higher bits go only into the local copy, never back into mDirtyFlags,
                    // and none of the masks tested below contains them.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(shareModeInt2) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(shareModeInt1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(shareModeInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read shareMode == 2 ? View.VISIBLE : View.GONE
                        nineCutImageVisibility = ((shareModeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read shareMode == 1 ? View.VISIBLE : View.GONE
                        shareImageVisibility = ((shareModeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read shareMode == 0 ? View.VISIBLE : View.GONE
                        imageListVisibility = ((shareModeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each widget is written only when its own mask hits; the others keep what they show.
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShareStoreLink, addStoreLink);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShareWatermark, addWatermark);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etShareContent, shareContent);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // All three visibilities are written together because one mode value decides them.
            this.ivShareImage.setVisibility(shareImageVisibility);
            this.nivShareImage.setVisibility(nineCutImageVisibility);
            this.rvShareImage.setVisibility(imageListVisibility);
        }
    }
    /**
     * Uses the default binding component.
     */
    public static ActivityShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShareBinding>inflate(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    public static ActivityShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.activity_share, null, false), bindingComponent);
    }
    public static ActivityShareBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag isn't this layout's throws before the constructor casts its children.
        if (!"layout/activity_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareBinding(bindingComponent, view);
    }
}
