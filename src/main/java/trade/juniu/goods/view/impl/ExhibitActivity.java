/*
 * Runs the form for creating or editing a goods listing. A static launcher checks permission codes
 * and decides whether cost price is shown. onCreate binds the layout to the injected ExhibitModel
 * and fills it with defaults, or from a GoodsDetail in edit mode. Clicks either write straight
 * into the model, open dialogs, or start other screens whose answers return through
 * onActivityResult, keyed by request code. The confirm button validates the model and asks the
 * injected ExhibitPresenter to create or edit; the success callbacks post EventBus events, start
 * the upload service for local media and close the screen.
 */
package trade.juniu.goods.view.impl;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.utils.KeyboardUtils;
import com.blankj.utilcode.utils.ServiceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import trade.juniu.R;
import trade.juniu.activity.ColorSizeActivity;
import trade.juniu.activity.InOutCountActivity;
import trade.juniu.application.config.MessageConfig;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.DecimalInputFilter;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.application.widget.EmojiInputFilter;
import trade.juniu.application.widget.MaxValueInputFilter;
import trade.juniu.application.widget.PermissionRationDialog;
import trade.juniu.databinding.ActivityExhibitBinding;
import trade.juniu.fragment.StyleFragment;
import trade.juniu.goods.adapter.PhotoAdapter;
import trade.juniu.goods.entity.MaterialEntity;
import trade.juniu.goods.entity.PhotoEntity;
import trade.juniu.goods.entity.StyleCheckEntity;
import trade.juniu.goods.injection.DaggerExhibitViewComponent;
import trade.juniu.goods.injection.ExhibitViewModule;
import trade.juniu.goods.model.ExhibitModel;
import trade.juniu.goods.presenter.ExhibitPresenter;
import trade.juniu.goods.service.EditGoodsService;
import trade.juniu.goods.utils.GoodsCategoryManage;
import trade.juniu.goods.view.ExhibitView;
import trade.juniu.goods.widget.MaterialDialogFragment;
import trade.juniu.model.ChooseColor;
import trade.juniu.model.ChooseSize;
import trade.juniu.model.EventBus.ContextEvent;
import trade.juniu.model.EventBus.ExhibitGoodsEvent;
import trade.juniu.model.EventBus.GoodsRefreshEvent;
import trade.juniu.model.Goods;
import trade.juniu.model.GoodsDetail;
import trade.juniu.provider.view.impl.ProviderManagerActivity;

/**
 * @desc 商品铺货页面
 */
public final class ExhibitActivity extends BaseActivity implements ExhibitView {

    /**
     * Upper bound passed to the image selector after subtracting the current photo count, so the
     * limit is effectively unbounded; with 3 photos already chosen the selector receives
     * Integer.MAX_VALUE - 3.
     */
    private static final int IMAGE_MAX_COUNT = Integer.MAX_VALUE;

    /**
     * Request codes let onActivityResult tell the returning screens apart; each must differ from
     * the others and from the literal 66 and 10001 cases handled there.
     */
    private final int PHOTO_PREVIEW_REQUEST_CODE = 10020;

    private final int COLOR_SIZE_REQUEST_CODE = 10021;

    private final int DESCRIPTION_REQUEST_CODE = 10023;

    private final int IN_STOCK_REQUEST_CODE = 10025;

    private final int RECORD_VIDEO_REQUEST_CODE = 110;

    private final int SELECT_PROVIDER_REQUEST_CODE = 11021;

    /**
     * Intent extra keys written by startExhibitActivity and read back in initCostPrice and
     * initDataInEditMode; a reader and its writer must use the same key or the default value is
     * silently used.
     */
    private static final String GOODS_EDIT_MODE = "trade.juniu.goods.GOODS_EDIT_MODE";

    private static final String SHOW_COST_PRICE = "trade.juniu.goods.SHOW_COST_PRICE";

    private static final String GOODS_DETAIL = "trade.juniu.goods.GOODS_DETAIL";

    /**
     * Filled by the Dagger component built in setupComponent; it also serves as this screen's
     * BasePresenter through getBasePresenter.
     */
    @Inject
    ExhibitPresenter mPresenter;

    /**
     * Holds all form state for the screen; it is bound to the layout as the view model and read
     * and written by nearly every handler below.
     */
    @Inject
    ExhibitModel mExhibitModel;

    /**
     * Created in onCreate; every view access below goes through this binding, so none of it may
     * run before setContentView.
     */
    ActivityExhibitBinding mBinding;

    /**
     * Built in initPhotoRecyclerView; reloadPhotoRecyclerView pushes data into it, so it must
     * exist before any reload, including the one in edit mode.
     */
    PhotoAdapter mPhotoAdapter;

    /**
     * Local file path of a video recorded on this screen; it stays null when no new recording was
     * made, and onPlayClicked then falls back to the model's remote video URL.
     */
    private String mVideoPath;

    /**
     * Opens the screen only after a permission check. Edit mode asks for code "105" and create
     * mode for "101", and both ask for "109", which decides whether the cost price is visible. The
     * context is cast to BaseActivity to start for a result with request code 0, so callers must
     * pass a BaseActivity.
     */
    public static void startExhibitActivity(Context context, boolean isEditMode,
            GoodsDetail goodsDetail) {
        Intent intent = new Intent(context, ExhibitActivity.class);
        intent.putExtra(GOODS_EDIT_MODE, isEditMode);
        intent.putExtra(GOODS_DETAIL, goodsDetail);
        //  校验铺货权限
        JSONArray permissionArray = new JSONArray();
        // The same JSON array is sent in one verify call, so a single callback answers for both
        // the mode code and the cost code.
        if (isEditMode) {
            permissionArray.add("105");
        } else {
            permissionArray.add("101");
        }
        permissionArray.add("109");
        //  校验查看成本价权限
        PermissionUtils.verifyPermissions(context,
                permissionArray.toJSONString(),
                resultObject -> {
                    // A null result opens the screen straight away with cost price shown, without
                    // reading any individual code.
                    if (resultObject == null) {
                        intent.putExtra(SHOW_COST_PRICE, true);
                        ((BaseActivity) context).startActivityForResult(intent, 0);
                        ((BaseActivity) context).overridePendingTransition(R.anim.slide_bottom_in,
                                R.anim.stay_in_out);
                    } else {
                        // Only the code for the current mode gates the launch; for example, in
                        // edit mode {"105":"1","109":"0"} opens the screen with SHOW_COST_PRICE
                        // false, while {"105":"0"} only shows the denial toast.
                        String config = isEditMode ? "105" : "101";
                        if (!resultObject.getString(config)
                                .equals("1")) {
                            CommonUtil.longToast(context.getString(R.string.tv_common_permission_deny));
                        } else {
                            if (resultObject.getString("109")
                                    .equals("1")) {
                                intent.putExtra(SHOW_COST_PRICE, true);
                            } else {
                                intent.putExtra(SHOW_COST_PRICE, false);
                            }
                            ((BaseActivity) context).startActivityForResult(intent, 0);
                            ((BaseActivity) context).overridePendingTransition(R.anim.slide_bottom_in,
                                    R.anim.stay_in_out);
                        }
                    }
                });
    }

