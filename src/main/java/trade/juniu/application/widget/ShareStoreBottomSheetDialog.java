/*
 * A bottom-sheet dialog that shares the store as a web page to WeChat Moments or to a chat.
 * onCreate binds the layout, sizes the window, starts loading a thumbnail from the saved store
 * logo, and builds the URL, title and description. All of these are stored in fields that both
 * click handlers read. The two handlers send the same content, differ only in the WeChat scene,
 * and then dismiss the sheet.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ScreenUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.FrescoSubscriber;
import trade.juniu.application.utils.FrescoUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.ShareUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.network.HttpUrl;

public class ShareStoreBottomSheetDialog extends BottomSheetDialog {

    private final IWXAPI mApi;
    private Context mContext;
    private String mShareTitle;
    private String mShareDescription;
    private String mShareUrl;
    private Bitmap mShareBitmap;

    public ShareStoreBottomSheetDialog(@NonNull Context context) {
        super(context);

        mContext = context;
        mApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_dialog_share_store, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        resetLayoutParameter();
        // The thumbnail and text are prepared only in onCreate, so the share fields stay unset
        // until the dialog has been created.
        getShareBitmap();
        setShareContent();
    }

    private void resetLayoutParameter(){
        assert getWindow() != null;

        // 屏幕高度减去状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        // Screen height minus status bar height; for example, 1280 − 48 gives 1232 px for the
        // sheet.
        int dialogHeight = ScreenUtils.getScreenHeight(mContext) - statusBarHeight;

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
    }

    @OnClick(R.id.rl_share_wechat_moment)
    void shareToWechatMoment() {
        // If the logo download has not returned yet, mShareBitmap is still null when this share is
        // sent.
        ShareUtils.shareWebPageToWechat(mApi, mShareUrl, mShareTitle, mShareDescription, mShareBitmap, SendMessageToWX.Req.WXSceneTimeline);
        dismiss();
    }

    @OnClick(R.id.rl_share_wechat_friend)
    void shareToWechatFriend() {
        ShareUtils.shareWebPageToWechat(mApi, mShareUrl, mShareTitle, mShareDescription, mShareBitmap, SendMessageToWX.Req.WXSceneSession);
        dismiss();
    }

    private void setShareContent(){
        mShareUrl = HttpUrl.getInstance().getShareStoreUrl();

        String storeName = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_NAME");
        // The title is the saved store name followed by a fixed string resource, and the
        // description is a fixed resource.
        mShareTitle = storeName + mContext.getString(R.string.tv_share_store_content_title);
        mShareDescription = mContext.getString(R.string.tv_share_content_description);
    }

    private void getShareBitmap(){
        // A saved logo URL is downloaded asynchronously with a fixed query suffix appended. With
        // no logo saved, the launcher icon is decoded at once instead.
        String storeAvatar = PreferencesUtil.getString(mContext, "STORE_LOGO");
        if (!TextUtils.isEmpty(storeAvatar)){
            String imageUrl = storeAvatar + "?imageView2/1/w/100/h/100/q/100";
            FrescoUtils.downloadImageBitmap(imageUrl, new FrescoSubscriber<Bitmap>() {
                @Override
                public void onDownloadSuccess(Bitmap bitmap) {
                    mShareBitmap = bitmap;
                }
            });
        } else {
            mShareBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher);
        }
    }
}
