/*
 * Lets the user add one receipt footer entry, of the kind chosen by the caller's "position" extra,
 * and posts it to the server. initData reads the user and store ids from preferences, loads the
 * paired title and type string arrays, and lists the seven input groups in order; initView then
 * uses mPosition to title the screen and show only the matching group. On confirm, addPageFooter
 * checks that group's fields, packs them into a JSON object and sends it with the ids, type and
 * title through HttpService; a response in onNext returns RESULT_OK and closes the screen.
 * initData must run before initView and addPageFooter, since both index by mPosition.
 */
package trade.juniu.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.EmojiInputFilter;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 添加小票页脚
 */

public class AddPageFooterActivity extends SimpleActivity {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_101_area)
    EditText et101Area;
    @BindView(R.id.et_101_phone)
    EditText et101Phone;
    @BindView(R.id.ll_101)
    LinearLayout ll101;
    @BindView(R.id.id_102_telephone)
    EditText et102Telephone;
    @BindView(R.id.et_102_name)
    EditText et102Name;
    @BindView(R.id.ll_102)
    LinearLayout ll102;
    @BindView(R.id.et_103_wechat)
    EditText et103Wechat;
    @BindView(R.id.ll_103)
    LinearLayout ll103;
    @BindView(R.id.et_104_name)
    EditText et104Name;
    @BindView(R.id.et_104_number)
    EditText et104Number;
    @BindView(R.id.ll_104)
    LinearLayout ll104;
    @BindView(R.id.et_105_bank)
    EditText et105Bank;
    @BindView(R.id.et_105_number)
    EditText et105Number;
    @BindView(R.id.et_105_name)
    EditText et105Name;
    @BindView(R.id.ll_105)
    LinearLayout ll105;
    @BindView(R.id.et_106_notice)
    EditText et106Notice;
    @BindView(R.id.ll_106)
    LinearLayout ll106;
    @BindView(R.id.et_107_title)
    EditText et107Title;
    @BindView(R.id.et_107_info)
    EditText et107Info;
    @BindView(R.id.ll_107)
    LinearLayout ll107;

    private Context mContext = this;
    private String mStoreId;
    private String mUserId;
    /**
     * Display names for each footer kind, indexed by position; it shares its indexes with typeList
     * and layoutList.
     */
    private List<String> titleList = new ArrayList<>();
    /**
     * Type codes sent as store_printer_footer_type; the entry at index i belongs to the title at
     * index i, so the two resource arrays must stay in the same order.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Index of the footer kind being added, taken from the launching intent; it picks the title,
     * the type, the visible group and the switch case in addPageFooter.
     */
    private int mPosition;
    /**
     * Input groups in the same order as titleList, so ll101 sits at index 0 and ll107 at index 6.
     */
    private List<LinearLayout> layoutList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so the bound fields and
        // their input filters are already in place when it runs.
        setContentView(R.layout.activity_add_page_footer);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        // initInputFilter uses the bound EditTexts, so it must follow ButterKnife.bind.
        initInputFilter();
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_confirm)
    void confirm() {
        addPageFooter();
    }

    private void initInputFilter() {
        // The same one-element filter array is set on each EditText listed below; setFilters
        // replaces any filters the layout had given those fields.
        InputFilter[] inputFilter = new InputFilter[]{new EmojiInputFilter()};
        et101Area.setFilters(inputFilter);
        et101Phone.setFilters(inputFilter);
        et102Name.setFilters(inputFilter);
        et102Telephone.setFilters(inputFilter);
        et103Wechat.setFilters(inputFilter);
        et104Name.setFilters(inputFilter);
        et104Number.setFilters(inputFilter);
        et105Bank.setFilters(inputFilter);
        et105Name.setFilters(inputFilter);
        et106Notice.setFilters(inputFilter);
        et107Info.setFilters(inputFilter);
        et107Title.setFilters(inputFilter);
    }

    @Override
    protected void initData() {
        // Both ids are read once here and sent in the request body built by addPageFooter.
        mUserId = PreferencesUtil.getString(this, "USER_ID");
        mStoreId = PreferencesUtil.getString(this, "CURRENT_STORE_ID");

        //初始化标题
        String[] titleArr = getResources().getStringArray(R.array.page_footer_remark);
        for (int i = 0; i < titleArr.length; i++) {
            titleList.add(titleArr[i]);
        }

        //初始化类型(这个和titleList数据一一对应)
        String[] typeArr = getResources().getStringArray(R.array.page_footer_type);
        for (int i = 0; i < typeArr.length; i++) {
            typeList.add(typeArr[i]);
        }

        //初始化7个布局
        layoutList.add(ll101);
        layoutList.add(ll102);
        layoutList.add(ll103);
        layoutList.add(ll104);
        layoutList.add(ll105);
        layoutList.add(ll106);
        layoutList.add(ll107);

        // Without a "position" extra the screen falls back to index 0, the landline entry; a value
        // with no entry in titleList makes the title lookup in initView throw
        // IndexOutOfBoundsException.
        mPosition = getIntent().getIntExtra("position", 0);
        
    }

    @Override
    protected void initView() {
        // For example, position 4 titles the screen with 添加 followed by the fifth array entry, and
        // the loop below shows ll105 and hides the six other groups.
        tvTitle.setText("添加" + titleList.get(mPosition));

        // Every group except the one at mPosition is set to GONE, so only that group's fields take
        // up space and accept input.
        for (int i=0;i<layoutList.size();i++){
            if (mPosition==i){
                layoutList.get(i).setVisibility(View.VISIBLE);
            }else {
                layoutList.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the fields of the group at mPosition and stops with a toast if any of them is blank
     * after trimming; nothing is sent when a check fails.
     */
    private void addPageFooter() {
        JSONObject store_printer_footer = new JSONObject();
        // Type and default title come from the same index; for the custom kind the title is
        // replaced further down by what the user typed.
        String store_printer_footer_type=typeList.get(mPosition);
        String store_printer_footer_title=titleList.get(mPosition);
        // Cases follow the layoutList order, so case n reads the fields of the group at index n; a
        // position with no case leaves the object without keys.
        switch (mPosition){
            case 0: //101-- 座机号码
                String area=et101Area.getText().toString().trim();
                String phone=et101Phone.getText().toString().trim();
                if (TextUtils.isEmpty(area)||TextUtils.isEmpty(phone)){
                    CommonUtil.toast(getString(R.string.toast_complete_info));
                    return;
                }
                // The keys are stored in the JSON payload exactly as written, so renaming one
                // changes what the server receives.
                store_printer_footer.put("区号", area+"");
                store_printer_footer.put("座机号码", phone+"");
                break;
            case 1: //102-- 手机号码
                String name=et102Name.getText().toString().trim();
                String telephone=et102Telephone.getText().toString().trim();
                if (TextUtils.isEmpty(name)||TextUtils.isEmpty(telephone)){
                    CommonUtil.toast(getString(R.string.toast_complete_info));
                    return;
                }
                store_printer_footer.put("手机号", telephone+"");
                store_printer_footer.put("联系人", name+"");
                break;
            case 2: //103-- 微信
                String weChat=et103Wechat.getText().toString().trim();
                if (TextUtils.isEmpty(weChat)){
                    CommonUtil.toast(getString(R.string.toast_complete_info));
                    return;
                }
                store_printer_footer.put("微信账号", weChat+"");
                break;
            case 3: //104 支付宝
                String nameZF=et104Name.getText().toString().trim();
                String numberZF=et104Number.getText().toString().trim();
                if (TextUtils.isEmpty(nameZF)||TextUtils.isEmpty(numberZF)){
                    CommonUtil.toast(getString(R.string.toast_complete_info));
                    return;
                }
                store_printer_footer.put("支付宝账号", numberZF+"");
                store_printer_footer.put("账户姓名", nameZF+"");
                break;
            case 4: //105-- 银行卡
                String nameBank=et105Name.getText().toString().trim();
                String bank=et105Bank.getText().toString().trim();
                String bankNumber=et105Number.getText().toString().trim();
                // All three bank fields must be non-empty; because of the trim, a field holding
                // only spaces also fails the check.
                if (TextUtils.isEmpty(nameBank)||TextUtils.isEmpty(bank)||TextUtils.isEmpty(bankNumber)){
                    CommonUtil.toast(getString(R.string.toast_complete_info));
                    return;
                }
                store_printer_footer.put("银行", bank+"");
                store_printer_footer.put("卡号", bankNumber+"");
                store_printer_footer.put("户名", nameBank+"");
                break;
            case 5: //106--特别提示
                String notice=et106Notice.getText().toString().trim();
                if (TextUtils.isEmpty(notice)){
                    CommonUtil.toast(getString(R.string.toast_complete_info));
                    return;
                }
                store_printer_footer.put("content", notice+"");
                break;
            case 6: //107-- 自定义
                String title=et107Title.getText().toString().trim();
                String info=et107Info.getText().toString().trim();
                if (TextUtils.isEmpty(title)||TextUtils.isEmpty(info)){
                    CommonUtil.toast(getString(R.string.toast_complete_info));
                    return;
                }
                store_printer_footer.put("title", title+"");
                store_printer_footer.put("content", info+"");
                // For a custom entry, the typed title rather than the array title is sent as
                // store_printer_footer_title.
                store_printer_footer_title=title.toString();
                break;
        }

        // For example, a WeChat entry serializes to an object with the single key 微信账号 holding the
        // trimmed account text.
        String footInfo=store_printer_footer.toString();
        if (!TextUtils.isEmpty(footInfo)) {
            HttpService httpService = HttpService.getInstance();
            Map<String, String> bodyArgs = new HashMap<>();
            bodyArgs.put("user_id", mUserId);
            bodyArgs.put("store_id", mStoreId);
            bodyArgs.put("store_printer_footer", footInfo);
            bodyArgs.put("store_printer_footer_type", store_printer_footer_type);
            bodyArgs.put("store_printer_footer_title", store_printer_footer_title);
            // The request runs through the observable from HttpService; this code closes the
            // screen only from onNext, so without a response the user stays on the form.
            Subscription subscription = httpService.addPageFooter(bodyArgs)
                    .subscribe(new HttpSubscriber<JSONObject>() {
                        @Override
                        public void onNext(JSONObject jsonObject) {
                            super.onNext(jsonObject);
                            // RESULT_OK tells the launching screen that a footer was added; it is
                            // set before finish so that the caller receives it.
                            AddPageFooterActivity.this.setResult(Activity.RESULT_OK);
                            AddPageFooterActivity.this.finish();
                        }
                    });
            // The subscription is handed to addSubscrebe rather than being kept in this class.
            addSubscrebe(subscription);
        }
    }
}
