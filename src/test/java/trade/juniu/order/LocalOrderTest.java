/*
 * Drives one order draft from the start: a create-order screen for customer 3 picks goods A100,
 * adds a hand of pieces and saves the order on the phone. The test then opens the home shell,
 * switches to the orders tab, checks the local-draft counter and taps it. It taps the draft in the
 * list and checks that the order opens again in a fresh create-order screen. Each hop between
 * screens is a started intent that awaitStarted picks up and open launches.
 */
package trade.juniu.order;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import trade.juniu.R;
import trade.juniu.activity.MainActivity;
import trade.juniu.local.view.impl.LocalOrderActivity;
import trade.juniu.order.view.impl.CreateOrderActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 8: an order saved on the phone shows on the orders tab and opens again for editing. */
public class LocalOrderTest extends OrderTestBase {

    @Test
    public void savedDraftReopensFromTheOrdersTab() {
        signedIn();
        Intent intent = new Intent(app, CreateOrderActivity.class)
                .putExtra(CreateOrderActivity.CREATE_ORDER_CUSTOMER_MODEL, customer("3", "王五", "1"));
        // This controller is built here rather than through open, so the test tears it down itself
        // at the end of this block.
        ActivityController<CreateOrderActivity> controller = Robolectric.buildActivity(CreateOrderActivity.class, intent).setup();
        CreateOrderActivity order = controller.get();
        binding(order).etCreateOrderChoose.requestFocus();
        awaitRequest("v2/store/9/make-order/goods/select/list");
        android.widget.ListView goods = (android.widget.ListView) order.findViewById(R.id.lv_choose_goods_search);
        // The goods at list position 1 is clicked, so the wait needs at least two rows.
        assertTrue(Host.idleUntil(() -> goods.getCount() > 1, 5000));
        goods.performItemClick(goods.getChildAt(1), 1, 1);
        // Index 0 adds a hand of the goods (M 1, L 1): 2 pieces at 50 makes 100, the figures the
        // draft list shows later.
        assertTrue(Host.idleUntil(() -> all(order.getWindow().getDecorView(), R.id.tv_operation_add).size() == 3, 5000));
        all(order.getWindow().getDecorView(), R.id.tv_operation_add).get(0).performClick();
        click(order.getWindow().getDecorView(), R.id.tv_create_order_local);
        assertTrue(order.isFinishing());
        // This controller is not in the base class's opened list, so it is destroyed here before
        // the home shell starts.
        controller.pause().stop().destroy();

        MainActivity main = open(MainActivity.class);
        click(main.getWindow().getDecorView(), R.id.rb_main_order);
        View tab = main.findViewById(R.id.fg_main_order);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.fl_order_local).getVisibility());
        // One saved draft gives a count of 1.
        assertEquals("1", text(tab, R.id.tv_order_local));
        click(tab, R.id.fl_order_local);

        LocalOrderActivity drafts = open(awaitStarted(LocalOrderActivity.class));
        View list = drafts.getWindow().getDecorView();
        assertTrue(screen(drafts), screen(drafts).contains("王五") && screen(drafts).contains("开单：¥100(共1款/2件)"));
        tap(list.findViewById(R.id.tv_order_local_name));

        CreateOrderActivity reopened = open(awaitStarted(CreateOrderActivity.class));
        // Gives the reopened screen time to fill in the draft's customer, goods and totals.
        Host.idleFor(300);
        assertTrue(screen(reopened), screen(reopened).contains("王五") && screen(reopened).contains("A100"));
        assertTrue(screen(reopened), screen(reopened).contains("开单：2件 ¥100"));
    }
}
