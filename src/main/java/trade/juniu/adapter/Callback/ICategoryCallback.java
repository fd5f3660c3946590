package trade.juniu.adapter.Callback;

public interface ICategoryCallback {
    /**
     * 点击单项时调用
     * @param position 单项位置
     * @param id 商品类别id
     */
    void onItemChecked(int position, String id);
}
