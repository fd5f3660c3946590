/*
 * Tests staff screens. The employee list hides the quit button for a boss and shows it to an
 * employee. Off-duty settings load the duty and save it back. A receipt footer of type 103 is
 * added. Role checks are driven by the ROLE preference, and server answers are registered before
 * the screens start.
 */
package trade.juniu.act1;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import trade.juniu.R;
import trade.juniu.activity.AddPageFooterActivity;
import trade.juniu.activity.EmployeeManageActivity;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;
import trade.juniu.work.OffWorkSettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 9-11: employees (role gate on quitting), off-duty settings, receipt footers.
 */
public class StaffTest extends Act1TestBase {

    @Test
    public void bossSeesEmployeesButNoQuitButton() {
        // Two employees with roles 1 and 3. The list is polled until the first name is visible.
        server.answer("v1/user/employees/7", "{\"emplpyees\":[{\"id\":\"3\",\"username\":\"小刘\",\"role\":\"1\"},{\"id\":\"11\",\"username\":\"老王\",\"role\":\"3\"}]}");
        EmployeeManageActivity manage = start(EmployeeManageActivity.class);
        assertTrue(Host.idleUntil(() -> Host.visibleTexts(manage.getWindow().getDecorView()).contains("小刘"), 5000));
        // Without a ROLE override in this test the quit button is gone.
        assertEquals(View.GONE, manage.findViewById(R.id.tv_employee_manage_quit).getVisibility());
    }

    @Test
    public void employeeCanQuitTheStore() {
        // Role 1 is the employee role, set before the screen reads it.
        PreferencesUtil.putString(RuntimeEnvironment.getApplication(), "ROLE", "1");
        EmployeeManageActivity manage = start(EmployeeManageActivity.class);
        // Visibility is settled at start, with no server answer.
        assertEquals(View.VISIBLE, manage.findViewById(R.id.tv_employee_manage_quit).getVisibility());
    }

    @Test
    public void offWorkSettingsSaveTheDuty() {
        // The duty answer supplies the 09:00 on-duty time that the save must send back.
        server.answer("v3/duty/show", "{\"duty\":{\"duty_id\":4,\"duty_state\":1,\"auto_toggle_duty\":1,\"on_duty_time\":\"09:00\",\"off_duty_time\":\"18:00\"}}");
        OffWorkSettingsActivity settings = start(OffWorkSettingsActivity.class);
        TextView onTime = (TextView) settings.findViewById(R.id.tv_on_work_time);
        // The time field is filled only after the answer is parsed, so it is polled before saving.
        assertTrue(Host.idleUntil(() -> "09:00".equals(onTime.getText().toString()), 5000));
        click(settings, R.id.tv_save_settings);
        StubServer.Request request = waitFor("v3/duty/create");
        // Form encoding turns the colon into %3A, so 09:00 is matched as 09%3A00.
        assertTrue(request.body, request.body.contains("09%3A00"));
    }

    @Test
    public void wechatFooterIsAdded() {
        // Position 2 selects the footer kind whose ll_103 block must be visible.
        AddPageFooterActivity footer = start(AddPageFooterActivity.class, new Intent().putExtra("position", 2));
        assertEquals(View.VISIBLE, footer.findViewById(R.id.ll_103).getVisibility());
        ((EditText) footer.findViewById(R.id.et_103_wechat)).setText("wx123");
        click(footer, R.id.tv_confirm);
        StubServer.Request request = waitFor("v1/store/add-store-printer-footer");
        // The footer request must carry 103 somewhere in its body.
        assertTrue(request.body, request.body.contains("103"));
    }
}
