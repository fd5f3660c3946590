/*
 * A popup under a screen tab that lists allot statuses for one type and lets the user pick one.
 * Each show fetches the list for lastSelectType from HttpService. AllotStatusListSubscriber
 * carries selection flags over to the fresh list by status type and hands that list to the
 * adapter. Tapping a row marks only that row selected, records it, notifies
 * onScreenCompleteListener and dismisses the popup. Switching type through show(int) clears the
 * old flags first, so a pick made under one type is not carried into another.
 */
package trade.juniu.allot.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.allot.adapter.AllotStatusAdapter;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.application.widget.ScreenBasePopupWindow;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.model.allot.AllotItemStatus;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class FilterAllotStatusPopWindow extends ScreenBasePopupWindow {

    /**
     * The current rows. Each response replaces the whole list, and the click handler indexes into
     * it by position.
     */
    private List<AllotItemStatus> mAllotStatusItems = new ArrayList<>();

    /**
     * Set only by a row click; clearLastSelected resets the flags but leaves this value.
     */
    private AllotItemStatus mSelectedAllotStatus;

    private AllotStatusAdapter mAllotStatusAdapter;

    private int lastSelectType;//上一次选中的调拨类型

    public FilterAllotStatusPopWindow(ScreenTabView tabView) {
        super(tabView, R.layout.popup_allot_filter_status);
    }

    @Override
    public void initView(View view) {
        RecyclerView lvStatus = (RecyclerView) view.findViewById(R.id.lv_popup_allot_status);

        lvStatus.setLayoutManager(new LinearLayoutManager(view.getContext()));
        lvStatus.addItemDecoration(new DividerItemDecoration(view.getContext(), 1));

        mAllotStatusAdapter = new AllotStatusAdapter(view.getContext(), mAllotStatusItems);
        lvStatus.setAdapter(mAllotStatusAdapter);
        lvStatus.addOnItemTouchListener(new OnStatusItemClick());
    }

    public void getAllotStatusList(int type) {
        HttpService.getInstance().getAllotStatusList(type)
                .subscribe(new AllotStatusListSubscriber());
    }

    /**
     * 显示，并刷新状态列表
     */
    public void show(int type) {
        // A changed type drops the old selection flags. The same type keeps them, so the reloaded
        // list shows the previous pick.
        if (type != lastSelectType) {
            clearLastSelected();
        }
        lastSelectType = type;
        show(mTabView);
    }

    @Override
    public void show(View anchor) {
        super.show(anchor);
        // Every display reloads statuses for lastSelectType, so calling setLastSelectType before
        // show(View) decides which type is fetched.
        getAllotStatusList(lastSelectType);
    }

    private void clearLastSelected() {
        if (mAllotStatusItems != null) {
            for (AllotItemStatus status : mAllotStatusItems)
                status.setSelected(false);
        }
    }

    public AllotItemStatus getmSelectedAllotStatus() {
        return mSelectedAllotStatus;
    }

    /**
     * 获取调拨状态类型
     */
    public int getLastSelectType() {
        return lastSelectType;
    }

    public void setLastSelectType(int lastSelectType) {
        this.lastSelectType = lastSelectType;
    }

    class OnStatusItemClick extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            for (int i = 0; i < mAllotStatusItems.size(); i++) {
                AllotItemStatus allotItemStatus = mAllotStatusItems.get(i);
                // Exactly one row ends up selected: the one at position.
                allotItemStatus.setSelected((i == position));
            }
            mAllotStatusAdapter.notifyDataSetChanged();
            // Stored before onComplete so the listener can read it through
            // getmSelectedAllotStatus.
            mSelectedAllotStatus = mAllotStatusItems.get(position);
            if (onScreenCompleteListener != null) {
                onScreenCompleteListener.onComplete();
            }
            dismiss();
        }
    }

    class AllotStatusListSubscriber extends HttpSubscriber<List<AllotItemStatus>> {

        @Override
        public void onNext(List <AllotItemStatus > allotItemStatuses) {
            super .onNext(allotItemStatuses);
            //将已点击的状态带过来
            if (mAllotStatusItems != null) {
                for (int i = 0; i < mAllotStatusItems.size(); i++) {
                    // For each old row, any new row with the same type takes its selected flag.
                    // For example, if the old type-2 row was selected, the new type-2 row comes
                    // back selected.
                    for (int j = 0; j <allotItemStatuses.size(); j++) {
                        if (mAllotStatusItems.get(i).getType() ==allotItemStatuses.get(j).getType()) {
                        allotItemStatuses.get(j).setSelected(mAllotStatusItems.get(i).isSelected());
                        }
                    }
                }
            }
            // The old list is dropped after the copy, and setNewData points the adapter at the new
            // list.
            mAllotStatusItems = allotItemStatuses;
            mAllotStatusAdapter.setNewData(mAllotStatusItems);
}
    }
}
