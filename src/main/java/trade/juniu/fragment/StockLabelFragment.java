/*
 * Keeps only the callback through which a picked label string is handed back.
 */
package trade.juniu.fragment;

/**
 * 出入库标签选择：只剩回调接口（选择界面已由 stock.InOutStockSelectLabelBottomDialog 代替）
 */
public class StockLabelFragment {

    public interface LabelSelectedCallBack {
        void onLabelSelected(String label);
    }
}
