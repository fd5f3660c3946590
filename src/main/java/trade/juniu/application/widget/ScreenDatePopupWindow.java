/*
 * Offers a single-choice list of date ranges from the book_date_choose_new array and keeps the
 * chosen range in the public startTimestamp and endTimestamp fields. mIndex marks the checked row
 * and drives the tab label. Picking a preset computes its range through DateUtil.getTimesNew,
 * while row 5 opens a CalendarFragment whose callback sets the range. The constructor starts on
 * row 1.
 */
package trade.juniu.application.widget;

import android.support.v4.app.Fragment;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.fragment.CalendarFragment;

public class ScreenDatePopupWindow extends ScreenPopupWindow<String> {

    /**
     * Range bounds as returned by DateUtil.getTimesNew or by the calendar; the constructor already
     * fills them by picking row 1 in init.
     */
    public String startTimestamp = null;

    public String endTimestamp = null;

    private int mIndex = 0;

    public Fragment mFragment;

    public ScreenDatePopupWindow(Fragment fragment, ScreenTabView tabView) {
        super(tabView, R.layout.item_popup_date_transfer);
        mFragment = fragment;
        init();
    }

    public void init() {
        List<String> stringList = new ArrayList<>();
        String[] strings = mContext.getResources().getStringArray(R.array.book_date_choose_new);
        for (int i = 0; i < strings.length; i++)
            stringList.add(strings[i]);
        setNewData(stringList);
        // Must run after setNewData, because setData reads the label for the index from the
        // adapter data.
        setData(1);
    }

    @Override
    public int getType() {
        return 101;
    }

    @Override
    public void convert(int position, BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_item_popup_transfer, s);
        baseViewHolder.setVisible(R.id.v_screen_line, position != mAdapter.getData().size() - 1);
        baseViewHolder.setVisible(R.id.iv_item_correct, mIndex == position ? true : false);
    }

    @Override
    public void itemClick(int position, String s) {
        mIndex = position;
        setTabText(mAdapter.getData().get(position));
        //如果为自定义那么弹出自定义选择日期对话框  反之直接赋值
        if (position == 5) {
            // The tab already shows the custom label, but the range keeps its previous values
            // until the calendar callback fires.
            showCalender();
        } else {
            getTimes(position);
            mAdapter.notifyDataSetChanged();
            onSuccess();
            dismiss();
        }
    }

    /**
     * Selects a preset index and recomputes its range.
     */
    public void setData(@ScreenTabView.DateCode int index) {
        mIndex = index;
        setTabText(mAdapter.getData().get(index));
        getTimes(index);
    }

    /**
     * Restores an index together with a range supplied by the caller, without recomputing it, so a
     * custom range can be set back.
     */
    public void setData(@ScreenTabView.DateCode int index, String startTimestamp, String
            endTimestamp) {
        mIndex = index;
        setTabText(mAdapter.getData().get(index));
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    private void getTimes(int index) {
        String[] chooseDate = DateUtil.getTimesNew(index, mContext);
        startTimestamp = chooseDate[0];
        endTimestamp = chooseDate[1];
    }

    private void showCalender() {
        CalendarFragment calendarFragment = new CalendarFragment();
        calendarFragment.show(mFragment.getChildFragmentManager(),
                "CALENDAR_FRAGMENT");
        calendarFragment.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
            @Override
            public void onDateSelected(String startTimestamp, String endTimestamp) {
                //对当前类的 时间戳 赋值
                ScreenDatePopupWindow.this.startTimestamp = startTimestamp;
                ScreenDatePopupWindow.this.endTimestamp = endTimestamp;
                // The new range is stored before success is reported.
                ScreenDatePopupWindow.this.dismiss();
                ScreenDatePopupWindow.this.onSuccess();
            }
        });
    }
}
