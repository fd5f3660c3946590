/*
 * Binds a list of PrinterTypeEntity rows into item_printer_type views, showing each row's icon and
 * name and showing a check mark only on rows whose type code equals the adapter's current
 * printType.
 */
package trade.juniu.printer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.printer.entity.PrinterTypeEntity;

public class PrinterTypeAdapter extends BaseQuickAdapter<PrinterTypeEntity, BaseViewHolder> {

    private int printType;

    public PrinterTypeAdapter(List<PrinterTypeEntity> data, int type) {
        super(R.layout.item_printer_type, data);
        printType = type;
    }

    /**
     * This only replaces the stored code, so rows already on screen keep their old check mark
     * until they are bound again.
     */
    public void setType(int type) {
        printType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, PrinterTypeEntity entity) {
        holder.setImageResource(R.id.iv_printer_type, entity.getResId());
        holder.setText(R.id.tv_printer_type, entity.getPrintName());
        // Rows are compared by their int code, so if two rows share a code, both show the check.
        holder.setVisible(R.id.iv_printer_type_check, printType == entity.getPintType());
    }
}
