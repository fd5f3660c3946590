/*
 * Builds WeChat share messages for web pages, images and files and sends them through the WeChat
 * SDK. It also offers a multi-image share that opens WeChat's moments screen directly. Every SDK
 * path goes through send, which wraps the message in a request with a type-prefixed transaction id
 * and the scene. toThumbData scales thumbnails to a fixed size and compresses them as JPEG.
 */
package trade.juniu.application.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享到微信：scene 0 会话，1 朋友圈
 */
public class ShareUtils {

    /**
     * Thumbnails are forced to 150 by 150 pixels, ignoring the aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    public static void shareWebPageToWechat(IWXAPI api, String url, String title, String description,
                                            Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            // The thumbnail is optional; without one, thumbData stays unset.
            message.thumbData = toThumbData(thumb);
        }
        send(api, "webpage", message, scene);
    }

    public static void shareImageToWechat(Context context, IWXAPI api, int scene, Bitmap bitmap) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The full bitmap also serves as the source of the thumbnail.
        message.thumbData = toThumbData(bitmap);
        send(api, "img", message, scene);
    }

    /**
     * 多张图片发朋友圈（微信的分享界面）
     */
    public static void shareImageToWechatMoment(Context context, String description, List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            // Each path becomes a file URI, in the same order as the list.
            uris.add(Uri.fromFile(new File(path)));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // Targets WeChat's moments share screen by component; if that screen does not exist,
        // startActivity throws ActivityNotFoundException.
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.putExtra("Kdescription", description);
        // NEW_TASK allows a context that is not an activity to start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void shareFileToWechat(Context context, String title, int scene, String path) {
        // Unlike the other SDK methods, this one creates its own API object instead of taking one
        // as a parameter.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        WXFileObject file = new WXFileObject();
        file.filePath = path;
        WXMediaMessage message = new WXMediaMessage(file);
        message.title = title;
        send(api, "file", message, scene);
    }

    private static void send(IWXAPI api, String type, WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The id is the type followed by the current millisecond count, for example img followed
        // by digits. WeChat echoes it in its response, so callers can tell the replies apart.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    private static byte[] toThumbData(Bitmap bitmap) {
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compressed as JPEG at quality 85 into the bytes used for thumbData.
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
