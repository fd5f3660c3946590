/*
 * Binds the create-order screen's layout to a CreateOrderModel and a CreateOrderView and keeps the
 * widgets in step with them. The constructor maps the inflated view tree into fields. Setters and
 * observed model property changes set bits in the mDirtyFlags word. executeBindings reads and
 * clears that word, loads only the model values whose bits are set, asks the view for formatted
 * strings, and writes text, colors, drawables and visibilities. The two included child bindings
 * get the same model and view and are flushed at the end of each pass, and gaining focus on the
 * goods search field calls the view's showChooseGoodsFragment.
 */
package trade.juniu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnFocusChangeListener;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import trade.juniu.R;
import trade.juniu.application.adapter.ImageViewBindingAdapter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.widget.CustomEditText;
import trade.juniu.order.model.CreateOrderModel;
import trade.juniu.order.presenter.CreateOrderPresenter;
import trade.juniu.order.view.CreateOrderView;

public class ActivityCreateOrderBinding extends ViewDataBinding implements OnFocusChangeListener.Listener {
  /**
   * Both tables are built once per class and read by mapBindings in the constructor to place every
   * view of the layout into one 29-slot array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 3 (chooseCustomerContainer) hosts two included layouts, whose bindings land in slots 14
    // and 15 of the mapped array.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(3, 
            new String[] {"view_choose_customer", "view_create_order_customer"},
            new int[] {14, 15},
            new int[] {R.layout.view_choose_customer,
                R.layout.view_create_order_customer});
    // Views found by id rather than by binding tag go to slots 16 to 28; none of them is written
    // by executeBindings, so they are only exposed as public fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_create_order_title, 16);
    sViewsWithIds.put(R.id.tv_create_order_local, 17);
    sViewsWithIds.put(R.id.tv_create_order_change_order, 18);
    sViewsWithIds.put(R.id.tv_create_order_return_goods, 19);
    sViewsWithIds.put(R.id.tv_create_order_deliver, 20);
    sViewsWithIds.put(R.id.sc_create_order_deliver, 21);
    sViewsWithIds.put(R.id.tv_create_order_text, 22);
    sViewsWithIds.put(R.id.tv_create_order_discount_text, 23);
    sViewsWithIds.put(R.id.rv_create_order_choose, 24);
    sViewsWithIds.put(R.id.rl_create_order_confirm, 25);
    sViewsWithIds.put(R.id.tv_create_order_confirm, 26);
    sViewsWithIds.put(R.id.fl_create_order_choose_customer, 27);
    sViewsWithIds.put(R.id.fl_create_order_choose_goods, 28);
  }
  // views
  public final AppBarLayout ablCreateOrder;
  public final CustomEditText etCreateOrderChoose;
  public final FrameLayout flCreateOrderChooseCustomer;
  public final FrameLayout flCreateOrderChooseGoods;
  public final FrameLayout flCreateOrderEmpty;
  public final ImageView ivCreateOrderBack;
  /**
   * These private views are written only by executeBindings, from model and view values.
   */
  private final RelativeLayout rootLayout;
  private final TextView changeOrderTextView;
  private final TextView returnGoodsTextView;
  private final TextView totalAmountTextView;
  private final LinearLayout chooseCustomerContainer;
  /**
   * Child binding for the included customer-picker layout (slot 14); it gets this binding's view
   * and model on each relevant pass.
   */
  private final ViewChooseCustomerBinding chooseCustomerBinding;
  private final View customerDivider;
  private final LinearLayout customerLayout;
  private final ImageView discountIcon;
  public final RelativeLayout rlCreateOrderConfirm;
  public final RelativeLayout rlCreateOrderTitle;
  public final RecyclerView rvCreateOrderChoose;
  public final SwitchCompat scCreateOrderDeliver;
  public final TextView tvCreateOrderChangeOrder;
  public final TextView tvCreateOrderConfirm;
  public final TextView tvCreateOrderCountAmount;
  public final TextView tvCreateOrderDeliver;
  public final TextView tvCreateOrderDiscount;
  public final TextView tvCreateOrderDiscountText;
  public final TextView tvCreateOrderLocal;
  public final TextView tvCreateOrderReturnGoods;
  public final TextView tvCreateOrderText;
  public final ViewCreateOrderCustomerBinding viewCreateOrderCustomer;
  // variables
  private CreateOrderModel mViewModel;
  private CreateOrderView mView;
  // listeners
  private final View.OnFocusChangeListener focusChangeCallback;

