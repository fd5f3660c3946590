/*
 * Lets the user edit a store's profile: logo, name, region, address, phone, WeChat, and two QR
 * codes, with a preview header updated live as fields change. Saved values are read from
 * preferences into the form and preview, and text watchers copy each edit into the preview. The
 * region picker is fed from a bundled city.json asset parsed into three aligned levels. A chosen
 * logo is cropped, cached, shown and uploaded, and the key from that upload is sent with the other
 * fields on confirm. After a successful update the profile is fetched again, saved, broadcast as a
 * StoreEvent, and the screen finishes.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.ImageUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.QiniuUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.utils.ZxingUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.PhotoActionSheet;
import trade.juniu.model.AreaTemp;
import trade.juniu.model.EventBus.StoreEvent;
import trade.juniu.model.Store;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.store.view.impl.DefineQRActivity;
import trade.juniu.store.view.impl.WechatQRActivity;

public class InfoActivity extends SimpleActivity {
    @BindView(R.id.iv_info_logo)
    SimpleDraweeView ivInfoLogo;
    @BindView(R.id.et_info_name)
    EditText etInfoName;
    @BindView(R.id.tv_info_market)
    TextView tvInfoMarket;
    @BindView(R.id.et_info_address)
    EditText etInfoAddress;
    @BindView(R.id.et_info_mobile)
    EditText etInfoMobile;
    @BindView(R.id.et_info_wechat)
    EditText etInfoWechat;
    @BindView(R.id.tv_info_confirm)
    TextView tvInfoConfirm;
    @BindView(R.id.ll_info_container)
    LinearLayout llInfoContainer;
    @BindView(R.id.iv_info_head_logo)
    SimpleDraweeView mIvInfoHeadLogo;
    @BindView(R.id.tv_info_head_name)
    TextView mTvInfoHeadName;
    @BindView(R.id.tv_info_head_address)
    TextView mTvInfoHeadAddress;
    @BindView(R.id.tv_info_head_wechat)
    TextView mTvInfoHeadWecht;
    @BindView(R.id.iv_info_head_wechat)
    ImageView mIvInfoHeadWechat;
    @BindView(R.id.tv_info_head_phone)
    TextView mTvInfoHeadPhone;
    @BindView(R.id.tv_info_define_qr)
    TextView tvInfoDefineQr;

    /**
     * Created on the first logo tap and reused on later taps.
     */
    private PhotoActionSheet photoActionSheet;
    public final static int REQUEST_DEFINE_QR = 111;
    /**
     * onActivityResult matches the WeChat QR editor's result by this code, and the custom QR
     * result by REQUEST_DEFINE_QR.
     */
    private final int REQUEST_WECHAR_QR = 110;

    /**
     * The three lists are parallel. Entry i of the first level matches list i of the second, and
     * entry [i][j] of the third lists the areas under city j of province i. getMarketList fills
     * them, and they stay empty if that fails.
     */
    private ArrayList<String> mOptions1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> mOptions2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mOptions3Items = new ArrayList<>();
    private SparseArray<String> mMarketSparseArray = new SparseArray<>();
    /**
     * Region text that is shown in the market field and the preview, and sent to the server; the
     * picker replaces it with the three chosen names joined.
     */
    private String provinceCityArea;
    private String storeAddress;
    /**
     * Stays null until a logo upload completes and its callback stores the returned key, which
     * updateShopInfo then sends.
     */
    private String mLogoKey;

    private String defineQRUrl, defineQRContent, defineQRTitle;
    private String wechatQRImg, wechatQRContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so they already exist
        // for anything the base class runs during that call.
        setContentView(R.layout.activity_info);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        defineQRUrl = PreferencesUtil.getString(this, "STORE_CUSTOM_QR");
        defineQRContent = PreferencesUtil.getString(this, "STORE_CUSTOM_QR_CONTENT");
        // Only the title read uses an empty-string default, because it is shown directly in
        // tvInfoDefineQr.
        defineQRTitle = PreferencesUtil.getString(this, "STORE_CUSTOM_QR_TITLE", "");
        // Reads and parses the asset synchronously, so the picker data is ready before any tap on
        // the market row.
        getMarketList();
    }

    @Override
    protected void initView() {
        String storeLogo = PreferencesUtil.getString(this, "STORE_LOGO");
        provinceCityArea = PreferencesUtil.getString(this, "PROVINCE_CITY_AREA");
        storeAddress = PreferencesUtil.getString(this, "STORE_ADDRESS");
        ivInfoLogo.setImageURI(Uri.parse(storeLogo));
        mIvInfoHeadLogo.setImageURI(storeLogo);
        wechatQRImg = PreferencesUtil.getString(this,"STORE_BOSS_WECHAT_QR_IMG");
        wechatQRContent = PreferencesUtil.getString(this,"STORE_BOSS_WECHAT_QR_IMG_CONTENT");

        etInfoName.setText(PreferencesUtil.getString(this, "STORE_NAME"));
        mTvInfoHeadName.setText(PreferencesUtil.getString(this, "STORE_NAME"));
        tvInfoMarket.setText(provinceCityArea);
        etInfoAddress.setText(storeAddress);
        etInfoMobile.setText(PreferencesUtil.getString(this, "STORE_PHONE"));
        mTvInfoHeadPhone.setText(PreferencesUtil.getString(this, "STORE_PHONE"));
        etInfoWechat.setText(PreferencesUtil.getString(this, "STORE_WECHAT"));
        mTvInfoHeadWecht.setText(PreferencesUtil.getString(this, "STORE_WECHAT"));
        // The preview address joins region and address with a middle dot; for example, region "AB"
        // and address "12 Road" gives "AB·12 Road".
        mTvInfoHeadAddress.setText(provinceCityArea + "·" + storeAddress);

        // The watchers are added after the fields are filled, so loading saved values does not
        // trigger them; the preview was already set directly above.
        etInfoName.addTextChangedListener(new NameTextChangeListener());
        etInfoAddress.addTextChangedListener(new AddressTextChangeListener());
        etInfoMobile.addTextChangedListener(new PhoneTextChangeListener());
        etInfoWechat.addTextChangedListener(new WechatTextChangeListener());
        // Draws the preview WeChat QR code from the saved content, if any.
        updateQRImage();
        tvInfoDefineQr.setText(defineQRTitle);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.rl_info_logo)
    void logo() {
        // The keyboard is hidden before the photo sheet opens so it does not cover the sheet.
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        CommonUtil.hideSoftInputKeyboard(this, viewGroup.getRootView());
        if (photoActionSheet == null)
            photoActionSheet = new PhotoActionSheet(this);
        photoActionSheet.showDialog();
    }

    @OnClick(R.id.rl_info_market)
    void market() {
        showMarketPickView();
    }

    @OnClick(R.id.tv_info_confirm)
    void confirm() {
        // Fields are checked in order and only the first empty one is reported. WeChat is
        // optional, and text made only of spaces counts as filled.
        if (TextUtils.isEmpty(etInfoName.getText().toString())) {
            CommonUtil.toast(getString(R.string.et_create_name_hint));
        } else if (TextUtils.isEmpty(tvInfoMarket.getText().toString())) {
            CommonUtil.toast(getString(R.string.tv_create_market_hint));
        } else if (TextUtils.isEmpty(etInfoAddress.getText().toString())) {
            CommonUtil.toast(getString(R.string.et_create_address_hint));
        } else if (TextUtils.isEmpty(etInfoMobile.getText().toString())) {
            CommonUtil.toast(getString(R.string.tv_create_mobile_hint));
        } else {
            updateShopInfo();
        }
    }

    @OnClick(R.id.rl_info_wechat_qr)
    public void intoWechatQR() {
        Intent intent = new Intent(this, WechatQRActivity.class);
        intent.putExtra("wechatQRImg",wechatQRImg);
        intent.putExtra("wechatQRContent",wechatQRContent);
        // The editor gets the current image and content, and returns new ones under
        // REQUEST_WECHAR_QR.
        startActivityForResult(intent, REQUEST_WECHAR_QR);
    }

    @OnClick(R.id.rl_info_define_qr)
    void intoDefineQR() {
        // Passes the current custom QR values so that the editor starts from them.
        DefineQRActivity.startActivity(this, defineQRUrl, defineQRContent,defineQRTitle);
    }

    private void getMarketList() {
        try {
            String json = CommonUtil.inputStreamToString(getAssets().open("city.json"));
            JSONArray jsonArray = JSON.parseArray(json);
            // The current lists go into AreaTemp, and the lists that loadMarketList returns
            // replace the fields. On any exception the trace is printed and the lists keep their
            // earlier, empty contents.
            AreaTemp areaTemp = new AreaTemp(mOptions1Items, mOptions2Items, mOptions3Items, mMarketSparseArray);
            areaTemp = JuniuUtil.loadMarketList(jsonArray, areaTemp);
            mOptions1Items = areaTemp.getOptions1Items();
            mOptions2Items = areaTemp.getOptions2Items();
            mOptions3Items = areaTemp.getOptions3Items();
            mMarketSparseArray = areaTemp.getMarketSparseArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMarketPickView() {
        // With no region data loaded there is nothing to pick, so the picker is not shown.
        if (mOptions1Items.size() == 0 && mOptions2Items.size() == 0 && mOptions3Items.size() == 0)
            return;
        OptionsPickerView pwOption = new OptionsPickerView.Builder(this,new OptionsSelectListener())
                .setTitleBgColor(ContextCompat.getColor(this, R.color.greyBackground))
                .setBgColor(ContextCompat.getColor(this, R.color.greyBackground))
                .setCancelColor(ContextCompat.getColor(this, R.color.blackText))
                .setSubmitColor(ContextCompat.getColor(this, R.color.blackText))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.blackText))
                .setTextColorOut(ContextCompat.getColor(this, R.color.greyText))
                .setLineSpacingMultiplier(2f)
                .build();

        pwOption.setPicker(mOptions1Items, mOptions2Items, mOptions3Items);
        // Always opens on the first province, not on the region currently saved.
        pwOption.setSelectOptions(0);
        pwOption.show();
    }

    // 业务地市监听
    class OptionsSelectListener implements OptionsPickerView.OnOptionsSelectListener {

        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            // Names are joined with no separator; for selection (0, 1, 2) the result is province 0
            // + city 1 of province 0 + area 2 of that city.
            provinceCityArea = mOptions1Items.get(options1) +
                    mOptions2Items.get(options1).get(option2) +
                    mOptions3Items.get(options1).get(option2).get(options3);
            tvInfoMarket.setText(provinceCityArea);
            // Uses the storeAddress field, which AddressTextChangeListener keeps current, so the
            // preview combines the new region with the latest typed address.
            mTvInfoHeadAddress.setText(provinceCityArea + "·" + storeAddress);
        }
    }

    public void updateShopInfo() {
        String storeName = etInfoName.getText().toString();
        // This local shadows the storeAddress field and reads the EditText directly at submit
        // time.
        String storeAddress = etInfoAddress.getText().toString();
        String storePhone = etInfoMobile.getText().toString();
        String storeWechat = etInfoWechat.getText().toString();
        HttpService httpService = HttpService.getInstance();
        // mLogoKey is null unless a logo upload finished, and the QR values are whatever the last
        // child result or preferences supplied.
        Subscription subscription = httpService.updateStoreInfo(storeName, mLogoKey, provinceCityArea,
                storeAddress, storePhone, storeWechat,wechatQRContent,wechatQRImg, defineQRUrl, defineQRContent,defineQRTitle)
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // On success the fresh profile is fetched instead of saving the submitted
                        // values, so stored data matches what the server returns.
                        CommonUtil.toast(getString(R.string.tv_info_update_success));
                        getShopInfo();
                    }
                });
        addSubscrebe(subscription);
    }

    private void getShopInfo() {
        HttpService httpService = HttpService.getInstance();
        // The activity finishes only inside onNext, after the fetched profile has been saved, so
        // the screen stays open if this request does not succeed.
        Subscription subscription = httpService.storeProfile()
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject dataObject) {
                        // The "store" entry is read as a string and then parsed into a Store.
                        String storeString = dataObject.getString("store");
                        Store storeEntity = JSON.parseObject(storeString, Store.class);
                        saveStoreInfo(storeEntity);
                        finish();
                    }
                });
        addSubscrebe(subscription);
    }

    private void saveStoreInfo(Store storeEntity) {
        JuniuUtil.saveStoreInfo(storeEntity);
        StoreEvent storeEvent = new StoreEvent(storeEntity.getStoreLogo(), storeEntity.getStoreName());
        // Listeners for StoreEvent get the new logo and name without reading preferences
        // themselves.
        EventBus.getDefault().post(storeEvent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handled only when it is RESULT_OK, so cancelled pickers and editors
        // change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_WECHAR_QR) {
                wechatQRImg = data.getStringExtra("wechat_qr_img");
                wechatQRContent = data.getStringExtra("wechat_qr_content");
                updateQRImage();
            } else if (requestCode == REQUEST_DEFINE_QR) {
                // These values are only kept here; they reach the server with the next confirm.
                defineQRUrl = data.getStringExtra("url");
                defineQRContent = data.getStringExtra("content");
                defineQRTitle = data.getStringExtra("title");
            } else if (requestCode != 10003) {
                ImageUtil.getBitmapFromAlbumOrCameraAndCrop(this, requestCode, resultCode, data, 500, 500);
            } else {
                // 10003: the cropped image is read back from the temp file
                Bitmap bitmapCreateProduct = BitmapFactory.decodeFile(ImageUtil.getTempImage().getPath());
                if (bitmapCreateProduct != null) {
                    // The bitmap is saved to a cache file so that one file serves as the preview
                    // URI for both logo views and as the upload source.
                    File cacheFile = ImageUtil.saveBitmapIntoCache(this, bitmapCreateProduct);
                    ivInfoLogo.setImageURI(Uri.fromFile(cacheFile));
                    mIvInfoHeadLogo.setImageURI(Uri.fromFile(cacheFile));
                    // The upload runs in the background, and mLogoKey is set only when
                    // CompletionHandler is called.
                    QiniuUtils.uploadFileToQiniu(cacheFile, 1, new CompletionHandler());
                } else {
                    if (resultCode == RESULT_OK) {
                        CommonUtil.toast(getString(R.string.tv_common_get_photo_failed));
                    }
                }
            }
        }
    }

    class CompletionHandler implements UpCompletionHandler {

        @Override
        public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
            // Stores the key that the upload callback passes in, for updateShopInfo to send.
            mLogoKey = key;
        }
    }

    class NameTextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Copies the typed name into the preview header.
            mTvInfoHeadName.setText(s.toString());
        }
    }

    class AddressTextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The field is updated as well as the preview, so a later region pick rebuilds the
            // preview address with the latest text.
            storeAddress = s.toString();
            mTvInfoHeadAddress.setText(provinceCityArea + "·" + storeAddress);

        }
    }

    class PhoneTextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Copies the typed phone number into the preview header.
            mTvInfoHeadPhone.setText(s.toString());
        }
    }

    class WechatTextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Copies the typed WeChat ID into the preview header.
            mTvInfoHeadWecht.setText(s.toString());
        }
    }

    private void updateQRImage() {
        // With null or empty content the preview image is left as it was; otherwise a QR bitmap is
        // generated from the content.
        if (wechatQRContent != null && !"".equals(wechatQRContent)) {
            Bitmap bitmap = ZxingUtil.createQRCode(wechatQRContent);
            mIvInfoHeadWechat.setImageBitmap(bitmap);
        }

    }
}
