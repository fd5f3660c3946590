/*
 * Shows a store's preview page in a WebView, titled with the saved store name, with buttons to
 * invite customers and to share the store. onCreate binds the views before super.onCreate. It then
 * sets the title, configures the WebView and loads the URL from HttpUrl, in that order, so
 * JavaScript and the client are set before the page loads.
 */
package trade.juniu.store.view.impl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import trade.juniu.R;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.JNWebViewClient;
import trade.juniu.application.widget.ShareStoreBottomSheetDialog;
import trade.juniu.network.HttpUrl;

public class StorePreviewActivity extends SimpleActivity {
    @BindView(R.id.wv_store_preview)
    WebView wvStorePreview;
    @BindView(R.id.tv_store_preview_title)
    TextView tvStorePreviewTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_preview);
        StatusBarUtil.setStatusBarColor(this,R.color.cyanDark);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initTitle();
        initWebView();
        loadStoreWebView();
    }

    /**
     * System back steps back through the page history first and closes the screen only when there
     * is none; the toolbar arrow finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (wvStorePreview.canGoBack()) {
            wvStorePreview.goBack();
        } else {
            finish();
        }
    }

    @OnClick(R.id.iv_common_back)
    void finishStorePreview() {
        finish();
    }

    @OnClick(R.id.iv_store_preview_invite)
    void turnToInviteCustomerActivity() {
        Intent intent = new Intent(this, InviteCustomerActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay_in_out);
    }

    @OnClick(R.id.iv_store_preview_share)
    void showShareStoreBottomSheet() {
        new ShareStoreBottomSheetDialog(this)
                .show();
    }

    private void initTitle() {
        String storeName = PreferencesUtil.getString(this, "STORE_NAME");
        // The saved STORE_NAME fills the title's format argument.
        tvStorePreviewTitle.setText(getString(R.string.tv_store_preview_title, storeName));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // JavaScript is turned on for the page, and the page's client callbacks go to
        // JNWebViewClient.
        wvStorePreview.getSettings().setJavaScriptEnabled(true);
        wvStorePreview.setWebViewClient(new JNWebViewClient());
    }

    private void loadStoreWebView() {
        HttpUrl httpUrl = HttpUrl.getInstance();
        String storeUrl = httpUrl.getStorePreviewUrl();
        wvStorePreview.loadUrl(storeUrl);
    }
}
