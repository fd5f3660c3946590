/*
 * Robolectric tests that drive the visitor, follower, blacklist and timeline screens against
 * canned server replies and check both the requests sent and the text shown. Each test registers a
 * reply for a path, launches the screen, answers later pages with an empty list, and waits for
 * list text before asserting, since loading is asynchronous. The visitor test chains two screens:
 * it takes the intent the list started for a result, launches the detail from it, and feeds the
 * detail's result back into the list.
 */
package trade.juniu.store;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.net.URLEncoder;

import trade.juniu.R;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.store.entity.VisitorInfoEntity;
import trade.juniu.store.view.impl.BlackListActivity;
import trade.juniu.store.view.impl.StoreFollowerActivity;
import trade.juniu.store.view.impl.StoreVisitorActivity;
import trade.juniu.store.view.impl.TimeLineActivity;
import trade.juniu.store.view.impl.VisitorInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: visitors, followers, blacklist and visit timeline, and a visitor's detail. */
public class CustomerListsTest extends StoreTest {

    /**
     * One visitor record in camelCase keys, shared by the visitor list, the clerk test and the
     * follower list. Its isBlack of 1 is the value that toggling the blacklist switch turns into
     * the is_black=2 the edit test expects, and its label 老客 is what the list shows.
     */
    private static final String XIAOMEI = "{\"wechatUserId\":21,\"wechatUserNickname\":\"小美\",\"wechatUserAvatar\":\"\","
            + "\"createdAt\":\"2020-01-01 10:00:00\",\"vip\":2,\"isBlack\":1,\"isFollower\":2,\"isFrequentVisitor\":1,"
            + "\"isPushable\":2,\"labelList\":[{\"labelId\":1,\"labelName\":\"老客\"}]}";

    @Test
    public void visitorsOpenTheirDetailWhichSavesEdits() throws Exception {
        // The first page carries visitCount 3 and todayVisitCount 1, which appear in the titles as
        // "(3)" and "(1)".
        server.answer("v1/store/11/visit/list", "{\"visitCount\":3,\"todayVisitCount\":1,\"followList\":[" + XIAOMEI + "]}");
        StoreVisitorActivity visitors = launch(StoreVisitorActivity.class);
        // Later pages get an empty followList; the first request must still have asked for page 1.
        nextPagesAnswer("v1/store/11/visit/list", "{\"visitCount\":3,\"todayVisitCount\":1,\"followList\":[]}");
        assertTrue(firstRequest("v1/store/11/visit/list").query.contains("page=1"));
        waitFor(() -> texts(visitors).contains("小美"));
        assertTrue(texts(visitors).toString(), texts(visitors).contains(str(R.string.tv_store_visitor_title) + "(3)"));
        assertTrue(texts(visitors).contains(str(R.string.tv_store_visitor_new) + "(1)"));
        assertTrue(texts(visitors).contains("老客"));

        // a clerk needs permission 402 to open a visitor; the boss does not ask
        tap(findText(visitors.getWindow().getDecorView(), "小美"));
        // Tapping the row starts the detail for a result, and the intent carries wechat_user_id 21
        // from the record's wechatUserId.
        Intent detail = shadowOf(visitors).getNextStartedActivityForResult().intent;
        assertEquals(21, detail.getIntExtra("wechat_user_id", 0));
        // A null from takeRequest shows that no permission lookup was made for this role.
        assertNull(server.takeRequest("v2/user/7/api/permission"));

        // The detail reply gives flags and labelId as strings, unlike the list; chooseLabelList
        // already holds 老客, which is why the saved label is [1].
        server.answer("v1/store/11/wechatDetail", "{\"wechatInfo\":{\"wechatUserNickname\":\"小美\",\"wechatUserAvatar\":\"\","
                + "\"remark\":\"\",\"vip\":2,\"isBlack\":\"1\",\"isFollower\":\"2\",\"isFrequentVisitor\":\"1\",\"isPushable\":2,"
                + "\"labelList\":[{\"labelId\":\"1\",\"labelName\":\"老客\"}],\"chooseLabelList\":[{\"labelId\":\"1\",\"labelName\":\"老客\"}]}}");
        // The detail is launched from the very intent the list produced, so the extras checked
        // above are the ones it reads.
        VisitorInfoActivity info = launch(detail);
        assertTrue(request("v1/store/11/wechatDetail").query.contains("wechat_user_id=21"));
        TextView name = info.findViewById(R.id.tv_visitor_name);
        waitFor(() -> "小美".contentEquals(name.getText()));

        ((EditText) info.findViewById(R.id.et_visitor_remark)).setText("常来");
        // The switch flips isBlack from 1 to is_black=2 and the radio yields vip=3, while
        // is_frequent_visitor stays at the loaded 1.
        click(info.findViewById(R.id.sc_visitor_black));
        click(info.findViewById(R.id.rb_visitor_vip3));
        click(info.findViewById(R.id.tv_category_complete));
        // The body is form-encoded, so the Chinese remark and the label array are compared in
        // their URLEncoder UTF-8 form.
        String body = request("v1/store/11/wechatDetail/edit").body;
        assertTrue(body, body.contains("remark=" + URLEncoder.encode("常来", "UTF-8")));
        assertTrue(body, body.contains("is_black=2") && body.contains("is_frequent_visitor=1") && body.contains("vip=3"));
        assertTrue(body, body.contains("label=" + URLEncoder.encode("[1]", "UTF-8")));
        // The detail finishes itself once the edit reply arrives.
        waitFor(info::isFinishing);

        // the list shows the saved remark in place of the nickname
        shadowOf(visitors).receiveResult(detail, Activity.RESULT_OK, shadowOf(info).getResultIntent());
        waitFor(() -> texts(visitors).contains("常来"));
    }

