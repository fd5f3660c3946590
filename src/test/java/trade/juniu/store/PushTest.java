/*
 * Tests the screen that pushes a goods item to WeChat followers. Every test opens it through
 * open(), whose reply has one label and three followers. The tests then drive the label and
 * frequent-visitor filters, or call onStartPush directly with the limit arguments, to check the
 * request body, the toasts and the remaining count kept in preferences.
 */
package trade.juniu.store;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.util.Arrays;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.widget.LabelView;
import trade.juniu.store.view.impl.PushActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 4: a goods item pushed by WeChat to the followers, and the push limits. */
public class PushTest extends StoreTest {

    private PushActivity open() {
        // o1 is pushable, has label 1 and is_frequent_visitor "2"; o2 is pushable, has "1" and no
        // labels; o3 has is_pushable 1. Only o1 and o2 count, hence the starting number 2.
        server.answer("v1/store/11/pushWechat/list", "{\"lableList\":[{\"label_id\":\"1\",\"label_name\":\"老客\"}],\"followList\":["
                + "{\"wechat_user_serve_openid\":\"o1\",\"wechat_user_avatar\":\"\",\"is_pushable\":2,\"is_frequent_visitor\":\"2\",\"label_id_list\":[1]},"
                + "{\"wechat_user_serve_openid\":\"o2\",\"wechat_user_avatar\":\"\",\"is_pushable\":2,\"is_frequent_visitor\":\"1\",\"label_id_list\":[]},"
                + "{\"wechat_user_serve_openid\":\"o3\",\"wechat_user_avatar\":\"\",\"is_pushable\":1,\"is_frequent_visitor\":\"2\",\"label_id_list\":[1]}]}");
        Intent intent = new Intent(app, PushActivity.class)
                .putExtra("goodsId", "5").putExtra("goodsName", "连衣裙").putExtra("goodsImage", "");
        PushActivity push = launch(intent);
        TextView number = push.findViewById(R.id.tv_push_number);
        // Waiting for the count of 2 also shows that the reply has been bound.
        waitFor(() -> str(R.string.tv_push_number, 2).contentEquals(number.getText()));
        return push;
    }

    @Test
    public void pushesTheGoodsToThePushableFollowersOfTheChosenLabel() {
        PushActivity push = open();
        TextView number = push.findViewById(R.id.tv_push_number);
        LabelView labels = push.findViewById(R.id.lv_push_label);
        // The reply has one label, but the view has two children; the second is 老客.
        assertEquals(2, labels.getChildCount());
        click(labels.getChildAt(1));   // 老客
        // Choosing 老客 leaves only o1, because o2 has no labels and o3 is not pushable.
        assertEquals(str(R.string.tv_push_number, 1), number.getText().toString());

        // Here the interval has passed, the window has not timed out, and 2 pushes are left, so
        // the push goes ahead.
        push.onStartPush(true, false, 2);
        JSONObject body = JSON.parseObject(request("v1/store/11/pushWechat/push").body);
        assertEquals("5", body.getString("goods_id"));
        // The JSON body names only o1.
        assertEquals(Arrays.asList("o1"), body.getJSONArray("wechat_user_serve_openids").toJavaList(String.class));
        waitFor(push::isFinishing);
        assertEquals(str(R.string.push_count, 1), toast());
        // The stored remaining count drops from 2 to 1.
        assertEquals(1, PreferencesUtil.getInt(app, "PUSH_SURPLUS_COUNT", 2));
    }

    @Test
    public void frequentVisitorsSwitchNarrowsTheFollowers() {
        PushActivity push = open();
        // The switch keeps o1, the only pushable follower with is_frequent_visitor "2", so the
        // count is 1.
        click(push.findViewById(R.id.sc_visitor_frequent));
        assertEquals(str(R.string.tv_push_number, 1), ((TextView) push.findViewById(R.id.tv_push_number)).getText().toString());
    }

    @Test
    public void pushLimitsRefuseWithTheFirstReason() {
        PushActivity push = open();
        // Each call breaks one limit: zero pushes left, then timed out, then inside the interval.
        // Each refusal shows its own toast, and no push request is sent.
        push.onStartPush(true, false, 0);
        assertEquals(str(R.string.push_number_none), toast());
        push.onStartPush(true, true, 2);
        assertEquals(str(R.string.push_time_out), toast());
        push.onStartPush(false, false, 2);
        assertEquals(str(R.string.push_in_interval_time), toast());
        assertNull(server.takeRequest("v1/store/11/pushWechat/push"));
    }

    @Test
    public void theDialogGivesTwoPushesBackOnlyAfterTwoDays() {
        PushActivity push = open();
        // With none left and a last push just now, the dialog shows 0.
        PreferencesUtil.putInt(app, "PUSH_SURPLUS_COUNT", 0);
        PreferencesUtil.putString(app, "LAST_PUSH_TIME", DateUtil.getStringDate());
        click(push.findViewById(R.id.tv_push_start));
        waitFor(() -> findText(dialogRoot(), str(R.string.tv_push_dialog_number, 0)) != null);

        // A last push long past the two days restores the dialog's count to 2.
        PreferencesUtil.putString(app, "LAST_PUSH_TIME", "2000-01-01 00:00:00");
        click(push.findViewById(R.id.tv_push_start));
        waitFor(() -> findText(dialogRoot(), str(R.string.tv_push_dialog_number, 2)) != null);
    }

    private android.view.View dialogRoot() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
