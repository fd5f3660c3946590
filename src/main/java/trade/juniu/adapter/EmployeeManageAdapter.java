/*
 * Lists employees with avatar, name and a role label from JuniuUtil.userRoleSwitch, plus a
 * permission-operation entry. The entry's visibility depends on the operating user's role given at
 * construction, and taps on it go to an optional OnOperationClickListener with the row position.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.Employee;

/**
 * 员工管理: 员工列表
 */
public class EmployeeManageAdapter extends ListBaseAdapter<Employee> {

    /**
     * Role of the user viewing the list; only "3" shows the operation entry, and it then shows on
     * every row.
     */
    private String mOperateRole;
    private OnOperationClickListener mOperationClickListener;

    public EmployeeManageAdapter(Context context, List<Employee> list, String operateRole) {
        super(context, list);
        mOperateRole = operateRole;
    }

    public void setOperationClickListener(OnOperationClickListener listener) {
        mOperationClickListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_employee_manage_listview, parent, false);
        }
        Employee employee = mList.get(position);
        // A null avatar skips loading.
        if (employee.getAvatar() != null) {
            ((SimpleDraweeView) convertView.findViewById(R.id.iv_employee_manage_avatar)).setImageURI(Uri.parse(employee.getAvatar()));
        }
        ((TextView) convertView.findViewById(R.id.tv_employee_manage_name)).setText(employee.getUsername());
        ((TextView) convertView.findViewById(R.id.tv_employee_manage_role)).setText(JuniuUtil.userRoleSwitch(employee.getRole()));
        // 权限设置入口只对老板显示
        View operation = convertView.findViewById(R.id.tv_employee_manage_operation);
        operation.setVisibility("3".equals(mOperateRole) ? View.VISIBLE : View.GONE);
        // The handler is set on every bind, even while hidden, and captures this bind's position,
        // so a recycled row reports its new position.
        operation.setOnClickListener(v -> {
            if (mOperationClickListener != null) {
                mOperationClickListener.OnOperationClick(position);
            }
        });
        return convertView;
    }

    public interface OnOperationClickListener {
        void OnOperationClick(int position);
    }
}
