/*
 * Lists payment methods with a color swatch and a name; edit is always shown, while delete appears
 * only after setItemDeleteEnable(true). Both buttons cast the adapter's Context to the listener
 * interfaces, so that Context must implement OnDeletePayeeListener and OnEditPayeeListener, and it
 * receives the row position.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.model.Payees;

/**
 * 收款方式列表; 编辑和删除回调给实现了监听接口的 Context
 */
public class PayeesAdapter extends ListBaseAdapter<Payees> {

    /**
     * False by default, so delete buttons start hidden.
     */
    private boolean mDeleteEnable;

    public PayeesAdapter(List<Payees> list, Context context) {
        super(context, list);
    }

    public void setItemDeleteEnable(boolean deleteEnable) {
        mDeleteEnable = deleteEnable;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_payee_listview, parent, false);
        }
        Payees payees = mList.get(position);
        // The method color is a hex string turned into a drawable by CommonUtil.
        convertView.findViewById(R.id.view_payee_color).setBackground(CommonUtil.turnHexToColorDrawable(payees.getRemit_method_color()));
        ((TextView) convertView.findViewById(R.id.tv_payee_name)).setText(payees.getRemit_method_name());
        View delete = convertView.findViewById(R.id.tv_payee_delete);
        delete.setVisibility(mDeleteEnable ? View.VISIBLE : View.GONE);
        // position is captured on each bind, so a recycled row reports the item it shows now; the
        // cast throws ClassCastException if the Context lacks the interface.
        delete.setOnClickListener(v -> ((OnDeletePayeeListener) mContext).onDeletePayeeListener(position));
        convertView.findViewById(R.id.tv_payee_edit).setOnClickListener(v -> ((OnEditPayeeListener) mContext).onEditPayee(position));
        return convertView;
    }

    public interface OnDeletePayeeListener {
        void onDeletePayeeListener(int position);
    }

    public interface OnEditPayeeListener {
        void onEditPayee(int position);
    }
}
