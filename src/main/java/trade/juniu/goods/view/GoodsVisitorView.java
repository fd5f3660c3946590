/*
 * UI callbacks for a paged list of goods visitors, covering refresh state, page loads, failure,
 * end of data and single item updates. Unlike the other views here it does not extend BaseView.
 */
package trade.juniu.goods.view;

import android.support.annotation.UiThread;

import java.util.List;

import trade.juniu.store.entity.CustomerEntity;

@UiThread
public interface GoodsVisitorView {
    void setRefreshing(boolean refreshing);

    void setFollowerAll(String desc);

    void loadVisitorList(List<CustomerEntity> visitorList);

    void loadVisitorListFailed();

    void loadVisitorListComplete();

    void loadVisitorListEnd();

    void notifyDataSetChanged(List<CustomerEntity> visitorList);

    void notifyItemStatusChanged(int position);

    /**
     * Supplies the id of the goods whose visitors are being loaded.
     */
    String getGoodsId();
}
