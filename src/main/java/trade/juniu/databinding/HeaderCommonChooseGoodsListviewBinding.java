/*
 * Binds a header layout to a ChooseGoodsModel so that a recent-goods RecyclerView and its TextView
 * are shown only when the model's recent goods list has entries. setModel registers a listener on
 * the model, and a change to the whole model or to recentGoodsList sets a bit in mDirtyFlags.
 * executeBindings takes and clears those bits, works out one visibility value and applies it to
 * both views. Instances come from the static inflate and bind methods, which check the root view's
 * tag first.
 */
package trade.juniu.databinding;

import trade.juniu.common.model.ChooseGoodsModel;

public class HeaderCommonChooseGoodsListviewBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because all three views are found through their tags, so no id lookup is needed.
        sViewsWithIds = null;
    }
    public final android.support.v7.widget.RecyclerView rvChooseGoodsRecent;
    public final android.widget.TextView tvChooseGoodsRecent;
    private trade.juniu.common.model.ChooseGoodsModel mModel;
    /**
     * Starts at all ones so the first pass always runs; it is guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public HeaderCommonChooseGoodsListviewBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed object, the model, watched as local field id 0.
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root, 1 the TextView and 2 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvChooseGoodsRecent = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rvChooseGoodsRecent.setTag(null);
        this.tvChooseGoodsRecent = (android.widget.TextView) bindings[1];
        this.tvChooseGoodsRecent.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so both views start GONE while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so this bit alone forces a full recompute.
                mDirtyFlags = 0x4L;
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
            switch (variableId) {
                case 56 : // model
                    setModel((ChooseGoodsModel) variable);
                    return true;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setModel(trade.juniu.common.model.ChooseGoodsModel Model) {
        // Moves the listener from the old model to this one under local field id 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 falls inside the 0x7 mask, so a new model always refreshes both views'
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that its model property, id 56, changed.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public trade.juniu.common.model.ChooseGoodsModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is ever registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((trade.juniu.common.model.ChooseGoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(trade.juniu.common.model.ChooseGoodsModel Model, int fieldId) {
        // Property id 0 means everything changed and 80 is recentGoodsList. Both mark the single
        // visibility group dirty, while any other property returns false.
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 80: { // recentGoodsList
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recentGoodsListSize = 0;
        trade.juniu.common.model.ChooseGoodsModel model = mModel;
        boolean recentGoodsListSizeJavaLangInteger0 = false;
        java.util.List<trade.juniu.model.ChooseGoods> recentGoodsList = null;
        boolean recentGoodsListSizeJavaLangInteger0Boolean = false;
        int recentGoodsListSizeJavaLangInteger0RvChooseGoodsRecentAndroidVisibilityTvChooseGoodsRecentAndroidVisibilityViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.recentGoodsList
                    recentGoodsList = model.getRecentGoodsList();
                }


                // read model.recentGoodsList.size()
                if (recentGoodsList != null) {
                    // A null model or a null list leaves the size at 0, which is treated the same
                    // as an empty list.
                    recentGoodsListSize = recentGoodsList.size();
                }

                // read (model.recentGoodsList.size()) == (0)
                recentGoodsListSizeJavaLangInteger0 = ((recentGoodsListSize) == (0));
                // read (model.recentGoodsList.size()) != (0)
                recentGoodsListSizeJavaLangInteger0Boolean = !recentGoodsListSizeJavaLangInteger0;
            if((dirtyFlags & 0x7L) != 0) {
                if(recentGoodsListSizeJavaLangInteger0Boolean) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (model.recentGoodsList.size()) != (0) ? View.VISIBLE : View.GONE
                recentGoodsListSizeJavaLangInteger0RvChooseGoodsRecentAndroidVisibilityTvChooseGoodsRecentAndroidVisibilityViewGONE = ((recentGoodsListSizeJavaLangInteger0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views share one value: a list of 2 gives VISIBLE for each, while an empty or
            // missing list gives GONE, which also frees their layout space.
            this.rvChooseGoodsRecent.setVisibility(recentGoodsListSizeJavaLangInteger0RvChooseGoodsRecentAndroidVisibilityTvChooseGoodsRecentAndroidVisibilityViewGONE);
            this.tvChooseGoodsRecent.setVisibility(recentGoodsListSizeJavaLangInteger0RvChooseGoodsRecentAndroidVisibilityTvChooseGoodsRecentAndroidVisibilityViewGONE);
        }
    }
    public static HeaderCommonChooseGoodsListviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderCommonChooseGoodsListviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates header_common_choose_goods_listview under root, attaching it
        // only if attachToRoot.
        return android.databinding.DataBindingUtil.<HeaderCommonChooseGoodsListviewBinding>inflate(inflater, trade.juniu.R.layout.header_common_choose_goods_listview, root, attachToRoot, bindingComponent);
    }
    public static HeaderCommonChooseGoodsListviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderCommonChooseGoodsListviewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the new root.
        return bind(inflater.inflate(trade.juniu.R.layout.header_common_choose_goods_listview, null, false), bindingComponent);
    }
    public static HeaderCommonChooseGoodsListviewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderCommonChooseGoodsListviewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view is not the tagged root of this layout, for example a child view or a
        // view from another layout.
        if (!"layout/header_common_choose_goods_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderCommonChooseGoodsListviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.recentGoodsList
        flag 2 (0x4L): null
        flag 3 (0x8L): model.recentGoodsList.size() != 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.recentGoodsList.size() != 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
