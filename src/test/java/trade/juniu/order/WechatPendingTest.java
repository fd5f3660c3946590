/*
 * Tests two screens only as far as their code goes: the orders tab's WeChat page and the
 * pending-order screen. The first signs in, opens the home shell's orders tab and checks that
 * choosing WeChat shows that page, hides the sales page and shows the empty-list message. The
 * second only checks that the pending-order screen opens with its title.
 */
package trade.juniu.order;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.activity.MainActivity;
import trade.juniu.order.view.impl.PendingOrderActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 10: the orders tab's WeChat page and the pending-order screen, as far as their code goes. */
public class WechatPendingTest extends OrderTestBase {

    @Test
    public void ordersTabSwitchesToWechatOrders() {
        signedIn();
        MainActivity main = open(MainActivity.class);
        click(main.getWindow().getDecorView(), R.id.rb_main_order);
        View tab = main.findViewById(R.id.fg_main_order);
        // The WeChat page stays gone until its radio button is chosen.
        assertEquals(View.GONE, tab.findViewById(R.id.fg_order_wechat).getVisibility());
        click(tab, R.id.rb_order_wechat);
        Host.idleFor(200);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.fg_order_wechat).getVisibility());
        // Showing the WeChat page hides the sales page.
        assertEquals(View.GONE, tab.findViewById(R.id.fg_order_sales).getVisibility());
        assertTrue(Host.visibleTexts(tab).toString(), Host.visibleTexts(tab).contains(app.getString(R.string.tv_wechat_order_empty)));
    }

    @Test
    public void pendingOrdersScreenOpens() {
        PendingOrderActivity pending = open(new Intent(app, PendingOrderActivity.class));
        // Opened with an empty intent, the screen still shows its title.
        assertTrue(screen(pending), screen(pending).contains(app.getString(R.string.tv_pending_order_title)));
    }
}
