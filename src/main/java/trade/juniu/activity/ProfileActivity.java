/*
 * Shows the user's avatar, name and wechat from stored preferences and lets the user change them.
 * Name and wechat are edited in EditActivity and reread in onResume. An avatar is picked through
 * PhotoActionSheet, comes back in onActivityResult, is shown at once from a cached file and is
 * uploaded to Qiniu. When the upload completes, CompletionHandler stores the returned key and
 * sends it to the profile endpoint, whose reply updates the stored avatar url.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.File;

import org.json.JSONObject;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.ImageUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.QiniuUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.PhotoActionSheet;
import trade.juniu.model.User;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class ProfileActivity extends SimpleActivity {
    @BindView(R.id.iv_profile_avatar)
    SimpleDraweeView ivProfileAvatar;
    @BindView(R.id.tv_profile_username)
    TextView tvProfileUsername;
    @BindView(R.id.tv_profile_wechat)
    TextView tvProfileWechat;
    /**
     * Key returned by the Qiniu upload, set just before uploadBasicUserInfo sends it as the new
     * avatar.
     */
    private String mAvatarUploadKey;
    private PhotoActionSheet photoActionSheet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_profile);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The avatar is read once here; after an upload the view already shows the local file, so
        // no reload is needed.
        String avatar = PreferencesUtil.getString(this, "AVATAR");
        Uri avatarUri = Uri.parse(avatar);
        ivProfileAvatar.setImageURI(avatarUri);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume, so values changed while another screen was open appear when the
        // user returns.
        String username = PreferencesUtil.getString(this, "USERNAME");
        String userWechat = PreferencesUtil.getString(this, "user_wechat");
        tvProfileUsername.setText(username);
        tvProfileWechat.setText(userWechat);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.rl_profile_avatar)
    void avatar() {
        // Hides the keyboard before opening the photo sheet. The sheet is created once and reused
        // on later taps.
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id
                .content);
        CommonUtil.hideSoftInputKeyboard(this, decorView.getRootView());
        if (photoActionSheet == null) {
            photoActionSheet = new PhotoActionSheet(this);
        }
        photoActionSheet.showDialog();

    }

    @OnClick(R.id.rl_profile_username)
    void username() {
        String username = PreferencesUtil.getString(this, "USERNAME");
        EditActivity.skip(this, "type_name", username);
    }

    @OnClick(R.id.rl_profile_wechat)
    void wechat() {
        String username = PreferencesUtil.getString(this, "user_wechat");
        EditActivity.skip(this, "type_wechat", username);
    }

    private void uploadBasicUserInfo() {
        String userId = PreferencesUtil.getString(this, "USER_ID");
        HttpService httpService = HttpService.getInstance();
        // Only the avatar key is sent; the other profile fields are passed as null.
        Subscription subscription = httpService.userProfile(userId, null, mAvatarUploadKey, null,
                null, null)
                .subscribe(new HttpSubscriber<User>() {
                    @Override
                    public void onNext(User userEntity) {
                        saveUserData(userEntity);
                    }
                });
        addSubscrebe(subscription);
    }

    private void saveUserData(User userEntity) {
        // Keeps the avatar url from the server response for later reads of AVATAR.
        PreferencesUtil.putString(this, "AVATAR", userEntity.getAvatar());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // ImageUtil decides from the request and result codes whether a picture came back; null
        // means none.
        Bitmap bitmap = ImageUtil.getBitmapFromAlbumOrCamera(this, requestCode, resultCode, intent);

        if (bitmap != null) {
            File logoFile = ImageUtil.saveBitmapIntoCache(this, bitmap);
            ivProfileAvatar.setImageURI(Uri.fromFile(logoFile));
            QiniuUtils.uploadFileToQiniu(logoFile, 1, new
                    CompletionHandler());
        } else if (resultCode == RESULT_OK) {
            CommonUtil.toast(getString(R.string.tv_common_get_photo_failed));
        }
    }

    class CompletionHandler implements UpCompletionHandler {
        @Override
        public void complete(String key, ResponseInfo info, JSONObject response) {
            // The key is stored before the profile request because uploadBasicUserInfo reads it
            // from the field.
            mAvatarUploadKey = key;
            uploadBasicUserInfo();
        }
    }
}
