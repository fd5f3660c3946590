/*
 * Collects the details of a new shop and forwards them to SuccessActivity. On creation it loads a
 * three-level region list from the city.json asset for the market picker and pre-fills the mobile
 * number from preferences. Picking a logo opens a photo sheet. The result comes back through
 * onActivityResult, where the image is cached to a file, shown and uploaded, and the upload
 * callback stores the returned key. confirm checks the required fields in order and, if all are
 * filled, passes everything as intent extras to the next screen, including the logo's local URI
 * and its key.
 */
package trade.juniu.activity;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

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

public class CreateActivity extends SimpleActivity {


    @BindView(R.id.iv_create_logo)
    SimpleDraweeView ivCreateLogo;

    @BindView(R.id.et_create_name)
    EditText etCreateName;

    @BindView(R.id.tv_create_market)
    TextView tvCreateMarket;

    @BindView(R.id.et_create_address)
    EditText etCreateAddress;

    @BindView(R.id.et_create_mobile)
    EditText etCreateMobile;

    @BindView(R.id.et_create_wechat)
    EditText etCreateWechat;

    @BindView(R.id.ll_create_container)
    LinearLayout llCreateContainer;


    /**
     * Set only by the upload callback, so it stays null until an upload completes.
     */
    private String mLogoKey;
    private Uri mLogoUri;
    /**
     * The three picked levels joined together, which is also the text shown in the market field.
     */
    private String provinceCityArea;
    private PhotoActionSheet photoActionSheet;

    /**
     * Three parallel levels for the picker: the second level is indexed by the first-level
     * position, and the third level by both.
     */
    private ArrayList<String> mOptions1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> mOptions2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mOptions3Items = new ArrayList<>();

