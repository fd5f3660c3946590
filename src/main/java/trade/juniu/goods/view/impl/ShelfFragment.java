/*
 * Shows on-shelf goods in a paged list, with filter and sort controls, visitor, follower and
 * blacklist shortcuts, and an auto-scrolling timeline strip. A Dagger-injected ShelfPresenter does
 * the requests, and the ShelfView overrides here update the list, labels and timeline. The
 * injected ShelfModel is shared state: it is the data-binding view model and also holds the page
 * number, refresh flag, filters, sort keys and last clicked row. Every full reload goes through
 * refreshGoodsList, which resets the page and sets the refresh flag so loadGoodsList replaces the
 * list instead of appending to it. EventBus events, pull-to-refresh, filter and sort choices and
 * OK activity results all feed that same reload path.
 */
package trade.juniu.goods.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import trade.juniu.R;
import trade.juniu.activity.NoviceGuideActivity;
import trade.juniu.activity.ShelfSearchActivity;
import trade.juniu.activity.WareHouseImportActivity;
import trade.juniu.adapter.TimeLineAdapter;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.config.MessageConfig;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.view.impl.BaseFragment;
import trade.juniu.application.widget.DefaultTransformer;
import trade.juniu.application.widget.RecycleViewDivider;
import trade.juniu.application.widget.ScreenBasePopupWindow;
import trade.juniu.application.widget.ScreenMorePopupWindow;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.application.widget.ShareGoodsBottomSheetDialog;
import trade.juniu.application.widget.ShelfMorePopupWindow;
import trade.juniu.application.widget.SortPopupWindow;
import trade.juniu.application.widget.ViewPagerScroller;
import trade.juniu.databinding.FragmentShelfBinding;
import trade.juniu.goods.adapter.ShelfAdapter;
import trade.juniu.goods.entity.GoodsEntity;
import trade.juniu.goods.entity.SortEntity;
import trade.juniu.goods.entity.TimelineEntity;
import trade.juniu.goods.injection.DaggerShelfViewComponent;
import trade.juniu.goods.injection.ShelfViewModule;
import trade.juniu.goods.model.ShelfModel;
import trade.juniu.goods.presenter.ShelfPresenter;
import trade.juniu.goods.service.EditGoodsService;
import trade.juniu.goods.view.ShelfView;
import trade.juniu.model.EventBus.EditGoodsEvent;
import trade.juniu.model.EventBus.ExhibitGoodsEvent;
import trade.juniu.model.EventBus.ShopManageEvent;
import trade.juniu.store.view.impl.BlackListActivity;
import trade.juniu.store.view.impl.StoreFollowerActivity;
import trade.juniu.store.view.impl.StorePreviewActivity;
import trade.juniu.store.view.impl.StoreVisitorActivity;
import trade.juniu.store.view.impl.TimeLineActivity;
import trade.juniu.work.OffWorkNoteActivity;

/**
 * file describe:在架界面
 */
public final class ShelfFragment extends BaseFragment implements ShelfView {

    /**
     * Injected in setupComponent and used for goods, sort, visit-count and timeline requests and
     * for status changes.
     */
    @Inject
    ShelfPresenter         mPresenter;
    /**
     * Mutable state shared by the layout and every listener below: the page, the refresh flag,
     * filters, sort, and the row whose status dialog is open.
     */
    @Inject
    ShelfModel             mShelfModel;
    ShelfAdapter           mShelfAdapter;
    FragmentShelfBinding   mBinding;
    /**
     * The adapter is built on this instance, and a refresh clears and refills this same list
     * before handing it to setNewData.
     */
    private List<GoodsEntity>      mGoodsEntityList = new ArrayList<>();
    private ScreenMorePopupWindow morePopupWindow;
    /**
     * Shared by initNoviceGuide and setMoreText. Whichever of them first finds the expiry date
     * within 15 days clears the flag and skips its action, so near expiry either the guide or the
     * off-work note is held back once per fragment instance.
     */
    private boolean                mFirstStart      = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind runs on the binding's root, so the @OnClick ids must exist in
        // fragment_shelf.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shelf, container, false);
        mBinding.setViewModel(mShelfModel);
        ButterKnife.bind(this, mBinding.getRoot());
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initGoodsRecyclerView();
        initAppBarLayout();
        initSwipeRefreshLayout();
        initTimeLineViewPager();
        return mBinding.getRoot();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerShelfViewComponent.builder()
                .appComponent(parentComponent)
                .shelfViewModule(new ShelfViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the guide check repeats each time the fragment is started; the
        // preference decides whether anything shows.
        initNoviceGuide();
    }

