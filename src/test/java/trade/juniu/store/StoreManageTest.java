/*
 * Checks the store-management screen against a canned two-store list for the signed-in user from
 * StoreTest. Tapping a store writes it as the current store and closes the screen. Deleting a
 * store asks for the account's phone number and sends nothing on a mismatch. An employee can apply
 * to join another store of the boss.
 */
package trade.juniu.store;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import trade.juniu.R;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.stub.Host;
import trade.juniu.store.view.impl.StoreApplyActivity;
import trade.juniu.store.view.impl.StoreManageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: manage stores (list, switch, delete with the phone check, apply to join). */
public class StoreManageTest extends StoreTest {

    /**
     * Both stores belong to boss 7, the signed-in user. Store 11 is purchased, while store 12 is
     * not purchased and its expiry has already passed, so it shows as a trial with 0 days left.
     */
    private static final String STORES = "{\"store\":["
            + "{\"store_id\":\"11\",\"store_name\":\"一店\",\"store_logo\":\"\",\"boss_id\":\"7\",\"expire_at\":\"2099-01-01 00:00:00\",\"store_purchase\":\"1\",\"is_buy_stock\":\"1\"},"
            + "{\"store_id\":\"12\",\"store_name\":\"二店\",\"store_logo\":\"\",\"boss_id\":\"7\",\"expire_at\":\"2000-01-01 00:00:00\",\"store_purchase\":\"0\",\"is_buy_stock\":\"0\"}]}";

    /**
     * Waits for both the adapter count and the laid-out children, because the tests reach rows
     * through getChildAt.
     */
    private StoreManageActivity open() {
        server.answer("v1/user/store", STORES);
        StoreManageActivity activity = launch(StoreManageActivity.class);
        ListView list = activity.findViewById(R.id.lv_store_manage);
        waitFor(() -> list.getAdapter().getCount() == 2 && list.getChildCount() == 2);
        return activity;
    }

    @Test
    public void listsStoresAndSwitchesToTheTappedOne() {
        StoreManageActivity activity = open();
        assertTrue(texts(activity).contains("一店"));
        // the boss's bought store shows "bought", the other "trial" with 0 days left
        assertTrue(texts(activity).contains(str(R.string.tv_item_try_out_version) + str(R.string.tv_left_days, 0)));
        assertTrue(texts(activity).contains(str(R.string.tv_shop_add)));

        ListView list = activity.findViewById(R.id.lv_store_manage);
        // Row 1 is store 12, and switching stores writes its id and name to preferences before
        // finishing.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("12", PreferencesUtil.getString(app, "CURRENT_STORE_ID"));
        assertEquals("二店", PreferencesUtil.getString(app, "STORE_NAME"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletingAStoreNeedsTheAccountsPhoneNumber() {
        StoreManageActivity activity = open();
        // The delete toggle must be on before a row's button deletes instead of switching.
        click(activity.findViewById(R.id.ll_shop_delete));
        ListView list = activity.findViewById(R.id.lv_store_manage);
        Host.idleFor(100);
        click(list.getChildAt(1).findViewById(R.id.tv_store_change));
        pressDialogButton(str(R.string.tv_common_confirm));

        // a wrong number is refused without a request
        typePhone("13900000000");
        assertEquals(str(R.string.toast_identify_verify_fail), toast());
        assertNull(server.takeRequest("v1/store/delete/12"));

        // The refusal closes the prompt, so the delete has to be started again.
        click(list.getChildAt(1).findViewById(R.id.tv_store_change));
        pressDialogButton(str(R.string.tv_common_confirm));
        typePhone("13800000000");
        assertEquals("POST", request("v1/store/delete/12").method);
    }

    /**
     * Types into the latest dialog's edit field and presses its ensure button, then idles so the
     * toast or request can follow.
     */
    private void typePhone(String phone) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_alert_edit)).setText(phone);
        click(dialog.findViewById(R.id.tv_ensure));
        Host.idleFor(100);
    }

    @Test
    public void anEmployeeAppliesToJoinAnotherStoreOfTheBoss() {
        // The role is set before the screen opens, so the add entry reads as "apply" instead of
        // "add".
        PreferencesUtil.putString(app, "ROLE", "1");
        StoreManageActivity activity = open();
        assertTrue(texts(activity).contains(str(R.string.tv_shop_add_apply)));
        click(activity.findViewById(R.id.ll_shop_add));
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(StoreApplyActivity.class.getName(), started.getComponent().getClassName());

        server.answer("v3/store/11/other-store-list", "{\"other_store_list\":["
                + "{\"store_id\":\"12\",\"store_name\":\"二店\",\"store_address\":\"杭州\",\"boss_id\":7,\"apply_status\":1},"
                + "{\"store_id\":\"13\",\"store_name\":\"三店\",\"store_address\":\"杭州\",\"boss_id\":7,\"apply_status\":2}]}");
        StoreApplyActivity apply = launch(started);
        // The store list is asked for with the boss id taken from the current store's entry.
        assertTrue(request("v3/store/11/other-store-list").query.contains("boss_id=7"));
        waitFor(() -> texts(apply).contains("三店"));
        // apply_status 1 shows as already joined, and 2 shows the join-now button.
        assertTrue(texts(apply).contains(str(R.string.tv_apply_status_join)));

        // a store already joined takes no apply; "join now" sends one to the boss for that store
        tap(findText(apply.getWindow().getDecorView(), str(R.string.tv_apply_status_join)));
        assertNull(server.takeRequest("v3/user/7/user-apply"));
        tap(findText(apply.getWindow().getDecorView(), str(R.string.tv_apply_status_join_now)));
        String body = request("v3/user/7/user-apply").body;
        // The apply goes to the boss (user 7) and names the chosen store 13.
        assertTrue(body, body.contains("accept_user_id=7") && body.contains("accept_store_id=13"));
        waitFor(() -> shadowOf(apply).getResultCode() == android.app.Activity.RESULT_OK);
    }
}
