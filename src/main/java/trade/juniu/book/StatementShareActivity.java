/*
 * Loads the export form of a customer's statement for a time range into a WebView and turns it
 * into a PDF to share. The customer and range come only from the intent extras set by
 * startActivity. Tapping the share text creates a new file in the external cache and hands it to
 * an HtmlPDFUtil built around the same WebView. SaveListener then either shares the file or shows
 * a failure toast.
 */
package trade.juniu.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;

import rx.functions.Action1;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.HtmlPDFUtil;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.ShareUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.JNWebViewClient;
import trade.juniu.network.HttpUrl;

public final class StatementShareActivity extends SimpleActivity {

    @BindView(R.id.wv_statement_share_details)
    WebView wvStatementShareDetails;
    @BindView(R.id.tv_statement_share)
    TextView tvStatementShare;

    public static void startActivity(Context context, String customerId, String startTime, String endTime) {
        Intent intent = new Intent(context, StatementShareActivity.class);
        intent.putExtra("mCustomerId", customerId);
        intent.putExtra("mStartTime", startTime);
        intent.putExtra("mEndTime", endTime);
        context.startActivity(intent);
    }

    private String mCustomerId;
    private String mStartTime;
    private String mEndTime;

    private HtmlPDFUtil pdfUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData and initView are called here directly, after binding and before super.onCreate,
        // so the URL is built from the intent values as soon as the view exists.
        setContentView(R.layout.activity_statement_share);

        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        initData();
        initView();

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        mCustomerId = getIntent().getStringExtra("mCustomerId");
        mStartTime = getIntent().getStringExtra("mStartTime");
        mEndTime = getIntent().getStringExtra("mEndTime");
    }

    @Override
    protected void initView() {

        wvStatementShareDetails.getSettings().setJavaScriptEnabled(true);
        wvStatementShareDetails.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvStatementShareDetails.setWebViewClient(new JNWebViewClient());
        // The PDF helper wraps the same WebView that shows the export page, so it works on
        // whatever page loaded last.
        pdfUtil = new HtmlPDFUtil(wvStatementShareDetails);
        RxUtil.preventDoubleClick(tvStatementShare, new Action1() {
            @Override
            public void call(Object o) {
                try {
                    File file = getSaveFile();
                    // The listener is set before saving, so the result reaches a SaveListener that
                    // holds this file's path.
                    pdfUtil.setSaveListener(new SaveListener(file));
                    pdfUtil.savePDFFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        refreshWebView();
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finishActivity();
    }

    public void refreshWebView() {

        HttpUrl httpUrl = HttpUrl.getInstance();
        String url;
        url = httpUrl.getExportBillUrl(mCustomerId, mStartTime, mEndTime);

        wvStatementShareDetails.loadUrl(url);
        Logger.t("BookBaseFragment").d(url);
        CommonUtil.clearWebview(wvStatementShareDetails);
        wvStatementShareDetails.reload();

    }


    private File getSaveFile() throws IOException {
        //存储分享的PDF
        StringBuilder title = new StringBuilder();
        // The name is StatementHtml, then DateUtil's simple date string, then .PDF. Two saves that
        // get the same date string reuse the same name.
        title.append("StatementHtml")
                .append(DateUtil.getStringDateSimple())
                .append(".PDF");

        File file = new File(getExternalCacheDir(), title.toString());
        // Deleting first lets createNewFile make an empty file even when a file of that name is
        // left from an earlier share.
        deleteFile(file);
        file.createNewFile();
        return file;
    }

    private void deleteFile(File file) {
        if (file.exists()) {
            file.delete();
        }
    }

    class SaveListener implements HtmlPDFUtil.OnSaveListener {

        File file;

        public SaveListener(File file) {
            this.file = file;
        }

        @Override
        public void onSuccess() {
            //分享文件到微信
            StringBuilder title = new StringBuilder();
            // The shared title takes a prefix from string resources in place of the on-disk name,
            // but keeps the same date string and .PDF suffix.
            title.append(getString(R.string.tv_statement_share_wechat_title))
                    .append(DateUtil.getStringDateSimple())
                    .append(".PDF");
            ShareUtils.shareFileToWechat(StatementShareActivity.this, title.toString(),
                    0, file.toString());
        }

        @Override
        public void onFail() {
            CommonUtil.toast(R.string.tv_statement_share_fail_toast);
        }
    }
}
