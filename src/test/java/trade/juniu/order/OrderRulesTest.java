/*
 * Checks the rules the order screens rest on. Coupon goods are totalled as one group, goods item
 * types sort as create, change, return, and lines of one type can be filtered and removed. A
 * negative checkout total shows as a refund, and a wipe is capped by the seller's permission
 * value. line builds a ChooseGoods and attaches the coupon rule (3 pieces for 100, otherwise 40
 * each) only when a coupon id is given.
 */
package trade.juniu.order;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.config.AppConfig;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.ChooseGoods;
import trade.juniu.order.interactor.impl.CreateOrderInteractorImpl;
import trade.juniu.order.utils.ChooseGoodsComparator;
import trade.juniu.order.view.impl.OrderCashActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The rules the order jobs rest on: totals with coupons, goods item types, owe and change amounts. */
public class OrderRulesTest extends OrderTestBase {

    /**
     * Without a coupon id the line carries no if/then/else values, so it is priced plainly.
     */
    static ChooseGoods line(String id, int type, int count, double price, String couponId) {
        ChooseGoods goods = new ChooseGoods();
        goods.setGoodsId(id);
        goods.setChooseType(type);
        goods.setChooseCount(count);
        goods.setGoodsWholesalePrice(price);
        goods.setCouponId(couponId);
        if (couponId != null) {
            goods.setIfCount(3);
            goods.setThenValue("100");
            goods.setElseValue("40");
        }
        return goods;
    }

    @Test
    public void couponGoodsAreTotalledAsOneGroup() {
        // Goods 2 and 3 share coupon c1, so their 2 + 2 pieces count together as 4.
        ChooseGoods plain = line("1", 0, 4, 50, null);
        ChooseGoods couponA = line("2", 0, 2, 60, "c1");
        ChooseGoods couponB = line("3", 0, 2, 60, "c1");
        // 4 x 50 + (3 pieces for 100 + 1 at 40), the coupon's pieces spread at 35 each
        double total = new CreateOrderInteractorImpl().getChooseGoodsAmount(Arrays.asList(plain, couponA, couponB));
        // 4 × 50 = 200, and c1 gives 100 for 3 pieces plus 40 for the fourth = 140, so the total
        // is 340.
        assertEquals(340, total, 0.001);
        // The coupon's 140 is spread over its 4 pieces, 35 each, and written back into each coupon
        // line's price.
        assertEquals(35, couponA.getGoodsWholesalePrice(), 0.001);
        // fewer pieces than the coupon asks for: each at the else price
        assertEquals(80, JuniuUtil.calculateCouponSalesAmount(2, 3, "100", "40"), 0.001);
    }

    @Test
    public void goodsItemTypesKeepCreateChangeReturnOrder() {
        int create = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CREATE.ordinal();
        int change = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_CHANGE.ordinal();
        int ret = AppConfig.GOODS_ITEM_TYPE.ITEM_TYPE_RETURN.ordinal();
        assertEquals(0, create);   // picked goods start as create lines
        List<ChooseGoods> lines = new ArrayList<>(Arrays.asList(line("7", ret, 1, 50, null), line("7", create, 2, 50, null), line("8", change, 1, 50, null)));
        // The lines go in as return, create, change and come out as create, change, return.
        Collections.sort(lines, new ChooseGoodsComparator());
        assertEquals(Arrays.asList(create, change, ret), Arrays.asList(lines.get(0).getChooseType(), lines.get(1).getChooseType(), lines.get(2).getChooseType()));
        // the same goods as a create line and as a return line are two lines
        assertNotEquals(lines.get(0), lines.get(2));
        CreateOrderInteractorImpl interactor = new CreateOrderInteractorImpl();
        assertEquals(1, interactor.getSingleTypeGoodsList(lines, ret).size());
        // Removing the return type drops the one return line, leaving 3 - 1 = 2.
        interactor.removeSingleTypeGoods(lines, ret);
        assertEquals(2, lines.size());
    }

    @Test
    public void returnsAboveSalesAreRefunded() {
        // A total of -50 means the returns exceed the sales by 50, and an owe of 0 isolates that
        // amount.
        Intent intent = new OrderCashTest().fromCreateOrder(-50).putExtra("oweAmount", 0.0);
        server.answer("v1/order/book/remittance", OrderCashTest.PAYEES);
        OrderCashActivity cash = open(intent);
        View root = cash.getWindow().getDecorView();
        awaitRequest("v1/order/book/remittance");
        Host.idleFor(200);
        assertEquals(app.getString(R.string.tv_common_refund), text(root, R.id.tv_order_cash_title));
        // nothing refunded yet: the store now owes the customer 50
        assertTrue(screen(cash), text(root, R.id.tv_order_cash_owe).contains("50"));
        // The amount the store owes is drawn in greenDark.
        assertEquals(app.getColor(R.color.greenDark), ((android.widget.TextView) root.findViewById(R.id.tv_order_cash_owe)).getCurrentTextColor());
    }

    @Test
    public void wipeIsCappedByTheSellersLimit() {
        server.answer("v1/order/book/remittance", OrderCashTest.PAYEES);
        // The seller may wipe at most 5.
        server.answer("v3/user/5/api/permission-value", "{\"maxValue\":5}");
        OrderCashActivity cash = open(new OrderCashTest().fromCreateOrder(150).putExtra("oweAmount", 0.0));
        View root = cash.getWindow().getDecorView();
        click(root, R.id.tv_order_cash_wipe);
        awaitRequest("v3/user/5/api/permission-value");
        // 10 is over the limit of 5, so the amount stays at 150.
        answerEditDialog("10");
        assertTrue(screen(cash), text(root, R.id.tv_order_cash_amount).contains("150"));
        click(root, R.id.tv_order_cash_wipe);
        // Lets the second wipe's dialog come up before it is answered.
        Host.idleFor(300);
        answerEditDialog("5");
        // 150 - 5 = 145, and with no earlier debt the owe is also 145.
        assertTrue(screen(cash), text(root, R.id.tv_order_cash_amount).contains("145"));
        assertTrue(screen(cash), text(root, R.id.tv_order_cash_owe).contains("145"));
    }
}