    private SparseArray<String> mMarketSparseArray = new SparseArray<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_create);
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
        // Fills the mobile field with whatever is stored under this key, so the user edits it only
        // when it differs.
        String mobile = PreferencesUtil.getString(CreateActivity.this, "MOBILE_filter");
        etCreateMobile.setText(mobile);
    }

    /**
     * 获取市场信息
     */
    private void getMarketList(){
        try {
            // Any failure reading or parsing the asset is printed and swallowed, leaving the
            // option lists empty, and showMarketPickView then has nothing to show.
            String json = CommonUtil.inputStreamToString(getAssets().open("city.json"));
            JSONArray dataArray = JSON.parseArray(json);

            AreaTemp areaTemp = new AreaTemp(mOptions1Items, mOptions2Items, mOptions3Items, mMarketSparseArray);

            areaTemp = JuniuUtil.loadMarketList(dataArray, areaTemp);

            // The fields are reassigned from whatever AreaTemp holds after loading, so the picker
            // uses the lists that loadMarketList returned.
            mOptions1Items = areaTemp.getOptions1Items();
            mOptions2Items = areaTemp.getOptions2Items();
            mOptions3Items = areaTemp.getOptions3Items();
            mMarketSparseArray = areaTemp.getMarketSparseArray();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.iv_common_back)
    void back(){
        finish();
    }

    /**
     * logo点击事件
     */
    @OnClick(R.id.rl_create_logo)
    void logo(){
        // Hides the keyboard first so it does not cover the photo sheet.
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        CommonUtil.hideSoftInputKeyboard(CreateActivity.this, decorView.getRootView());

        // Created on the first tap and reused for later taps.
        if(photoActionSheet == null)
            photoActionSheet = new PhotoActionSheet(CreateActivity.this);
        photoActionSheet.showDialog();
    }

    /**
     * 选择市场
     */
    @OnClick(R.id.rl_create_market)
    void market(){
        showMarketPickView();
    }

    /**
     * 确认
     */
    @OnClick(R.id.tv_create_confirm)
    void confirm(){
        // Only the first empty required field gets a toast; WeChat and the logo are optional.
        if (TextUtils.isEmpty(etCreateName.getText().toString()))
            CommonUtil.toast(getString(R.string.et_create_name_hint));
        else if(TextUtils.isEmpty(tvCreateMarket.getText().toString()))
            CommonUtil.toast(getString(R.string.tv_create_market_hint));
        else if(TextUtils.isEmpty(etCreateAddress.getText().toString()))
            CommonUtil.toast(getString(R.string.et_create_address_hint));
        else if(TextUtils.isEmpty(etCreateMobile.getText().toString()))
            CommonUtil.toast(getString(R.string.tv_create_mobile_hint));
        else{
            Intent intent = new Intent(CreateActivity.this, SuccessActivity.class);
            // The URI extra is added only when a photo was picked, while the logo key is always
            // added and may still be null.
            if(mLogoUri != null)
                intent.putExtra("uri", mLogoUri.toString());
            intent.putExtra("logo", mLogoKey);
            intent.putExtra("shopName", etCreateName.getText().toString());
            intent.putExtra("marketName", tvCreateMarket.getText().toString());
            intent.putExtra("provinceCityArea", provinceCityArea);
            intent.putExtra("address", etCreateAddress.getText().toString());
            intent.putExtra("mobile", etCreateMobile.getText().toString());
            intent.putExtra("wechat", etCreateWechat.getText().toString());
            startActivity(intent);
        }
    }

    /**
     * 展示省市区信息
     */
    private void showMarketPickView(){
        CommonUtil.hideSoftInputKeyboard(CreateActivity.this, llCreateContainer);
        // The picker opens unless all three lists are empty, as they are when the asset failed to
        // load.
        if(!(mOptions1Items.size() == 0 && mOptions2Items.size() == 0 && mOptions3Items.size() == 0)) {
            OptionsPickerView pwOption = new OptionsPickerView.Builder(this, new OptionsSelectListener())
                    .setTitleBgColor(ContextCompat.getColor(this, R.color.greyBackground))
                    .setBgColor(ContextCompat.getColor(this, R.color.greyBackground))
                    .setCancelColor(ContextCompat.getColor(this, R.color.blackText))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.blackText))
                    .setTextColorCenter(ContextCompat.getColor(this, R.color.blackText))
                    .setTextColorOut(ContextCompat.getColor(this, R.color.greyText))
                    .setLineSpacingMultiplier(2.0F)
                    .build();
            pwOption.setPicker(mOptions1Items, mOptions2Items, mOptions3Items);//三级选择器
            // Starts the picker at the first entry.
            pwOption.setSelectOptions(0);
            pwOption.show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null bitmap covers both a cancelled pick and a failed decode; only the second case,
        // with RESULT_OK, shows a toast.
        Bitmap bitmap = ImageUtil.getBitmapFromAlbumOrCamera(CreateActivity.this, requestCode, resultCode, data);
        if (bitmap != null) {
            File logoFile = ImageUtil.saveBitmapIntoCache(CreateActivity.this, bitmap);
            // Kept so confirm can pass the local file URI even before the upload finishes.
            mLogoUri = Uri.fromFile(logoFile);

            ivCreateLogo.setImageURI(Uri.fromFile(logoFile));

            QiniuUtils.uploadFileToQiniu(logoFile, 1, new CompletionHandler());
        } else {
            if (resultCode == Activity.RESULT_OK)
                CommonUtil.toast(getString(R.string.tv_common_get_photo_failed));
        }
    }

    /**
     * 省市区选择
     */
    class OptionsSelectListener implements OptionsPickerView.OnOptionsSelectListener {
        /**
         * The three level names are joined with no separator, so picking "A", "B" and "C" gives
         * "ABC", which then fills the market field that confirm checks.
         */
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            //返回的分别是三个级别的选中位置
            provinceCityArea = mOptions1Items.get(options1)
                    + mOptions2Items.get(options1).get(option2)
                    + mOptions3Items.get(options1).get(option2).get(options3);
            tvCreateMarket.setText(provinceCityArea);
        }
    }


    /**
     * 七牛服务器上传的响应
     */
    class CompletionHandler implements UpCompletionHandler {
        @Override
        public void complete(String key, ResponseInfo info, JSONObject response) {
            // Stores the key the upload reports, which confirm later forwards as the logo extra.
            mLogoKey = key;
        }
    }

}
