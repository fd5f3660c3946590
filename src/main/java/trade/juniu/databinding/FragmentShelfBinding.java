/*
 * Binds a shelf screen's views to a ShelfModel. It exposes the layout's views as fields and keeps
 * five of them in step with the model's visitor, follower, new-follower and black-list counts and
 * its upload result. Setting a model registers a listener on it, and each property change then
 * sets one bit in mDirtyFlags. executeBindings later takes and clears those bits, recomputes only
 * the values whose masks match, and writes them to the views; the bit meanings are listed in the
 * flag-mapping block at the end. Instances come from the static inflate and bind methods, which
 * check the root view's tag before construction.
 */
package trade.juniu.databinding;

import android.databinding.DynamicUtil;

import trade.juniu.R;
import trade.juniu.goods.model.ShelfModel;
import trade.juniu.goods.view.ShelfView;

public class FragmentShelfBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 0 to 6 are left for the views with expressions, which are found through their tags,
     * giving 19 slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_shelf_more, 7);
        sViewsWithIds.put(R.id.iv_shelf_search, 8);
        sViewsWithIds.put(R.id.ll_shelf_customer, 9);
        sViewsWithIds.put(R.id.ll_shelf_visitor, 10);
        sViewsWithIds.put(R.id.ll_shelf_follower, 11);
        sViewsWithIds.put(R.id.ll_shelf_black_list, 12);
        sViewsWithIds.put(R.id.srl_shelf, 13);
        sViewsWithIds.put(R.id.fl_shelf, 14);
        sViewsWithIds.put(R.id.vp_shelf, 15);
        sViewsWithIds.put(R.id.stv_shelf_category, 16);
        sViewsWithIds.put(R.id.stv_shelf_sort, 17);
        sViewsWithIds.put(R.id.rv_shelf_goods, 18);
    }
    public final android.support.design.widget.AppBarLayout ablShelf;
    public final android.widget.FrameLayout flShelf;
    public final android.widget.ImageView ivShelfSearch;
    public final android.widget.LinearLayout llShelfBlackList;
    public final android.widget.LinearLayout llShelfCustomer;
    public final android.widget.LinearLayout llShelfFollower;
    public final android.widget.LinearLayout llShelfVisitor;
    public final android.support.v7.widget.RecyclerView rvShelfGoods;
    public final android.support.v4.widget.SwipeRefreshLayout srlShelf;
    public final trade.juniu.application.widget.ScreenTabView stvShelfCategory;
    public final trade.juniu.application.widget.ScreenTabView stvShelfSort;
    public final android.widget.TextView tvShelfFollower;
    public final android.widget.TextView tvShelfMore;
    public final android.widget.TextView tvShelfNewFollower;
    public final android.widget.TextView tvShelfUploadStatus;
    public final trade.juniu.application.widget.VerticalViewPager vpShelf;
    /**
     * Current model. It stays null until setViewModel is called, and while it is null
     * executeBindings falls back to zero counts and a false upload result.
     */
    private trade.juniu.goods.model.ShelfModel mViewModel;
    /**
     * Bit set of pending updates, guarded by this object's lock. It starts as all ones so the
     * first executeBindings writes every bound view, and it returns to zero after each pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root and the two count views are not in sViewsWithIds, so they are reached only through
     * their slots 0, 1 and 4.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView visitorCountView;
    private final android.widget.TextView blackListCountView;

    public FragmentShelfBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observed objects; the model is watched under local field id 0 in
        // setViewModel and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // ablShelf sits in slot 6 among the expression views, so its tag is cleared too, though
        // executeBindings never writes to it.
        this.ablShelf = (android.support.design.widget.AppBarLayout) bindings[6];
        this.ablShelf.setTag(null);
        this.flShelf = (android.widget.FrameLayout) bindings[14];
        this.ivShelfSearch = (android.widget.ImageView) bindings[8];
        this.llShelfBlackList = (android.widget.LinearLayout) bindings[12];
        this.llShelfCustomer = (android.widget.LinearLayout) bindings[9];
        this.llShelfFollower = (android.widget.LinearLayout) bindings[11];
        this.llShelfVisitor = (android.widget.LinearLayout) bindings[10];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visitorCountView = (android.widget.TextView) bindings[1];
        this.visitorCountView.setTag(null);
        this.blackListCountView = (android.widget.TextView) bindings[4];
        this.blackListCountView.setTag(null);
        this.rvShelfGoods = (android.support.v7.widget.RecyclerView) bindings[18];
        this.srlShelf = (android.support.v4.widget.SwipeRefreshLayout) bindings[13];
        this.stvShelfCategory = (trade.juniu.application.widget.ScreenTabView) bindings[16];
        this.stvShelfSort = (trade.juniu.application.widget.ScreenTabView) bindings[17];
        this.tvShelfFollower = (android.widget.TextView) bindings[2];
        this.tvShelfFollower.setTag(null);
        this.tvShelfMore = (android.widget.TextView) bindings[7];
        this.tvShelfNewFollower = (android.widget.TextView) bindings[3];
        this.tvShelfNewFollower.setTag(null);
        this.tvShelfUploadStatus = (android.widget.TextView) bindings[5];
        this.tvShelfUploadStatus.setTag(null);
        this.vpShelf = (trade.juniu.application.widget.VerticalViewPager) bindings[15];
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get their null-model
        // values (zero counts, failed upload text) even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask checked in executeBindings, so this one bit
                // forces each value to be recomputed and written.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
            switch (variableId) {
                case 120 : // view, accepted but not bound
                    return true;
                case 121 : // viewModel
                    // The cast throws ClassCastException if an object of another type is passed
                    // for this id.
                    setViewModel((ShelfModel) variable);
                    return true;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setView(ShelfView view) {
    }
    public ShelfView getView() {
        return null;
    }

    public void setViewModel(trade.juniu.goods.model.ShelfModel ViewModel) {
        // Stops watching the previous model and starts watching this one under local field id 0,
        // so its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone matches every mask, so a new model refreshes all five bound views.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its own viewModel property, id 121, changed.
        notifyPropertyChanged(121);
        // Schedules executeBindings rather than running it now, so several changes can share one
        // pass.
        super.requestRebind();
    }
    public trade.juniu.goods.model.ShelfModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is registered, so any other id falls through to false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((trade.juniu.goods.model.ShelfModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its dirty bit; id 0 means every property changed and sets
     * 0x1, which all masks include. Unknown ids return false, so unrelated property changes cause
     * no rebind. For example, a visitorCount change sets 0x4, and in the write phase only the 0x85
     * group then matches, so only visitorCountView is rewritten.
     */
    private boolean onChangeViewModel(trade.juniu.goods.model.ShelfModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 114: { // uploadSuccess
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 123: { // visitorCount
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 41: { // followerCount
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 8: { // blackListCount
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 67: { // newFollowerCount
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
        // Takes and clears the pending bits under the lock, so a change that arrives during this
        // pass sets fresh bits and is applied by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVisitorCountViewAndroidStringString = null;
        trade.juniu.goods.model.ShelfModel viewModel = mViewModel;
        java.lang.String viewModelFollowerCountToString = null;
        java.lang.String viewModelBlackListCountToString = null;
        boolean viewModelNewFollowerCountJavaLangString0 = false;
        java.lang.String viewModelNewFollowerCountTvShelfNewFollowercomAndroidStringString = null;
        int viewModelVisitorCount = 0;
        int tvShelfNewFollowerAndroidVisibilityViewModelGetNewFollowerCount00 = 0;
        boolean viewModelUploadSuccess = false;
        int viewModelNewFollowerCount = 0;
        int viewModelUploadSuccessTvShelfUploadStatusAndroidColorTvShelfUploadStatusAndroidColorGoldTvShelfUploadStatusAndroidColorPinkDark = 0;
        java.lang.String viewModelUploadSuccessTvShelfUploadStatusAndroidStringTvShelfUploadSuccessTvShelfUploadStatusAndroidStringTvShelfUploadFailed = null;

        // 0xfd covers every bit except the unused 0x2. Inside it, values are computed for each
        // dirty group, and the views are written in a second phase below.
        if ((dirtyFlags & 0xfdL) != 0) {

        // Upload group: 0x1 (new model), 0x40 (uploadSuccess) or 0x80 (full refresh). True gives a
        // gold background and the success string; false or a null model gives pinkDark and the
        // failed string, with both colors resolved through tvShelfUploadStatus.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uploadSuccess
                    viewModelUploadSuccess = viewModel.isUploadSuccess();
                }
            if ((dirtyFlags & 0xc1L) != 0) {
                if(viewModelUploadSuccess) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.uploadSuccess ? @color/gold : @color/pinkDark
                viewModelUploadSuccessTvShelfUploadStatusAndroidColorTvShelfUploadStatusAndroidColorGoldTvShelfUploadStatusAndroidColorPinkDark = ((viewModelUploadSuccess) ? (DynamicUtil.getColorFromResource(tvShelfUploadStatus, R.color.gold)) : (DynamicUtil.getColorFromResource(tvShelfUploadStatus, R.color.pinkDark)));
                // read viewModel.uploadSuccess ? @string/tv_shelf_upload_success : @string/tv_shelf_upload_failed
                viewModelUploadSuccessTvShelfUploadStatusAndroidStringTvShelfUploadSuccessTvShelfUploadStatusAndroidStringTvShelfUploadFailed = ((viewModelUploadSuccess) ? (tvShelfUploadStatus.getResources().getString(R.string.tv_shelf_upload_success)) : (tvShelfUploadStatus.getResources().getString(R.string.tv_shelf_upload_failed)));
        }
        // New-follower group, mask 0x91. A count of 3 gives the text "+3" shown VISIBLE; a count
        // of 0 gives "+0" set INVISIBLE, which hides it but keeps its space in the layout.
        if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newFollowerCount
                    viewModelNewFollowerCount = viewModel.getNewFollowerCount();
                }


                // read (viewModel.newFollowerCount) != (0)
                viewModelNewFollowerCountJavaLangString0 = ((viewModelNewFollowerCount) != (0));
            if ((dirtyFlags & 0x91L) != 0) {
                if(viewModelNewFollowerCountJavaLangString0) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (viewModel.newFollowerCount) != (0) ? View.VISIBLE : View.INVISIBLE
                tvShelfNewFollowerAndroidVisibilityViewModelGetNewFollowerCount00 = ((viewModelNewFollowerCountJavaLangString0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read '+' + String.valueOf(viewModel.newFollowerCount)
                viewModelNewFollowerCountTvShelfNewFollowercomAndroidStringString = ('+')+(java.lang.String.valueOf(viewModelNewFollowerCount));
        }
        // Visitor group, mask 0x85; with a null model the count stays 0 and the text is "0".
        if ((dirtyFlags & 0x85L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visitorCount
                    viewModelVisitorCount = viewModel.getVisitorCount();
                }


                // read String.valueOf(viewModel.visitorCount)
                viewModelVisitorCountViewAndroidStringString = java.lang.String.valueOf(viewModelVisitorCount);
        }
        // Black-list group, mask 0xa1; a null model is handled inline and yields "0".
        if ((dirtyFlags & 0xa1L) != 0) {



                // read String.valueOf(viewModel.blackListCount)
                viewModelBlackListCountToString = java.lang.String.valueOf(viewModel != null ? viewModel.getBlackListCount() : 0);
        }
        // Follower group, mask 0x89, with the same null handling as the black-list count.
        if ((dirtyFlags & 0x89L) != 0) {



                // read String.valueOf(viewModel.followerCount)
                viewModelFollowerCountToString = java.lang.String.valueOf(viewModel != null ? viewModel.getFollowerCount() : 0);
        }
        }
        // batch finished
        if ((dirtyFlags & 0x85L) != 0) {

            // Each write below reuses its group mask from the first phase, so a view is touched
            // only when its own value or the whole model changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.visitorCountView, viewModelVisitorCountViewAndroidStringString);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.blackListCountView, viewModelBlackListCountToString);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShelfFollower, viewModelFollowerCountToString);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShelfNewFollower, viewModelNewFollowerCountTvShelfNewFollowercomAndroidStringString);
            // Text and visibility are set in the same step, so the badge's text and its visibility
            // come from the same count.
            this.tvShelfNewFollower.setVisibility(tvShelfNewFollowerAndroidVisibilityViewModelGetNewFollowerCount00);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The resolved color int becomes a ColorDrawable background, and the text is set from
            // the same uploadSuccess value.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvShelfUploadStatus, android.databinding.adapters.Converters.convertColorToDrawable(viewModelUploadSuccessTvShelfUploadStatusAndroidColorTvShelfUploadStatusAndroidColorGoldTvShelfUploadStatusAndroidColorPinkDark));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShelfUploadStatus, viewModelUploadSuccessTvShelfUploadStatusAndroidStringTvShelfUploadSuccessTvShelfUploadStatusAndroidStringTvShelfUploadFailed);
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static FragmentShelfBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShelfBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_shelf under root, attaching it only if attachToRoot,
        // and returns this binding for it.
        return android.databinding.DataBindingUtil.<FragmentShelfBinding>inflate(inflater, trade.juniu.R.layout.fragment_shelf, root, attachToRoot, bindingComponent);
    }
    public static FragmentShelfBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShelfBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result, so no layout
        // params from a parent are applied.
        return bind(inflater.inflate(trade.juniu.R.layout.fragment_shelf, null, false), bindingComponent);
    }
    public static FragmentShelfBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShelfBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout is expected to carry this exact tag; a child view, or a view
        // whose tag was replaced, fails here.
        if (!"layout/fragment_shelf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShelfBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): unused
        flag 2 (0x4L): viewModel.visitorCount
        flag 3 (0x8L): viewModel.followerCount
        flag 4 (0x10L): viewModel.newFollowerCount
        flag 5 (0x20L): viewModel.blackListCount
        flag 6 (0x40L): viewModel.uploadSuccess
        flag 7 (0x80L): null
        flags 8-9 (0x100L, 0x200L): viewModel.newFollowerCount != 0 branches
        flags 10-13 (0x400L - 0x2000L): viewModel.uploadSuccess branches
    flag mapping end*/
}
