/*
 * Shows a single-choice employee list loaded from the server, with a synthetic "全部员工" row in
 * front, and remembers the chosen employee's id. The response is sorted by role in descending
 * order before the extra row is inserted at index 0. A default row may then be preselected for the
 * current user. getEmployeesId returns the id of the last chosen row.
 */
package trade.juniu.application.widget;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.Employee;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class ScreenEmployeesPopupWindow extends ScreenPopupWindow<Employee> {

    /**
     * Adapter position of the checked row; 0 is the synthetic row.
     */
    public int mIndex = 0;

    private String employeesId;

    public ScreenEmployeesPopupWindow(ScreenTabView tabView) {
        super(tabView, R.layout.item_popup_date_transfer);
        getEmployees();
    }

    @Override
    public int getType() {
        return 103;
    }

    @Override
    public void convert(int position, BaseViewHolder baseViewHolder, Employee employees) {
        baseViewHolder.setText(R.id.tv_item_popup_transfer, employees.getUsername());
        baseViewHolder.setVisible(R.id.v_screen_line, position != mAdapter.getData().size() - 1);
        baseViewHolder.setVisible(R.id.iv_item_correct, mIndex == position ? true : false);
    }

    @Override
    public void itemClick(int position, Employee employees) {
        mIndex = position;
        // For the synthetic row this takes the id of an Employee built without one.
        employeesId = employees.getId();
        setTabText(employees.getUsername());
        mAdapter.notifyDataSetChanged();
        onSuccess();
        dismiss();
    }

    private void getEmployees() {
        HttpService httpService = HttpService.getInstance();
        httpService.getEmployees().subscribe(new Subscriber());
    }

    private void initDefaultEmployees(List<Employee> employees) {
        String role = PreferencesUtil.getString(mContext, "ROLE");
        for (int i = 0; i < employees.size(); i++) {
            // Preselects the row whose id equals mUserId, but only when the stored "ROLE"
            // preference equals "1"; with no match mIndex stays 0. It runs after the synthetic row
            // is inserted, so i matches the adapter position.
            if (mUserId.equals(employees.get(i).getId()) && "1".equals(role)) {
                mIndex = i;
                employeesId = employees.get(i).getId();
                setTabText(employees.get(i).getUsername());
            }
        }
    }

    private Employee getAllEmployee(){
        Employee employee = new Employee();
        employee.setUsername("全部员工");
        return employee;
    }

    public String getEmployeesId() {
        return employeesId;
    }

    class Subscriber extends HttpSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {
            String employees = jsonObject.getString("emplpyees");
            List<Employee> workers = JSON.parseArray(employees, Employee.class);
            Collections.sort(workers, new Comparator<Employee>() {
                @Override
                public int compare(Employee o1, Employee o2) {
                    // The arguments are swapped, so higher roles come first, e.g. role "2" before
                    // "1".
                    return o2.getRole().compareTo(o1.getRole());
                }
            });
            Employee employee = getAllEmployee();
            workers.add(0, employee);
            initDefaultEmployees(workers);
            setNewData(workers);
        }
    }
}
