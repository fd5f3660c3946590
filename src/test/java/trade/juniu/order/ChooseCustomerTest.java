/*
 * Sets the order's customer in two ways and checks that the goods picker then asks for goods with
 * that customer's id. A new customer is entered by name and phone, given VIP level 2 in the dialog
 * and posted; the id in the add reply, 44, is the one the picker sends. The retail button takes
 * its id, 2, from the retail reply.
 */
package trade.juniu.order;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import trade.juniu.R;
import trade.juniu.order.view.impl.CreateOrderActivity;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertTrue;

/** Job 2: choose the order's customer - a new one with its VIP level, or the retail customer. */
public class ChooseCustomerTest extends OrderTestBase {

    @Test
    public void newCustomerIsCreatedWithTheChosenVipLevel() {
        signInAsAdmin();
        server.answer("v1/store/9/customer/add", "{\"customer_id\":\"44\"}");
        CreateOrderActivity order = open(new Intent(app, CreateOrderActivity.class));
        chooseCustomer(order, "赵六", "13900000000");

        // The VIP dialog appears after the name and phone are entered and is taken as the latest
        // dialog.
        Dialog vip = ShadowDialog.getLatestDialog();
        click(vip.getWindow().getDecorView(), R.id.rb_customer_vip2);
        click(vip.getWindow().getDecorView(), R.id.tv_customer_vip_confirm);
        StubServer.Request add = awaitRequest("v1/store/9/customer/add");
        assertTrue(add.body, add.body.contains("vip=2") && add.body.contains("customer_telephone=13900000000"));
        // Waiting for the phone on screen means the add reply has been applied before the name is
        // checked.
        Host.idleUntil(() -> screen(order).contains("13900000000"), 5000);
        assertTrue(screen(order), screen(order).contains("赵六"));
        // the goods picker opens for the new customer with its id
        binding(order).etCreateOrderChoose.requestFocus();
        assertTrue(awaitRequest("v2/store/9/make-order/goods/select/list").query.contains("customer_id=44"));
    }

    @Test
    public void retailCustomerNeedsNoName() {
        server.answer("v3/store/9/customer/retail", "{\"customer_id\":\"2\"}");
        CreateOrderActivity order = open(new Intent(app, CreateOrderActivity.class));
        click(order.getWindow().getDecorView(), R.id.iv_customer_retail);
        awaitRequest("v3/store/9/customer/retail");
        // The retail customer's label is the app's tv_customer_retail string, not a typed name.
        Host.idleUntil(() -> screen(order).contains(order.getString(R.string.tv_customer_retail)), 5000);
        // the retail customer's placeholder number is not shown
        assertTrue(screen(order), !screen(order).contains("18888888888"));
        binding(order).etCreateOrderChoose.requestFocus();
        assertTrue(awaitRequest("v2/store/9/make-order/goods/select/list").query.contains("customer_id=2"));
    }
}
