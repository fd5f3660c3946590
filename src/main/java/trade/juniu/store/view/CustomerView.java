/*
 * Callbacks, run on the UI thread, through which a presenter feeds a member list screen pages of
 * CustomerEntity rows, paging outcomes, the refresh spinner state and header counts, and reads
 * back an integer view type.
 */
package trade.juniu.store.view;

import android.support.annotation.UiThread;

import java.util.List;

import trade.juniu.application.view.BaseView;
import trade.juniu.store.entity.CustomerEntity;

/**
 * @Description: 会员View (新)
 */
@UiThread
public interface CustomerView extends BaseView {

    /**
     * 加载会员信息
     */
    void loadCustomerList(List<CustomerEntity> data);

    void loadCustomerListComplete();

    void loadCustomerListFailed();

    void loadCustomerListEnd();

    void setRefreshing(boolean refreshing);

    void notifyDataSetChanged(List<CustomerEntity> list);

    void setTitleCount(int size);

    /**
     * 设置新增用户数量
     */
    void setNewCount(int newUserFlw);

    int viewType();
}
