/*
 * Exercises the income and expense screens against canned replies. One test enters an amount,
 * picks an expense label in the bottom sheet and checks the posted form. Another opens a record's
 * detail, re-records it from the more menu and then revokes it. The third opens the expense labels
 * from the type screen and adds one through the edit dialog. Posted bodies go through decoded
 * before matching because they carry Chinese text.
 */
package trade.juniu.misc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;

import trade.juniu.R;
import trade.juniu.remit.view.impl.CreateMillRemitActivity;
import trade.juniu.remit.view.impl.OtherRemitDetailActivity;
import trade.juniu.remit.view.impl.RemitLabelManagerActivity;
import trade.juniu.remit.view.impl.RemitLabelTypeActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9, job 4: record an income or expense, its detail, and the in/out labels. */
public class RemitJobsTest extends MiscTestBase {

    /**
     * Two payment methods with 现金, id 1, listed first; the expense test expects id 1 to be posted
     * although no method is picked.
     */
    private static final String PAYEES = "{\"remit_method_list\":[{\"remit_method_id\":1,\"remit_method_name\":\"现金\",\"remit_method_color\":\"F44336\"},"
            + "{\"remit_method_id\":2,\"remit_method_name\":\"微信\",\"remit_method_color\":\"4CAF50\"}]}";
    /**
     * A single label of type 2, the type both expense flows ask for.
     */
    private static final String LABELS = "{\"remit_method_label_list\":[{\"label_id\":4,\"label_name\":\"房租\",\"label_type\":2}]}";
    /**
     * 房租 and 五月 are what the detail must show, 微信 is what re-recording passes on, and
     * order_remittance_id 12 matches the detail and delete paths.
     */
    private static final String DETAIL = "{\"other_Remit_detail\":{\"remittance_amount\":120,\"remittance_timestamp\":\"2024-05-06 10:00:00\","
            + "\"username\":\"小王\",\"order_remittance_id\":12,\"remittance_method\":\"微信\",\"remark_info\":\"五月\",\"remit_type\":2,"
            + "\"label_name\":\"房租\",\"operate_delete\":0}}";

    private static String decoded(String s) throws Exception {
        return URLDecoder.decode(s, "UTF-8");
    }

    @Test
    public void recordAnExpenseWithItsLabel() throws Exception {
        server.answer("v1/store/remit-method", PAYEES);
        server.answer("v3/remit-method-label/list", LABELS);
        server.answer("v3/others_remit/create", "\"已记录\"");
        // HomeFragment:335
        CreateMillRemitActivity remit = launch(new Intent(app, CreateMillRemitActivity.class));
        await("v1/store/remit-method");
        // Waiting for 现金 makes sure the methods are on screen before the amount is confirmed.
        assertTrue(Host.idleUntil(() -> texts(remit).contains("现金"), 5000));

        ((EditText) view(remit, R.id.et_remit_amount)).setText("120");
        click(remit, R.id.tv_confirm_remit);
        // Confirming the amount first loads the labels, filtered by label_type 2.
        assertTrue(await("v3/remit-method-label/list").query.contains("label_type=2"));
        Host.idleFor(300);
        // The label sheet is found by its fragment tag remark after a short idle that lets it
        // attach.
        DialogFragment labels = (DialogFragment) remit.getSupportFragmentManager().findFragmentByTag("remark");
        View sheet = labels.getDialog().getWindow().getDecorView();
        withText(sheet, "房租").performClick();
        sheet.findViewById(R.id.tv_in_out_stock_bottom_sheet_comfirm).performClick();

        // Expected: amount 120 as typed, type 2, method 1 and label 4 from the canned lists; the
        // screen then finishes once the create reply arrives.
        String body = decoded(await("v3/others_remit/create").body);
        assertTrue(body, body.contains("remittance_amount=120"));
        assertTrue(body, body.contains("remittance_type=2"));
        assertTrue(body, body.contains("refund_method_id=1"));
        assertTrue(body, body.contains("label_id=4"));
        assertTrue(Host.idleUntil(remit::isFinishing, 3000));
    }

    @Test
    public void remittanceDetailRevokesOrRecordsAgain() throws Exception {
        server.answer("v3/others_remit/12/detail", DETAIL);
        server.answer("v3/others_remit/12/delete", "\"已撤销\"");
        Activity book = Robolectric.buildActivity(Activity.class).setup().get();
        // BookBaseFragment:337
        OtherRemitDetailActivity.newInstance(book, 12);
        OtherRemitDetailActivity detail = started(OtherRemitDetailActivity.class);
        await("v3/others_remit/12/detail");
        assertTrue(Host.idleUntil(() -> texts(detail).contains("房租"), 5000));
        assertTrue(texts(detail).contains("五月"));

        click(detail, R.id.tv_remit_detail_more);
        // The more button opens a popup, read as the latest popup the app showed.
        PopupWindow more = shadowOf(app).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.tv_record_more_reedit).performClick();
        Host.idleFor(200);
        // Re-recording starts the create screen, passing the shown record's method 微信 as the extra
        // method.
        Intent again = Host.nextStartedActivity();
        assertEquals(CreateMillRemitActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("微信", again.getStringExtra("method"));

        click(detail, R.id.tv_remit_detail_more);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_record_more_cancel).performClick();
        Host.idleFor(200);
        // Revoking asks for confirmation; only after 确定 is the delete request sent, and the detail
        // then closes with RESULT_OK.
        clickInDialog("确定");
        await("v3/others_remit/12/delete");
        assertTrue(Host.idleUntil(detail::isFinishing, 3000));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void labelsAreManagedByType() throws Exception {
        server.answer("v3/remit-method-label/list", LABELS);
        server.answer("v3/remit-method-label/create", "\"ok\"");
        // MoreActivity:109
        Activity types = launch(new Intent(app, RemitLabelTypeActivity.class));
        click(types, R.id.ll_remit_label_out);
        RemitLabelManagerActivity labels = started(RemitLabelManagerActivity.class);
        // The out entry opens the label manager for label_type 2, titled 支出标签.
        assertTrue(await("v3/remit-method-label/list").query.contains("label_type=2"));
        assertTrue(Host.idleUntil(() -> texts(labels).contains("房租"), 5000));
        assertTrue(texts(labels).contains("支出标签"));

        click(labels, R.id.ll_add_label);
        // The add button shows a plain dialog; the text typed into it must appear in the create
        // request's body.
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_alert_edit)).setText("水电");
        add.findViewById(R.id.tv_ensure).performClick();
        String body = decoded(await("v3/remit-method-label/create").body);
        assertTrue(body, body.contains("水电"));
    }
}
