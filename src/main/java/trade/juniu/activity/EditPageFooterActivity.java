/*
 * Screen that edits one printer page footer of a store, where the footer's kind selects one of
 * seven input blocks. initData reads the user and store ids from preferences and the PageFooter
 * parcel from the intent. It maps the footer's type string to an index, mPosition, that picks both
 * the block to show and its default title. initView shows only that block and fills its fields
 * from the footer's JSON text. On confirm, editPageFooter reads the same block back into a JSON
 * object under the same keys, checks that no field is blank, sends it through HttpService, and
 * finishes with RESULT_OK once the server answers.
 */
package trade.juniu.activity;

import android.app.Activity;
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

import com.alibaba.fastjson.JSON;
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
import trade.juniu.model.PageFooter;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class EditPageFooterActivity extends SimpleActivity {

    /**
     * Index 0 to 6 into both layoutList and titleList, and the switch value used when loading and
     * saving; it stays 0 when no type matches.
     */
    private int mPosition;
    private PageFooter pageFooter;

    private String mUserId;
    private String mStoreId;

    /**
     * Filled in initData in the order ll101 to ll107, so a list index equals the mPosition that
     * shows that block.
     */
    private List<LinearLayout> layoutList = new ArrayList<>();
    /**
     * Copy of the page_footer_remark array; its entry at mPosition is the title sent unless the
     * user types one in block 107.
     */
    private List<String> titleList = new ArrayList<>();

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set and bound before initInputFilter and the init methods touch
        // any field, or they would see null views.
        setContentView(R.layout.activity_add_page_footer);
        ButterKnife.bind(this);
        initInputFilter();
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Read here because both values go into every edit request.
        mUserId = PreferencesUtil.getString(this, "USER_ID");
        mStoreId = PreferencesUtil.getString(this, "CURRENT_STORE_ID");
        // The extra is required: the next lines call methods on it without a null check, and the
        // type it returns must be non-null for equals.
        pageFooter = getIntent().getParcelableExtra("pageFooter");
        String[] typeArr = getResources().getStringArray(R.array.page_footer_type);
        String type = pageFooter.getStore_printer_footer_type();
        // The loop does not break, so if the type appeared twice the later index would win; for
        // example, a type equal to typeArr[4] gives mPosition 4 and the bank block 105.
        for (int i = 0; i < typeArr.length; i++) {
            if (type.equals(typeArr[i])) {
                mPosition = i;
            }
        }
        String[] titleArr = getResources().getStringArray(R.array.page_footer_remark);
        for (int i = 0; i < titleArr.length; i++) {
            titleList.add(titleArr[i]);
        }
        layoutList.add(ll101);
        layoutList.add(ll102);
        layoutList.add(ll103);
        layoutList.add(ll104);
        layoutList.add(ll105);
        layoutList.add(ll106);
        layoutList.add(ll107);
    }

    @Override
    protected void initView() {
        // The screen title is the common "edit" string followed by the footer's current title.
        tvTitle.setText(getString(R.string.tv_common_edit) + pageFooter.getStore_printer_footer_title());
        for (int i = 0; i < layoutList.size(); i++) {
            // Exactly one block is visible, so only the fields of the current footer kind can be
            // edited.
            if (mPosition == i) {
                layoutList.get(i).setVisibility(View.VISIBLE);
            } else {
                layoutList.get(i).setVisibility(View.GONE);
            }
        }
        String footInfo = pageFooter.getStore_printer_footer();
        // The stored footer is a JSON object whose keys depend on the kind; each case below reads
        // the keys that editPageFooter writes for the same index.
        JSONObject jsonObject = JSON.parseObject(footInfo);
        switch (mPosition) {
            case 0:
                et101Area.setText(jsonObject.getString("区号"));
                et101Phone.setText(jsonObject.getString("座机号码"));
                break;
            case 1:
                et102Name.setText(jsonObject.getString("联系人"));
                et102Telephone.setText(jsonObject.getString("手机号"));
                break;
            case 2:
                et103Wechat.setText(jsonObject.getString("微信账号"));
                break;
            case 3:
                et104Name.setText(jsonObject.getString("账户姓名"));
                et104Number.setText(jsonObject.getString("支付宝账号"));
                break;
            case 4:
                et105Name.setText(jsonObject.getString("户名"));
                et105Bank.setText(jsonObject.getString("银行"));
                et105Number.setText(jsonObject.getString("卡号"));
                break;
            // Cases 5 and 6 both use the "content" key, and only mPosition tells them apart.
            case 5:
                et106Notice.setText(jsonObject.getString("content"));
                break;
            case 6:
                et107Title.setText(jsonObject.getString("title"));
                et107Info.setText(jsonObject.getString("content"));
                break;
            default:
                break;
        }

    }

    private void initInputFilter() {
        // One filter array is shared by all twelve fields; setFilters replaces any filters a field
        // had from the layout.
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

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_confirm)
    void confirm() {
        editPageFooter();
    }

    private void editPageFooter() {
        JSONObject store_printer_footer = new JSONObject();
        // This default title comes from titleList, so for the example mPosition 4 it is the fifth
        // page_footer_remark entry.
        String store_printer_footer_title = titleList.get(mPosition);
        switch (mPosition) {
            case 0:
                String area = et101Area.getText().toString().trim();
                String phone = et101Phone.getText().toString().trim();
                // Any blank field shows the same prompt and returns before any request is built,
                // so nothing is sent until the visible block is complete.
                if (TextUtils.isEmpty(area) || TextUtils.isEmpty(phone)) {
                    CommonUtil.toast(getString(R.string.tv_consummate_info));
                    return;
                }
                // The keys written here must match those initView reads, or a saved footer would
                // load with empty fields.
                store_printer_footer.put("区号", area + "");
                store_printer_footer.put("座机号码", phone + "");
                break;
            case 1:
                String name = et102Name.getText().toString().trim();
                String telephone = et102Telephone.getText().toString().trim();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(telephone)) {
                    CommonUtil.toast(getString(R.string.tv_consummate_info));
                    return;
                }
                store_printer_footer.put("手机号", telephone + "");
                store_printer_footer.put("联系人", name + "");
                break;
            case 2:
                String weChat = et103Wechat.getText().toString().trim();
                if (TextUtils.isEmpty(weChat)) {
                    CommonUtil.toast(getString(R.string.tv_consummate_info));
                    return;
                }
                store_printer_footer.put("微信账号", weChat + "");
                break;
            case 3:
                String nameZF = et104Name.getText().toString().trim();
                String numberZF = et104Number.getText().toString().trim();
                if (TextUtils.isEmpty(nameZF) || TextUtils.isEmpty(numberZF)) {
                    CommonUtil.toast(getString(R.string.tv_consummate_info));
                    return;
                }
                store_printer_footer.put("支付宝账号", numberZF + "");
                store_printer_footer.put("账户姓名", nameZF + "");
                break;
            case 4:
                String nameBank = et105Name.getText().toString().trim();
                String bank = et105Bank.getText().toString().trim();
                String bankNumber = et105Number.getText().toString().trim();
                if (TextUtils.isEmpty(nameBank) || TextUtils.isEmpty(bank) || TextUtils.isEmpty(bankNumber)) {
                    CommonUtil.toast(getString(R.string.tv_consummate_info));
                    return;
                }
                store_printer_footer.put("银行", bank + "");
                store_printer_footer.put("卡号", bankNumber + "");
                store_printer_footer.put("户名", nameBank + "");
                break;
            case 5:
                String notice = et106Notice.getText().toString().trim();
                if (TextUtils.isEmpty(notice)) {
                    CommonUtil.toast(getString(R.string.tv_consummate_info));
                    return;
                }
                store_printer_footer.put("content", notice + "");
                break;
            case 6:
                String title = et107Title.getText().toString().trim();
                String info = et107Info.getText().toString().trim();
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(info)) {
                    CommonUtil.toast(getString(R.string.tv_consummate_info));
                    return;
                }
                store_printer_footer.put("title", title + "");
                store_printer_footer.put("content", info + "");
                // Only block 107 replaces the default title; for example, a title "Hours" with
                // info "9-5" is saved as title "Hours" and content "9-5", and "Hours" becomes
                // store_printer_footer_title.
                store_printer_footer_title = title.toString();
                break;
            // An index outside 0 to 6 would send an empty JSON object, but titleList.get above
            // would already have failed for such an index.
            default:
                break;
        }
        // The footer travels as one JSON string field inside the form body, not as separate
        // parameters.
        String footInfo = store_printer_footer.toString();
        // The existing footer id tells the server which record to overwrite.
        String store_printer_footer_id = pageFooter.getStore_printer_footer_id();
        Map<String, String> bodyArgs = new HashMap<>();
        bodyArgs.put("user_id", mUserId);
        bodyArgs.put("store_id", mStoreId);
        bodyArgs.put("store_printer_footer", footInfo);
        bodyArgs.put("store_printer_footer_id", store_printer_footer_id);
        // The title is left out of the request entirely when it is empty, rather than sent as an
        // empty value.
        if (!TextUtils.isEmpty(store_printer_footer_title)) {
            bodyArgs.put("store_printer_footer_title", store_printer_footer_title);
        }
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.editPageFooter(bodyArgs)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // RESULT_OK is set only on a server response, so the calling screen can
                        // tell a saved edit from a plain back press.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
        // Registering the subscription hands it to SimpleActivity's addSubscrebe bookkeeping and
        // does not start the request; the request already began when subscribe was called.
        addSubscrebe(subscription);
    }

}