  public ActivityCreateOrderBinding(DataBindingComponent bindingComponent, View root) {
    // Reserves two observable slots; onFieldChange treats slot 0 as the view model and slot 1 as
    // the included customer binding.
    super(bindingComponent, root, 2);
    // Slots 0 to 13 hold views that carry expressions; each one's lookup tag is cleared below once
    // it is mapped.
    final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
    this.ablCreateOrder = (AppBarLayout) bindings[2];
    this.ablCreateOrder.setTag(null);
    this.etCreateOrderChoose = (CustomEditText) bindings[8];
    this.etCreateOrderChoose.setTag(null);
    this.flCreateOrderChooseCustomer = (FrameLayout) bindings[27];
    this.flCreateOrderChooseGoods = (FrameLayout) bindings[28];
    this.flCreateOrderEmpty = (FrameLayout) bindings[9];
    this.flCreateOrderEmpty.setTag(null);
    this.ivCreateOrderBack = (ImageView) bindings[1];
    this.ivCreateOrderBack.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.changeOrderTextView = (TextView) bindings[11];
    this.changeOrderTextView.setTag(null);
    this.returnGoodsTextView = (TextView) bindings[12];
    this.returnGoodsTextView.setTag(null);
    this.totalAmountTextView = (TextView) bindings[13];
    this.totalAmountTextView.setTag(null);
    this.chooseCustomerContainer = (LinearLayout) bindings[3];
    this.chooseCustomerContainer.setTag(null);
    this.chooseCustomerBinding = (ViewChooseCustomerBinding) bindings[14];
    this.customerDivider = (View) bindings[4];
    this.customerDivider.setTag(null);
    this.customerLayout = (LinearLayout) bindings[5];
    this.customerLayout.setTag(null);
    this.discountIcon = (ImageView) bindings[6];
    this.discountIcon.setTag(null);
    this.rlCreateOrderConfirm = (RelativeLayout) bindings[25];
    this.rlCreateOrderTitle = (RelativeLayout) bindings[16];
    this.rvCreateOrderChoose = (RecyclerView) bindings[24];
    this.scCreateOrderDeliver = (SwitchCompat) bindings[21];
    this.tvCreateOrderChangeOrder = (TextView) bindings[18];
    this.tvCreateOrderConfirm = (TextView) bindings[26];
    this.tvCreateOrderCountAmount = (TextView) bindings[10];
    this.tvCreateOrderCountAmount.setTag(null);
    this.tvCreateOrderDeliver = (TextView) bindings[20];
    this.tvCreateOrderDiscount = (TextView) bindings[7];
    this.tvCreateOrderDiscount.setTag(null);
    this.tvCreateOrderDiscountText = (TextView) bindings[23];
    this.tvCreateOrderLocal = (TextView) bindings[17];
    this.tvCreateOrderReturnGoods = (TextView) bindings[19];
    this.tvCreateOrderText = (TextView) bindings[22];
    this.viewCreateOrderCustomer = (ViewCreateOrderCustomerBinding) bindings[15];
    // Links this binding to the root view so DataBindingUtil can retrieve it from the view later.
    setRootTag(root);
    // listeners
    focusChangeCallback = new OnFocusChangeListener(this, 1);
    // Without this, no widget would be bound until one of the setters ran.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8000 is the full-rebind bit: every mask that guards a widget write in executeBindings
        // includes it, so this assignment makes the next pass rewrite every widget. It replaces
        // any earlier bits rather than OR-ing them.
        mDirtyFlags = 32768L;
    }
    // Child bindings keep their own dirty state, so they must be invalidated separately.
    chooseCustomerBinding.invalidateAll();
    viewCreateOrderCustomer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (chooseCustomerBinding.hasPendingBindings()) {
        return true;
    }
    if (viewCreateOrderCustomer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      switch (variableId) {
        case 75 :
          // accepted but not stored
            break;
        case 120 :
          setView((CreateOrderView) variable);
            break;
        case 121 :
          setViewModel((CreateOrderModel) variable);
            break;
        default :
          variableSet = false;
          break;
    }
    return variableSet;
  }