    private void initView() {

        // Created once and reused, anchored to the category tab; MoreScreenListener reads its
        // selections by index.
        morePopupWindow = new ScreenMorePopupWindow(mBinding.stvShelfCategory, true, true);
        morePopupWindow.setOnScreenCompleteListener(new MoreScreenListener());
        // Sort keeps no popup object; each click builds a new SortPopupWindow.
        mBinding.stvShelfSort.setOnScreenClickListener(new SrotScreenListener());

        mBinding.stvShelfCategory.setScreenName(getString(R.string.tv_common_sale_title));
        mBinding.stvShelfSort.setScreenName(getString(R.string.tv_common_sort));
    }


    private void initGoodsRecyclerView() {
        // The adapter wraps mGoodsEntityList, the list that loadGoodsList clears and refills.
        mShelfAdapter = new ShelfAdapter(mGoodsEntityList);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        // 设置HeaderView
        View headerView = layoutInflater.inflate(R.layout.header_shelf_recyclerview, null, false);
        // With this single header, adapter rows are data positions plus one, the offset
        // notifyItemStatusChanged adds.
        mShelfAdapter.addHeaderView(headerView);

        //设置EmptyView
        View emptyView = layoutInflater.inflate(R.layout.empty_shelf_recyclerview, null, false);
        mShelfAdapter.setEmptyView(emptyView);

        // 添加分割线
        int sizeDivider = SizeUtils.dp2px(getContext(), 8f);
        // The gap is 8 dp converted to pixels, for example 24 px at a density of 3, drawn with a
        // transparent colour.
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, sizeDivider, android.R.color.transparent);

