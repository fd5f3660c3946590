/*
 * A bottom-sheet dialog offering several ways to share one goods item: a push screen, three
 * image-sharing modes for WeChat Moments through ShareActivity, and a web-page share to a WeChat
 * chat. The constructor starts an asynchronous fetch of the goods detail. Its callback stores
 * mGoodsDetail and the image list, then starts downloading a small thumbnail into mShareBitmap.
 * Every click handler first checks mGoodsDetail, so taps made before the fetch returns do nothing
 * and leave the sheet open. onCreate inflates and binds the layout, then stretches the window to
 * the screen height minus the status bar.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.ScreenUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.FrescoSubscriber;
import trade.juniu.application.utils.FrescoUtils;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.ShareUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.goods.view.impl.ShareActivity;
import trade.juniu.model.GoodsDetail;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.network.HttpUrl;
import trade.juniu.store.view.impl.PushActivity;

public class ShareGoodsBottomSheetDialog extends BottomSheetDialog {

    /**
     * This WeChat API handle is created once per dialog and passed to ShareUtils by the friend
     * share.
     */
    private final IWXAPI mApi;
    private Context mContext;
    private String mGoodsId;
    private GoodsDetail mGoodsDetail;
    private ArrayList<String> mImageUrlList;
    /**
     * Thumbnail for the web-page share. It is set by the download callback, or at share time to a
     * bundled drawable if it is still null.
     */
    private Bitmap mShareBitmap;

    public ShareGoodsBottomSheetDialog(@NonNull Context context, String goodsId) {
        super(context);

        mContext = context;
        mGoodsId = goodsId;
        mApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        // The fetch starts before onCreate, so the detail may already be present when the sheet
        // appears, or it may arrive later.
        getGoodsDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_dialog_share_goods, null);
        setContentView(contentView);
        // Binding must follow setContentView on the inflated view so the generated binder can find
        // the clickable rows in it.
        ButterKnife.bind(this, contentView);

        resetLayoutParameter();
    }

    private void resetLayoutParameter(){
        assert getWindow() != null;

        // 屏幕高度减去状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        // The window gets full width and the screen height minus the status bar. For example, 1920
        // − 72 gives 1848 px, so the sheet ends below the status bar.
        int dialogHeight = ScreenUtils.getScreenHeight(mContext) - statusBarHeight;

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
    }

    @OnClick(R.id.rl_share_push_wechat)
    public void sharePushWechat() {
        // The action runs only after PermissionUtils reports the permission for this code as
        // granted. The sheet is dismissed only when the detail is loaded and the push activity has
        // been started.
        PermissionUtils.verifyPermission(mContext, "107", new PermissionUtils.OnPermissionGrantedCallback() {
            @Override
            public void onPermissionGranted() {
                if (mGoodsDetail != null) {
                    Intent intent = new Intent(mContext, PushActivity.class);
                    intent.putExtra("goodsId", mGoodsDetail.getGoodsId());
                    intent.putExtra("goodsName", mGoodsDetail.getGoodsStyleSerial());
                    // The first image, if any, is sent as goodsImage. With a null or empty image
                    // list the extra is left out.
                    if (mGoodsDetail.getGoodsImageInfo() != null && mGoodsDetail.getGoodsImageInfo().size() != 0) {
                        intent.putExtra("goodsImage", mGoodsDetail.getGoodsImageInfo().get(0));
                    }
                    mContext.startActivity(intent);
                    dismiss();
                }
            }
        });
    }


    @OnClick({R.id.rl_share_multi_wechat_moment, R.id.rl_share_nine_wechat_moment, R.id.rl_share_cover_wechat_moment})
    void shareImageToWechatMoment(View view) {
        if (mGoodsDetail != null) {
            // The clicked row's id selects the mode passed to ShareActivity.
            int shareMode = getShareMode(view.getId());
            String shareContent = getShareContent();
            if (mImageUrlList != null && mImageUrlList.size() != 0) {
                ShareActivity.startActivity(mContext, shareMode, mGoodsId, shareContent, mImageUrlList);
            } else {
                CommonUtil.toast(mContext.getString(R.string.toast_share_no_image));
            }
            // This runs whether or not images existed, so the no-image toast path still closes the
            // sheet.
            dismiss();
        }
    }

    @OnClick(R.id.rl_share_wechat_friend)
    void shareToWechatFriend() {
        if (mGoodsDetail != null) {
            String shareTitle = mGoodsDetail.getGoodsStyleSerial() + " | " + mContext.getString(R.string.tv_share_from) + getStoreName() + mContext.getString(R.string.tv_share_goods);
            // The price is shown only when getPriceStatus() is 2, as "¥" followed by the wholesale
            // price. Any other status masks it as "**".
            String s = mGoodsDetail.getPriceStatus() == 2 ? "¥" + mGoodsDetail.getGoodsWholesalePrice() : "**";
            String shareDescription = mContext.getString(R.string.tv_share_price) + "：" + s + "\n" +
                    mContext.getString(R.string.tv_share_color) + ": " + getColor() + "\n" +
                    mContext.getString(R.string.tv_share_size) + ": " + getSize();

            HttpUrl httpUrl = HttpUrl.getInstance();
            String shareUrl = httpUrl.getShareGoodsUrl(mGoodsId);

            // If the thumbnail download has not delivered a bitmap, a bundled drawable is decoded
            // instead and kept for later shares from this dialog.
            if (mShareBitmap == null) {
                mShareBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.iv_common_goods);
            }

            ShareUtils.shareWebPageToWechat(mApi, shareUrl, shareTitle, shareDescription, mShareBitmap, SendMessageToWX.Req.WXSceneSession);
            dismiss();
        }
    }

    private String getStoreName() {
        return PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_NAME");
    }

    /**
     * Joins colour names with commas and no spaces. For example, red and blue give "red,blue", and
     * an empty list gives an empty string.
     */
    private String getColor() {
        StringBuilder colorBuilder = new StringBuilder();
        for (int i = 0; i < mGoodsDetail.getColorList().size(); i++) {
            if (i != 0) {
                colorBuilder.append(",");
            }
            colorBuilder.append(mGoodsDetail.getColorList().get(i).getColorName());
        }
        return colorBuilder.toString();
    }

    /**
     * Sizes are joined the same way as colours. For example, S, M and L give "S,M,L".
     */
    private String getSize() {
        StringBuilder sizeBuilder = new StringBuilder();
        for (int i = 0; i < mGoodsDetail.getSizeList().size(); i++) {
            if (i != 0) {
                sizeBuilder.append(",");
            }
            sizeBuilder.append(mGoodsDetail.getSizeList().get(i).getSizeValue());
        }
        return sizeBuilder.toString();
    }

    /**
     * Maps the row id to a mode: the multi row gives 0, the cover row 1 and the nine row 2. Any
     * other id falls back to 0.
     */
    private int getShareMode(int id) {
        int shareMode;
        switch (id) {
            case R.id.rl_share_multi_wechat_moment:
                shareMode = 0;
                break;
            case R.id.rl_share_nine_wechat_moment:
                shareMode = 2;
                break;
            case R.id.rl_share_cover_wechat_moment:
                shareMode = 1;
                break;
            default:
                shareMode = 0;
                break;
        }
        return shareMode;
    }

    /**
     * Builds one line per non-empty field in the order name, description, style serial, colours,
     * sizes, each line ending in a newline. It then appends a fixed string resource with no
     * trailing newline, so empty colour or size lists add no blank line.
     */
    private String getShareContent() {
        StringBuilder builder = new StringBuilder();
        String color = getColor();
        String size = getSize();

        if (!TextUtils.isEmpty(mGoodsDetail.getGoodsName())) {
            builder.append(mGoodsDetail.getGoodsName()).append("\n");
        }
        if (!TextUtils.isEmpty(mGoodsDetail.getGoodsDescription())) {
            builder.append(mGoodsDetail.getGoodsDescription()).append("\n");
        }
        if (!TextUtils.isEmpty(mGoodsDetail.getGoodsStyleSerial())) {
            builder.append(mGoodsDetail.getGoodsStyleSerial()).append("\n");
        }
        if (!TextUtils.isEmpty(color)) {
            builder.append(color).append("\n");
        }
        if (!TextUtils.isEmpty(size)) {
            builder.append(size).append("\n");
        }

        builder.append(mContext.getString(R.string.tv_share_wechat_code));

        return builder.toString();
    }

    /**
     * 获取商品详情
     */
    private void getGoodsDetail() {
        HttpService httpService = HttpService.getInstance();
        httpService.goodsDetail(mGoodsId).subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                // The detail arrives as a JSON string under goods_info and is parsed into
                // GoodsDetail. The image list is taken straight from the parsed object.
                String goodsInfo = jsonObject.getString("goods_info");
                mGoodsDetail = JSON.parseObject(goodsInfo, GoodsDetail.class);
                mImageUrlList = (ArrayList<String>) mGoodsDetail.getGoodsImageInfo();

                // The thumbnail download can only start here, once the detail has arrived, because
                // it needs the image list.
                getShareBitmap();
            }
        });
    }

    /**
     * 获取图片流
     */
    private void getShareBitmap() {
        // With no images there is no download, so mShareBitmap stays null and the friend share
        // falls back to the bundled drawable.
        if (mImageUrlList == null || mImageUrlList.size() == 0) {
            return;
        }

        // Only the first image is fetched, with a fixed query suffix appended to its URL.
        String imageUrl = mImageUrlList.get(0) + "?imageView2/1/w/100/h/100/q/100";
        FrescoUtils.downloadImageBitmap(imageUrl, new FrescoSubscriber<Bitmap>() {
            @Override
            public void onDownloadSuccess(Bitmap bitmap) {
                // This callback may arrive after a friend share has already stored the fallback
                // drawable, and it overwrites that drawable for later shares.
                mShareBitmap = bitmap;
            }
        });
    }

}
