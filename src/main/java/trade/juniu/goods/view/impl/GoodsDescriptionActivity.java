/*
 * Lets the user edit a goods description passed in under "goodsDescription" and return it.
 * initData reads the extra, initView puts it in the text field, and saving sends the text back
 * with RESULT_OK. Back simply finishes.
 */
package trade.juniu.goods.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;

public class GoodsDescriptionActivity extends SimpleActivity {

    @BindView(R.id.et_description_content)
    EditText etDescriptionContent;
    private String mGoodsDescription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_description);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        mGoodsDescription = getIntent().getStringExtra("goodsDescription");
    }

    @Override
    protected void initView() {
        // TextUtils.isEmpty is true for null as well as "", so a missing extra shows an empty
        // field.
        if (TextUtils.isEmpty(mGoodsDescription)) {
            etDescriptionContent.setText("");
        } else {
            etDescriptionContent.setText(mGoodsDescription);
        }
    }

    @OnClick(R.id.iv_common_back)
    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.tv_description_save)
    void saveDescription() {
        // Reusing the launching intent keeps all its other extras in the result and overwrites
        // only the description.
        Intent intent = getIntent();
        intent.putExtra("goodsDescription", etDescriptionContent.getText().toString());
        setResult(RESULT_OK, intent);
        // The keyboard is hidden using the text field's window token before the window goes away.
        closeEditKeyBoard();
        finish();
    }


    private void closeEditKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etDescriptionContent.getWindowToken(), 0);
    }
}