    @Test
    public void aClerkWithoutPermission402CannotOpenAVisitor() {
        // ROLE "1" makes the user a clerk, who must pass the 402 check before opening a visitor.
        PreferencesUtil.putString(app, "ROLE", "1");
        server.answer("v1/store/11/visit/list", "{\"visitCount\":1,\"todayVisitCount\":0,\"followList\":[" + XIAOMEI + "]}");
        // The permission reply maps 402 to 0, which the screen treats as a denial.
        server.answer("v2/user/7/api/permission", "{\"402\":0}");
        StoreVisitorActivity visitors = launch(StoreVisitorActivity.class);
        waitFor(() -> texts(visitors).contains("小美"));
        tap(findText(visitors.getWindow().getDecorView(), "小美"));
        assertTrue(request("v2/user/7/api/permission").query.contains("402"));
        waitFor(() -> str(R.string.tv_common_permission_deny).equals(toast()));
        // After the denial toast, no detail screen has been started.
        assertNull(shadowOf(visitors).getNextStartedActivity());
    }

    @Test
    public void followersListPagesThroughTheFollowers() {
        // Follower rows sit under userFollowList.data; userfollowcount 5 becomes the title's
        // "(5)".
        server.answer("v2/h5/store/follow/userlist", "{\"todaycount\":1,\"userfollowcount\":5,\"userFollowList\":{\"data\":[" + XIAOMEI + "]}}");
        StoreFollowerActivity followers = launch(StoreFollowerActivity.class);
        nextPagesAnswer("v2/h5/store/follow/userlist", "{\"userFollowList\":{}}");
        String query = firstRequest("v2/h5/store/follow/userlist").query;
        // The first request names store 11 and page 1.
        assertTrue(query, query.contains("store_id=11") && query.contains("page=1"));
        waitFor(() -> texts(followers).contains("小美"));
        assertTrue(texts(followers).contains(str(R.string.tv_follower_title) + "(5)"));
    }

    @Test
    public void aVisitorTakenOffTheBlacklistLeavesIt() {
        // Blacklist rows use snake_case keys; both entries have is_black 2.
        server.answer("v2/h5/store/11/blacklist", "{\"blacklist_num\":2,\"blacklist\":["
                + "{\"wechat_user_id\":21,\"wechat_user_nickname\":\"小美\",\"wechat_user_avatar\":\"\",\"created_at\":\"2020-01-01 10:00:00\",\"is_black\":2,\"vip\":1},"
                + "{\"wechat_user_id\":22,\"wechat_user_nickname\":\"阿强\",\"wechat_user_avatar\":\"\",\"created_at\":\"2020-01-01 11:00:00\",\"is_black\":2,\"vip\":1}]}");
        BlackListActivity black = launch(BlackListActivity.class);
        nextPagesAnswer("v2/h5/store/11/blacklist", "{\"blacklist\":[]}");
        waitFor(() -> texts(black).contains("小美"));

        // The result is built by hand as the detail would return it: an entity with black set
        // false, keyed to user 21 under visitor_info_ok.
        VisitorInfoEntity entity = new VisitorInfoEntity();
        entity.setBlack(false);
        Intent result = new Intent().putExtra("wechat_user_id", 21).putExtra("visitor_info_ok", entity);
        tap(findText(black.getWindow().getDecorView(), "小美"));
        // The intent the tap started is paired with the hand-made result.
        shadowOf(black).receiveResult(shadowOf(black).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        // Only 小美 leaves the list, 阿强 stays, and the blacklist screen records RESULT_OK for its
        // own caller.
        waitFor(() -> !texts(black).contains("小美"));
        assertTrue(texts(black).contains("阿强"));
        assertEquals(Activity.RESULT_OK, shadowOf(black).getResultCode());
    }

    @Test
    public void timelineTellsGoodsVisitsFromHomeVisits() {
        // 小美 has goodsId "2" and serial A01, shown as a goods visit "【A01】"; 阿强 has goodsId "1"
        // and no goodsStyleSerial, shown as a home visit.
        server.answer("v1/store/11/marquee/list", "{\"marqueelist\":["
                + "{\"wechatUserId\":21,\"wechatUserNickname\":\"小美\",\"createdAt\":\"2020-01-01 10:00:00\",\"goodsId\":\"2\",\"goodsStyleSerial\":\"A01\",\"goodsImageInfo\":[\"\"],\"isBlack\":\"1\",\"isFollower\":\"2\",\"isFrequentVisitor\":\"1\"},"
                + "{\"wechatUserId\":22,\"wechatUserNickname\":\"阿强\",\"createdAt\":\"2020-01-01 11:00:00\",\"goodsId\":\"1\",\"isBlack\":\"1\",\"isFollower\":\"1\",\"isFrequentVisitor\":\"2\"}]}");
        TimeLineActivity timeLine = launch(TimeLineActivity.class);
        nextPagesAnswer("v1/store/11/marquee/list", "{}");
        waitFor(() -> texts(timeLine).contains("阿强"));
        assertTrue(texts(timeLine).contains(str(R.string.tv_time_line_watch_goods) + "【A01】"));
        assertTrue(texts(timeLine).contains(str(R.string.tv_time_line_watch_home)));
        // The home visit must not fall through to the goods text with a null serial.
        assertFalse(texts(timeLine).contains(str(R.string.tv_time_line_watch_goods) + "【null】"));
    }
}