    /**
     * The order of the init calls matters. initCostPrice must precede initCostPermission, which
     * reads the flag it sets. initPhotoRecyclerView must precede initDataInEditMode, because edit
     * mode reloads photos into mPhotoAdapter. initGoodsStatus sets the private default before edit
     * mode may overwrite it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is created and given the model first, because every init step after this
        // reaches views through mBinding.
        mBinding = DataBindingUtil.setContentView(this , R.layout.activity_exhibit);
        mBinding.setViewModel(mExhibitModel);
        // Wires the @OnClick and @OnFocusChange methods of this class to the views.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);

        // Starts with no stores selected; OnSelectStoreResult later replaces this count.
        mExhibitModel.setSelectExhibitStoreCount(0);

        initMaterialModel();
        initCostPrice();
        initPhotoRecyclerView();
        initPriceInputFilter();
        initGoodsStatus();
        initDataInEditMode();
        initExhibitConfirm();
        initSwitchCompat();
        initCostPermission();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerExhibitViewComponent.builder()
                .appComponent(parentComponent)
                .exhibitViewModule(new ExhibitViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    //  初始化布料和辅料的种类
    private void initMaterialModel() {
        MaterialEntity fabricA = new MaterialEntity();
        fabricA.setNameX(getString(R.string.tv_exhibit_fabric_a));
        fabricA.setType("Fabric");
        mExhibitModel.setFabricA(fabricA);

        MaterialEntity fabricB = new MaterialEntity();
        fabricB.setNameX(getString(R.string.tv_exhibit_fabric_b));
        fabricB.setType("Fabric");
        mExhibitModel.setFabricB(fabricB);

        MaterialEntity fabricC = new MaterialEntity();
        fabricC.setNameX(getString(R.string.tv_exhibit_fabric_c));
        fabricC.setType("Fabric");
        mExhibitModel.setFabricC(fabricC);

        MaterialEntity accessoryA = new MaterialEntity();
        accessoryA.setNameX(getString(R.string.tv_exhibit_accessory_a));
        accessoryA.setType("Accessories");
        mExhibitModel.setAccessoryA(accessoryA);

        MaterialEntity accessoryB = new MaterialEntity();
        accessoryB.setNameX(getString(R.string.tv_exhibit_accessory_b));
        accessoryB.setType("Accessories");
        mExhibitModel.setAccessoryB(accessoryB);

        MaterialEntity accessoryC = new MaterialEntity();
        accessoryC.setNameX(getString(R.string.tv_exhibit_accessory_c));
        accessoryC.setType("Accessories");
        mExhibitModel.setAccessoryC(accessoryC);
    }

    //  初始成本价权限
    private void initCostPrice() {
        // Defaults to false, so a launch that bypasses startExhibitActivity hides the cost price.
        mExhibitModel.setShowCost(getIntent().getBooleanExtra(SHOW_COST_PRICE, false));
    }

    //  初始化态图片列表
    private void initPhotoRecyclerView() {
        // Photos scroll horizontally in one row; the header view inflated below precedes them.
        RecyclerView.LayoutManager recentLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,
                false);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                0,
                R.drawable.common_exhibit_photo_divider);
        mBinding.dividerExhibitFundamental.rvExhibitPhoto.setLayoutManager(recentLayoutManager);
        mBinding.dividerExhibitFundamental.rvExhibitPhoto.addItemDecoration(dividerItemDecoration);
        mBinding.dividerExhibitFundamental.rvExhibitPhoto.setHasFixedSize(true);

        // Inflated with no parent, so the header's layout params come from the adapter rather than
        // from a container.
        View headerView = LayoutInflater.from(this)
                .inflate(R.layout.header_exhibit_recyclerview,
                        null,
                        false);
        // The adapter starts with the model's own list; later changes go through
        // reloadPhotoRecyclerView, which replaces both the model list and the adapter data
        // together.
        mPhotoAdapter = new PhotoAdapter(mExhibitModel.getPhotoEntityList());
        mPhotoAdapter.addHeaderView(headerView, 0, 0);
        mBinding.dividerExhibitFundamental.rvExhibitPhoto.setAdapter(mPhotoAdapter);
        // Two touch listeners split the work: child clicks on the delete icon remove a photo, and
        // item clicks open the preview screen.
        mBinding.dividerExhibitFundamental.rvExhibitPhoto.addOnItemTouchListener(new ItemDeleteClickListener());
        mBinding.dividerExhibitFundamental.rvExhibitPhoto.addOnItemTouchListener(new ItemClickListener());
    }

    //  初始化输入价格的输入过滤器
    private void initPriceInputFilter() {
        // The four price fields share one filter pair: a decimal-format filter plus a cap of
        // 99999.99. The same array instance is applied to the wholesale (V1), V2, V3 and cost
        // fields.
        InputFilter[] inputFilters = {new DecimalInputFilter(), new MaxValueInputFilter(99999.99)};
        mBinding.dividerExhibitFundamental.etExhibitV1Price.setFilters(inputFilters);
        mBinding.dividerExhibitFundamental.etExhibitV2Price.setFilters(inputFilters);
        mBinding.dividerExhibitFundamental.etExhibitV3Price.setFilters(inputFilters);
        mBinding.dividerExhibitFundamental.etExhibitCost.setFilters(inputFilters);

        // The style number field only filters emoji; spaces are stripped later by
        // removeSpaceToStyle.
        InputFilter[] styleInputFilters = {new EmojiInputFilter()};
        mBinding.dividerExhibitFundamental.etExhibitStyle.setFilters(styleInputFilters);
    }

    //  初始化商品是否公有
    private void initGoodsStatus() {
        // New goods start as private; edit mode replaces this from the saved goods status.
        mExhibitModel.setStatusPrivate(true);
    }

    //  编辑模式初始化数据
    private void initDataInEditMode() {
        // The title changes whenever edit mode is set, but the fields are only filled when a
        // GoodsDetail was also passed.
        boolean isEditMode = getIntent().getBooleanExtra(GOODS_EDIT_MODE, false);
        GoodsDetail goodsDetail = getIntent().getParcelableExtra(GOODS_DETAIL);
        if (isEditMode) {
            mBinding.tvExhibitTitle.setText(R.string.tv_style_edit);
            //  编辑模式
        }
        if (isEditMode && (goodsDetail != null)) {
            //  设置款号、价格、颜色、尺码数量数据信息
            mExhibitModel.setEditMode(true);
            mExhibitModel.setGoodsId(goodsDetail.getGoodsId());
            mExhibitModel.setStyle(goodsDetail.getGoodsStyleSerial());
            mExhibitModel.setV1Price(goodsDetail.getGoodsWholesalePrice());

            String v2Price = goodsDetail.getGoodsPriceVip2();

            // A stored VIP price of exactly "0" is treated as unset so the field shows empty;
            // other zero spellings such as "0.00" are kept as they are.
            if (v2Price != null && v2Price.equals("0")) {
                v2Price = null;
            }
            mExhibitModel.setV2Price(v2Price);

            String v3Price = goodsDetail.getGoodsPriceVip3();

            if (v3Price != null && v3Price.equals("0")) {
                v3Price = null;
            }
            mExhibitModel.setV3Price(v3Price);

            // Both the display strings and the choose lists are restored; isDataComplete checks
            // the lists, so an edit saved without them would fail validation.
            mExhibitModel.setColor(JuniuUtil.getColorString(goodsDetail.getColorList()));
            mExhibitModel.setSize(JuniuUtil.getSizeString(goodsDetail.getSizeList()));
            mExhibitModel.setChooseColorList(JuniuUtil.getChooseColorList(goodsDetail));
            mExhibitModel.setChooseSizeList(JuniuUtil.getChooseSizeList(goodsDetail));

            //  设置名称、类型等基本信息
            mExhibitModel.setName(goodsDetail.getGoodsName());
            mExhibitModel.setStorageName(goodsDetail.getStorageCategoryName());
            mExhibitModel.setStorageId(goodsDetail.getStorageCategoryId());
            mExhibitModel.setBrandName(goodsDetail.getBrandName());
            mExhibitModel.setBrandId(goodsDetail.getBrandId());
            mExhibitModel.setAgeName(goodsDetail.getAgeName());
            mExhibitModel.setAgeId(goodsDetail.getAgeId());
            mExhibitModel.setSeasonName(goodsDetail.getSeasonName());
            mExhibitModel.setSeasonId(goodsDetail.getSeasonId());
            mExhibitModel.setLabelName(goodsDetail.getLabelName());
            mExhibitModel.setCostPrice(goodsDetail.getGoodsCostPrice());
            mExhibitModel.setLabelId(goodsDetail.getLabelId());
            mExhibitModel.setDescription(goodsDetail.getGoodsDescription());
            //  设置公有/私有 和 隐藏价格开关
            mExhibitModel.setStatusPrivate(JuniuUtil.isGoodsPrivate(goodsDetail.getGoodsStatus()));
            mExhibitModel.setHidePrice(JuniuUtil.isHidePrice(goodsDetail.getPriceStatus()));

            //  设置尺码模板id
            mExhibitModel.setSizeTemplateId(goodsDetail.getSizeTemplateId());
            //  设置供应商
            mExhibitModel.setExhibitProviderId(goodsDetail.getBossSupplierId());
            mExhibitModel.setExhibitProviderName(goodsDetail.getBossSupplierName());
            mExhibitModel.setExhibitProviderStyle(goodsDetail.getBossSupplierSerial());
            //  设计师货号
            mExhibitModel.setDesignerName(goodsDetail.getDesignerName());
            mExhibitModel.setDesignerStyleSerial(goodsDetail.getDesignerCommonStyleSerial());

            mExhibitModel.setSerialNum(goodsDetail.getSerialNum());
            mExhibitModel.setCodeType(goodsDetail.getCodeType());

            mExhibitModel.setClassOfSafety(goodsDetail.getClassOfSafetyTechnology());
            mExhibitModel.setCarriedStandard(goodsDetail.getCarriedStard());
            mExhibitModel.setPlaceOfOrigin(goodsDetail.getPlaceOfOrigin());
            mExhibitModel.setLevel(goodsDetail.getLevel());
            mExhibitModel.setInspectorName(goodsDetail.getInspectorName());
            mExhibitModel.setShipmentPeriod(goodsDetail.getShipmentPeriod());
            mExhibitModel.setMoq(goodsDetail.getMoq());

            //  设置布料和辅料
            mPresenter.setMaterialEntity(goodsDetail.getMaterialEntityList());
            //  添加图片
            List<String> goodsImageList = goodsDetail.getGoodsImageInfo();
            // A missing image list becomes empty, so the presenter always receives a list and
            // reloadPhotoRecyclerView marks no cover.
            if (goodsImageList == null) {
                goodsImageList = new ArrayList<>();
            }
            ArrayList<PhotoEntity> photoEntityList = mPresenter.getPhotoEntityListFromUrl(goodsImageList);
            reloadPhotoRecyclerView(photoEntityList);
            /************ 回显video和pic信息*************/
            if (goodsDetail.getGoodsVideoInfo() != null) {
                mExhibitModel.setVideoUrl(goodsDetail.getGoodsVideoInfo()
                        .getVideoUrl());
                mExhibitModel.setPicUrl(goodsDetail.getGoodsVideoInfo()
                        .getPicUrl());
            }
            GoodsDetail.GoodsVideoInfo goodsVideoInfo = goodsDetail.getGoodsVideoInfo();
            // With a saved video, the thumbnail frame replaces the add-video button, matching the
            // layout used after a fresh recording.
            if (goodsVideoInfo != null) {
                String picUrl = goodsVideoInfo.getPicUrl();
                mBinding.dividerExhibitOption.ivExhibitShowVideo.setImageURI(picUrl);
                mBinding.dividerExhibitOption.llExhibitAddVideo.setVisibility(View.GONE);
                mBinding.dividerExhibitOption.flExhibitVideo.setVisibility(View.VISIBLE);
            }

