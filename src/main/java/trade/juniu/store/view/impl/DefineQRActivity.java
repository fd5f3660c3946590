/*
 * Reuses the WeChat QR screen for a custom QR code that has an editable title. The launcher passes
 * url, content and title extras, initData reads them in place of the parent's keys, and save
 * returns all three under those same keys.
 */
package trade.juniu.store.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import trade.juniu.R;
import trade.juniu.activity.InfoActivity;

/**
 * 自定义二维码：标题、二维码图片和识别出的内容
 */
public class DefineQRActivity extends WechatQRActivity {

    /**
     * Started for result with InfoActivity.REQUEST_DEFINE_QR, so the caller's onActivityResult
     * receives what save puts back.
     */
    public static void startActivity(Activity activity, String url, String content, String title) {
        Intent intent = new Intent(activity, DefineQRActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, InfoActivity.REQUEST_DEFINE_QR);
    }

    @Override
    protected void initData() {
        mQRImg = getIntent().getStringExtra("url");
        mQRContent = getIntent().getStringExtra("content");
    }

    @Override
    protected void initView() {
        // super.initView has to run first, because it is what finds mTvQRTitle and mEtQRTitle;
        // both are null before it runs.
        super.initView();
        mTvQRTitle.setText(R.string.tv_define_qr_title);
        mEtQRTitle.setVisibility(View.VISIBLE);
        mEtQRTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void save() {
        Intent data = new Intent();
        data.putExtra("url", mQRImg);
        data.putExtra("content", mQRContent);
        // The title is whatever the user left in the edit box, which may differ from the title
        // extra.
        data.putExtra("title", mEtQRTitle.getText().toString());
        setResult(RESULT_OK, data);
        finish();
    }
}
