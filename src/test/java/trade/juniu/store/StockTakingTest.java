/*
 * Drives the stock-taking screens end to end against canned server answers, checking what each
 * screen shows, the extras it passes to the next screen and the form bodies it posts. The record
 * list leads to a stock-taking's detail, then to one person's submissions, then to counting and
 * editing by colour and size. The result screen shows overage and loss and sorts by them, and the
 * adjust screen posts the per-size differences. The shared JSON fixtures SIZES, goods and RESULT
 * carry the numbers the assertions check, so changing a fixture value means changing the matching
 * expected counts, orders and matrices.
 */
package trade.juniu.store;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.store.entity.InventoryResultEntity;
import trade.juniu.store.view.impl.IndividualDetailActivity;
import trade.juniu.store.view.impl.InventoryAdjustActivity;
import trade.juniu.store.view.impl.InventoryDetailsActivity;
import trade.juniu.store.view.impl.InventoryResultActivity;
import trade.juniu.store.view.impl.ModifyInventoryActivity;
import trade.juniu.store.view.impl.PersonalInventoryActivity;
import trade.juniu.store.view.impl.SelectInventoryTypeActivity;
import trade.juniu.store.view.impl.StockInventoryRecordListActivity;
import trade.juniu.store.view.impl.UpdateInventoryActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the whole stock-taking flow, with the overage/loss rules and the sorting it rests on. */
public class StockTakingTest extends StoreTest {

    /**
     * Holds one goods_color_size_list whose only element is a JSON array encoded as a string,
     * which is why the quotes are escaped twice. The first %d is size S's stock and the second is
     * its counted amount, while size M is fixed at stock 1 and count 1. Formatted with (2, 3), S
     * is counted 3 against a stock of 2.
     */
    private static final String SIZES = "\"goods_color_size_list\":[\"[{\\\"color\\\":\\\"红\\\",\\\"size\\\":\\\"S\\\",\\\"goods_sku_id\\\":101,"
            + "\\\"goods_stock_amount\\\":%d,\\\"goods_sku_inventory_amount\\\":\\\"%d\\\"},{\\\"color\\\":\\\"红\\\",\\\"size\\\":\\\"M\\\",\\\"goods_sku_id\\\":102,"
            + "\\\"goods_stock_amount\\\":1,\\\"goods_sku_inventory_amount\\\":\\\"1\\\"}]\"]";

    /**
     * Builds one result row with fixed sums of 4 counted and 3 in stock, and sets only its overage
     * and loss per call. These two fields are what the sort assertions depend on.
     */
    private static String goods(int id, String serial, int positive, int negative) {
        return "{\"goods_id\":" + id + ",\"goods_style_serial\":\"" + serial + "\",\"goods_inventory_amount_sum\":4,\"goods_stock_amount_sum\":3,"
                + "\"inventory_positive\":" + positive + ",\"inventory_negative\":" + negative + "," + String.format(SIZES, 2, 3) + "}";
    }

    /**
     * The three rows are A01 (overage 3, loss 0), B02 (0, 4) and C03 (1, 1). The totals give
     * overage 4 and loss 5, and each total comes from 2 styles.
     */
    private static final String RESULT = "{\"goods_inventory_result\":{\"goods_inventory_serial_id_count\":3,\"goods_inventory_amount\":12,"
            + "\"goods_stock_serial_id_count\":3,\"goods_stock_amount\":9,\"goods_inventory_positive_serial_id_count\":2,\"goods_inventory_positive_amount\":4,"
            + "\"goods_inventory_negative_serial_id_count\":2,\"goods_inventory_negative_amount\":5,\"goods_serial_id_amount_unfinished\":1,"
            + "\"goods_inventory_list\":[" + goods(1, "A01", 3, 0) + "," + goods(2, "B02", 0, 4) + "," + goods(3, "C03", 1, 1) + "]}}";