  /**
   * No presenter is stored by this binding, so getPresenter returns null whatever was passed here.
   */
  public void setPresenter(CreateOrderPresenter presenter) {
  }
  public CreateOrderPresenter getPresenter() {
    return null;
  }
  public void setViewModel(CreateOrderModel viewModel) {
    // Registering first moves observation to the new model, so its later property changes arrive
    // at onFieldChange slot 0.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x1 appears in every model-derived mask in executeBindings, so a new model refreshes
        // every model-dependent widget and is pushed to both children.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(121);
    super.requestRebind();
  }
  public CreateOrderModel getViewModel() {
    return mViewModel;
  }
  public void setView(CreateOrderView view) {
    // The view is not observed; a new view is picked up only through this setter.
    this.mView = view;
    synchronized(this) {
        // Bit 0x8 is in the masks that call the view's string formatters (0x8309, 0x9c09, 0xd209,
        // 0xe009) and in 0x8008, which hands the view to both children.
        mDirtyFlags |= 0x8L;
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
            return onChangeViewCreateOr((ViewCreateOrderCustomerBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means every property changed and maps to the whole-model bit 0x1. Each other id
   * maps to one bit, so only dependent widgets update. Example: id 42 sets 0x10, which among the
   * widget masks only 0x8011 contains, so just the back icon is redrawn. Id 16 sets 0x80, which
   * only touches the empty-placeholder visibility.
   */
  private boolean onChangeViewModel(CreateOrderModel viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
      return true;
        }
        if (fieldId == 13) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change reported by the included customer binding sets 0x2 and asks for a pass.
     */
    private boolean onChangeViewCreateOr(ViewCreateOrderCustomerBinding viewCreateOrderCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock, so changes arriving while this pass runs set fresh
        // bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so a setter running during the pass cannot mix old and
        // new objects.
        CreateOrderModel viewModel = mViewModel;
        String createOrderTotalString = null;
        Drawable backDrawable = null;
        int returnGoodsCount = 0;
        int chooseGoodsCountVisibility = 0;
        int chooseGoodsCount = 0;
        double returnGoodsAmount = 0;
        int totalAmountColor = 0;
        int changeOrderAddCount = 0;
        double totalDiscount = 0;
        String discountText = null;
        String changeOrderTotalString = null;
        boolean fragmentShow = false;
        int customerExistVisibility = 0;
        int createOrderCount = 0;
        int changeOrderVisibility = 0;
        boolean customerExist = false;
        int changeOrderReduceCount = 0;
        double createOrderAmount = 0;
        int returnGoodsVisibility = 0;
        double changeOrderAmount = 0;
        CreateOrderView view = mView;
        boolean totalDiscountIsNotOne = false;
        int discountVisibility = 0;
        boolean totalDiscountIsNotZero = false;
        int discountIconVisibility = 0;
        String totalAmountString = null;
        String returnGoodsTotalString = null;

        // Loads model values only for the dirty groups; if the model is null, the zero and false
        // defaults above are used.
        if ((dirtyFlags & 0xfff9L) != 0) {
                // The return-goods count is loaded under 0xe009, which includes the view bit 0x8,
                // because the view's return-goods string needs it too. Its visibility is
                // recomputed only under 0xa001.
                if ((dirtyFlags & 0xe009L) != 0) {
                    if (viewModel != null) {
                        returnGoodsCount = viewModel.getReturnGoodsCount();
                    }
                    if((dirtyFlags & 0xa001L) != 0) {
                        boolean hasReturnGoods = returnGoodsCount != 0;
                        if((dirtyFlags & 0xa001L) != 0) {
                            if(hasReturnGoods) {
                                    // Bits above 0x8000 are set only on the local copy, to record
                                    // which side of a condition was taken. Of these, only
                                    // 0x20000000 is read again later in this pass.
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        // A count of 0 gives INVISIBLE, so the row keeps its space; any other
                        // count, including a negative one, gives VISIBLE.
                        returnGoodsVisibility = ((hasReturnGoods) ? (View.VISIBLE) : (View.INVISIBLE));
                    }
                }
                if ((dirtyFlags & 0x8081L) != 0) {
                    if (viewModel != null) {
                        chooseGoodsCount = viewModel.getChooseGoodsCount();
                    }
                    boolean chooseGoodsCountIsZero = chooseGoodsCount == 0;
                    if((dirtyFlags & 0x8081L) != 0) {
                        if(chooseGoodsCountIsZero) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // the empty placeholder is shown only while no goods are chosen
                    chooseGoodsCountVisibility = ((chooseGoodsCountIsZero) ? (View.VISIBLE) : (View.GONE));
                }
                // The return-goods amount feeds both the total amount and the return-goods string,
                // hence the wider mask.
                if ((dirtyFlags & 0xf209L) != 0) {
                        if (viewModel != null) {
                            returnGoodsAmount = viewModel.getReturnGoodsAmount();
                        }
                }
                // Both change counts are loaded together because the visibility check and the
                // view's change string use both of them.
                if ((dirtyFlags & 0x9c09L) != 0) {
                    if (viewModel != null) {
                        changeOrderAddCount = viewModel.getChangeOrderAddCount();
                        changeOrderReduceCount = viewModel.getChangeOrderReduceCount();
                    }

                    if((dirtyFlags & 0x8c01L) != 0) {
                        // Only the size of the reduce count matters. Example: add 2, reduce -2
                        // gives 2 + 2 = 4, so the row is shown; without abs the sum would be 0 and
                        // the row would hide.
                        boolean hasChangeOrder = changeOrderAddCount + Math.abs(changeOrderReduceCount) != 0;
                        if((dirtyFlags & 0x8c01L) != 0) {
                            if(hasChangeOrder) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                        changeOrderVisibility = ((hasChangeOrder) ? (View.VISIBLE) : (View.INVISIBLE));
                    }
                }
                if ((dirtyFlags & 0x8041L) != 0) {
                    if (viewModel != null) {
                        totalDiscount = viewModel.getTotalDiscount();
                    }
                    // totalDiscount stays 0.0 when the model is null, which shows the icon and
                    // hides the label.
                    String discountString = JuniuUtil.getStringDiscountFromDouble(totalDiscount);
                    totalDiscountIsNotZero = totalDiscount != 0.0;
                    if((dirtyFlags & 0x8041L) != 0) {
                        if(totalDiscountIsNotZero) {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                    }

                    discountText = String.format(tvCreateOrderDiscount.getResources().getString(R.string.tv_common_discount), discountString);
                    // The icon and the numeric label are opposites: the icon is shown only while
                    // no discount is set.
                    discountIconVisibility = ((totalDiscountIsNotZero) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x8011L) != 0) {
                    if (viewModel != null) {
                        fragmentShow = viewModel.isFragmentShow();
                    }
                    if((dirtyFlags & 0x8011L) != 0) {
                        if(fragmentShow) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // Picks the close icon while the model reports its fragment as shown, and the
                    // back arrow otherwise.
                    backDrawable = ((fragmentShow) ? (DynamicUtil.getDrawableFromResource(ivCreateOrderBack, R.drawable.iv_common_close)) : (DynamicUtil.getDrawableFromResource(ivCreateOrderBack, R.drawable.iv_common_back_white)));
                }
                if ((dirtyFlags & 0x8309L) != 0) {
                    if (viewModel != null) {
                        createOrderCount = viewModel.getCreateOrderCount();
                    }
                }
                if ((dirtyFlags & 0x8021L) != 0) {
                    if (viewModel != null) {
                        customerExist = viewModel.isCustomerExist();
                    }
                    if((dirtyFlags & 0x8021L) != 0) {
                        if(customerExist) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                    // The divider and the customer row both use this value below, so they appear
                    // and disappear together; GONE removes their space.
                    customerExistVisibility = ((customerExist) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xd309L) != 0) {
                    if (viewModel != null) {
                        createOrderAmount = viewModel.getCreateOrderAmount();
                    }
                }
                if ((dirtyFlags & 0xde09L) != 0) {
                    if (viewModel != null) {
                        changeOrderAmount = viewModel.getChangeOrderAmount();
                    }
                    if((dirtyFlags & 0xd201L) != 0) {
                        // The masks of the earlier blocks cover 0xd201, so all three amounts are
                        // fresh whenever this sum runs. Example: 100 + (-20) + (-150) = -70 picks
                        // greenDark; a total of exactly 0 counts as non-negative and picks
                        // pinkDark.
                        boolean totalAmountNotNegative = (createOrderAmount + changeOrderAmount + returnGoodsAmount) >= (0);
                        if((dirtyFlags & 0xd201L) != 0) {
                            if(totalAmountNotNegative) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }

                        totalAmountColor = ((totalAmountNotNegative) ? (DynamicUtil.getColorFromResource(totalAmountTextView, R.color.pinkDark)) : (DynamicUtil.getColorFromResource(totalAmountTextView, R.color.greenDark)));
                    }
                }
    }
        // Runs after the model block because every formatter takes the values loaded above. With
        // no view set, the strings stay null and are written to the text views as null.
        if ((dirtyFlags & 0xff09L) != 0) {
            if ((dirtyFlags & 0x8309L) != 0) {
                if (view != null) {
                    createOrderTotalString = view.getCreateOrderTotalString(createOrderCount, createOrderAmount);
                }
            }
            if ((dirtyFlags & 0x9c09L) != 0) {
                if (view != null) {
                    changeOrderTotalString = view.getChangeOrderTotalString(changeOrderAddCount, changeOrderReduceCount, changeOrderAmount);
                }
            }
            if ((dirtyFlags & 0xd209L) != 0) {
                if (view != null) {
                    totalAmountString = view.getTotalAmountString(createOrderAmount, changeOrderAmount, returnGoodsAmount);
                }
            }
            if ((dirtyFlags & 0xe009L) != 0) {
                if (view != null) {
                    returnGoodsTotalString = view.getReturnGoodsTotalString(returnGoodsCount, returnGoodsAmount);
                }
            }
        }
        // 0x20000000 is set on the local copy only when the discount is non-zero in this same
        // pass, so the test against 1.0 is made only in that case.
        if((dirtyFlags & 0x20000000L) != 0) {
            totalDiscountIsNotOne = totalDiscount != 1.0;
        }
        if((dirtyFlags & 0x8041L) != 0) {
                // the discount label is shown only for a discount other than 0 and 1
                boolean showDiscount = ((totalDiscountIsNotZero) ? (totalDiscountIsNotOne) : (false));
                if((dirtyFlags & 0x8041L) != 0) {
                    if(showDiscount) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                discountVisibility = ((showDiscount) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // The listener needs attaching only once, so it is tied to the full-rebind bit alone.
            this.etCreateOrderChoose.setOnFocusChangeListener(focusChangeCallback);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            this.flCreateOrderEmpty.setVisibility(chooseGoodsCountVisibility);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCreateOrderBack, backDrawable);
        }
        if ((dirtyFlags & 0x9c09L) != 0) {
            TextViewBindingAdapter.setText(this.changeOrderTextView, changeOrderTotalString);
        }
        if ((dirtyFlags & 0x8c01L) != 0) {
            this.changeOrderTextView.setVisibility(changeOrderVisibility);
        }
        if ((dirtyFlags & 0xe009L) != 0) {
            TextViewBindingAdapter.setText(this.returnGoodsTextView, returnGoodsTotalString);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            this.returnGoodsTextView.setVisibility(returnGoodsVisibility);
        }
        if ((dirtyFlags & 0xd209L) != 0) {
            TextViewBindingAdapter.setText(this.totalAmountTextView, totalAmountString);
        }
        if ((dirtyFlags & 0xd201L) != 0) {
            this.totalAmountTextView.setTextColor(totalAmountColor);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            // Both included layouts get the same view and model objects as this binding, and they
            // rebind through their own setters.
            this.chooseCustomerBinding.setView(view);
            this.viewCreateOrderCustomer.setView(view);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            this.chooseCustomerBinding.setViewModel(viewModel);
            this.viewCreateOrderCustomer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            this.customerDivider.setVisibility(customerExistVisibility);
            this.customerLayout.setVisibility(customerExistVisibility);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            this.discountIcon.setVisibility(discountIconVisibility);
            TextViewBindingAdapter.setText(this.tvCreateOrderDiscount, discountText);
            this.tvCreateOrderDiscount.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0x8309L) != 0) {
            TextViewBindingAdapter.setText(this.tvCreateOrderCountAmount, createOrderTotalString);
        }
        // Children are flushed at the end so that values handed to them above are applied within
        // this same pass.
        this.chooseCustomerBinding.executePendingBindings();
        this.viewCreateOrderCustomer.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        CreateOrderView view = mView;
        // callbackArg_1 is the new focus state; only gaining focus opens the goods chooser, and
        // only once a view has been set.
        if (callbackArg_1) {
            boolean viewNotNull = (view) != (null);
            if (viewNotNull) {
                view.showChooseGoodsFragment();
            }
        }
    }

    public static ActivityCreateOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent; the overload below lets a caller
        // supply one for custom adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The layout is inflated into the given parent, and DataBindingUtil creates and returns
        // this binding for it.
        return (ActivityCreateOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_create_order, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityCreateOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag before
        // constructing.
        return bind(inflater.inflate(R.layout.activity_create_order, null, false), bindingComponent);
    }

    public static ActivityCreateOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout, otherwise a RuntimeException naming the tag
        // found is thrown; a view from a different layout cannot be bound here.
        if (!"layout/activity_create_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateOrderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
