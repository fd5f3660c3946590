/*
 * Connects the return-goods layout's views to a ReturnGoodsModel and keeps three text views in
 * step with it: the customer line, the amount line and the style-count line. Views are looked up
 * once in the constructor through mapBindings. setModel registers a property listener on the
 * model, and executeBindings in turn registers the model's current customer. Each property change
 * sets one bit in mDirtyFlags through onFieldChange. executeBindings later takes and clears those
 * bits and rebuilds only the text whose mask they hit. Instances come from the static inflate and
 * bind methods, which require the root view to carry this layout's tag.
 */
package trade.juniu.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import trade.juniu.R;

public class ActivityReturnGoodsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to slots 4 to 11 of the mapBindings array;
     * slots 0 to 3 hold the root and the three bound text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_return_goods_title, 4);
        sViewsWithIds.put(R.id.iv_common_back, 5);
        sViewsWithIds.put(R.id.tv_return_goods_title, 6);
        sViewsWithIds.put(R.id.tv_return_goods_hint, 7);
        sViewsWithIds.put(R.id.et_return_goods_search, 8);
        sViewsWithIds.put(R.id.rv_return_goods_choose, 9);
        sViewsWithIds.put(R.id.tv_return_goods_confirm, 10);
        sViewsWithIds.put(R.id.fl_return_goods_choose_goods, 11);
    }
    // views
    public final trade.juniu.application.widget.CustomEditText etReturnGoodsSearch;
    public final android.widget.FrameLayout flReturnGoodsChooseGoods;
    public final android.widget.ImageView ivCommonBack;
    private final android.widget.RelativeLayout rlReturnGoodsRoot;
    private final android.widget.TextView tvReturnGoodsCustomer;
    public final android.widget.RelativeLayout rlReturnGoodsTitle;
    public final android.support.v7.widget.RecyclerView rvReturnGoodsChoose;
    public final android.widget.TextView tvReturnGoodsAmount;
    public final android.widget.TextView tvReturnGoodsConfirm;
    public final android.widget.TextView tvReturnGoodsCount;
    public final android.widget.TextView tvReturnGoodsHint;
    public final android.widget.TextView tvReturnGoodsTitle;
    // variables
    private trade.juniu.order.model.ReturnGoodsModel mModel;
    /**
     * One bit per pending change: 0x1 is a model swap or a change to all its properties, and 0x2
     * is the customer (model field 26 or any customer change). 0x10, 0x20 and 0x40 are model
     * fields 16, 81 and 18, and 0x80 is a full invalidation. Starting at -1 marks everything
     * dirty.
     */
    private long mDirtyFlags = -1L;

    public ActivityReturnGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields: slot 0 holds the model and
        // slot 1 its customer, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Fills a 12-slot array from the inflated tree, indexed as in sViewsWithIds and the
        // layout's tags; the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etReturnGoodsSearch = (trade.juniu.application.widget.CustomEditText) bindings[8];
        this.flReturnGoodsChooseGoods = (android.widget.FrameLayout) bindings[11];
        this.ivCommonBack = (android.widget.ImageView) bindings[5];
        this.rlReturnGoodsRoot = (android.widget.RelativeLayout) bindings[0];
        // Bound views have their generated tag cleared once found; the id-only views in slots 4 to
        // 11 keep theirs.
        this.rlReturnGoodsRoot.setTag(null);
        this.tvReturnGoodsCustomer = (android.widget.TextView) bindings[1];
        this.tvReturnGoodsCustomer.setTag(null);
        this.rlReturnGoodsTitle = (android.widget.RelativeLayout) bindings[4];
        this.rvReturnGoodsChoose = (android.support.v7.widget.RecyclerView) bindings[9];
        this.tvReturnGoodsAmount = (android.widget.TextView) bindings[2];
        this.tvReturnGoodsAmount.setTag(null);
        this.tvReturnGoodsConfirm = (android.widget.TextView) bindings[10];
        this.tvReturnGoodsCount = (android.widget.TextView) bindings[3];
        this.tvReturnGoodsCount.setTag(null);
        this.tvReturnGoodsHint = (android.widget.TextView) bindings[7];
        this.tvReturnGoodsTitle = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Sets bit 0x80, which every text mask in executeBindings contains, so the first pass
        // fills all three text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since 0x80 alone already selects every branch.
                mDirtyFlags = 0x80L;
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
            // Returns false for any id other than 56, 75 and 120.
            if (56 == variableId) {
                setModel((trade.juniu.order.model.ReturnGoodsModel) variable);
            }
            // ids 75 and 120 are accepted without being stored
            else if (75 != variableId && 120 != variableId) {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Keeps no reference; getPresenter returns null whatever was passed, and setView and getView
     * below behave the same way.
     */
    public void setPresenter(trade.juniu.order.presenter.ReturnGoodsPresenter Presenter) {
    }
    public trade.juniu.order.presenter.ReturnGoodsPresenter getPresenter() {
        return null;
    }

    public void setView(trade.juniu.order.view.ReturnGoodsView View) {
    }
    public trade.juniu.order.view.ReturnGoodsView getView() {
        return null;
    }

    public void setModel(trade.juniu.order.model.ReturnGoodsModel Model) {
        // Moves the slot-0 listener from the previous model to this one, so only the current
        // model's property changes reach onChangeModel; null clears the slot.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change under id 56, then schedules executeBindings; bit 0x1 makes
        // every text section rerun.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public trade.juniu.order.model.ReturnGoodsModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property change by observed slot; a true result tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((trade.juniu.order.model.ReturnGoodsModel) object, fieldId);
            case 1 :
                return onChangeCustomerMode((trade.juniu.model.Customer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(trade.juniu.order.model.ReturnGoodsModel Model, int fieldId) {
        // Each known property id sets its own bit. Id 0 stands for all properties and sets 0x1,
        // which every text mask contains. Unknown ids return false and cause no rebind.
        switch (fieldId) {
            case 26: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 81: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
    /**
     * A customer change reported with id 0 reuses bit 0x2, so only the customer line is rebuilt;
     * other customer property ids are ignored.
     */
    private boolean onChangeCustomerMode(trade.juniu.model.Customer CustomerModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        double returnGoodsAmount = 0;
        int chooseGoodsCount = 0;
        java.lang.String amountText = null;
        java.lang.String countText = null;
        int chooseStyleCount = 0;
        trade.juniu.order.model.ReturnGoodsModel model = mModel;
        trade.juniu.model.Customer customerModel = null;
        java.lang.String formattedAmount = null;
        java.lang.String customerText = null;
        java.lang.String customerName = null;

        synchronized(this) {
            // Takes the bits and clears them under the lock, so changes that arrive while views
            // are being written set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xf3 is the union of the three masks below. Example: model field 18 changes and sets
        // 0x40. 0x40 & 0xc1 is nonzero, while 0x40 & 0xb1 and 0x40 & 0x83 are zero, so only the
        // style-count text is recomputed and written.
        if ((dirtyFlags & 0xf3L) != 0) {


                if ((dirtyFlags & 0xb1L) != 0) {

                        // With no model, the amount and goods count stay 0 and are still formatted
                        // and written.
                        if (model != null) {
                            // read model.returnGoodsAmount
                            returnGoodsAmount = model.getReturnGoodsAmount();
                            // read model.chooseGoodsCount
                            chooseGoodsCount = model.getChooseGoodsCount();
                        }

                        // round half up, then show with two decimals
                        formattedAmount = trade.juniu.application.utils.JuniuUtil.getDecimalDotTwo(trade.juniu.application.utils.CommonUtil.getRoundHalfUpString(returnGoodsAmount));
                    // format @string/tv_return_goods_amount with the goods count and the amount
                    amountText = java.lang.String.format(tvReturnGoodsAmount.getResources().getString(R.string.tv_return_goods_amount), chooseGoodsCount, formattedAmount);
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (model != null) {
                            // read model.chooseStyleCount
                            chooseStyleCount = model.getChooseStyleCount();
                        }

                        // format @string/tv_return_goods_total_count with the style count
                        countText = java.lang.String.format(tvReturnGoodsCount.getResources().getString(R.string.tv_return_goods_total_count), chooseStyleCount);
                }
                if ((dirtyFlags & 0x83L) != 0) {

                        if (model != null) {
                            // read model.customer
                            customerModel = model.getCustomer();
                        }
                        // Re-registers slot 1 on the customer the model holds now, so customer
                        // changes keep arriving after the model swaps customers; with no model or
                        // no customer the slot is cleared.
                        updateRegistration(1, customerModel);

                        if (customerModel != null) {
                            // read customer.customerName
                            customerName = customerModel.getCustomerName();
                        }

                        // format @string/tv_common_customer_text with the customer name
                        customerText = java.lang.String.format(tvReturnGoodsCustomer.getResources().getString(R.string.tv_common_customer_text), customerName);
                }
        }
        // Each view is written only when its own mask hits, using the values computed above; the
        // others keep their current text.
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnGoodsCustomer, customerText);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnGoodsAmount, amountText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnGoodsCount, countText);
        }
    }
    /**
     * Uses the default binding component.
     */
    public static ActivityReturnGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityReturnGoodsBinding>inflate(inflater, R.layout.activity_return_goods, root, attachToRoot, bindingComponent);
    }
    public static ActivityReturnGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnGoodsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.activity_return_goods, null, false), bindingComponent);
    }
    public static ActivityReturnGoodsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnGoodsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view throws before the constructor
        // casts its children.
        if (!"layout/activity_return_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReturnGoodsBinding(bindingComponent, view);
    }
}
