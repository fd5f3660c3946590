package trade.juniu.adapter.Callback;

public interface IDeliverChangeCallBack {
    /**
     * 数据变动时调用
     *
     * @param position 需要变动的item的position
     */
    void deliverChange(int position);
}
