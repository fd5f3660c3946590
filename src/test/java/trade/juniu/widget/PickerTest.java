/*
 * Opens the pickers used by the order and statistics screens in a hosted activity and checks what
 * a tap hands back. The customer popup filters a fixed list by name or mobile number and shows or
 * hides itself according to the matches. The appoint dialog loads employees from a StubServer and
 * confirms either the chosen employee or null. The category popup puts a title row before its
 * categories and a footer after them, so the reported positions count that title row.
 */
package trade.juniu.widget;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.widget.AppointDialogFragment;
import trade.juniu.application.widget.CategoryPopupWindow;
import trade.juniu.application.widget.CustomerPopupWindow;
import trade.juniu.model.Customer;
import trade.juniu.model.Employee;
import trade.juniu.model.StorageCategory;
import trade.juniu.stub.Host;
import trade.juniu.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Pickers the order and statistics screens open: what a tap hands back. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static Customer customer(String name, String mobile) {
        Customer customer = new Customer();
        customer.setCustomerName(name);
        customer.setCustomerTelephone(mobile);
        return customer;
    }

    @Test
    public void customerSuggestionsFollowNameOrMobile() {
        EditText name = new EditText(context);
        WidgetHost.activity(name);
        List<Customer> customers = Arrays.asList(customer("张三", "13800000001"), customer("李四", "13900000002"));
        CustomerPopupWindow popup = new CustomerPopupWindow(context, customers);
        List<Customer> picked = new ArrayList<>();
        // Each picked customer is collected, so the test can read what the popup handed back.
        popup.setItemClickListener(picked::add);
        popup.setAnchorView(name);
        // ChooseCustomerFragment: "0" 按名字，"1" 按号码
        popup.getCustomerAdapter().getFilter("0").filter("李");
        assertTrue(Host.idleUntil(popup::isShowing, 3000));
        ListView list = (ListView) popup.getContentView();
        assertEquals(1, list.getAdapter().getCount());
        // Mode "1" matches by number; "0001" matches only 13800000001.
        popup.getCustomerAdapter().getFilter("1").filter("0001");
        Host.idleFor(200);
        assertEquals("张三", ((Customer) list.getAdapter().getItem(0)).getCustomerName());
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("13800000001", picked.get(0).getCustomerTelephone());
        assertFalse(popup.isShowing());
        // When nothing matches, as with "777", the popup stays hidden.
        popup.getCustomerAdapter().getFilter("1").filter("777");
        Host.idleFor(200);
        assertFalse(popup.isShowing());
    }

    @Test
    public void appointHandsTheChosenEmployeeOrNull() {
        // Store id 5 appears in the employees path that the stub answers.
        PreferencesUtil.putString(context, "CURRENT_STORE_ID", "5");
        StubServer server = StubServer.start();
        try {
            server.answer("v1/user/employees/5", "{\"emplpyees\":[{\"id\":\"7\",\"username\":\"小王\",\"role\":\"1\"},{\"id\":\"9\",\"username\":\"小李\",\"role\":\"1\"}]}");
            AppCompatActivity activity = WidgetHost.activity(new TextView(context));
            // chosen starts out non-null, so a null after confirm proves that the listener was
            // given null.
            Employee[] chosen = {new Employee()};
            AppointDialogFragment dialog = AppointDialogFragment.newInstance();
            dialog.setOnAppointConfirmListener(employee -> chosen[0] = employee);
            dialog.show(activity.getSupportFragmentManager(), "CUSTOMER_VIP_FRAGMENT");
            Host.idleFor(50);
            ListView list = (ListView) dialog.getDialog().findViewById(R.id.lv_appoint);
            assertTrue(Host.idleUntil(() -> list.getAdapter().getCount() == 2, 5000));
            // Confirming with no row chosen hands back null.
            dialog.getDialog().findViewById(R.id.tv_ensure).performClick();
            assertNull(chosen[0]);

            AppointDialogFragment again = AppointDialogFragment.newInstance();
            again.setOnAppointConfirmListener(employee -> chosen[0] = employee);
            again.show(activity.getSupportFragmentManager(), "CUSTOMER_VIP_FRAGMENT");
            Host.idleFor(50);
            ListView list2 = (ListView) again.getDialog().findViewById(R.id.lv_appoint);
            assertTrue(Host.idleUntil(() -> list2.getAdapter().getCount() == 2, 5000));
            // Idling once more lets the rows be laid out, so getChildAt(1) returns the second
            // employee.
            Host.idleFor(50);
            list2.performItemClick(list2.getChildAt(1), 1, 1);
            again.getDialog().findViewById(R.id.tv_ensure).performClick();
            // Row 1 is the second employee in the reply, whose id is "9".
            assertEquals("9", chosen[0].getId());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void categoryRowsStartAfterTheTitleRow() {
        TextView anchor = new TextView(context);
        WidgetHost.activity(anchor);
        StorageCategory all = new StorageCategory();
        all.setStorageCategoryName("全部");
        StorageCategory first = new StorageCategory();
        first.setStorageCategoryName("一号仓");
        first.setStorageCategoryGoodsNum(12);
        CategoryPopupWindow popup = new CategoryPopupWindow(context, Arrays.asList(all, first));
        int[] position = {-1, 0};
        popup.setOnItemClickListener(p -> position[0] = p);
        popup.setFooterClickListener(() -> position[1]++);
        popup.showAsDropDown(anchor);
        Host.idleFor(50);
        ListView list = (ListView) popup.getContentView().findViewById(R.id.lv_popup_category);
        // Child 0 is the title row and child 1 is "全部", so the first store sits at child 2, shown
        // with its goods count in full-width brackets.
        TextView row = (TextView) list.getChildAt(2);
        assertEquals("一号仓（12）", row.getText().toString());
        // SelectStatisticsActivity reads list.get(position - 1)
        list.performItemClick(row, 2, 2);
        // The listener gets the list position including the title row, which is 2 for the first
        // store.
        assertEquals(2, position[0]);
        // The popup is shown again after the item click; child 3, after the two categories, is the
        // footer, whose tap counts once and closes the popup.
        popup.showAsDropDown(anchor);
        Host.idleFor(50);
        list.getChildAt(3).performClick();
        assertEquals(1, position[1]);
        assertFalse(popup.isShowing());
    }
}
