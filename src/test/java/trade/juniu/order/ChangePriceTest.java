/*
 * Changes prices on an order of three pieces at 50 each, total 150, and reads the new total back
 * from the order screen. The change-price screen opens over the order, either from the line's more
 * menu or from the discount text, and writes back to the order when confirmed. The coupon case
 * switches the screen's pager to its third page, which loads the store's coupons.
 */
package trade.juniu.order;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.order.view.impl.ChangePriceActivity;
import trade.juniu.order.view.impl.CreateOrderActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: change a line's price, a discount on the whole order, a coupon on a line. */
public class ChangePriceTest extends OrderTestBase {

    /** The line's "more" menu -> 改价 opens the change-price screen over the order. */
    ChangePriceActivity openLineChangePrice(CreateOrderActivity order) {
        // The menu is read as the latest popup, so it must be taken right after the click that
        // opens it.
        click(order.getWindow().getDecorView(), R.id.iv_create_order_more);
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        click(menu, R.id.tv_more_change_price);
        return open(awaitStarted(ChangePriceActivity.class));
    }

    @Test
    public void linePriceIsChanged() {
        CreateOrderActivity order = orderWithThreePieces();
        assertTrue(screen(order), screen(order).contains("开单：3件 ¥150"));
        ChangePriceActivity change = openLineChangePrice(order);
        View page = change.getWindow().getDecorView();
        ((EditText) page.findViewById(R.id.et_change_price)).setText("40");
        click(page, R.id.tv_change_price_ensure);
        assertTrue(change.isFinishing());
        assertTrue(screen(order), screen(order).contains("开单：3件 ¥120"));
    }

    @Test
    public void wholeOrderDiscount() {
        CreateOrderActivity order = orderWithThreePieces();
        click(order.getWindow().getDecorView(), R.id.tv_create_order_discount_text);
        ChangePriceActivity change = open(awaitStarted(ChangePriceActivity.class));
        View page = change.getWindow().getDecorView();
        ((EditText) page.findViewById(R.id.et_discount_whole)).setText("8");
        ((EditText) page.findViewById(R.id.et_discount_decimal1)).setText("5");
        click(page, R.id.tv_discount_confirm);
        // 8.5折: 50 -> 42.5 a piece
        assertTrue(screen(order), screen(order).contains("开单：3件 ¥127.50"));
    }

    @Test
    public void couponOnALine() {
        // if_value 2, then_value 90 and else_value 48 are the coupon's figures; on this line's 3
        // pieces they give 90 + 48 = 138.
        server.answer("v1/store/9/coupon", "[{\"coupon_id\":\"21\",\"if_value\":\"2\",\"then_value\":\"90\",\"else_value\":\"48\"}]");
        CreateOrderActivity order = orderWithThreePieces();
        ChangePriceActivity change = openLineChangePrice(order);
        ((ViewPager) change.findViewById(R.id.vp_change_price)).setCurrentItem(2);
        awaitRequest("v1/store/9/coupon");
        ListView coupons = (ListView) change.findViewById(R.id.lv_sales_coupon);
        // The tap waits until the single coupon has a row.
        assertTrue(Host.idleUntil(() -> coupons.getCount() == 1, 5000));
        coupons.performItemClick(coupons.getChildAt(0), 0, 0);
        Host.idleFor(400);
        // 2 pieces for 90, the third at 48
        assertTrue(screen(order), screen(order).contains("开单：3件 ¥138"));
    }
}
