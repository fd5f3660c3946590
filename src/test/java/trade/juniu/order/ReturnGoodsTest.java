package trade.juniu.order;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;

import trade.juniu.R;
import trade.juniu.order.view.impl.CreateOrderActivity;
import trade.juniu.order.view.impl.ReturnGoodsActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertTrue;

/** Job 9: the return-goods screen picks goods a customer brings back and hands them to a new order. */
public class ReturnGoodsTest extends OrderTestBase {

    @Test
    public void returnedGoodsBecomeReturnLinesOfAnOrder() {
        // nothing in the first commit starts this screen; it is opened the way its siblings are
        Intent intent = new Intent(app, ReturnGoodsActivity.class)
                .putExtra(CreateOrderActivity.CREATE_ORDER_CUSTOMER_MODEL, customer("3", "王五", "1"));
        ReturnGoodsActivity returns = open(intent);
        View root = returns.getWindow().getDecorView();
        assertTrue(screen(returns), screen(returns).contains("王五"));
        returns.findViewById(R.id.et_return_goods_search).requestFocus();
        awaitRequest("v2/store/9/make-order/goods/select/list");
        ListView goods = (ListView) returns.findViewById(R.id.lv_choose_goods_search);
        assertTrue(Host.idleUntil(() -> goods.getCount() > 1, 5000));
        goods.performItemClick(goods.getChildAt(1), 1, 1);
        awaitRequest("v2/store/9/make-order/goods/7/detail");
        assertTrue(Host.idleUntil(() -> all(root, R.id.tv_operation_add).size() == 3, 5000));
        all(root, R.id.tv_operation_add).get(1).performClick();   // M: one piece
        Host.idleFor(200);
        assertTrue(screen(returns), screen(returns).contains("退1件 ¥50"));

        click(root, R.id.tv_return_goods_confirm);
        CreateOrderActivity order = open(awaitStarted(CreateOrderActivity.class));
        Host.idleFor(300);
        assertTrue(screen(order), screen(order).contains("王五") && screen(order).contains("退货：1件 -¥50"));
    }
}
