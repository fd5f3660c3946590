/*
 * Binds a product-exhibit form layout to an ExhibitModel in both directions. setViewModel
 * registers the model for change callbacks. Each property change then sets a bit in mDirtyFlags
 * through onChangeViewModel and requests a rebind. executeBindings later takes and clears those
 * bits, calls only the getters the bits select, and pushes text, checked states and visibilities
 * to the views. Going the other way, text watchers and checked-change listeners attached on the
 * first full pass call the model's setters when the user edits a field or flips a switch. The
 * static inflate and bind helpers build the instance, and the constructor maps the layout's views
 * into fields before scheduling that first full pass.
 */
package trade.juniu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.goods.entity.PhotoEntity;
import trade.juniu.goods.model.ExhibitModel;
import trade.juniu.goods.view.ExhibitView;

public class DividerExhibitFundamentalBinding extends ViewDataBinding {
    /**
     * Stays null because the layout declares no included layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their slots, 27
     * through 39, in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The bound model, or null. Every inverse listener reads this field at event time, so a new
     * model receives edits at once without re-attaching any listener.
     */
    private ExhibitModel mViewModel;
    /**
     * Pending-change bits. 0x1 stands for the model itself, 0x4 through 0x4000 each stand for one
     * model property, and 0x8000 requests a full pass. The starting value of -1 sets every bit,
     * and the constructor's invalidateAll replaces it with 0x8000. It is read and written only
     * under this object's lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final EditText etExhibitCost;
    @NonNull
    public final EditText etExhibitProviderStyle;
    @NonNull
    public final EditText etExhibitStyle;
    @NonNull
    public final EditText etExhibitV1Price;
    @NonNull
    public final EditText etExhibitV2Price;
    @NonNull
    public final EditText etExhibitV3Price;
    @NonNull
    public final ImageView ivExhibitAdd;
    @NonNull
    public final ImageView ivHasSelectStore;
    @NonNull
    public final LinearLayout llExhibitColorSize;
    @NonNull
    public final RelativeLayout llExhibitCost;
    @NonNull
    public final LinearLayout llExhibitPhoto;
    @NonNull
    public final RelativeLayout llExhibitProviderStyle;
    /**
     * Views without an id are reached only through their numbered binding slot, so they are kept
     * private. Those that change state do so from executeBindings.
     */
    @NonNull
    private final LinearLayout boundView13;
    @NonNull
    private final TextView boundView14;
    @NonNull
    private final TextView boundView16;
    @NonNull
    private final RelativeLayout boundView2;
    @NonNull
    private final LinearLayout boundView24;
    @NonNull
    private final LinearLayout boundView3;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final LinearLayout boundView6;
    @NonNull
    private final TextView boundView9;
    @NonNull
    public final RelativeLayout rlExhibitInStock;
    @NonNull
    public final RelativeLayout rlExhibitProvider;
    @NonNull
    public final RelativeLayout rlExhibitStyle;
    @NonNull
    public final RelativeLayout rlExhibitV1MultiStore;
    @NonNull
    public final RelativeLayout rlExhibitV1Price;
    @NonNull
    public final RelativeLayout rlExhibitV2Price;
    @NonNull
    public final RelativeLayout rlExhibitV3Price;
    @NonNull
    public final RecyclerView rvExhibitPhoto;
    @NonNull
    public final SwitchCompat scExhibitHidePrice;
    @NonNull
    public final SwitchCompat scExhibitPrivate;
    @NonNull
    public final ScrollView svExhibitFundamental;
    @NonNull
    public final TextView tvExhibitColor;
    @NonNull
    public final TextView tvExhibitInStock;
    @NonNull
    public final TextView tvExhibitPhotoTitle;
    @NonNull
    public final TextView tvExhibitProvder;
    @NonNull
    public final TextView tvExhibitSelectStore;
    @NonNull
    public final TextView tvExhibitSize;
    @NonNull
    public final TextView tvLabelMultiStore;
    @NonNull
    public final View viewExhibitDivider;
    // Inverse Binding Event Handlers
    private InverseBindingListener scExhibitHidePriceandroidCheckedAttrChanged = new InverseBindingListener() {
        // Two-way path for the hide-price switch: the checked state is copied into the model, and
        // an edit made while no model is bound is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.isHidePrice
            //         is viewModel.setHidePrice((boolean) callbackArg_0)
            boolean callbackArg_0 = scExhibitHidePrice.isChecked();
            ExhibitModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setHidePrice(callbackArg_0);
            }
        }
    };
    /**
     * Same path for the private switch. Reading isChecked at event time means the value passed to
     * setStatusPrivate is the switch's state at the moment the listener fires.
     */
    private InverseBindingListener scExhibitPrivateandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isStatusPrivate
            //         is viewModel.setStatusPrivate((boolean) callbackArg_0)
            boolean callbackArg_0 = scExhibitPrivate.isChecked();
            boolean viewModelJavaLangObjectNull = false;
            ExhibitModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setStatusPrivate(callbackArg_0);
            }
        }
    };
    /**
     * Copies the cost field's text, as a String and unparsed, into setCostPrice on every text
     * change. An empty field therefore reaches the model as an empty string.
     */
    private InverseBindingListener etExhibitCostandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.costPrice
            //         is viewModel.setCostPrice((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etExhibitCost);
            boolean viewModelJavaLangObjectNull = false;
            ExhibitModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCostPrice(callbackArg_0);
            }
        }
    };
    /**
     * Mirrors the provider-style field into setExhibitProviderStyle the same way. No property case
     * below maps to this value, so the model's copy does not flow back until the next full pass.
     */
    private InverseBindingListener etExhibitProviderStyleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.exhibitProviderStyle
            //         is viewModel.setExhibitProviderStyle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etExhibitProviderStyle);
            boolean viewModelJavaLangObjectNull = false;
            ExhibitModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setExhibitProviderStyle(callbackArg_0);
            }
        }
    };
    /**
     * Mirrors the style field into setStyle. If the model then notifies property 111, bit 0x8
     * triggers a setText on this same field, and the adapter skips that call because the text
     * already matches.
     */
    private InverseBindingListener etExhibitStyleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.style
            //         is viewModel.setStyle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etExhibitStyle);
            boolean viewModelJavaLangObjectNull = false;
            ExhibitModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setStyle(callbackArg_0);
            }
        }
    };
    /**
     * Pushes the first price field's text into setV1Price. That property also controls whether
     * boundView9 is visible, as worked through in executeBindings.
     */
    private InverseBindingListener etExhibitV1PriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.v1Price
            //         is viewModel.setV1Price((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etExhibitV1Price);
            ExhibitModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setV1Price(callbackArg_0);
            }
        }
    };
    /**
     * Pushes the second price field's text into setV2Price, which also drives boundView14's
     * visibility.
     */
    private InverseBindingListener etExhibitV2PriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.v2Price
            //         is viewModel.setV2Price((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etExhibitV2Price);
            ExhibitModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setV2Price(callbackArg_0);
            }
        }
    };
    /**
     * Pushes the third price field's text into setV3Price, which also drives boundView16's
     * visibility.
     */
    private InverseBindingListener etExhibitV3PriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.v3Price
            //         is viewModel.setV3Price((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etExhibitV3Price);
            ExhibitModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setV3Price(callbackArg_0);
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_exhibit_photo_title, 27);
        sViewsWithIds.put(R.id.iv_exhibit_add, 28);
        sViewsWithIds.put(R.id.rv_exhibit_photo, 29);
        sViewsWithIds.put(R.id.rl_exhibit_style, 30);
        sViewsWithIds.put(R.id.ll_exhibit_color_size, 31);
        sViewsWithIds.put(R.id.rl_exhibit_v1_price, 32);
        sViewsWithIds.put(R.id.rl_exhibit_v1_multi_store, 33);
        sViewsWithIds.put(R.id.tv_label_multi_store, 34);
        sViewsWithIds.put(R.id.rl_exhibit_v2_price, 35);
        sViewsWithIds.put(R.id.rl_exhibit_v3_price, 36);
        sViewsWithIds.put(R.id.ll_exhibit_cost, 37);
        sViewsWithIds.put(R.id.rl_exhibit_provider, 38);
        sViewsWithIds.put(R.id.ll_exhibit_provider_style, 39);
    }

    /**
     * Expects root to be inflated from the divider_exhibit_fundamental layout; bind checks that
     * root's tag before calling here.
     */
    public DividerExhibitFundamentalBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, which setViewModel fills as local field id 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills 40 slots. Slots 0 to 26 hold views the
        // layout marked for binding, with the root ScrollView in slot 0. Slots 27 to 39 hold views
        // located through the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.etExhibitCost = (EditText) bindings[19];
        // Clearing the tag removes the marker mapBindings used to locate this view, leaving the
        // tag free for other use. Views found by id, such as ivExhibitAdd, are not retagged.
        this.etExhibitCost.setTag(null);
        this.etExhibitProviderStyle = (EditText) bindings[21];
        this.etExhibitProviderStyle.setTag(null);
        this.etExhibitStyle = (EditText) bindings[4];
        this.etExhibitStyle.setTag(null);
        this.etExhibitV1Price = (EditText) bindings[10];
        this.etExhibitV1Price.setTag(null);
        this.etExhibitV2Price = (EditText) bindings[15];
        this.etExhibitV2Price.setTag(null);
        this.etExhibitV3Price = (EditText) bindings[17];
        this.etExhibitV3Price.setTag(null);
        this.ivExhibitAdd = (ImageView) bindings[28];
        this.ivHasSelectStore = (ImageView) bindings[11];
        this.ivHasSelectStore.setTag(null);
        this.llExhibitColorSize = (LinearLayout) bindings[31];
        this.llExhibitCost = (RelativeLayout) bindings[37];
        this.llExhibitPhoto = (LinearLayout) bindings[1];
        this.llExhibitPhoto.setTag(null);
        this.llExhibitProviderStyle = (RelativeLayout) bindings[39];
        this.boundView13 = (LinearLayout) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView16 = (TextView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView2 = (RelativeLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView24 = (LinearLayout) bindings[24];
        this.boundView24.setTag(null);
        this.boundView3 = (LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (LinearLayout) bindings[6];
        this.boundView6.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        this.rlExhibitInStock = (RelativeLayout) bindings[22];
        this.rlExhibitInStock.setTag(null);
        this.rlExhibitProvider = (RelativeLayout) bindings[38];
        this.rlExhibitStyle = (RelativeLayout) bindings[30];
        this.rlExhibitV1MultiStore = (RelativeLayout) bindings[33];
        this.rlExhibitV1Price = (RelativeLayout) bindings[32];
        this.rlExhibitV2Price = (RelativeLayout) bindings[35];
        this.rlExhibitV3Price = (RelativeLayout) bindings[36];
        this.rvExhibitPhoto = (RecyclerView) bindings[29];
        this.scExhibitHidePrice = (SwitchCompat) bindings[26];
        this.scExhibitHidePrice.setTag(null);
        this.scExhibitPrivate = (SwitchCompat) bindings[25];
        this.scExhibitPrivate.setTag(null);
        this.svExhibitFundamental = (ScrollView) bindings[0];
        this.svExhibitFundamental.setTag(null);
        this.tvExhibitColor = (TextView) bindings[7];
        this.tvExhibitColor.setTag(null);
        this.tvExhibitInStock = (TextView) bindings[23];
        this.tvExhibitInStock.setTag(null);
        this.tvExhibitPhotoTitle = (TextView) bindings[27];
        this.tvExhibitProvder = (TextView) bindings[20];
        this.tvExhibitProvder.setTag(null);
        this.tvExhibitSelectStore = (TextView) bindings[12];
        this.tvExhibitSelectStore.setTag(null);
        this.tvExhibitSize = (TextView) bindings[8];
        this.tvExhibitSize.setTag(null);
        this.tvLabelMultiStore = (TextView) bindings[34];
        this.viewExhibitDivider = (View) bindings[18];
        this.viewExhibitDivider.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later look the binding up
        // from that view.
        setRootTag(root);
        // Schedules the first full pass. It must come after every view field is assigned, because
        // executeBindings dereferences them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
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
            case 120 :
                break;
            case 121 :
                setViewModel((ExhibitModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // the view variable is declared in the layout but not bound to anything
    public void setView(@Nullable ExhibitView view) {
    }
    @Nullable
    public ExhibitView getView() {
        return null;
    }

    /**
     * Replaces the bound model and schedules a rebind; the views do not change until
     * executeBindings runs.
     */
    public void setViewModel(@Nullable ExhibitModel ViewModel) {
        // Moves the observation at local field 0 to the new model, so the old model's
        // notifications stop arriving. A null model only removes the observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask of executeBindings, so a model swap refreshes
            // every model-fed view. It does not repeat the 0x8000-only listener wiring, which is
            // not needed because the listeners read mViewModel at event time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 121 changed. The rebind itself is only
        // requested here and runs later.
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Nullable
    public ExhibitModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ExhibitModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a model property id into its dirty bit. Returning true tells the framework to
     * schedule executeBindings.
     */
    private boolean onChangeViewModel(ExhibitModel ViewModel, int fieldId) {
        // Field id 0 means every property changed at once. So instead of one property bit, it sets
        // 0x1, which all property masks test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        switch (fieldId) {
            // Color's bit 0x10 appears in mask 0x8011, which covers the color row and its text,
            // and in mask 0x8031, which covers the combined color-and-size check.
            case 22 : // color
            {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 23 : // costPrice
            {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // Bit 0x4000 is tested only by mask 0xc001, so a hide-price change rebinds just the
            // hide-price switch.
            case 47 : // hidePrice
            {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // Bit 0x1000 feeds mask 0x9001, which re-reads the count and rebuilds the in-stock
            // label.
            case 49 : // inStockCount
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 71 : // photoEntityList
            {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Bit 0x80 feeds mask 0x8081, which covers both the store icon and the store label.
            case 88 : // selectExhibitStoreCount
            {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 102 : // showCost
            {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // Size's bit 0x20 is in mask 0x8021, for the size text, and also in mask 0x8031. A
            // size change therefore also reruns the color block, because the color-and-size check
            // depends on size.
            case 103 : // size
            {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 104 : // statusPrivate
            {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 111 : // style
            {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 115 : // v1Price
            {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 116 : // v2Price
            {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 117 : // v3Price
            {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        // Properties with no case here return false and cause no rebind. The edit mode and the
        // provider fields read under mask 0x8001 are among them, so those views refresh only when
        // the model is replaced or field id 0 fires.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change arriving mid-pass
        // sets fresh bits, which schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String viewModelStyle = null;
        int viewModelV1PriceLength = 0;
        String viewModelSelectStoreText = null;
        int viewModelColorAndSizeViewGONEViewVISIBLE = 0;
        String viewModelV1Price = null;
        int viewModelSelectExhibitStoreCount = 0;
        String viewModelV2Price = null;
        int viewModelV3PriceLength = 0;
        ArrayList<PhotoEntity> viewModelPhotoEntityList = null;
        int viewModelV2PriceViewVISIBLEViewINVISIBLE = 0;
        String stringFormatSelectStoreCount = null;
        int viewModelV1PriceViewVISIBLEViewINVISIBLE = 0;
        int viewModelPhotoEntityListSize = 0;
        boolean viewModelIsEditMode = false;
        int viewModelIsEditModeViewGONEViewVISIBLE = 0;
        String viewModelV3Price = null;
        boolean viewModelStatusPrivate = false;
        boolean viewModelColorJavaLangObjectNull = false;
        ExhibitModel viewModel = mViewModel;
        String viewModelSize = null;
        String viewModelColorText = null;
        String stringFormatInStock = null;
        boolean viewModelHidePrice = false;
        int viewModelV2PriceLength = 0;
        int viewModelV3PriceViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelInStockCountInt0 = false;
        boolean viewModelSelectExhibitStoreCountNotInt0 = false;
        String viewModelExhibitProviderStyle = null;
        String viewModelColor = null;
        int viewModelShowCostViewVISIBLEViewGONE = 0;
        boolean viewModelShowCost = false;
        int viewModelSelectExhibitStoreCountViewGONEViewVISIBLE = 0;
        String viewModelExhibitProviderName = null;
        int viewModelPhotoContainerVisibility = 0;
        String viewModelInStockText = null;
        String viewModelCostPrice = null;
        int viewModelPhotoListVisibility = 0;
        String viewModelSizeText = null;
        int viewModelInStockCount = 0;
        boolean viewModelSizeJavaLangObjectNull = false;
        int viewModelColorViewVISIBLEViewGONE = 0;

        // 0xfffd covers every model-driven bit. When none is set, as in a pass caused only by
        // 0x8000, no getter runs.
        if ((dirtyFlags & 0xfffdL) != 0) {

            // Mask 0x8009 is the style bit plus the model bit plus the full-pass bit. It is the
            // same pattern every block below follows with its own property bit.
            if ((dirtyFlags & 0x8009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                    }
            }
            if ((dirtyFlags & 0x8041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.v1Price
                        viewModelV1Price = viewModel.getV1Price();
                    }
                    // A null v1Price is treated as length 0, the same as an empty one.
                    if (viewModelV1Price != null) {
                        viewModelV1PriceLength = viewModelV1Price.length();
                    }

                    // An empty or null v1Price makes boundView9 INVISIBLE, which hides it but
                    // keeps its space. For example, "" gives INVISIBLE and "12" gives VISIBLE.
                    boolean viewModelV1PriceLengthInt0 = viewModelV1PriceLength != 0;
                // Bits above 0x8000 exist only in this local copy. They record which branch of a
                // condition was taken, and they gate later steps of this same pass.
                if((dirtyFlags & 0x8041L) != 0) {
                    if(viewModelV1PriceLengthInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read viewModel.v1Price.length() != 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelV1PriceViewVISIBLEViewINVISIBLE = ((viewModelV1PriceLengthInt0) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x8081L) != 0) {

                    // A store count of 0 hides ivHasSelectStore and later leaves the store label
                    // null. A count of 3 shows the icon and sets 0x20000, which triggers
                    // formatting 3 into the label further down.
                    if (viewModel != null) {
                        // read viewModel.selectExhibitStoreCount
                        viewModelSelectExhibitStoreCount = viewModel.getSelectExhibitStoreCount();
                    }

                    // read viewModel.selectExhibitStoreCount == 0
                    boolean viewModelSelectExhibitStoreCountInt0 = viewModelSelectExhibitStoreCount == 0;
                    // read viewModel.selectExhibitStoreCount != 0
                    viewModelSelectExhibitStoreCountNotInt0 = viewModelSelectExhibitStoreCount != 0;
                if((dirtyFlags & 0x8081L) != 0) {
                    if(viewModelSelectExhibitStoreCountInt0) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x8081L) != 0) {
                    if(viewModelSelectExhibitStoreCountNotInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read viewModel.selectExhibitStoreCount == 0 ? View.GONE : View.VISIBLE
                    viewModelSelectExhibitStoreCountViewGONEViewVISIBLE = ((viewModelSelectExhibitStoreCountInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // v2Price follows the v1Price rule: null or empty leaves boundView14 INVISIBLE.
            if ((dirtyFlags & 0x8101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.v2Price
                        viewModelV2Price = viewModel.getV2Price();
                    }
                    if (viewModelV2Price != null) {
                        viewModelV2PriceLength = viewModelV2Price.length();
                    }

                    boolean viewModelV2PriceLengthInt0 = viewModelV2PriceLength != 0;
                if((dirtyFlags & 0x8101L) != 0) {
                    if(viewModelV2PriceLengthInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read viewModel.v2Price.length() != 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelV2PriceViewVISIBLEViewINVISIBLE = ((viewModelV2PriceLengthInt0) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x8005L) != 0) {

                    // A null list and an empty list both count as having no photos.
                    if (viewModel != null) {
                        // read viewModel.photoEntityList
                        viewModelPhotoEntityList = viewModel.getPhotoEntityList();
                    }
                    if (viewModelPhotoEntityList != null) {
                        viewModelPhotoEntityListSize = viewModelPhotoEntityList.size();
                    }

                    // With 0 photos, boundView2 is GONE and llExhibitPhoto is VISIBLE; with 2
                    // photos it is the reverse.
                    boolean viewModelPhotoEntityListSizeInt0 = viewModelPhotoEntityListSize != 0;
                if((dirtyFlags & 0x8005L) != 0) {
                    if(viewModelPhotoEntityListSizeInt0) {
                            dirtyFlags = dirtyFlags | 0x800000000L | 0x8000000000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x400000000L | 0x4000000000L;
                    }
                }

                    // photos present: show the photo container and hide the empty placeholder
                    viewModelPhotoContainerVisibility = ((viewModelPhotoEntityListSizeInt0) ? (View.VISIBLE) : (View.GONE));
                    viewModelPhotoListVisibility = ((viewModelPhotoEntityListSizeInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // These three values are read only under mask 0x8001, because no property bit of their
            // own maps to them.
            if ((dirtyFlags & 0x8001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditMode
                        viewModelIsEditMode = viewModel.isEditMode();
                        // read viewModel.exhibitProviderStyle
                        viewModelExhibitProviderStyle = viewModel.getExhibitProviderStyle();
                        // read viewModel.exhibitProviderName
                        viewModelExhibitProviderName = viewModel.getExhibitProviderName();
                    }
                // In edit mode the in-stock row becomes GONE; outside edit mode it becomes
                // VISIBLE.
                if((dirtyFlags & 0x8001L) != 0) {
                    if(viewModelIsEditMode) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read viewModel.isEditMode ? View.GONE : View.VISIBLE
                    viewModelIsEditModeViewGONEViewVISIBLE = ((viewModelIsEditMode) ? (View.GONE) : (View.VISIBLE));
            }
            // v3Price follows the same rule, driving boundView16.
            if ((dirtyFlags & 0x8201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.v3Price
                        viewModelV3Price = viewModel.getV3Price();
                    }
                    if (viewModelV3Price != null) {
                        viewModelV3PriceLength = viewModelV3Price.length();
                    }

                    boolean viewModelV3PriceLengthInt0 = viewModelV3PriceLength != 0;
                if((dirtyFlags & 0x8201L) != 0) {
                    if(viewModelV3PriceLengthInt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read viewModel.v3Price.length() != 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelV3PriceViewVISIBLEViewINVISIBLE = ((viewModelV3PriceLengthInt0) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // The private and hide-price switches have separate masks, 0xa001 and 0xc001, so
            // toggling one does not rebind the other.
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStatusPrivate
                        viewModelStatusPrivate = viewModel.isStatusPrivate();
                    }
            }
            if ((dirtyFlags & 0x8021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.size
                        viewModelSize = viewModel.getSize();
                    }

                    // Prefixes a fixed label to the size. StringBuilder appends a null size as the
                    // text "null".
                    viewModelSizeText = new StringBuilder().append("\u5c3a\u7801:").append(viewModelSize).toString();
            }
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hidePrice
                        viewModelHidePrice = viewModel.isHidePrice();
                    }
            }
            // Uses mask 0x8031 because a size change alone must also re-evaluate the combined
            // color-and-size check below.
            if ((dirtyFlags & 0x8031L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getColor();
                    }

                    // read viewModel.color != null
                    viewModelColorJavaLangObjectNull = (viewModelColor) != (null);
                // Color being non-null sets 0x20000000. That bit is the only trigger for reading
                // size in the later block, so size is skipped when color is null.
                if((dirtyFlags & 0x8031L) != 0) {
                    if(viewModelColorJavaLangObjectNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // This narrower mask leaves out the size bit, so the color row and its text change
                // only for color or model updates.
                if((dirtyFlags & 0x8011L) != 0) {
                    if(viewModelColorJavaLangObjectNull) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x8011L) != 0) {
                    // read viewModel.color != null ? View.VISIBLE : View.GONE
                    viewModelColorViewVISIBLEViewGONE = ((viewModelColorJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                }
                if((dirtyFlags & 0x8011L) != 0) {
                    // A null color is appended as "null" after the fixed label. The row is GONE in
                    // that case anyway.
                    viewModelColorText = new StringBuilder().append("\u989c\u8272:").append(viewModelColor).toString();
                }
            }
            // showCost makes viewExhibitDivider VISIBLE when true and GONE when false.
            if ((dirtyFlags & 0x8401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCost
                        viewModelShowCost = viewModel.isShowCost();
                    }
                if((dirtyFlags & 0x8401L) != 0) {
                    if(viewModelShowCost) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read viewModel.showCost ? View.VISIBLE : View.GONE
                    viewModelShowCostViewVISIBLEViewGONE = ((viewModelShowCost) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x8801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.costPrice
                        viewModelCostPrice = viewModel.getCostPrice();
                    }
            }
            // A count of 0 sets 0x1000000000, which skips the formatting below and leaves the
            // in-stock label null.
            if ((dirtyFlags & 0x9001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inStockCount
                        viewModelInStockCount = viewModel.getInStockCount();
                    }

                    // read viewModel.inStockCount != 0
                    viewModelInStockCountInt0 = ((viewModelInStockCount) != (0));
                if((dirtyFlags & 0x9001L) != 0) {
                    if(viewModelInStockCountInt0) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
        }
        // The count is formatted only when it is non-zero, using the format string from
        // tvExhibitSelectStore's resources.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read String.format(@string/tv_exhibit_select_store_count, viewModel.selectExhibitStoreCount)
                stringFormatSelectStoreCount = String.format(tvExhibitSelectStore.getResources().getString(R.string.tv_exhibit_select_store_count), viewModelSelectExhibitStoreCount);
        }
        // Runs only when color is non-null. Otherwise viewModelSizeJavaLangObjectNull stays false
        // and the combined check short-circuits to false.
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.size
                    viewModelSize = viewModel.getSize();
                }

                // read viewModel.size != null
                viewModelSizeJavaLangObjectNull = (viewModelSize) != (null);
        }
        // For example, a count of 5 is formatted into the in-stock string resource; a count of 0
        // never reaches this block.
        if ((dirtyFlags & 0x2000000000L) != 0) {

                // read String.format(@string/tv_exhibit_in_stock, viewModel.inStockCount)
                stringFormatInStock = String.format(tvExhibitInStock.getResources().getString(R.string.tv_exhibit_in_stock), viewModelInStockCount);
        }
        // batch finished
        if ((dirtyFlags & 0x8081L) != 0) {

                // read viewModel.selectExhibitStoreCount != 0 ? String.format(...) : null
                viewModelSelectStoreText = ((viewModelSelectExhibitStoreCountNotInt0) ? (stringFormatSelectStoreCount) : (null));
        }
        // Color and size both non-null make boundView5 GONE. Color set with size null, or color
        // null, makes it VISIBLE.
        if ((dirtyFlags & 0x8031L) != 0) {

                // color and size both set
                boolean viewModelColorAndSizeJavaLangObjectNull = ((viewModelColorJavaLangObjectNull) ? (viewModelSizeJavaLangObjectNull) : (false));
            if((dirtyFlags & 0x8031L) != 0) {
                if(viewModelColorAndSizeJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                viewModelColorAndSizeViewGONEViewVISIBLE = ((viewModelColorAndSizeJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Selects the formatted in-stock text when the count is non-zero and null otherwise.
        if ((dirtyFlags & 0x9001L) != 0) {

                // read viewModel.inStockCount != 0 ? String.format(@string/tv_exhibit_in_stock, viewModel.inStockCount) : null
                viewModelInStockText = ((viewModelInStockCountInt0) ? (stringFormatInStock) : (null));
        }

        // TextViewBindingAdapter.setText returns without touching the field when the text already
        // matches. This stops the watcher from echoing an edit back into the model in a loop.
        if ((dirtyFlags & 0x8801L) != 0) {

            TextViewBindingAdapter.setText(this.etExhibitCost, viewModelCostPrice);
        }
        // Listener wiring depends on 0x8000 alone, so it runs on the first pass and after
        // invalidateAll, not on model swaps or property changes.
        if ((dirtyFlags & 0x8000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etExhibitCost, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etExhibitCostandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etExhibitProviderStyle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etExhibitProviderStyleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etExhibitStyle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etExhibitStyleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etExhibitV1Price, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etExhibitV1PriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etExhibitV2Price, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etExhibitV2PriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etExhibitV3Price, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etExhibitV3PriceandroidTextAttrChanged);
            // setListeners attaches the inverse listener to each switch; a null plain listener
            // means only the model update runs on a toggle.
            CompoundButtonBindingAdapter.setListeners(this.scExhibitHidePrice, (CompoundButton.OnCheckedChangeListener)null, scExhibitHidePriceandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.scExhibitPrivate, (CompoundButton.OnCheckedChangeListener)null, scExhibitPrivateandroidCheckedAttrChanged);
        }
        // Applies the three edit-mode and provider values together, because they are read under
        // the same mask.
        if ((dirtyFlags & 0x8001L) != 0) {

            TextViewBindingAdapter.setText(this.etExhibitProviderStyle, viewModelExhibitProviderStyle);
            this.rlExhibitInStock.setVisibility(viewModelIsEditModeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvExhibitProvder, viewModelExhibitProviderName);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            TextViewBindingAdapter.setText(this.etExhibitStyle, viewModelStyle);
        }
        // The price text and its label's visibility are applied together, because both come from
        // the same read of v1Price.
        if ((dirtyFlags & 0x8041L) != 0) {

            TextViewBindingAdapter.setText(this.etExhibitV1Price, viewModelV1Price);
            this.boundView9.setVisibility(viewModelV1PriceViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            TextViewBindingAdapter.setText(this.etExhibitV2Price, viewModelV2Price);
            this.boundView14.setVisibility(viewModelV2PriceViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            TextViewBindingAdapter.setText(this.etExhibitV3Price, viewModelV3Price);
            this.boundView16.setVisibility(viewModelV3PriceViewVISIBLEViewINVISIBLE);
        }
        // Shows the store icon and label text from the same count, so the two never disagree.
        if ((dirtyFlags & 0x8081L) != 0) {

            this.ivHasSelectStore.setVisibility(viewModelSelectExhibitStoreCountViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvExhibitSelectStore, viewModelSelectStoreText);
        }
        // The two containers get opposite visibilities, so only one of them shows at a time.
        if ((dirtyFlags & 0x8005L) != 0) {

            this.llExhibitPhoto.setVisibility(viewModelPhotoListVisibility);
            this.boundView2.setVisibility(viewModelPhotoContainerVisibility);
        }
        if ((dirtyFlags & 0x8031L) != 0) {

            this.boundView5.setVisibility(viewModelColorAndSizeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            this.boundView6.setVisibility(viewModelColorViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvExhibitColor, viewModelColorText);
        }
        // setChecked in the adapter changes the switch only when its state differs. This keeps the
        // inverse listener from firing a redundant model update.
        if ((dirtyFlags & 0xc001L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.scExhibitHidePrice, viewModelHidePrice);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.scExhibitPrivate, viewModelStatusPrivate);
        }
        // A null label text clears the in-stock view when the count is 0.
        if ((dirtyFlags & 0x9001L) != 0) {

            TextViewBindingAdapter.setText(this.tvExhibitInStock, viewModelInStockText);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            TextViewBindingAdapter.setText(this.tvExhibitSize, viewModelSizeText);
        }
        // The divider follows showCost; the cost field itself keeps its visibility from the
        // layout.
        if ((dirtyFlags & 0x8401L) != 0) {

            this.viewExhibitDivider.setVisibility(viewModelShowCostViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static DividerExhibitFundamentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DividerExhibitFundamentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DividerExhibitFundamentalBinding) DataBindingUtil.inflate(inflater, R.layout.divider_exhibit_fundamental, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DividerExhibitFundamentalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DividerExhibitFundamentalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.divider_exhibit_fundamental, null, false), bindingComponent);
    }

    @NonNull
    public static DividerExhibitFundamentalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DividerExhibitFundamentalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag that the layout stamps on its root must match, so a view inflated from another
        // layout fails here with its actual tag in the message instead of mis-casting slots.
        if (!"layout/divider_exhibit_fundamental_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DividerExhibitFundamentalBinding(bindingComponent, view);
    }
}
