/*
 * The Robolectric base for the order tests. Before each test it saves user 5 and store 9 in
 * preferences and starts a fresh StubServer with answers for goods selection, goods detail and the
 * customer list. Screens launched through open are recorded and torn down after the test, before
 * the server shuts down. The helpers drive the UI (click, tap, answerEditDialog), run the looper
 * until something happens (awaitStarted, awaitRequest) and read what is shown (all, text, screen).
 */
package trade.juniu.order;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.databinding.ActivityCreateOrderBinding;
import trade.juniu.model.Customer;
import trade.juniu.order.view.impl.CreateOrderActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stand-in server, a signed-in seller of store 9 and the few helpers the order tests share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class OrderTestBase {

    /** One goods of the store: wholesale 50, VIP2 45, colour 红 in sizes M and L. */
    static final String GOODS = "{\"goods_id\":\"7\",\"goods_style_serial\":\"A100\",\"goods_wholesale_price\":50,"
            + "\"goods_price_vip2\":45,\"goods_price_vip3\":40,\"goods_common_timestamp\":\"2017-07-14 10:00:00\","
            + "\"goods_sku_content_list\":[\"[{\\\"color\\\":\\\"红\\\",\\\"size\\\":\\\"M\\\",\\\"goods_sku_id\\\":\\\"71\\\"},"
            + "{\\\"color\\\":\\\"红\\\",\\\"size\\\":\\\"L\\\",\\\"goods_sku_id\\\":\\\"72\\\"}]\"]}";

    /**
     * Replaced in every test by startServer.
     */
    StubServer server;
    Application app;

    @Before
    public void startServer() {
        // These ids appear in the request paths the tests wait on, such as v2/store/9/... and
        // v3/user/5/..., so they are saved before any screen opens.
        app = RuntimeEnvironment.getApplication();
        PreferencesUtil.putString(app, "USER_ID", "5");
        PreferencesUtil.putString(app, "CURRENT_STORE_ID", "9");
        server = StubServer.start();
        // The same GOODS JSON serves both the selection list and the detail of goods 7.
        server.answer("v2/store/9/make-order/goods/select/list", "{\"goods_list_for_select\":[" + GOODS + "]}");
        server.answer("v2/store/9/make-order/goods/7/detail", "{\"goods_detail\":" + GOODS + "}");
        server.answer("v1/store/9/customer/list", "{\"store_customer_list\":[{\"customer_id\":\"3\",\"customer_name\":\"王五\","
                + "\"customer_telephone\":\"13800000000\",\"customer_owe_money\":20,\"vip\":\"1\"}]}");
    }

    /**
     * Only controllers created by open are recorded here; controllers built directly must be torn
     * down by their test.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @After
    public void stopServer() {
        // screens left open would keep receiving the next test's (sticky) events
        for (ActivityController<? extends Activity> controller : opened) {
            // A failure in one controller is swallowed, so the rest are still torn down and the
            // server still shuts down.
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        server.shutdown();
    }

    /** Creates, starts and resumes the screen the intent names, as the system does. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name an explicit component, because the class is resolved from its
            // class name.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs the create, start, resume and visible steps in order.
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            opened.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    <T extends Activity> T open(Class<T> cls) {
        return open(new Intent(app, cls));
    }

    /** The seller's role: "3" is the store's super admin, whom the app lets past role checks. */
    void signInAsAdmin() {
        PreferencesUtil.putString(app, "ROLE", "3");
    }

    /** The saved state of a seller who signed in before (what the home shell reads on start). */
    void signedIn() {
        PreferencesUtil.putString(app, "TOKEN", "token");
        PreferencesUtil.putString(app, "STORE_NAME", "测试商行");
        PreferencesUtil.putString(app, "USERNAME", "老王");
        PreferencesUtil.putString(app, "AVATAR", "");
        PreferencesUtil.putString(app, "STORE_LOGO", "");
        // Sets the store's expiry far ahead.
        PreferencesUtil.putString(app, "STORE_EXPIRE_DATE", "2099-01-01 00:00:00");
        PreferencesUtil.putBoolean(app, "GUIDE_TYPE_ORDER", false);
        PreferencesUtil.putBoolean(app, "GUIDE_TYPE_STORE", false);
    }

    /** Types the customer into the picker the create-order screen opens and confirms it. */
    void chooseCustomer(CreateOrderActivity order, String name, String mobile) {
        // Focusing the name field opens the customer picker, which asks for the customer list.
        order.findViewById(R.id.et_customer_name).requestFocus();
        awaitRequest("v1/store/9/customer/list");
        Host.idleFor(300);
        View picker = order.findViewById(R.id.fl_create_order_choose_customer);
        ((EditText) picker.findViewById(R.id.et_customer_name)).setText(name);
        ((EditText) picker.findViewById(R.id.et_customer_mobile)).setText(mobile);
        click(picker, R.id.tv_choose_customer_confirm);
    }

    /** The create-order screen with customer 王五 (VIP 1) and goods A100 in 3 pieces at 50. */
    CreateOrderActivity orderWithThreePieces() {
        Intent intent = new Intent(app, CreateOrderActivity.class)
                .putExtra(CreateOrderActivity.CREATE_ORDER_CUSTOMER_MODEL, customer("3", "王五", "1"));
        CreateOrderActivity order = open(intent);
        View root = order.getWindow().getDecorView();
        // Focusing the goods field brings up the goods search list and its request.
        binding(order).etCreateOrderChoose.requestFocus();
        awaitRequest("v2/store/9/make-order/goods/select/list");
        android.widget.ListView goods = (android.widget.ListView) order.findViewById(R.id.lv_choose_goods_search);
        assertTrue(Host.idleUntil(() -> goods.getCount() > 1, 5000));
        goods.performItemClick(goods.getChildAt(1), 1, 1);
        // The add buttons appear only after the goods detail has been fetched.
        awaitRequest("v2/store/9/make-order/goods/7/detail");
        assertTrue(Host.idleUntil(() -> all(root, R.id.tv_operation_add).size() == 3, 5000));
        all(root, R.id.tv_operation_add).get(0).performClick();   // 一手: M 1, L 1
        // 2 pieces from the hand plus one more L makes 3 pieces at 50 = 150, the total the
        // checkout tests use.
        all(root, R.id.tv_operation_add).get(2).performClick();   // L 2
        Host.idleFor(200);
        return order;
    }

    /**
     * Reads the data binding of the content view's first child; this works only when that layout
     * was inflated through data binding.
     */
    static ActivityCreateOrderBinding binding(CreateOrderActivity order) {
        ViewGroup content = (ViewGroup) order.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    static Customer customer(String id, String name, String vip) {
        Customer customer = new Customer();
        customer.setCustomerId(id);
        customer.setCustomerName(name);
        customer.setCustomerTelephone("13800000000");
        customer.setVip(vip);
        return customer;
    }

    /** Runs the looper until the app starts an activity of this class; returns its intent. */
    Intent awaitStarted(Class<? extends Activity> cls) {
        // A one-element array so the lambda can hand its result out.
        final Intent[] found = new Intent[1];
        Host.idleUntil(() -> {
            Intent next;
            // Every started intent is drained, and ones for other classes are dropped, so a later
            // wait for one of those classes will not find them.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, 10000);
        assertNotNull(cls.getSimpleName() + " was not started", found[0]);
        return found[0];
    }

    StubServer.Request awaitRequest(String path) {
        // Waits up to 10 seconds and names the path in the failure message.
        assertTrue("no request to " + path, Host.idleUntil(() -> server.takeRequest(path) != null, 10000));
        return server.takeRequest(path);
    }

    static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        view.performClick();
        // Gives work posted by the click a turn on the looper.
        Host.idleFor(100);
    }

    /** A finger tap on the view, sent through its list (the list's item touch listeners see it). */
    static void tap(View view) {
        View list = view;
        while (!(list instanceof android.support.v7.widget.RecyclerView)) list = (View) list.getParent();
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // The tap point is the view's centre relative to the list. For example, a view at window
        // point (40, 300) in a list at (0, 200), 100 wide and 40 tall, gives x = 90 and y = 120.
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down event 50 ms later at the same point, a short press at one
        // spot.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Host.idleFor(100);
    }

    /** Types into the edit dialog that is open (EditAlertView) and confirms it. */
    static void answerEditDialog(String text) {
        // The edit dialog must be the most recently shown one.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.et_alert_edit)).setText(text);
        dialog.findViewById(R.id.tv_ensure).performClick();
        Host.idleFor(100);
    }

    /** Every shown view with this id under root, in layout order. */
    static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // A hidden view's whole subtree is skipped, so the size-based waits count only views the
        // user could see.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    static String text(View root, int id) {
        // The id must exist under root and be a TextView, or this throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String screen(Activity activity) {
        // The visible texts are joined into one string, which also serves as the assertion
        // message.
        return Host.visibleTexts(activity.getWindow().getDecorView()).toString();
    }
}
