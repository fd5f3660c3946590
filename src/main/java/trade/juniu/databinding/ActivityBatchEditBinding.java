/*
 * Binds the batch edit screen's layout to a BatchEditModel. Nine check boxes follow the model's
 * select flags, four edit texts show its prices, and five text views show its names. Changes flow
 * through the dirty mask mDirtyFlags: setModel, invalidateAll or a property change from the
 * registered model sets bits, requestRebind schedules executeBindings, and that pass calls only
 * the getters whose bits are set and pushes their values into the matching views. The static
 * inflate and bind methods build an instance, and the constructor marks everything dirty so that
 * the first pass fills every bound view.
 */
package trade.juniu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import trade.juniu.R;

/**
 * Holds typed references to every view in the layout and keeps the bound ones in step with the
 * current model.
 */
public class ActivityBatchEditBinding extends ViewDataBinding {

  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists the views that have ids but no binding expressions, so mapBindings can put each one at a
   * fixed slot from 19 to 24 of the bindings array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_common_back, 19);
    sViewsWithIds.put(R.id.v_line, 20);
    sViewsWithIds.put(R.id.ll_batch_cost, 21);
    sViewsWithIds.put(R.id.tv_batch_all_selete, 22);
    sViewsWithIds.put(R.id.tv_batch_operation, 23);
    sViewsWithIds.put(R.id.tv_batch_ensure, 24);
  }

  // views
  public final android.widget.CheckBox cbBatchAge;
  public final android.widget.CheckBox cbBatchBrand;
  public final android.widget.CheckBox cbBatchCost;
  public final android.widget.CheckBox cbBatchLabel;
  public final android.widget.CheckBox cbBatchPack;
  public final android.widget.CheckBox cbBatchRetail;
  public final android.widget.CheckBox cbBatchSeason;
  public final android.widget.CheckBox cbBatchStore;
  public final android.widget.CheckBox cbBatchWhole;
  public final android.widget.EditText etBatchCost;
  public final android.widget.EditText etBatchPack;
  public final android.widget.EditText etBatchRetail;
  public final android.widget.EditText etBatchWhole;
  public final android.widget.ImageView ivCommonBack;
  /**
   * Root layout at slot 0. It is private and has no id because only the binding itself touches it.
   */
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.LinearLayout llBatchCost;
  public final android.widget.TextView tvBatchAge;
  public final android.widget.TextView tvBatchAllSelete;
  public final android.widget.TextView tvBatchBrand;
  public final android.widget.TextView tvBatchEnsure;
  public final android.widget.TextView tvBatchLabel;
  public final android.widget.TextView tvBatchOperation;
  public final android.widget.TextView tvBatchSeason;
  public final android.widget.TextView tvBatchStore;
  public final android.view.View vLine;
  // variables
  private trade.juniu.goods.model.BatchEditModel mModel;

  /**
   * Bit 0x1 marks the model object itself, bits 0x2 to 0x40000 mark one model property each, and
   * 0x80000 is set by invalidateAll. The -1 start value is replaced by invalidateAll in the
   * constructor.
   */
  private long mDirtyFlags = -1L;

  public ActivityBatchEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observable local field slot; slot 0 is used for the model in setModel and
    // onFieldChange.
    super(bindingComponent, root, 1);
    // Requests 25 slots: slot 0 is the root, slots 1 to 18 are the bound views, and slots 19 to 24
    // are the id-only views from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
    this.cbBatchAge = (android.widget.CheckBox) bindings[13];
    // Each bound view has its tag cleared once it has been mapped. The id-only views, such as
    // ivCommonBack below, are left untouched.
    this.cbBatchAge.setTag(null);
    this.cbBatchBrand = (android.widget.CheckBox) bindings[11];
    this.cbBatchBrand.setTag(null);
    this.cbBatchCost = (android.widget.CheckBox) bindings[7];
    this.cbBatchCost.setTag(null);
    this.cbBatchLabel = (android.widget.CheckBox) bindings[17];
    this.cbBatchLabel.setTag(null);
    this.cbBatchPack = (android.widget.CheckBox) bindings[3];
    this.cbBatchPack.setTag(null);
    this.cbBatchRetail = (android.widget.CheckBox) bindings[5];
    this.cbBatchRetail.setTag(null);
    this.cbBatchSeason = (android.widget.CheckBox) bindings[15];
    this.cbBatchSeason.setTag(null);
    this.cbBatchStore = (android.widget.CheckBox) bindings[9];
    this.cbBatchStore.setTag(null);
    this.cbBatchWhole = (android.widget.CheckBox) bindings[1];
    this.cbBatchWhole.setTag(null);
    this.etBatchCost = (android.widget.EditText) bindings[8];
    this.etBatchCost.setTag(null);
    this.etBatchPack = (android.widget.EditText) bindings[4];
    this.etBatchPack.setTag(null);
    this.etBatchRetail = (android.widget.EditText) bindings[6];
    this.etBatchRetail.setTag(null);
    this.etBatchWhole = (android.widget.EditText) bindings[2];
    this.etBatchWhole.setTag(null);
    this.ivCommonBack = (android.widget.ImageView) bindings[19];
    this.llBatchCost = (android.widget.LinearLayout) bindings[21];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBatchAge = (android.widget.TextView) bindings[14];
    this.tvBatchAge.setTag(null);
    this.tvBatchAllSelete = (android.widget.TextView) bindings[22];
    this.tvBatchBrand = (android.widget.TextView) bindings[12];
    this.tvBatchBrand.setTag(null);
    this.tvBatchEnsure = (android.widget.TextView) bindings[24];
    this.tvBatchLabel = (android.widget.TextView) bindings[18];
    this.tvBatchLabel.setTag(null);
    this.tvBatchOperation = (android.widget.TextView) bindings[23];
    this.tvBatchSeason = (android.widget.TextView) bindings[16];
    this.tvBatchSeason.setTag(null);
    this.tvBatchStore = (android.widget.TextView) bindings[10];
    this.tvBatchStore.setTag(null);
    this.vLine = (android.view.View) bindings[20];
    // Attaches this binding to the root view, and invalidateAll then forces a full first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces every pending bit with 0x80000 alone. Every mask in executeBindings contains
      // 0x80000, so the next pass rereads all properties and sets all 18 views.
      mDirtyFlags = 0x80000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit left over means executeBindings has not yet consumed a change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts only variable id 56, which goes to setModel. For any other id it returns false,
    // telling the caller this layout has no such variable.
    boolean variableSet = true;
      switch (variableId) {
        case 56 :
          setModel((trade.juniu.goods.model.BatchEditModel) variable);
          variableSet= true;
          break;
        default:
          variableSet = false;
          break;
      }
    return variableSet;
  }

  public void setModel(trade.juniu.goods.model.BatchEditModel Model) {
    // Registers the new model under local field 0, so its later property notifications arrive in
    // onFieldChange. Passing null drops the listener on the old model.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 is part of every mask in executeBindings, so a new model causes every getter to be
      // read again.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the model variable changed, then schedules a rebind.
    notifyPropertyChanged(56);
    super.requestRebind();
  }
  public trade.juniu.goods.model.BatchEditModel getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the model, is observed. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((trade.juniu.goods.model.BatchEditModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(trade.juniu.goods.model.BatchEditModel Model, int fieldId) {
    // Maps each property id to its own dirty bit and returns true so that a rebind is requested.
    // For example, id 78 sets 0x40, and the masks that contain 0x40 refresh only etBatchRetail. Id
    // 0 sets 0x1, which means the whole model changed and all views refresh.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 60: { // nameAge
        synchronized(this) {
          mDirtyFlags |= 0x4000L;
        }
        return true;
      }
      case 61: { // nameBrand
        synchronized(this) {
          mDirtyFlags |= 0x1000L;
        }
        return true;
      }
      case 63: { // nameLabel
        synchronized(this) {
          mDirtyFlags |= 0x40000L;
        }
        return true;
      }
      case 64: { // nameSeason
        synchronized(this) {
          mDirtyFlags |= 0x10000L;
        }
        return true;
      }
      case 65: { // nameStore
        synchronized(this) {
          mDirtyFlags |= 0x400L;
        }
        return true;
      }
      case 76: { // priceCost
        synchronized(this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
      case 77: { // pricePack
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case 78: { // priceRetail
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
      case 79: { // priceWhole
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case 85: { // selectAge
        synchronized(this) {
          mDirtyFlags |= 0x2000L;
        }
        return true;
      }
      case 86: { // selectBrand
        synchronized(this) {
          mDirtyFlags |= 0x800L;
        }
        return true;
      }
      case 87: { // selectCost
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
      case 89: { // selectLabel
        synchronized(this) {
          mDirtyFlags |= 0x20000L;
        }
        return true;
      }
      case 91: { // selectPack
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case 92: { // selectRetail
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case 93: { // selectSeason
        synchronized(this) {
          mDirtyFlags |= 0x8000L;
        }
        return true;
      }
      case 94: { // selectStore
        synchronized(this) {
          mDirtyFlags |= 0x200L;
        }
        return true;
      }
      case 95: { // selectWhole
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    // An unrecognized property id sets no bit, so it triggers no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the pending bits and clears them under the lock. A change that arrives during the pass
    // sets fresh bits and causes another pass, so it is never lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelPriceRetail = null;
    String modelNameStore = null;
    boolean modelSelectStore = false;
    boolean modelSelectPack = false;
    java.lang.String modelPricePack = null;
    boolean modelSelectRetail = false;
    java.lang.String modelNameBrand = null;
    java.lang.String modelPriceWhole = null;
    boolean modelSelectLabel = false;
    boolean modelSelectBrand = false;
    boolean modelSelectAge = false;
    boolean modelSelectCost = false;
    java.lang.String modelNameLabel = null;
    boolean modelSelectWhole = false;
    java.lang.String modelPriceCost = null;
    // Works from a local copy so that a concurrent setModel cannot swap the model halfway through
    // the pass.
    trade.juniu.goods.model.BatchEditModel Model = mModel;
    java.lang.String modelNameAge = null;
    java.lang.String modelNameSeason = null;
    boolean modelSelectSeason = false;

    // 0xfffff covers all 20 bits in use. When nothing is dirty, every getter call is skipped.
    if ((dirtyFlags & 0xfffffL) != 0) {
        // Each mask is 0x80000 plus 0x1 plus one property bit, here 0x40 for priceRetail. So a
        // full invalidate, a new model or that one property change triggers the read.
        if ((dirtyFlags & 0x80041L) != 0) {
          // With a null model the getter is skipped, and the view later receives null or false.
          if (Model != null) {
            // read model.priceRetail
            modelPriceRetail = Model.getPriceRetail();
          }
        }
        if ((dirtyFlags & 0x80401L) != 0) {
          if (Model != null) {
            // read model.nameStore
            modelNameStore = Model.getNameStore();
          }
        }
        if ((dirtyFlags & 0x80201L) != 0) {
          if (Model != null) {
            // read model.selectStore
            modelSelectStore = Model.isSelectStore();
          }
        }
        if ((dirtyFlags & 0x80009L) != 0) {
          if (Model != null) {
            // read model.selectPack
            modelSelectPack = Model.isSelectPack();
          }
        }
        if ((dirtyFlags & 0x80011L) != 0) {
          if (Model != null) {
            // read model.pricePack
            modelPricePack = Model.getPricePack();
          }
        }
        if ((dirtyFlags & 0x80021L) != 0) {
          if (Model != null) {
            // read model.selectRetail
            modelSelectRetail = Model.isSelectRetail();
          }
        }
        if ((dirtyFlags & 0x81001L) != 0) {
          if (Model != null) {
            // read model.nameBrand
            modelNameBrand = Model.getNameBrand();
          }
        }
        if ((dirtyFlags & 0x80005L) != 0) {
          if (Model != null) {
            // read model.priceWhole
            modelPriceWhole = Model.getPriceWhole();
          }
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
          if (Model != null) {
            // read model.selectLabel
            modelSelectLabel = Model.isSelectLabel();
          }
        }
        if ((dirtyFlags & 0x80801L) != 0) {
          if (Model != null) {
            // read model.selectBrand
            modelSelectBrand = Model.isSelectBrand();
          }
        }
        if ((dirtyFlags & 0x82001L) != 0) {
          if (Model != null) {
            // read model.selectAge
            modelSelectAge = Model.isSelectAge();
          }
        }
        if ((dirtyFlags & 0x80081L) != 0) {
          if (Model != null) {
            // read model.selectCost
            modelSelectCost = Model.isSelectCost();
          }
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
          if (Model != null) {
            // read model.nameLabel
            modelNameLabel = Model.getNameLabel();
          }
        }
        if ((dirtyFlags & 0x80003L) != 0) {
          if (Model != null) {
            // read model.selectWhole
            modelSelectWhole = Model.isSelectWhole();
          }
        }
        if ((dirtyFlags & 0x80101L) != 0) {
          if (Model != null) {
            // read model.priceCost
            modelPriceCost = Model.getPriceCost();
          }
        }
        if ((dirtyFlags & 0x84001L) != 0) {
          if (Model != null) {
            // read model.nameAge
            modelNameAge = Model.getNameAge();
          }
        }
        if ((dirtyFlags & 0x90001L) != 0) {
          if (Model != null) {
            // read model.nameSeason
            modelNameSeason = Model.getNameSeason();
          }
        }
        if ((dirtyFlags & 0x88001L) != 0) {
          if (Model != null) {
            // read model.selectSeason
            modelSelectSeason = Model.isSelectSeason();
          }
        }
    }
    // batch bindings
    if ((dirtyFlags & 0x82001L) != 0) {
      // Goes through the library adapter rather than calling setChecked directly, so the data
      // binding adapter's handling of an unchanged checked state applies.
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBatchAge, modelSelectAge);
    }
    if ((dirtyFlags & 0x80801L) != 0) {
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBatchBrand, modelSelectBrand);
    }
    if ((dirtyFlags & 0x80081L) != 0) {
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBatchCost, modelSelectCost);
    }
    if ((dirtyFlags & 0xa0001L) != 0) {
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBatchLabel, modelSelectLabel);
    }
    if ((dirtyFlags & 0x80009L) != 0) {
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBatchPack, modelSelectPack);
    }
    if ((dirtyFlags & 0x80021L) != 0) {
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBatchRetail, modelSelectRetail);
    }
    if ((dirtyFlags & 0x88001L) != 0) {
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBatchSeason, modelSelectSeason);
    }
    if ((dirtyFlags & 0x80201L) != 0) {
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBatchStore, modelSelectStore);
    }
    if ((dirtyFlags & 0x80003L) != 0) {
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbBatchWhole, modelSelectWhole);
    }
    if ((dirtyFlags & 0x80101L) != 0) {
      // The prices are pushed one way into the edit texts. Nothing in this class writes user edits
      // back to the model.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etBatchCost, modelPriceCost);
    }
    if ((dirtyFlags & 0x80011L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etBatchPack, modelPricePack);
    }
    if ((dirtyFlags & 0x80041L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etBatchRetail, modelPriceRetail);
    }
    if ((dirtyFlags & 0x80005L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.etBatchWhole, modelPriceWhole);
    }
    if ((dirtyFlags & 0x84001L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatchAge, modelNameAge);
    }
    if ((dirtyFlags & 0x81001L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatchBrand, modelNameBrand);
    }
    if ((dirtyFlags & 0xc0001L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatchLabel, modelNameLabel);
    }
    if ((dirtyFlags & 0x90001L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatchSeason, modelNameSeason);
    }
    if ((dirtyFlags & 0x80401L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatchStore, modelNameStore);
    }
  }

  public static ActivityBatchEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBatchEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout under the given parent and returns the binding it
    // creates for it. The cast holds because this class is the binding for that layout.
    return (ActivityBatchEditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_batch_edit, root,
        attachToRoot, bindingComponent);
  }

  public static ActivityBatchEditBinding inflate(LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBatchEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent or attaching, then validates and wraps the root view through bind.
    return bind(inflater.inflate(R.layout.activity_batch_edit, null, false), bindingComponent);
  }

  public static ActivityBatchEditBinding bind(View view) {
    // Uses the default DataBindingComponent and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBatchEditBinding bind(View view, DataBindingComponent bindingComponent) {
    // Accepts only a root view whose tag matches this layout's expected tag. Any other view,
    // including one with a null tag, gets a RuntimeException that quotes the tag it found.
    if (!"layout/activity_batch_edit_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityBatchEditBinding(bindingComponent, view);
  }
}
