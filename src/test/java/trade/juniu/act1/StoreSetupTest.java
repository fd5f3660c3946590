/*
 * Covers store setup after sign-up. Creating a store goes from the choice screen through the
 * create form to the success screen. The success screen sends the create request, stores the new
 * store id and the boss role, and opens the home shell. Applying to join searches a boss by mobile
 * number, lists the boss's stores and opens the join screen for the chosen one.
 */
package trade.juniu.act1;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import trade.juniu.R;
import trade.juniu.activity.ApplyActivity;
import trade.juniu.activity.ChooseActivity;
import trade.juniu.activity.CreateActivity;
import trade.juniu.activity.JoinActivity;
import trade.juniu.activity.MainActivity;
import trade.juniu.activity.SuccessActivity;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 3: after sign-up the user creates a store (boss) or applies to join one (employee).
 */
public class StoreSetupTest extends Act1TestBase {

    @Test
    public void createStoreSavesBossRoleAndOpensHome() {
        ChooseActivity choose = start(ChooseActivity.class);
        click(choose, R.id.tv_choose_create);
        CreateActivity create = start(CreateActivity.class, startedNow(choose));
        ((EditText) create.findViewById(R.id.et_create_name)).setText("新店");
        ((TextView) create.findViewById(R.id.tv_create_market)).setText("广东省广州市越秀区");
        ((EditText) create.findViewById(R.id.et_create_address)).setText("一号档");
        // Confirm only moves on to SuccessActivity. The create request is sent from there, which
        // is why its answer is registered afterwards.
        click(create, R.id.tv_create_confirm);
        Intent next = startedNow(create);
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());

        // This answer's store_id is what must end up as CURRENT_STORE_ID.
        server.answer("v1/store/create", "{\"store_id\":\"99\"}");
        SuccessActivity success = start(SuccessActivity.class, next);
        StubServer.Request request = waitFor("v1/store/create");
        // Form bodies are URL-encoded, so the expected text is given in percent-encoded form.
        assertTrue(request.body, request.body.contains("%E6%96%B0%E5%BA%97"));
        // started waits because MainActivity opens only after the create answer arrives.
        Intent main = started(success);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("99", PreferencesUtil.getString(RuntimeEnvironment.getApplication(), "CURRENT_STORE_ID"));
        // The user who created the store is saved with role 3.
        assertEquals("3", PreferencesUtil.getString(RuntimeEnvironment.getApplication(), "ROLE"));
    }

    @Test
    public void applyFindsTheBossStoresAndOpensJoin() {
        // A boss with userId 5 and one store, so the result list must hold one row.
        server.answer("v1/user/boss", "{\"boss\":{\"userId\":5,\"username\":\"张老板\",\"role\":\"3\",\"avatar\":\"\","
                + "\"store\":[{\"store_id\":\"8\",\"store_name\":\"张记\",\"store_logo\":\"\",\"store_state\":\"1\",\"boss_id\":\"5\"}]}}");
        ApplyActivity apply = start(ApplyActivity.class);
        ((EditText) apply.findViewById(R.id.et_apply_mobile)).setText("13800000000");
        click(apply, R.id.tv_apply_search);
        ListView stores = (ListView) apply.findViewById(R.id.lv_apply);
        // The adapter is null until the search answer arrives, so the poll checks for null before
        // counting.
        Host.idleUntil(() -> stores.getAdapter() != null && stores.getAdapter().getCount() == 1, 5000);
        // The first child view is passed as the clicked view, since the row click handler may read
        // it.
        stores.performItemClick(stores.getChildAt(0), 0, 0);
        Intent join = startedNow(apply);
        assertEquals(JoinActivity.class.getName(), join.getComponent().getClassName());
        // employee_user_id carries the boss's userId from the answer, 5.
        assertEquals(5, join.getIntExtra("employee_user_id", 0));
        // The chosen store is saved under APPLY_STORE for the join screen to read.
        assertNotNull(PreferencesUtil.getString(RuntimeEnvironment.getApplication(), "APPLY_STORE"));
        JoinActivity joinActivity = start(JoinActivity.class, join);
        // The join screen shows the name of the store chosen in the list.
        assertEquals("张记", ((TextView) joinActivity.findViewById(R.id.tv_join_name)).getText().toString());
    }
}
