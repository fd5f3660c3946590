/*
 * Drives the filter bar's popups in a hosted activity and checks what they hand back to the host.
 * The date popup is opened by tapping the ScreenTabView, and its chosen preset or custom calendar
 * range ends up in popup.startTimestamp and endTimestamp. The more-filters popup loads categories
 * from a StubServer that each test starts and shuts down, and its selection is read back through
 * getScreenData and getCategorySelector.
 */
package trade.juniu.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.widget.LabelView;
import trade.juniu.application.widget.ScreenDatePopupWindow;
import trade.juniu.application.widget.ScreenMorePopupWindow;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The filter bar: a tab opens its popup, the choice comes back to the host that reads it. */
@RunWith(RobolectricTestRunner.class)
public class FilterBarTest {

    private StubServer server;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The user and store ids go into preferences before any widget is built, since the request
        // paths and bodies are taken from them.
        PreferencesUtil.putString(context, "USER_ID", "1");
        PreferencesUtil.putString(context, "CURRENT_STORE_ID", "5");
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void datePresetAndCalendarRangeReachTheHost() {
        ScreenTabView tab = new ScreenTabView(context);
        AppCompatActivity activity = WidgetHost.activity(tab);
        Fragment fragment = WidgetHost.fragment(activity);
        ScreenDatePopupWindow popup = new ScreenDatePopupWindow(fragment, tab);
        int[] success = {0};
        popup.setOnScreenItemClickListener(() -> success[0]++);
        // 默认“今天”
        assertEquals(DateUtil.getTimesNew(1, context)[0], popup.startTimestamp);
        assertEquals("今天", tab.getScreenName().getText().toString());

        tab.getScreenLayout().performClick();
        assertTrue(popup.isShowing());
        // Row 4 is "this month" in the new preset list; tapping it counts one success, closes the
        // popup and updates the tab label.
        WidgetHost.tapRow((RecyclerView) popup.getContentView(), 4);
        assertEquals(1, success[0]);
        assertFalse(popup.isShowing());
        assertEquals("本月", tab.getScreenName().getText().toString());
        assertEquals(DateUtil.getTimesNew(4, context)[0], popup.startTimestamp);
        assertEquals(DateUtil.getTimesNew(4, context)[1], popup.endTimestamp);

        // 自定义：日历选从本月1日到今天，与“本月”预设的时间段一致
        tab.getScreenLayout().performClick();
        // Row 5, the custom entry, opens a CalendarFragment in the host fragment's child manager,
        // so it is looked up there by its tag.
        WidgetHost.tapRow((RecyclerView) popup.getContentView(), 5);
        CalendarFragment calendar = (CalendarFragment) fragment.getChildFragmentManager().findFragmentByTag("CALENDAR_FRAGMENT");
        View view = calendar.getView();
        // Tapping the start field makes the DatePicker edit the start day; it is set to day 1 of
        // the current month, and the end is left at today.
        view.findViewById(R.id.tv_calendar_start).performClick();
        Calendar first = Calendar.getInstance();
        ((DatePicker) view.findViewById(R.id.dp_calendar)).updateDate(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1);
        view.findViewById(R.id.tv_calendar_confirm).performClick();
        Host.idleFor(50);
        // The listener fires for the custom range too, so the counter reaches 2.
        assertEquals(2, success[0]);
        // A calendar range from the 1st to today must give the same timestamps as the "this month"
        // preset.
        assertEquals(DateUtil.getTimesNew(4, context)[0], popup.startTimestamp);
        assertEquals(DateUtil.getTimesNew(4, context)[1], popup.endTimestamp);
        assertFalse(popup.isShowing());
    }

    @Test
    public void categoryChoiceIsHandedToTheHostRequest() {
        // The stub answers the category request with one entry in each of five lists; only the
        // storage list is used further on.
        server.answer("v3/goods/get-category-list", "{\"category_list\":{"
                + "\"storage_category_list\":[{\"category_id\":3,\"category_name\":\"一号仓\"},{\"category_id\":4,\"category_name\":\"二号仓\"}],"
                + "\"brand_list\":[{\"category_id\":8,\"category_name\":\"自有品牌\"}],"
                + "\"age_list\":[{\"category_id\":11,\"category_name\":\"青年\"}],"
                + "\"season_list\":[{\"category_id\":21,\"category_name\":\"春季\"}],"
                + "\"label_list\":[{\"category_id\":31,\"category_name\":\"新款\"}]}}");
        ScreenTabView tab = new ScreenTabView(context);
        WidgetHost.activity(tab);
        ScreenMorePopupWindow popup = new ScreenMorePopupWindow(tab, false, false);
        int[] complete = {0};
        popup.setOnScreenCompleteListener(() -> complete[0]++);
        // The popup sends its category request when it is constructed, before the tab is tapped;
        // the wait lasts up to 5000 ms.
        assertTrue(Host.idleUntil(() -> !server.requests().isEmpty(), 5000));
        assertTrue(server.takeRequest("v3/goods/get-category-list").body.contains("category_type=-1"));

        tab.getScreenLayout().performClick();
        RecyclerView list = (RecyclerView) popup.getContentView().findViewById(R.id.rv_screen);
        // The list is filled only after the stubbed reply arrives, so the test waits until more
        // than one row exists.
        assertTrue(Host.idleUntil(() -> list.getChildCount() > 1, 5000));
        // Row 0 holds the storage categories; child 1 of its LabelView must be the first store
        // from the reply.
        LabelView stores = (LabelView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.lv_screen_content);
        assertEquals("一号仓", ((TextView) stores.getChildAt(1)).getText().toString());
        stores.getChildAt(1).performClick();
        Host.idleFor(50);
        popup.getContentView().findViewById(R.id.tv_screen_ensure).performClick();

        assertEquals(1, complete[0]);
        assertFalse(popup.isShowing());
        // Index 0 holds the chosen storage ids as "[3]", index 1 has nothing chosen and gives
        // null, and the selector carries only the storage part.
        assertEquals("[3]", popup.getScreenData(0));
        assertNull(popup.getScreenData(1));
        assertEquals("&storage_category_id=[3]", popup.getCategorySelector());
    }
}
