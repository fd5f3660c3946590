/*
 * Shows a form for creating a shop, fills a province/city/area picker from a bundled asset,
 * uploads a chosen logo and submits the form through HttpService. initData parses city.json into
 * three nested lists; a picker selection joins the three chosen names into provinceCityArea and
 * the market text view. A photo from album or camera is shown at once and uploaded to Qiniu, and
 * the upload's key is stored in mLogoKey. confirm checks the required fields in order and only
 * then lets createShop send name, logo key, area, address, phone and WeChat; success finishes with
 * RESULT_OK.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.File;
import java.util.ArrayList;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.ImageUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.QiniuUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.PhotoActionSheet;
import trade.juniu.model.AreaTemp;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class AddShopActivity extends SimpleActivity {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.iv_create_logo)
    SimpleDraweeView ivCreateLogo;
    @BindView(R.id.rl_create_logo)
    RelativeLayout rlCreateLogo;
    @BindView(R.id.et_create_name)
    EditText etCreateName;
    @BindView(R.id.tv_create_market)
    TextView tvCreateMarket;
    @BindView(R.id.rl_create_market)
    RelativeLayout rlCreateMarket;
    @BindView(R.id.et_create_address)
    EditText etCreateAddress;
    @BindView(R.id.et_create_mobile)
    EditText etCreateMobile;
    @BindView(R.id.et_create_wechat)
    EditText etCreateWechat;
    @BindView(R.id.tv_create_confirm)
    TextView tvCreateConfirm;
    @BindView(R.id.ll_create_container)
    LinearLayout llCreateContainer;
    //图片七牛key
    private String mLogoKey;
    //图片选择框
    private PhotoActionSheet photoActionSheet;
    //省市区市场
    private ArrayList<String> mOptions1Items = new ArrayList<>();
    /**
     * Indexed in step with mOptions1Items: entry i holds the second-level names under first-level
     * item i.
     */
    private ArrayList<ArrayList<String>> mOptions2Items = new ArrayList<>();
    /**
     * Entry [i][j] holds the third-level names under second-level item j of first-level item i.
     */
    private ArrayList<ArrayList<ArrayList<String>>> mOptions3Items = new ArrayList<>();
    private SparseArray<String> mMarketSparseArray = new SparseArray<>();
    // 省市区市场
    private String provinceCityArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content view and bindings come before super.onCreate, so the view fields are already set
        // when anything run from super.onCreate touches them.
        setContentView(R.layout.activity_add_shop);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        getMarketList();
    }

    @Override
    protected void initView() {
        // Prefills the mobile field from the value stored under this preferences key.
        String mobile = PreferencesUtil.getString(this, "MOBILE_filter");
        etCreateMobile.setText(mobile);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.rl_create_logo)
    void logo() {
        //获取activity的根布局
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // The keyboard is hidden first so it does not sit over the photo sheet.
        CommonUtil.hideSoftInputKeyboard(this, rootView.getRootView());
        // The sheet is created on first use and reused on later taps.
        if (photoActionSheet == null) {
            photoActionSheet = new PhotoActionSheet(this);
        }
        photoActionSheet.showDialog();
    }

    @OnClick(R.id.rl_create_market)
    void market() {
        showMarketPickView();
    }

    @OnClick(R.id.tv_create_confirm)
    void confirm() {
        // Fields are checked in this order and only the first empty one's hint is shown; WeChat is
        // not checked, so it may be left blank.
        if (TextUtils.isEmpty(etCreateName.getText().toString())) {
            CommonUtil.toast(getString(R.string.et_create_name_hint));
        } else if (TextUtils.isEmpty(tvCreateMarket.getText().toString())) {
            CommonUtil.toast(getString(R.string.tv_create_market_hint));
        } else if (TextUtils.isEmpty(etCreateAddress.getText().toString())) {
            CommonUtil.toast(getString(R.string.et_create_address_hint));
        } else if (TextUtils.isEmpty(etCreateMobile.getText().toString())) {
            CommonUtil.toast(getString(R.string.tv_create_mobile_hint));
        } else {
            createShop();
        }
    }

    /**
     * 创建店铺
     */
    public void createShop() {
        // Values are read at submit time; mLogoKey stays null if no upload has completed, and
        // provinceCityArea stays null until a picker selection.
        String storeName = etCreateName.getText().toString();
        String storeAddress = etCreateAddress.getText().toString();
        String storePhone = etCreateMobile.getText().toString();
        String storeWechat = etCreateWechat.getText().toString();
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.createStore(storeName, mLogoKey,
                provinceCityArea, storeAddress, storePhone, storeWechat)
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    // Only success is handled here; error handling is whatever HttpSubscriber
                    // provides.
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // RESULT_OK tells the calling screen that a shop was created.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 从assets读取省、市、区、专柜
     */
    private void getMarketList() {
        // If the asset cannot be read or parsed, the stack trace is printed and the lists keep
        // their earlier contents, empty at first, so the picker will not open.
        try {
            String json = CommonUtil.inputStreamToString(getAssets().open("city.json"));
            //转换成json数组
            JSONArray dataArray = JSON.parseArray(json);
            //解析json串
            AreaTemp areaTemp = new AreaTemp(mOptions1Items, mOptions2Items, mOptions3Items,
                    mMarketSparseArray);
            // The lists are taken back from the returned AreaTemp rather than assumed to be the
            // same objects that were passed in.
            areaTemp = JuniuUtil.loadMarketList(dataArray, areaTemp);
            mOptions1Items = areaTemp.getOptions1Items();
            mOptions2Items = areaTemp.getOptions2Items();
            mOptions3Items = areaTemp.getOptions3Items();
            mMarketSparseArray = areaTemp.getMarketSparseArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示省、市、区、专柜选择框
     */
    private void showMarketPickView() {
        //隐藏键盘
        CommonUtil.hideSoftInputKeyboard(this, llCreateContainer);
        // Guards against showing an empty picker when city.json failed to load.
        if (mOptions1Items.size() == 0 && mOptions2Items.size() == 0 && mOptions3Items.size() == 0) {
            //空集合不弹出
            return;
        }
        //弹出框
        OptionsPickerView pwOption = new OptionsPickerView.Builder(this, new OptionsSelectListener())
                .setTitleBgColor(ContextCompat.getColor(this, R.color.greyBackground))
                .setBgColor(ContextCompat.getColor(this, R.color.greyBackground))
                .setCancelColor(ContextCompat.getColor(this, R.color.blackText))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blackText))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.blackText))
                .setTextColorOut(ContextCompat.getColor(this, R.color.greyText))
                .setLineSpacingMultiplier(2.0f)
                .build();
        //设置三级联动效果
        pwOption.setPicker(mOptions1Items, mOptions2Items, mOptions3Items);
        //设置默认选中项
        pwOption.setSelectOptions(0);
        //显示选择框
        pwOption.show();
    }

    /**
     * Joins the three chosen names with no separator: with options1=0, options2=1, options3=2 the
     * text is mOptions1Items[0] followed by mOptions2Items[0][1] and then mOptions3Items[0][1][2].
     */
    class OptionsSelectListener implements OptionsPickerView.OnOptionsSelectListener {

        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            //返回的分别是三个级别的选中位置
            provinceCityArea = mOptions1Items.get(options1)
                    + mOptions2Items.get(options1).get(options2)
                    + mOptions3Items.get(options1).get(options2).get(options3);

            // Filling this view is what lets confirm's market check pass.
            tvCreateMarket.setText(provinceCityArea);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper works out from requestCode and resultCode whether a photo was taken or
        // picked; null means none came back.
        Bitmap photo = ImageUtil.getBitmapFromAlbumOrCamera(this, requestCode, resultCode, data);
        //拍照或者相册有选择
        if (null != photo) {
            //显示图片
            File photoFile = ImageUtil.saveBitmapIntoCache(this, photo);
            Uri photoUri = Uri.fromFile(photoFile);
            ivCreateLogo.setImageURI(photoUri);
            // The upload runs asynchronously; until CompletionHandler runs, mLogoKey keeps its
            // previous value, which createShop would send.
            QiniuUtils.uploadFileToQiniu(photoFile, 1, new CompletionHandler());
        } else if (RESULT_OK == resultCode) {
            // A successful result with no bitmap is reported as a failure; a cancelled pick shows
            // nothing.
            CommonUtil.toast(getString(R.string.tv_common_get_photo_failed));
        }

    }

    class CompletionHandler implements UpCompletionHandler {

        @Override
        public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
            // The key from the completed upload becomes the logo key sent by createShop.
            mLogoKey = key;
        }
    }
}