        // Reaching the end asks for the next page through LoadMoreListener.
        mShelfAdapter.setOnLoadMoreListener(new LoadMoreListener());
        mBinding.rvShelfGoods.addItemDecoration(recycleViewDivider);
        mBinding.rvShelfGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvShelfGoods.setAdapter(mShelfAdapter);
        // Two touch listeners are added: one for taps on a whole row, the other for taps on its
        // status and share children.
        mBinding.rvShelfGoods.addOnItemTouchListener(new ItemClickListener());
        mBinding.rvShelfGoods.addOnItemTouchListener(new ItemChildClickListener());
    }

    private void initAppBarLayout() {
        mBinding.ablShelf.addOnOffsetChangedListener(new OffsetChangedListener());
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initSwipeRefreshLayout() {
        mBinding.srlShelf.setColorSchemeResources(R.color.pinkDark);
        // Pull-to-refresh reloads everything through refreshAllData, not just the list.
        mBinding.srlShelf.setOnRefreshListener(new RefreshListener());
    }

    /**
     * 设置时光轴滚动动画
     */
    private void initTimeLineViewPager() {
        ViewPagerScroller scroller = new ViewPagerScroller(getContext());
        // The custom scroller is installed on vpShelf before the page transformer, so the timer's
        // page changes use both.
        scroller.initViewPagerScroll(mBinding.vpShelf);
        mBinding.vpShelf.setPageTransformer(false, new DefaultTransformer());


        // Emits at once and then every 2 seconds, handled on the main thread. Each tick reads the
        // current page and requests the next one with smooth scrolling, for example page 2 to page
        // 3.
        Observable.interval(0, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Long>() {
                    @Override
                    public void onNext(Long value) {
                        int currentItem = mBinding.vpShelf.getCurrentItem();
                        mBinding.vpShelf.setCurrentItem(++currentItem, true);
                    }
                });
    }

    /**
     * 功能：初始化新手引导
     */
    private void initNoviceGuide() {
        // Defaults to on when the preference has never been written.
        boolean guideOn = PreferencesUtil.getBoolean(getContext(), "GUIDE_TYPE_SHELF", true);
        if (guideOn) {
            String expireDate = PreferencesUtil.getString(getContext(), "STORE_EXPIRE_DATE");
            // This is the same near-expiry test as in setMoreText, on the shared mFirstStart, so
            // the guide is skipped only while that flag is still set.
            if (!TextUtils.isEmpty(expireDate) && JuniuUtil.getLeftDays(expireDate) <= 15 && mFirstStart) {
                mFirstStart = false;
            } else {
                // Posting to the view's queue defers the position reads until after the pending
                // layout, so the Y values are measured ones.
                getView().post(new Runnable() {
                    @Override
                    public void run() {
                        // Three Y positions go to the guide: the sort tab, the customer row raised
                        // by 10 dp, and the goods list raised by 35 dp.
                        int[] locations = new int[3];
                        locations[0] = CommonUtil.getLocationY(mBinding.stvShelfSort);
                        locations[1] = CommonUtil.getLocationY(mBinding.llShelfCustomer) - SizeUtils.dp2px(getContext(), 10);
                        locations[2] = CommonUtil.getLocationY(mBinding.rvShelfGoods) - SizeUtils.dp2px(getContext(), 35);
                        NoviceGuideActivity.startNoviceGuideActivity(getActivity(), 101, locations);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops the @Subscribe methods from running after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 鸡牛云店管理切换成功刷新页面数据
     */
    @Subscribe
    public void onShopChanged(ShopManageEvent shopManageEvent) {
        // A shop switch reloads the goods, sort options, visit counts and timeline together.
        refreshAllData();
    }

    private void refreshAllData() {
        // The list goes back to page 1; the three presenter requests that follow are separate
        // calls.
        refreshGoodsList();
        mPresenter.getSortEntityList();
        mPresenter.getStoreClickCount();
        mPresenter.getTimelineWatch();
    }

    /**
     * 上下架改价刷新列表事件
     */
    @Subscribe
    public void onExhibitGoodsComplete(ExhibitGoodsEvent event) {
        refreshGoodsList();
    }

    /**
     * 编辑商品完成后刷新页面
     */
    @Subscribe
    public void onEditGoodsComplete(EditGoodsEvent editGoodsEvent) {
        // Stops the edit service, then removes the goods id from the application-wide upload list
        // so ItemClickListener will open that row again.
        Intent intent = new Intent(getContext(), EditGoodsService.class);
        getContext().stopService(intent);
        String goodsId = editGoodsEvent.getGoodsId();
        BaseApplication.getUploadGoodsIdList().remove(goodsId);
        refreshGoodsList();
        // The upload result goes into the model for the binding; the status text is shown now and
        // hidden 2000 ms later.
        mShelfModel.setUploadSuccess(editGoodsEvent.isSuccess());
        mBinding.tvShelfUploadStatus.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> mBinding.tvShelfUploadStatus.setVisibility(View.GONE), 2000);
    }

    @OnClick(R.id.tv_shelf_more)
    void showMorePopupWindow(View view) {
        final ShelfMorePopupWindow shelfMorePopupWindow = new ShelfMorePopupWindow(getContext());
        shelfMorePopupWindow.SetOnShelfMoreClickListener(new ShelfMoreClickListener());
        // The dropdown is offset 25 px right and 40 px up from the tapped view.
        shelfMorePopupWindow.showAsDropDown(view, 25, -40);
    }


    @OnClick(R.id.iv_shelf_search)
    void turnToShelfSearchActivity() {
        // Nothing happens while getGoodsStyleList returns null.
        String filterParams = mShelfModel.getGoodsStyleList();
        if (filterParams != null) {
            Intent intent = new Intent(getContext(), ShelfSearchActivity.class);
            startActivity(intent);
            // The filter data is handed over by a static call after startActivity, not through
            // intent extras.
            ShelfSearchActivity.postShelfSearchData(filterParams);
        }
    }

    @OnClick(R.id.ll_shelf_visitor)
    void visitor() {
        Intent intent = new Intent(getActivity(), StoreVisitorActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_shelf_black_list)
    void sendOrderEvent() {
        // 跳转到黑名单列表
        Intent intent = new Intent(getContext(), BlackListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_shelf_follower)
    void follower() {
        Intent intent = new Intent(getActivity(), StoreFollowerActivity.class);
        startActivity(intent);
    }


    @Override
    public void loadGoodsList(List<GoodsEntity> goodsEntityList) {
        // The refresh flag set by refreshGoodsList chooses between replacing and appending, and is
        // cleared after one replace so later load-more pages append. An empty refresh result
        // leaves the list empty.
        if (mShelfModel.isRefresh()) {
            mGoodsEntityList.clear();
            mGoodsEntityList.addAll(goodsEntityList);
            mShelfAdapter.setNewData(mGoodsEntityList);
            mShelfModel.setRefresh(false);
        } else {
            mShelfAdapter.addData(goodsEntityList);
        }
    }

    @Override
    public void loadGoodsListComplete() {
        // These three callbacks end the adapter's current load-more as completed, failed or with
        // no more data.
        mShelfAdapter.loadMoreComplete();
    }

    @Override
    public void loadGoodsListFailed() {
        mShelfAdapter.loadMoreFail();
    }

    @Override
    public void loadGoodsListEnd() {
        mShelfAdapter.loadMoreEnd();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mBinding.srlShelf.setRefreshing(refreshing);
    }

    @Override
    public void notifyItemStatusChanged(int position) {
        // position is a data index, so getItem needs no offset but notifyItemChanged does: data
        // item 2 is adapter row 3 behind the header. The private flag is flipped locally and
        // passed as the payload.
        GoodsEntity goodsEntity = mShelfAdapter.getItem(position);
        // 修改商品的状态
        goodsEntity.setPrivate(!goodsEntity.isPrivate());
        // 加上headerView的偏移
        mShelfAdapter.notifyItemChanged(position + 1, goodsEntity);
    }

    @Override
    public void setMoreText(int count) {
        // The count is formatted into the tv_common_sale text on the category tab.
        mBinding.stvShelfCategory.setScreenName(String.format(getString(R.string.tv_common_sale), count));
        //在架界面显示下班笔记：有效期剩余小于等于15天时首次不显示
        String expireDate = PreferencesUtil.getString(getContext(), "STORE_EXPIRE_DATE");
        // This is the same near-expiry test as initNoviceGuide on the shared mFirstStart.
        // Otherwise the off-work note opens on every call while isOffDutyState is true.
        if (!TextUtils.isEmpty(expireDate) && JuniuUtil.getLeftDays(expireDate) <= 15 && mFirstStart) {
            mFirstStart = false;
        } else if (JuniuUtil.isOffDutyState()) {
            getActivity().startActivity(new Intent(getContext(), OffWorkNoteActivity.class));
        }
    }

    @Override
    public void loadTimelineView(List<TimelineEntity> timelineEntityList) {
        // An empty list hides the whole timeline frame. A non-empty list replaces the adapter and
        // touch listener on every call.
        if (timelineEntityList.size() != 0) {
            TimeLineAdapter timeLineAdapter = new TimeLineAdapter(getContext(), timelineEntityList);
            mBinding.vpShelf.setAdapter(timeLineAdapter);
            mBinding.vpShelf.setOnTouchListener(new TimelineClickListener());
            mBinding.flShelf.setVisibility(View.VISIBLE);
        } else {
            mBinding.flShelf.setVisibility(View.GONE);
        }
    }

    /**
     * 查看状态弹框
     */
    private void showPrivateAlertView() {
        // Buttons are confirm then cancel, so position 0 in the listener means confirm.
        new AlertView(getString(R.string.tv_common_hint), MessageConfig.PRIVATE_MESSAGE, null, null, new String[]{getString(R.string.tv_common_confirm), getString(R.string.tv_common_cancel)}, getContext(), AlertView.Style.Alert, new PrivateItemClickListener()).show();
    }

    /**
     * 插销状态弹框
     */
    private void showPublicAlertView() {
        new AlertView(getString(R.string.tv_common_hint), MessageConfig.PUBLIC_MESSAGE, null, null, new String[]{getString(R.string.tv_common_confirm), getString(R.string.tv_common_cancel)}, getContext(), AlertView.Style.Alert, new PublicItemClickListener()).show();
    }


    /**
     * 筛选按钮弹出页面回调监听，分别对销售状态、品类、品牌、年龄段、季节、标签执行筛选处理
     */
    class MoreScreenListener implements ScreenBasePopupWindow.OnScreenCompleteListener {

        @Override
        public void onComplete() {
            // Popup indexes map to filters as 0 category, 1 brand, 2 age, 3 season, 4 label and 5
            // goods status. After all six are set, the list reloads from page 1.
            mShelfModel.setGoodsStatus(morePopupWindow.getScreenData(5));
            mShelfModel.setStorageCategoryId(morePopupWindow.getScreenData(0));
            mShelfModel.setBrandId(morePopupWindow.getScreenData(1));
            mShelfModel.setAgeId(morePopupWindow.getScreenData(2));
            mShelfModel.setSeasonId(morePopupWindow.getScreenData(3));
            mShelfModel.setLabelId(morePopupWindow.getScreenData(4));
            refreshGoodsList();
        }

    }

    /**
     * 排序按钮弹出页面回调监听
     */
    class SrotScreenListener implements ScreenTabView.OnScreenClickListener {
        @Override
        public void OnScreenClick(){
            // The popup lists the model's current sort options, the same list that
            // sortItemClickListener indexes into.
            List<SortEntity> sortEntityList = mShelfModel.getSortEntityList();
            final SortPopupWindow sortPopupWindow = new SortPopupWindow(getContext(), sortEntityList);
            sortPopupWindow.setItemClickListener(new sortItemClickListener());
            sortPopupWindow.show(mBinding.stvShelfSort);
            // Closing the popup resets the sort tab's indicator with change(false).
            sortPopupWindow.setOnDismissListener(()->{
                mBinding.stvShelfSort.change(false);
                sortPopupWindow.dismiss();
            });

        }

    }

    /**
     * 排序按钮弹出页面子项点击监听,处理点击子项的逻辑
     */
    class sortItemClickListener implements SortPopupWindow.onItemClickListener {

        @Override
        public void onSortPopupClick(int position) {
            // The chosen entry's key and order go to the model and its text to the tab, then the
            // list reloads from page 1.
            SortEntity sortEntity = mShelfModel.getSortEntityList().get(position);
            mShelfModel.setSortKey(sortEntity.getSortKey());
            mShelfModel.setSortOrder(sortEntity.getSortOrder());
            mBinding.stvShelfSort.setScreenName(sortEntity.getSortText());
            refreshGoodsList();
        }

    }


    class ItemChildClickListener extends OnItemChildClickListener {

        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The status child opens its dialog only after verifyPermission with "102" calls back.
            // The two ids are tested separately.
            if (view.getId() == R.id.tv_shelf_status) {
                // 判断是否含有权限，且验证权限
                PermissionUtils.verifyPermission(ShelfFragment.this.getActivity(), "102",
                        () -> changeGoodsStatus(position));
            }
            if (view.getId() == R.id.tv_shelf_share) {
                String goodsId = mShelfAdapter.getItem(position).getGoodsId();
                new ShareGoodsBottomSheetDialog(ShelfFragment.this.getActivity(), goodsId).show();
            }
        }

        private void changeGoodsStatus(int position) {
            // The row is stored in the model because the AlertView callbacks receive only the
            // button position.
            mShelfModel.setClickPosition(position);
            GoodsEntity goodsEntity = mShelfAdapter.getItem(position);
            // A private item gets the dialog that makes it public, and a public item gets the one
            // that makes it private.
            if (goodsEntity.isPrivate()) {
                showPublicAlertView();
            } else {
                showPrivateAlertView();
            }
        }
    }

    class ItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            GoodsEntity goodsEntity = mShelfAdapter.getItem(position);
            String goodsId =  goodsEntity.getGoodsId();
            // Goods still in the application's upload list are blocked with a toast until
            // onEditGoodsComplete removes them.
            if(!BaseApplication.getUploadGoodsIdList().contains(goodsId)){
                Intent intent = new Intent(getContext(), GoodsActivity.class);
                intent.putExtra("goodsId", goodsEntity.getGoodsId());
                intent.putExtra("isPrivate", goodsEntity.isPrivate());
                // Request code 0 is used for every launch here; onActivityResult checks only for
                // RESULT_OK.
                startActivityForResult(intent, 0);
            }else {
                CommonUtil.toast(getString(R.string.tv_shelf_goods_upload));
            }
        }
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            refreshAllData();
        }
    }

    class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

        @Override
        public void onLoadMoreRequested() {
            // The page is raised before the request, for example from 1 to 2. The refresh flag was
            // cleared by the previous replace, so loadGoodsList appends.
            mShelfModel.setPage(mShelfModel.getPage() + 1);
            mPresenter.getGoodsList(false);
        }
    }

    /**
     * The refresh control is enabled only at offset 0, when the app bar is fully expanded; at an
     * offset such as -120 it is disabled.
     */
    class OffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // 当appbarlayout滑动到顶端的时候，将下拉刷新控件的状态设置为可用
            if (verticalOffset == 0) {
                mBinding.srlShelf.setEnabled(true);
            } else {
                mBinding.srlShelf.setEnabled(false);
            }
        }
    }

    /**
     * 公开弹框，进行确认修改，将商品由私有变为公有
     */
    class PublicItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(Object o, int position) {
            // Position 0 is confirm. The row comes from the click position saved before the dialog
            // opened, and false is passed where PrivateItemClickListener passes true.
            if (position == 0) {
                GoodsEntity goodsEntity = mShelfAdapter.getItem(mShelfModel.getClickPosition());
                String goodsId = goodsEntity.getGoodsId();
                mPresenter.changeGoodsStatus(goodsId, false);
            }
        }
    }


    /**
     * 私有弹框，进行确认修改，将商品由公有变成私有
     */
    class PrivateItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(Object o, int position) {
            if (position == 0) {
                GoodsEntity goodsEntity = mShelfAdapter.getItem(mShelfModel.getClickPosition());
                String goodsId = goodsEntity.getGoodsId();
                mPresenter.changeGoodsStatus(goodsId, true);
            }
        }
    }

    /**
     * 时光轴点击监听
     */
    class TimelineClickListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN opens the timeline screen. Returning false leaves every event to
            // the ViewPager, so swiping still works.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int currentItem = mBinding.vpShelf.getCurrentItem();
                Intent intent = new Intent(getContext(), TimeLineActivity.class);
                startActivityForResult(intent, 0);
            }
            return false;
        }
    }

    /**
     * 上头部信息监听
     */
    class ShelfMoreClickListener implements ShelfMorePopupWindow.OnShelfMoreClickListener {
        /**
         * Preview opens only after verifyPermission with "513" calls back. Import needs "101" and
         * is launched for a result, so an OK import reloads through onActivityResult.
         */
        @Override
        public void onPreviewClick() {
            // 判断是否含有权限，且验证权限
            PermissionUtils.verifyPermission(ShelfFragment.this.getContext(), "513",
                    () -> {
                        Intent intent = new Intent(getContext(), StorePreviewActivity.class);
                        startActivity(intent);
                    });
        }

        @Override
        public void onImportClick() {
            // 判断是否含有权限，且验证权限
            PermissionUtils.verifyPermission(ShelfFragment.this.getContext(), "101",
                    () -> {
                        Intent intent = new Intent(getContext(), WareHouseImportActivity.class);
                        startActivityForResult(intent, 0);
                    });
        }

        @Override
        public void onBatchClick() {
            // Batch selection runs without a permission check.
            BatchSelectActivity.startBatchSelectActivity(getContext());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result, whatever the request code, reloads the timeline and the goods list from
        // page 1.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.getTimelineWatch();
            refreshGoodsList();
        }
    }

    private void refreshGoodsList() {
        // Page 1 plus the refresh flag make loadGoodsList replace the list, and the filter count
        // is zeroed. This is the same getGoodsList(false) call load-more makes; only these model
        // fields differ.
        mShelfModel.setPage(1);
        mShelfModel.setRefresh(true);
        mShelfModel.setFilterCount(0);
        mPresenter.getGoodsList(false);
    }

}
