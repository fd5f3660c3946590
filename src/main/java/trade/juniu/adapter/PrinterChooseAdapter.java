/*
 * Lists printer Device objects, each row showing the device name above its address; reloadList
 * hands a new list to the base adapter's notifyDataSetChanged(list).
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.printer.library.QS.Device;

/**
 * 蓝牙打印机列表
 */
public class PrinterChooseAdapter extends ListBaseAdapter<Device> {


    public PrinterChooseAdapter(List<Device> list, Context context) {
        super(context, list);
    }

    public void reloadList(List<Device> list) {
        notifyDataSetChanged(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_printer_choose, parent, false);
        }
        // Name and address are set on every bind, so a recycled row never keeps another device's
        // text.
        Device device = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_printer_name)).setText(device.getDeviceName());
        ((TextView) convertView.findViewById(R.id.tv_printer_address)).setText(device.getDeviceAddress());
        return convertView;
    }
}