            // Marks the loaded style as already checked, so leaving the style field unchanged does
            // not trigger another presenter check.
            mExhibitModel.setLastInputStyle(goodsDetail.getGoodsStyleSerial());
        }
    }

    //  初始化确认铺货按钮
    private void initExhibitConfirm() {
        // Guarded against double taps. After validation, a running EditGoodsService blocks a new
        // submit with a toast, so only one upload runs at a time. Otherwise the model's edit flag
        // chooses editGoods or createGoods.
        RxUtil.preventDoubleClick(mBinding.tvExhibitConfirm, aVoid -> {
            if (isDataComplete()) {
                if (ServiceUtils.isRunningService(this,
                        "trade.juniu.goods.service.EditGoodsService")) {
                    CommonUtil.toast(getString(R.string.tv_exhibit_goods_upload));
                } else if (mExhibitModel.isEditMode()) {
                    mPresenter.editGoods();
                } else {
                    mPresenter.createGoods();
                }
            }
        });
    }

    //  初始化switch的touch事件
    private void initSwitchCompat() {
        // The listener consumes every touch and clicks only on ACTION_DOWN, so dragging cannot
        // toggle the switch. performClick toggles the switch first and then reaches
        // onPrivateStatusClick, so that handler sees the new checked state.
        mBinding.dividerExhibitFundamental.scExhibitPrivate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mBinding.dividerExhibitFundamental.scExhibitPrivate.performClick();
                }
                return true;
            }
        });
        // Same touch handling for the hide-price switch, so onHidePriceClick also runs after the
        // toggle has happened.
        mBinding.dividerExhibitFundamental.scExhibitHidePrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mBinding.dividerExhibitFundamental.scExhibitHidePrice.performClick();
                }
                return true;
            }
        });
    }

    //  初始化成本价权限
    private void initCostPermission() {
        // The whole cost row is hidden when cost viewing is not permitted, so the cost field can
        // be neither seen nor edited.
        mBinding.dividerExhibitFundamental.llExhibitCost.setVisibility(mExhibitModel.isShowCost() ? View.VISIBLE : View.GONE);
    }

    /**
     * Both the system back key and the title back icon close the screen with the slide-out
     * animation, without asking to confirm and without saving.
     */
    @Override
    @OnClick(R.id.iv_juniu_title_back)
    public void onBackPressed() {
        finishActivity();
    }

    /**
     * The basic and optional sections are two scroll views; exactly one is visible after either of
     * these two handlers.
     */
    @OnClick(R.id.tv_exhibit_fundamental)
    void fundamental() {
        mBinding.dividerExhibitOption.svExhibitOption.setVisibility(View.GONE);
        mBinding.dividerExhibitFundamental.svExhibitFundamental.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_exhibit_option)
    void option() {
        mBinding.dividerExhibitOption.svExhibitOption.setVisibility(View.VISIBLE);
        mBinding.dividerExhibitFundamental.svExhibitFundamental.setVisibility(View.GONE);
    }

    /**
     * These five pickers start selector screens. setRequestData maps their returned type 0–4 to
     * category, brand, year, season and label.
     */
    @OnClick(R.id.rl_exhibit_category)
    void category() {
        GoodsCategoryManage.startSelectorStore(this);
    }

    @OnClick(R.id.rl_exhibit_brand)
    void brand() {
        GoodsCategoryManage.startSelectorBrand(this);
    }

    @OnClick(R.id.rl_exhibit_year)
    void year() {
        GoodsCategoryManage.startSelectorYear(this);
    }

    @OnClick(R.id.rl_exhibit_season)
    void season() {
        GoodsCategoryManage.startSelectorSeason(this);
    }

    @OnClick(R.id.rl_exhibit_label)
    void label() {
        GoodsCategoryManage.startSelectorLabel(this);
    }

    /**
     * RxPermissions.request emits true only if both storage and camera are granted. The selector
     * is then opened in multi-select mode (1) with the remaining count, and onGetImageSelectResult
     * appends the chosen paths after the existing photos.
     */
    @OnClick({R.id.ll_exhibit_add_photo , R.id.iv_exhibit_add_photo})
    void turnToImageSelectorActivity() {
        //  判断是否有相机、SD卡权限

        //  获得用户选择的图片列表
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        //  显示相册页面，用户选择图片
                        int selectMode = 1; // 选择模式：0.单选 1.多选
                        int photoCount = mExhibitModel.getPhotoEntityList().size();
                        ImageSelectorActivity.start(this ,
                                IMAGE_MAX_COUNT - photoCount ,
                                selectMode ,
                                true ,
                                true ,
                                false);
                    } else {
                        CommonUtil.toast(getString(R.string.common_permission_denied));
                    }
                });
    }

    /**
     * 选中款号文本框
     */
    @OnClick(R.id.rl_exhibit_style)
    void requestStyleFocus() {
        mBinding.dividerExhibitFundamental.etExhibitStyle.requestFocus();
        KeyboardUtils.showSoftInput(this, mBinding.dividerExhibitFundamental.etExhibitStyle);
    }

    //  校验款号
    @OnFocusChange(R.id.et_exhibit_style)
    void onStyleFocusChange(View view ,  boolean hasFocus) {
        if (!hasFocus) {
            removeSpaceToStyle();
            if (TextUtils.isEmpty(mExhibitModel.getStyle())) {
                CommonUtil.toast(R.string.error_empty_goods_style);
            } else if (!mExhibitModel.getStyle().equals(mExhibitModel.getLastInputStyle())) {
                mPresenter.checkGoodsStyle();
                // Recording the style right after the request stops repeated checks each time
                // focus leaves the field without an edit.
                mExhibitModel.setLastInputStyle(mExhibitModel.getStyle());
            }
        }
    }

    //  选中VIP1价格文本框
    @OnClick(R.id.rl_exhibit_v1_price)
    void requestV1PriceFocus() {
        mBinding.dividerExhibitFundamental.etExhibitV1Price.requestFocus();
        KeyboardUtils.showSoftInput(this, mBinding.dividerExhibitFundamental.etExhibitV1Price);
    }

    //  选中VIP2价格文本框
    @OnClick(R.id.rl_exhibit_v2_price)
    void requestV2PriceFocus() {
        mBinding.dividerExhibitFundamental.etExhibitV2Price.requestFocus();
        KeyboardUtils.showSoftInput(this, mBinding.dividerExhibitFundamental.etExhibitV2Price);
    }

    //  选中VIP3价格文本框
    @OnClick(R.id.rl_exhibit_v3_price)
    void requestV3PriceFocus() {
        mBinding.dividerExhibitFundamental.etExhibitV3Price.requestFocus();
        KeyboardUtils.showSoftInput(this, mBinding.dividerExhibitFundamental.etExhibitV3Price);
    }

    //  选中成本价文本框
    @OnClick(R.id.rl_exhibit_cost_price)
    void requestCostPriceFocus() {
        mBinding.dividerExhibitFundamental.etExhibitCost.requestFocus();
        KeyboardUtils.showSoftInput(this, mBinding.dividerExhibitFundamental.etExhibitCost);
    }

    //  选择颜色尺码
    @OnClick(R.id.ll_exhibit_color_size)
    void turnToColorSizeActivity() {


        //  进入选择颜色尺码界面
        Intent intent = new Intent(this , ColorSizeActivity.class);
        intent.putExtra("sizeTemplateId" , mExhibitModel.getSizeTemplateId());
        intent.putExtra("editMode" , mExhibitModel.isEditMode());
        intent.putParcelableArrayListExtra("chooseColorList" , mExhibitModel.getChooseColorList());
        intent.putParcelableArrayListExtra("chooseSizeList" , mExhibitModel.getChooseSizeList());
        intent.putExtra("goodsStyle", mExhibitModel.getStyle());
        startActivityForResult(intent , COLOR_SIZE_REQUEST_CODE);
    }

    //  选中名称文本框
    @OnClick(R.id.rl_exhibit_name)
    void requestNameFocus() {
        mBinding.dividerExhibitOption.etExhibitName.requestFocus();
        KeyboardUtils.showSoftInput(this, mBinding.dividerExhibitOption.etExhibitName);
    }

    //  进入货品描述页面
    @OnClick(R.id.ll_exhibit_description)
    void turnToDescriptionActivity() {
        Intent intent = new Intent(this , GoodsDescriptionActivity.class);
        intent.putExtra("goodsDescription" , mExhibitModel.getDescription());
        startActivityForResult(intent , DESCRIPTION_REQUEST_CODE);
    }

    //  进入入库页面
    @OnClick({R.id.ll_exhibit_in_stock , R.id.iv_exhibit_in_stock})
    void turnToInStockCountActivity() {
        PermissionUtils.verifyPermission(this, "302", () -> {
            if (TextUtils.isEmpty(mExhibitModel.getStockMatrix())) {
                CommonUtil.toast(getString(R.string.tv_exhibit_select_color_size));
            } else {
                // Posted as a sticky event so a subscriber that registers after this call, such as
                // the next screen, still receives this activity.
                EventBus.getDefault()
                        .postSticky(new ContextEvent(this));
                Intent intent = new Intent(this , InOutCountActivity.class);
                intent.putExtra("goodsStockType" , "1");
                intent.putExtra("goodsStockText" , getResources().getString(R.string.tv_common_into));
                intent.putExtra("goodsEntity" , mPresenter.getInStockGoods());
                // The previous stock list is passed along so returning to the count screen keeps
                // earlier entries; the result replaces the list in onActivityResult.
                intent.putExtra("stockGoodsList" , mExhibitModel.getStockGoodsList());
                startActivityForResult(intent , IN_STOCK_REQUEST_CODE);
                overridePendingTransition(R.anim.slide_bottom_in , R.anim.stay_in_out);
            }
        });
    }

    //  校验 公有/私有 权限
    @OnClick(R.id.sc_exhibit_private)
    void onPrivateStatusClick(SwitchCompat view) {
        PermissionUtils.verifyPermission(this, "102", () -> {
            //  显示操作确认弹窗
            if (!view.isChecked()) {
                showPublicAlertView();
            } else {
                showPrivateAlertView();
            }
        }, () -> {
            //  还原按钮状态
            mBinding.dividerExhibitFundamental.scExhibitPrivate.setChecked(!mBinding.dividerExhibitFundamental.scExhibitPrivate.isChecked());
        });
    }

    //  隐藏价格点击事件
    @OnClick(R.id.sc_exhibit_hide_price)
    void onHidePriceClick(SwitchCompat view) {
        PermissionUtils.verifyPermission(this, "108", () -> {
            //  只有打开隐藏价格时才需要确认
            if (!view.isChecked()) {
            } else {
                //  显示隐藏价格确认弹窗
                showHideAlertView();
            }
        }, () -> {
            //  还原按钮状态
            mBinding.dividerExhibitFundamental.scExhibitHidePrice.setChecked(!mBinding.dividerExhibitFundamental.scExhibitHidePrice.isChecked());
        });
    }

    /**
     * Recording needs camera and then audio permission; checkCameraPermissions starts that chain.
     */
    @OnClick(R.id.ll_exhibit_add_video)
    public void onAddVideoClicked() {
        checkCameraPermissions();
    }

    /**
     * A video recorded on this screen takes priority over the saved remote video, so the player
     * receives either videoPath or videoUrl, never both.
     */
    @OnClick(R.id.iv_exhibit_play)
    public void onPlayClicked() {
        Intent intent = new Intent(this , PlayVideoActivity.class);
        if (mVideoPath == null) {
            intent.putExtra("videoUrl" , mExhibitModel.getVideoUrl());
        } else {
            intent.putExtra("videoPath" , mVideoPath);
        }
        startActivity(intent);
    }

    /**
     * The record button starts the same permission chain as the add-video area.
     */
    @OnClick(R.id.iv_exhibit_record_button)
    public void onRecordClicked() {
        onAddVideoClicked();
    }

    //  公有确认弹窗的点击事件
    class PublicItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(Object o , int position) {
            if (position == 1) {
                //  点击取消后还原为私有
                mBinding.dividerExhibitFundamental.scExhibitPrivate.setChecked(true);
            }
        }
    }

    //  私有确认弹窗的点击事件
    class PrivateItemClickListener implements OnItemClickListener {
        /**
         * Mirror of the public listener: cancel (1) returns the switch to public, and confirm
         * leaves it private.
         */
        @Override
        public void onItemClick(Object o , int position) {
            if (position == 1) {
                //  点击取消后还原为公有
                mBinding.dividerExhibitFundamental.scExhibitPrivate.setChecked(false);
            }
        }
    }

    //  隐藏价格确认弹窗的点击事件
    class HidePriceItemClickListener implements OnItemClickListener {
        /**
         * Cancel (1) turns hide-price back off, and confirm leaves it on.
         */
        @Override
        public void onItemClick(Object o , int position) {
            if (position == 1) {
                //  点击取消后关闭开关
                mBinding.dividerExhibitFundamental.scExhibitHidePrice.setChecked(false);
            }
        }
    }

    //  选择供应商
    @OnClick(2131625261)
    void selectProvider() {
        ProviderManagerActivity.startForResult(this , SELECT_PROVIDER_REQUEST_CODE , true , mExhibitModel.getExhibitProviderId());
    }

    /**************************** 复用Fragment模块 ****************************/
    /**
     * @desc 选择布料、辅料的Fragment
     */
    @OnClick(2131625293)
    void fabricA() {
        MaterialDialogFragment materialDialogFragment = MaterialDialogFragment.newInstance();
        materialDialogFragment.setTitle(getString(R.string.tv_exhibit_fabric_a));
        materialDialogFragment.setContent(getString(R.string.tv_exhibit_fabric));
        materialDialogFragment.setConfirmClickListener((material , percent) -> {
            mExhibitModel.getFabricA().setIngredient(material);
            mExhibitModel.getFabricA().setPercentage(percent);
        });
        materialDialogFragment.show(getSupportFragmentManager() , "MATERIAL_DIALOG_FRAGMENT");
    }

    /**
     * Same flow as fabricA, writing into the second fabric slot.
     */
    @OnClick(2131625296)
    void fabricB() {
        MaterialDialogFragment materialDialogFragment = MaterialDialogFragment.newInstance();
        materialDialogFragment.setTitle(getString(R.string.tv_exhibit_fabric_b));
        materialDialogFragment.setContent(getString(R.string.tv_exhibit_fabric));
        materialDialogFragment.setConfirmClickListener((material , percent) -> {
            mExhibitModel.getFabricB().setIngredient(material);
            mExhibitModel.getFabricB().setPercentage(percent);
        });
        materialDialogFragment.show(getSupportFragmentManager() , "MATERIAL_DIALOG_FRAGMENT");
    }

    /**
     * Same flow as fabricA, writing into the third fabric slot.
     */
    @OnClick(2131625299)
    void fabricC() {
        MaterialDialogFragment materialDialogFragment = MaterialDialogFragment.newInstance();
        materialDialogFragment.setTitle(getString(R.string.tv_exhibit_fabric_c));
        materialDialogFragment.setContent(getString(R.string.tv_exhibit_fabric));
        materialDialogFragment.setConfirmClickListener((material , percent) -> {
            mExhibitModel.getFabricC().setIngredient(material);
            mExhibitModel.getFabricC().setPercentage(percent);
        });
        materialDialogFragment.show(getSupportFragmentManager() , "MATERIAL_DIALOG_FRAGMENT");
    }

    /**
     * Same flow as fabricA with the accessory text, writing into the first accessory slot.
     */
    @OnClick(2131625302)
    void accessoryA() {
        MaterialDialogFragment materialDialogFragment = MaterialDialogFragment.newInstance();
        materialDialogFragment.setTitle(getString(R.string.tv_exhibit_accessory_a));
        materialDialogFragment.setContent(getString(R.string.tv_exhibit_accessory));
        materialDialogFragment.setConfirmClickListener((material , percent) -> {
            mExhibitModel.getAccessoryA().setIngredient(material);
            mExhibitModel.getAccessoryA().setPercentage(percent);
        });
        materialDialogFragment.show(getSupportFragmentManager() , "MATERIAL_DIALOG_FRAGMENT");
    }

    /**
     * Same flow, writing into the second accessory slot.
     */
    @OnClick(2131625305)
    void accessoryB() {
        MaterialDialogFragment materialDialogFragment = MaterialDialogFragment.newInstance();
        materialDialogFragment.setTitle(getString(R.string.tv_exhibit_accessory_b));
        materialDialogFragment.setContent(getString(R.string.tv_exhibit_accessory));
        materialDialogFragment.setConfirmClickListener((material , percent) -> {
            mExhibitModel.getAccessoryB().setIngredient(material);
            mExhibitModel.getAccessoryB().setPercentage(percent);
        });
        materialDialogFragment.show(getSupportFragmentManager() , "MATERIAL_DIALOG_FRAGMENT");
    }

    /**
     * Same flow, writing into the third accessory slot.
     */
    @OnClick(2131625308)
    void accessoryC() {
        MaterialDialogFragment materialDialogFragment = MaterialDialogFragment.newInstance();
        materialDialogFragment.setTitle(getString(R.string.tv_exhibit_accessory_c));
        materialDialogFragment.setContent(getString(R.string.tv_exhibit_accessory));
        materialDialogFragment.setConfirmClickListener((material , percent) -> {
            mExhibitModel.getAccessoryC().setIngredient(material);
            mExhibitModel.getAccessoryC().setPercentage(percent);
        });
        materialDialogFragment.show(getSupportFragmentManager() , "MATERIAL_DIALOG_FRAGMENT");
    }

    /**
     * @desc 款号提示Fragment
     */
    @Override
    public void showStyleFragmentDialog(StyleCheckEntity styleCheckEntity) {
        StyleFragment styleFragment = StyleFragment.newInstance(styleCheckEntity);
        styleFragment.show(getSupportFragmentManager() , "STYLE_FRAGMENT");
    }

    /**
     * @desc 接口返回回调
     */
    @Override
    public void onCreateGoodsSuccess() {
        CommonUtil.toast(getString(R.string.tv_exhibit_create_success));
        //  发送刷新商品列表的EventBus通知
        boolean isEditModel = mExhibitModel.isEditMode();
        EventBus.getDefault()
                .post(new ExhibitGoodsEvent(isEditModel));
        //  存在待上传的图片或视频时启动上传服务
        List<String> photoPathList = mPresenter.getNeedUploadPhotoPathList();
        if ((photoPathList != null && photoPathList.size() != 0)
                || (!TextUtils.isEmpty(mExhibitModel.getVideoPath()))) {
            EditGoodsService.startEditGoodsService(this, mExhibitModel);
        }
        //  判断是否存在入库商品
        List<Goods> stockGoodsList = mExhibitModel.getStockGoodsList();
        if (stockGoodsList != null && !stockGoodsList.isEmpty()) {
            mPresenter.goodsInStock();
        } else {
            //  关闭Acitvity
            finishActivity();
        }
    }

    @Override
    public void onEditGoodsSuccess() {
        CommonUtil.toast(getString(R.string.tv_exhibit_edit_success));
        //  发送刷新商品列表的EventBus通知
        boolean isEditModel = mExhibitModel.isEditMode();
        EventBus.getDefault()
                .post(new ExhibitGoodsEvent(isEditModel));
        //  存在待上传的图片或视频时启动上传服务
        List<String> photoPathList = mPresenter.getNeedUploadPhotoPathList();
        if ((photoPathList != null && photoPathList.size() != 0) || mVideoPath != null && !mVideoPath.isEmpty()) {
            EditGoodsService.startEditGoodsService(this , mExhibitModel);
        }

        //  发送商品刷新通知
        EventBus.getDefault()
                .postSticky(new GoodsRefreshEvent());

        //  关闭Acitvity
        finishActivity();
    }

    /**
     * @desc 关闭界面
     */
    @Override
    public void finishActivity() {
        finish();
        overridePendingTransition(R.anim.stay_in_out , R.anim.slide_bottom_out);
    }

    /**
     * @desc 多门店管理
     */
    @Override
    public void showSelectExihitStoreFragment() {
        SelectExhibitStoreFragment fragment = SelectExhibitStoreFragment.newInstance(mExhibitModel.getStyle());
        fragment.setOnConfirmSelectStore(new OnSelectStoreResult());
        fragment.setStoreList(mExhibitModel.getSelectExhibitStoreList() , mExhibitModel.isHasGoodsStore());
        fragment.show(getSupportFragmentManager() , "select");
    }

    /**
     * Handles only the delete icon. It removes the photo at the reported position from the model's
     * list and reloads, which makes whichever photo is now first the cover.
     */
    class ItemDeleteClickListener extends OnItemChildClickListener {
        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter , View view , final int position) {
            int viewId = view.getId();
            if (viewId == R.id.iv_exhibit_delete) {
                ArrayList<PhotoEntity> photoEntityList = mExhibitModel.getPhotoEntityList();
                PhotoEntity photoEntity = photoEntityList.get(position);
                photoEntityList.remove(photoEntity);
                reloadPhotoRecyclerView(photoEntityList);
            }
        }
    }

    /**
     * Opens the preview with the full list and the tapped position; the edited list comes back
     * through PHOTO_PREVIEW_REQUEST_CODE and replaces the current one.
     */
    class ItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter , View view , final int position) {
            Intent intent = PhotoPreviewActivity.getStartIntent(ExhibitActivity.this ,
                    mExhibitModel.getPhotoEntityList() ,
                    position);
            startActivityForResult(intent , PHOTO_PREVIEW_REQUEST_CODE);
            overridePendingTransition(R.anim.slide_bottom_in , R.anim.stay_in_out);
        }
    }

    /**
     * Stores the confirmed store count and the selection JSON on the model, replacing the 0 count
     * set in onCreate.
     */
    private class OnSelectStoreResult implements SelectExhibitStoreFragment.OnConfirmSelectStore {

        @Override
        public void onConfirmSelect(String resultJson , int count) {
            mExhibitModel.setSelectExhibitStoreCount(count);
            mExhibitModel.setSelectExhibitStoreJson(resultJson);
        }
    }

    /**
     * Removes every plain space character, e.g. "A B 1" becomes "AB1"; an empty or null style is
     * left untouched. It is public as part of ExhibitView, and both focus loss and validation call
     * it first.
     */
    @Override
    public void removeSpaceToStyle() {
        if (!TextUtils.isEmpty(mExhibitModel.getStyle())) {
            mExhibitModel.setStyle(mExhibitModel.getStyle()
                    .replaceAll(" " , ""));
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure with its own toast: style number,
     * then a non-empty, non-zero V1 price, then at least one color and one size. For example
     * "0.00" parses to 0 and is rejected as a missing wholesale price.
     */
    private boolean isDataComplete() {
        removeSpaceToStyle();
        boolean checked = false;
        //  校验款号
        if (TextUtils.isEmpty(mExhibitModel.getStyle())) {
            CommonUtil.toast(getString(R.string.tv_exhibit_style_name_hint));
            //  校验批发价
        } else if (TextUtils.isEmpty(mExhibitModel.getV1Price()) || (Float.parseFloat(mExhibitModel.getV1Price()) == 0)) {
            CommonUtil.toast(getString(R.string.tv_exhibit_whole_sale_hint));
            //  校验颜色尺码
        } else if ((mExhibitModel.getChooseColorList()
                .size() == 0) || (mExhibitModel.getChooseSizeList()
                .size() == 0)) {
            CommonUtil.toast(getString(R.string.tv_exhibit_color_size_hint));
        } else {
            checked = true;
        }

        return checked;
    }

    /**
     * Replaces the color and size strings, the template id and both choose lists with the picker's
     * answer. It then builds the stock matrix that turnToInStockCountActivity needs.
     */
    private void onGetColorSizeResult(Intent intent) {
        mExhibitModel.setColor(intent.getStringExtra("colorNameString"));
        mExhibitModel.setSize(intent.getStringExtra("sizeNameString"));
        mExhibitModel.setSizeTemplateId(intent.getStringExtra("sizeTemplateId"));
        ArrayList<ChooseColor> chooseColorList = intent.getParcelableArrayListExtra("chooseColorList");
        ArrayList<ChooseSize> chooseSizeList = intent.getParcelableArrayListExtra("chooseSizeList");
        mExhibitModel.setChooseColorList(chooseColorList);
        mExhibitModel.setChooseSizeList(chooseSizeList);
        //  将颜色和尺码选择结果转换为进销存列表
        String stockMatrix = JuniuUtil.getGoodsStockMatrix(chooseColorList , chooseSizeList);
        mExhibitModel.setStockMatrix(stockMatrix);
        //  重置入库结果
        mExhibitModel.setStockGoodsList(new ArrayList<>());
        mExhibitModel.setInStockCount(0);
    }


    /**
     * The preview screen returns the whole, possibly reordered or shortened list; it replaces the
     * current list, and the row scrolls back to the first item.
     */
    private void onGetPhotoPreviewData(Intent intent) {
        //  用预览页返回的图片列表刷新
        ArrayList<PhotoEntity> photoEntityArrayList = intent.getParcelableArrayListExtra("photoEntityList");
        reloadPhotoRecyclerView(photoEntityArrayList);
        mBinding.dividerExhibitFundamental.rvExhibitPhoto.smoothScrollToPosition(0);

    }

    /**
     * Paths from the image selector become PhotoEntity objects, and the existing photos are
     * inserted before them. For example, existing [p1, p2] plus chosen [n1] gives [p1, p2, n1], so
     * p1 keeps the cover.
     */
    private void onGetImageSelectResult(Intent intent) {
        //  获得选择的照片路径列表
        String imageListCode = "outputList";
        ArrayList<String> pathList = (ArrayList) intent.getSerializableExtra(imageListCode);

        //  获得PhotoEntity列表
        ArrayList<PhotoEntity> photoEntityList = mPresenter.getPhotoEntityListFromPath(pathList);
        photoEntityList.addAll(0 , mExhibitModel.getPhotoEntityList()); //将之前的图片列表插入到新选择的图片之前
        //  重构货品图片列表
        reloadPhotoRecyclerView(photoEntityList);
    }

    /**
     * Every photo-list change passes through here: the first entry is marked as cover, then the
     * list is stored on the model and handed to the adapter. An empty list sets no cover.
     */
    @Override
    public void reloadPhotoRecyclerView(ArrayList<PhotoEntity> photoEntityList) {
        //  决定第一张为封面图
        if (photoEntityList.size() != 0) photoEntityList.get(0)
                .setCover(true);
        //  更新数据
        mExhibitModel.setPhotoEntityList(photoEntityList);
        mPhotoAdapter.setNewData(mExhibitModel.getPhotoEntityList());
    }


    /**
     * Both warehouse rows need a style number first, because the presenter loads the store list
     * for that style.
     */
    @OnClick({R.id.ll_exhibit_v1_ware_house , R.id.ll_exhibit_v2_ware_house})
    void showSelectMultiStore() {
        String goodsStyleSerial = mExhibitModel.getStyle();
        if (TextUtils.isEmpty(goodsStyleSerial)) {
            CommonUtil.toast(R.string.et_exhibit_style_name_hint);
        } else {
            mPresenter.getSelectExhibitStoreList(goodsStyleSerial);
        }
    }

    /**************************** 弹窗模块 ****************************/

    private void showPrivateAlertView() {
        AlertView alertView = new AlertView(getString(R.string.tv_common_hint) ,
                MessageConfig.PRIVATE_MESSAGE ,
                null ,
                null ,
                new String[]{getString(R.string.tv_common_confirm) , getString(R.string.tv_common_cancel)} ,
                this ,
                AlertView.Style.Alert ,
                new PrivateItemClickListener());
        alertView.show();
    }

    /**
     * Same button order; PublicItemClickListener reverts to private on position 1.
     */
    private void showPublicAlertView() {
        AlertView alertView = new AlertView(getString(R.string.tv_common_hint) ,
                MessageConfig.PUBLIC_MESSAGE ,
                null ,
                null ,
                new String[]{getString(R.string.tv_common_confirm) , getString(R.string.tv_common_cancel)} ,
                this ,
                AlertView.Style.Alert ,
                new PublicItemClickListener());
        alertView.show();
    }

    /**
     * Same button order; HidePriceItemClickListener turns the switch back off on position 1.
     */
    private void showHideAlertView() {
        AlertView alertView = new AlertView(getString(R.string.tv_common_hint) ,
                MessageConfig.HIDE_PRICE_MESSAGE ,
                null ,
                null ,
                new String[]{getString(R.string.tv_common_confirm) , getString(R.string.tv_common_cancel)} ,
                this ,
                AlertView.Style.Alert ,
                new HidePriceItemClickListener());
        alertView.show();
    }

    /**************************** Activity Result ****************************/
    @Override
    protected void onActivityResult(int requestCode , int resultCode , Intent intent) {
        super.onActivityResult(requestCode , resultCode , intent);

        // Only RESULT_OK is handled, so a cancelled child screen leaves the form unchanged.
        // Results with code 66 are read as image-selector output and 10001 as category picks.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 66:
                    onGetImageSelectResult(intent);
                    break;
                case COLOR_SIZE_REQUEST_CODE:
                    //  颜色、尺码、尺码模板、商品货号、颜色尺码选择信息
                    onGetColorSizeResult(intent);
                    break;
                case 10001:
                    //  设置商品分类、品牌、年份、季节、标签
                    setRequestData(intent);
                    break;
                case DESCRIPTION_REQUEST_CODE:
                    //  设置商品描述
                    mExhibitModel.setDescription(intent.getStringExtra("goodsDescription"));
                    break;
                case IN_STOCK_REQUEST_CODE:
                    // The stock list replaces the earlier one. The count is parsed from the first
                    // item's goodsChooseCount, from index 2 onward; for example "ab35" would give
                    // 35. The remark is set even when the list is empty.
                    ArrayList<Goods> stockGoodsList = intent.getParcelableArrayListExtra("stockGoodsList");
                    mExhibitModel.setStockGoodsList(stockGoodsList);
                    //  入库备注
                    if ((stockGoodsList != null) && !stockGoodsList.isEmpty()) {
                        String goodsChooseCount = stockGoodsList.get(0)
                                .getGoodsChooseCount();
                        mExhibitModel.setInStockCount(Integer.parseInt(goodsChooseCount.substring(2)));
                    }
                    mExhibitModel.setStockRemark(getString(R.string.tv_exhibit_in_remark));
                    break;
                case RECORD_VIDEO_REQUEST_CODE:
                    // Keeps the local video and thumbnail paths in both the field and the model,
                    // then shows the thumbnail from its file in place of the add button.
                    mVideoPath = intent.getStringExtra("videoPath");
                    String videoPicturePath = intent.getStringExtra("picPath");
                    mExhibitModel.setVideoPath(mVideoPath);
                    mExhibitModel.setPicPath(videoPicturePath);
                    mBinding.dividerExhibitOption.ivExhibitShowVideo.setImageURI(Uri.fromFile(new File(videoPicturePath)));
                    mBinding.dividerExhibitOption.llExhibitAddVideo.setVisibility(View.GONE);
                    mBinding.dividerExhibitOption.flExhibitVideo.setVisibility(View.VISIBLE);
                    break;
                case PHOTO_PREVIEW_REQUEST_CODE:
                    onGetPhotoPreviewData(intent);
                    break;
                case SELECT_PROVIDER_REQUEST_CODE:
                    String providerName = intent.getStringExtra("provider");
                    // A missing id defaults to -1. The provider text view is set directly as well
                    // as through the model.
                    int providerId = intent.getIntExtra("provider_id", -1);
                    mBinding.dividerExhibitFundamental.tvExhibitProvder.setText(providerName);
                    mExhibitModel.setExhibitProviderName(providerName);
                    mExhibitModel.setExhibitProviderId(providerId);
                    break;
            }
        }
    }

    /*
    * @desc 设置请求返回的数据
    * */
    private void setRequestData(Intent intent) {
        //  从Intent获得数据
        String name = intent.getStringExtra("className");
        String id = intent.getStringExtra("classId");
        int type = intent.getIntExtra("activity_type" , 0);

        //  设置在界面上
        switch (type) {
            case 0:
                mExhibitModel.setStorageName(name);
                mExhibitModel.setStorageId(id);
                break;
            case 1:
                mExhibitModel.setBrandName(name);
                mExhibitModel.setBrandId(id);
                break;
            case 2:
                mExhibitModel.setAgeName(name);
                mExhibitModel.setAgeId(id);
                break;
            case 3:
                mExhibitModel.setSeasonName(name);
                mExhibitModel.setSeasonId(id);
                break;
            case 4:
                mExhibitModel.setLabelName(name);
                mExhibitModel.setLabelId(id);
                break;
        }
    }

    /********************** 拍摄相关 **********************/
    private void checkCameraPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        checkAudioPermissions();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        CommonUtil.toast(getString(R.string.common_permission_denied));
                    } else {
                        new PermissionRationDialog(this).create()
                                .show();
                    }
                });
    }

    /**
     * Only a granted audio permission acts: it opens the recorder, whose paths return through
     * RECORD_VIDEO_REQUEST_CODE.
     */
    private void checkAudioPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO)
                .subscribe(permission -> {
                    if (permission.granted) {
                        Intent intent = new Intent(this , RecordVideoActivity.class);
                        startActivityForResult(intent , RECORD_VIDEO_REQUEST_CODE);
                    } else if (permission.shouldShowRequestPermissionRationale) {

                    } else {

                    }
                });
    }

    /*
    * @desc 控制滚动View的位置
    * */
    private void controlKeyboardLayout(final View root , final View scrollToView) {
        root.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // When set to Gone, just return.
                        if (scrollToView.getVisibility() == View.GONE) {
                            return;
                        }
                        // 计算root滚动高度，使scrollToView在可见区域的底部
                        Rect rect = new Rect();
                        root.getWindowVisibleDisplayFrame(rect);
                        // 计算root已经不可见的高度
                        int invisibleHeight = root.getRootView()
                                .getHeight() - rect.bottom;
                        if (invisibleHeight > 200) {
                            int[] location = new int[2];
                            scrollToView.getLocationInWindow(location); // 获取scrollToView在窗体的坐标
                            int srollHeight = (location[1] + scrollToView.getHeight()) - rect.bottom - 50;
                            root.scrollTo(0 , srollHeight); // 滚动布局
                        } else {
                            // keyboard probably just became hidden
                            root.scrollTo(0 , 0); // 不滚动
                        }
                    }
                });
    }
    
}