    /**
     * The creator's own user id 7 comes from StoreTest's USER_ID preference, and it is why the
     * creator is offered "start" here.
     */
    @Test
    public void recordsOpenTheirDetailAndANewStockTakingCanBeStarted() {
        // inventory_finish 0 makes the record show as still in progress.
        server.answer("v2/store/11/inventory/list", "{\"goods_inventory_list\":[{\"goods_inventory_id\":5,\"create_user_id\":7,"
                + "\"created_at\":\"2020-01-02 09:30:00\",\"inventory_finish\":0,\"create_user_info\":{\"username\":\"王老板\",\"avatar\":\"\",\"role\":3}}]}");
        StockInventoryRecordListActivity records = launch(StockInventoryRecordListActivity.class);
        waitFor(() -> texts(records).contains(str(R.string.tv_item_inventory_record_user_name, "王老板")));
        assertTrue(texts(records).contains(str(R.string.tv_item_inventory_record_ing)));

        click(records.findViewById(R.id.tv_inventory_record_create));
        assertTrue(request("v2/store/11/inventory/create").body.contains("user_id=7"));
        // Creating a stock-taking reloads the list, so a second list request shows the reload
        // happened.
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("v2/store/11/inventory/list")).count() == 2);

        tap(findText(records.getWindow().getDecorView(), str(R.string.tv_item_inventory_record_user_name, "王老板")));
        Intent detail = shadowOf(records).getNextStartedActivityForResult().intent;
        assertEquals(InventoryDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("inventoryId", 0));
        assertEquals("7", detail.getStringExtra("createUserId"));
        // The title is built from created_at, reformatted to month, day, hour and minute.
        assertEquals(str(R.string.tv_item_inventory_record_title, "01月02日 09:30"), detail.getStringExtra("title"));

        server.answer("v2/store/11/inventory/5/detail", "{\"goods_inventory_detail\":{\"goods_serial_id_amount\":2,\"goods_serial_id_amount_unfinished\":3,"
                + "\"goods_inventory_amount\":12,\"inventory_finish\":0,\"being_on_inventory\":0,\"finish_time\":\"2020-01-03 10:00:00\","
                + "\"goods_inventory_individual_list\":[{\"goods_inventory_id\":5,\"goods_inventory_individual_id\":8,\"operate_user_id\":9,"
                + "\"goods_serial_id_count\":2,\"goods_inventory_amount\":12,\"operate_user_info\":{\"username\":\"小王\",\"avatar\":\"\",\"role\":1}}]}}");
        InventoryDetailsActivity details = launch(detail);
        // One entry in goods_inventory_individual_list gives a person count of 1.
        waitFor(() -> texts(details).contains(str(R.string.tv_inventory_details_person_number, 1)));
        // The residue is goods_serial_id_amount_unfinished (3), and the selected text uses
        // goods_serial_id_amount (2) and goods_inventory_amount (12).
        assertTrue(texts(details).contains(str(R.string.tv_inventory_details_residue, 3)));
        assertTrue(texts(details).contains(str(R.string.tv_inventory_details_selected, 2, 12)));
        // the creator who has not counted yet starts; a row opens that person's submissions
        assertTrue(texts(details).contains(str(R.string.start_individual)));
        click(details.findViewById(R.id.tv_start_inventory));
        Intent own = shadowOf(details).getNextStartedActivity();
        assertEquals(PersonalInventoryActivity.class.getName(), own.getComponent().getClassName());
        // persionId 0 means no submission of the user's own exists yet, and operateUserId is the
        // signed-in user.
        assertEquals(0, own.getIntExtra("persionId", -1));
        assertEquals(7, own.getIntExtra("operateUserId", 0));
        tap(findText(details.getWindow().getDecorView(), str(R.string.tv_item_inventory_detail_user_name, "小王")));
        // A row passes its goods_inventory_individual_id (8) as persionId.
        assertEquals(8, shadowOf(details).getNextStartedActivity().getIntExtra("persionId", 0));
    }

    @Test
    public void aPersonsSubmissionIsShownEditedAndRevoked() throws Exception {
        Activity details = host();
        PersonalInventoryActivity.startActivity(details, 5, 8, "王老板", false, 7);
        server.answer("v3/store/inventory/individual-list", "{\"inventory_individual_serial_sum\":1,\"inventory_individual_goods_sum\":4,"
                + "\"inventory_individual_list\":[{\"goods_inventory_individual_id\":8,\"individual_content_id\":12,\"created_at\":\"2020-01-02 10:00:00\","
                + "\"goods_amount\":4,\"serial_amount\":1,\"username\":\"王老板\",\"operate_user_id\":7}]}");
        PersonalInventoryActivity personal = launch(shadowOf(details).getNextStartedActivity());
        String query = request("v3/store/inventory/individual-list").query;
        // The list query must carry the user, the stock-taking and the individual ids passed to
        // startActivity.
        assertTrue(query, query.contains("user_id=7") && query.contains("goods_inventory_id=5") && query.contains("goods_inventory_individual_id=8"));
        waitFor(() -> texts(personal).contains(str(R.string.tv_individual_amount, 4)));

        // the footer adds a submission; a row opens it
        click(findText(personal.getWindow().getDecorView(), str(R.string.store_tv_personal_inventory_add)));
        Intent add = shadowOf(personal).getNextStartedActivity();
        assertEquals(UpdateInventoryActivity.class.getName(), add.getComponent().getClassName());
        tap(findText(personal.getWindow().getDecorView(), "#1"));
        Intent open = shadowOf(personal).getNextStartedActivity();
        assertEquals(IndividualDetailActivity.class.getName(), open.getComponent().getClassName());
        // A submission row passes its individual_content_id onward as contentId.
        assertEquals(12, open.getIntExtra("contentId", 0));

        server.answer("v3/store/11/inventory/5/individual/8/detail", "{\"goods_inventory_individual_detail\":{\"goods_serial_id_count\":1,"
                + "\"goods_inventory_amount\":4,\"goods_inventory_list\":[{\"goods_id\":1,\"goods_style_serial\":\"A01\",\"goods_inventory_amount_sum\":4,"
                + String.format(SIZES, 2, 3) + "}]}}");
        IndividualDetailActivity individual = launch(open);
        assertTrue(request("v3/store/11/inventory/5/individual/8/detail").query.contains("individual_content_id=12"));
        waitFor(() -> texts(individual).contains("A01"));
        assertTrue(texts(individual).contains(str(R.string.tv_item_individual_amount, 4)));

        tap(individual.findViewById(R.id.tv_item_individual_change));
        Intent modify = shadowOf(individual).getNextStartedActivity();
        assertEquals(ModifyInventoryActivity.class.getName(), modify.getComponent().getClassName());
        ModifyInventoryActivity edit = launch(modify);
        // one hand sets every size of the colour
        RecyclerView sizes = edit.findViewById(R.id.rv_modify_inventory_size);
        // Idling lets the RecyclerView lay out its rows, because getChildAt would return null
        // before layout.
        Host.idleFor(200);
        click(sizes.getChildAt(0).findViewById(R.id.iv_inventory_add));
        Host.idleFor(200);
        // A single add on the one-hand row sets S and M to 1 each, so the sum is 2.
        assertTrue(texts(edit).contains(str(R.string.tv_inventory_sum, 2)));
        click(edit.findViewById(R.id.tv_inventory_confirm));
        // The body is URL-decoded first so that the JSON matrix can be matched as plain text.
        String body = URLDecoder.decode(request("v3/store/inventory/goods/update").body, "UTF-8");
        // The matrix maps goods id 1 to sku 101 → 1 and sku 102 → 1, which are the values set by
        // one hand.
        assertTrue(body, body.contains("goods_inventory_matrix={\"1\":{\"101\":1,\"102\":1}}"));
        assertTrue(body, body.contains("individual_content_id=12") && body.contains("goods_inventory_individual_id=8"));

        click(individual.findViewById(R.id.tv_individual_revoke));
        pressDialogButton(str(R.string.tv_goods_delete_continue));
        String revoke = request("v3/store/inventory/individual/delete").body;
        // The revoke is confirmed through a dialog, and the delete body names the submission and
        // the stock-taking.
        assertTrue(revoke, revoke.contains("individual_content_id=12") && revoke.contains("goods_inventory_id=5"));
    }

    @Test
    public void countingByColourAndSizeSavesTheSubmission() throws Exception {
        Activity individual = host();
        UpdateInventoryActivity.startActivity(individual, 5, 8, 12);
        // The screen also asks for the goods picker list on launch, so an empty answer lets it
        // load.
        server.answer("v2/store/11/goods/select", "{\"goods_list_for_select\":[]}");
        server.answer("v3/store/11/inventory/5/individual/8/detail", "{\"goods_inventory_individual_detail\":{"
                + "\"goods_inventory_list\":[{\"goods_id\":1,\"goods_style_serial\":\"A01\",\"goods_inventory_amount_sum\":4,"
                + String.format(SIZES, 2, 3) + "}]}}");
        UpdateInventoryActivity update = launch(shadowOf(individual).getNextStartedActivity());
        assertTrue(request("v3/store/11/inventory/5/individual/8/detail").query.contains("individual_content_id=12"));
        waitFor(() -> texts(update).contains("A01"));

        // the colour row: "one hand" first, then S and M; one hand sets the whole colour
        click(update.findViewById(R.id.rl_in_out_stock));
        ListView colours = update.findViewById(R.id.lv_in_out_stock_color);
        waitFor(() -> colours.getChildCount() == 1);
        android.view.ViewGroup sizes = colours.getChildAt(0).findViewById(R.id.ll_inventory_color_size);
        // There are three inputs: one hand, then S, then M.
        assertEquals(3, sizes.getChildCount());
        ((EditText) sizes.getChildAt(0).findViewById(R.id.et_inventory_color_count)).setText("2");
        // Typing 2 into one hand copies it into M (child 2) right away.
        assertEquals("2", ((EditText) sizes.getChildAt(2).findViewById(R.id.et_inventory_color_count)).getText().toString());
        ((EditText) sizes.getChildAt(1).findViewById(R.id.et_inventory_color_count)).setText("5");

        server.answer("v3/store/11/inventory/5/individual/8/update", "{\"goods_inventory_individual_id\":8}");
        click(update.findViewById(R.id.tv_in_out_stock_confirm));
        String body = URLDecoder.decode(request("v3/store/11/inventory/5/individual/8/update").body, "UTF-8");
        // S is overwritten to 5 after one hand set it to 2, while M keeps 2. Unlike the edit
        // screen, this body wraps the matrix in an array.
        assertTrue(body, body.contains("goods_inventory_matrix=[{\"1\":{\"101\":5,\"102\":2}}]"));
        assertTrue(body, body.contains("individual_content_id=12"));
        // The screen closes only after the update answer arrives, and it then shows the success
        // toast.
        waitFor(update::isFinishing);
        assertEquals(str(R.string.tv_update_inventory_success), toast());
    }

    @Test
    public void resultShowsOverageAndLossAndSortsByThem() {
        // isFinish false keeps the stock-taking open, so the finish button at the bottom is
        // offered.
        Intent intent = new Intent(app, InventoryResultActivity.class).putExtra("inventoryId", 5).putExtra("isFinish", false);
        server.answer("v3/store/11/inventory/5/result", RESULT);
        InventoryResultActivity result = launch(intent);
        waitFor(() -> texts(result).contains("C03"));
        // overage only, loss only, both
        assertTrue(texts(result).contains(str(R.string.tv_item_inventory_result_positive, 3)));
        assertTrue(texts(result).contains(str(R.string.tv_item_inventory_result_negative, 4)));
        // 2 and 5 match only the loss totals (loss styles and amount), because the overage totals
        // are 2 and 4.
        assertTrue(texts(result).contains(str(R.string.tv_inventory_details_selected, 2, 5)));

        // Loss, largest first, orders B02 (4), C03 (1), A01 (0). Overage, largest first, orders
        // A01 (3), C03 (1), B02 (0), and smallest first reverses that. The operation order keeps
        // the server's order.
        assertEquals("[B02, C03, A01]", sortBy(result, R.string.tv_inventory_sort_loss_max));
        assertEquals("[A01, C03, B02]", sortBy(result, R.string.tv_inventory_sort_overage_max));
        assertEquals("[B02, C03, A01]", sortBy(result, R.string.tv_inventory_sort_overage_min));
        assertEquals("[A01, B02, C03]", sortBy(result, R.string.tv_inventory_sort_operation));

        ((EditText) result.findViewById(R.id.et_inventory_search)).setText("B0");
        // The search box filters the shown rows by serial substring, so only B02 matches "B0".
        assertEquals("[B02]", serials(result));

        click(result.findViewById(R.id.tv_inventory_result_bottom_left));
        pressDialogButton(str(R.string.finish_inventory_dialog_ensure));
        // Finishing from the result screen posts goods_inventory_adjust=0, and the caller gets
        // RESULT_OK.
        assertTrue(request("v2/store/11/inventory/5/finish").body.contains("goods_inventory_adjust=0"));
        waitFor(result::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
    }

    /**
     * Opens the sort popup from the tab view, picks the option with this text and returns the
     * adapter's serials in their new order.
     */
    private String sortBy(InventoryResultActivity result, int sort) {
        click(((trade.juniu.application.widget.ScreenTabView) result.findViewById(R.id.stv_inventory_sort)).getScreenLayout());
        // The popup is shown on the looper, so it must idle before getLatestPopupWindow can see
        // it.
        Host.idleFor(200);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        tap(findText(popup.getContentView(), str(sort)));
        return serials(result);
    }

    /**
     * Reads the adapter's data list rather than the visible rows, so the order includes every row
     * whether laid out or not. The raw BaseQuickAdapter makes the cast unchecked.
     */
    @SuppressWarnings("unchecked")
    private static String serials(InventoryResultActivity result) {
        RecyclerView list = result.findViewById(R.id.rv_individual_result);
        List<String> serials = new ArrayList<>();
        for (Object goods : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            serials.add(((InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList) goods).getGoodsStyleSerial());
        }
        return serials.toString();
    }

    @Test
    public void adjustingPostsTheDifferencesWithTheChosenTypeAndRemark() {
        server.answer("v3/store/11/inventory/5/result", RESULT);
        InventoryAdjustActivity adjust = launch(new Intent(app, InventoryAdjustActivity.class).putExtra("inventoryId", 5));
        ListView list = adjust.findViewById(R.id.lv_individual_result);
        // The adapter must hold all three goods before the amount text and the row positions can
        // be relied on.
        waitFor(() -> list.getAdapter().getCount() == 3);
        // "+4/-5" is the sum of the rows' overage (3+0+1) and loss (0+4+1).
        assertTrue(texts(adjust).contains(str(R.string.tv_inventory_adjust_amount) + "+4/-5"));

        // a goods item taken out of the adjustment
        Host.idleFor(200);
        // Removing A01 (overage 3, loss 0) leaves +1/-5.
        click(list.getChildAt(0).findViewById(R.id.iv_item_inventory_adjust_delete));
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(texts(adjust).contains(str(R.string.tv_inventory_adjust_amount) + "+1/-5"));

        click(adjust.findViewById(R.id.tv_inventory_adjust_confirm));
        Intent type = shadowOf(adjust).getNextStartedActivityForResult().intent;
        // Confirming opens the type picker for a result, and the post happens only once that
        // result comes back.
        assertEquals(SelectInventoryTypeActivity.class.getName(), type.getComponent().getClassName());

        SelectInventoryTypeActivity select = launch(type);
        // Confirming before a type is chosen shows a hint dialog instead of returning.
        click(select.findViewById(R.id.tv_confirm_adjust_new));
        Host.idleFor(500);
        assertTrue(findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                str(R.string.tv_alert_title_hint_select_inventory_type)) != null);
        click(select.findViewById(R.id.rl_global_inventory));
        ((EditText) select.findViewById(R.id.et_stock_remark)).setText("年终盘点");
        Host.idleFor(1100);   // the confirm button takes one tap a second
        click(select.findViewById(R.id.tv_confirm_adjust_new));
        Host.idleFor(500);
        // Choosing the global type returns type 2 in the result intent.
        assertEquals(2, shadowOf(select).getResultIntent().getIntExtra("type", -1));

        // Handing the picker's result back to the adjust screen triggers the finish post.
        shadowOf(adjust).receiveResult(type, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        StubRequestBody body = new StubRequestBody(request("v3/store/11/inventory/5/finish").body);
        assertEquals("1", body.get("goods_inventory_adjust"));
        assertEquals("2", body.get("inventory_type"));
        assertEquals("年终盘点", body.get("goods_adjust_remark"));
        JSONArray matrix = JSON.parseArray(body.get("goods_color_size_matrix"));
        // Only the two goods left after the removal are sent.
        assertEquals(2, matrix.size());
        // each size sends count minus stock: S 3-2 = 1, M 1-1 = 0
        assertEquals(1, matrix.getJSONObject(0).getJSONObject("color_size_matrix").getJSONObject("红").getIntValue("S"));
        // The removed goods (id 1) must not appear anywhere in the posted matrix.
        assertFalse(body.get("goods_color_size_matrix").contains("\"goods_id\":1,"));
        waitFor(adjust::isFinishing);
    }

    /** A form body read back field by field. */
    static class StubRequestBody {
        /**
         * Holds one value per name, so a repeated name keeps its last value.
         */
        private final java.util.Map<String, String> fields = new java.util.HashMap<>();

        /**
         * Each pair is split at its first '=' only, so a value containing '=' stays whole, and a
         * name with no '=' maps to "".
         */
        StubRequestBody(String body) {
            try {
                for (String pair : body.split("&")) {
                    String[] kv = pair.split("=", 2);
                    fields.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            } catch (java.io.UnsupportedEncodingException e) {
                // UTF-8 is a charset every JVM must support, so this only wraps the checked
                // exception.
                throw new IllegalStateException(e);
            }
        }

        /**
         * Returns null when the body had no field by that name.
         */
        String get(String name) {
            return fields.get(name);
        }
    }
}
