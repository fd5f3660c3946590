/*
 * Date range list that starts with the first entry selected; positionChange only forwards to the
 * inherited changePosition.
 */
package trade.juniu.adapter;

import android.content.Context;

import java.util.List;

/**
 * 货品流向时间段选择列表（默认选中第一项）
 */
public class TransferDateChooseAdapter extends DateChooseAdapter {

    public TransferDateChooseAdapter(List<String> list, Context context) {
        super(list, context, 0);
    }

    public void positionChange(int position) {
        changePosition(position);
    }
}
