/*
 * Shows timeline entries as pages of a ViewPager that keeps paging in both directions. The
 * constructor and notifyDataSetChanged both run checkDataSet to pad the list, then loadViewList
 * inflates one view per entry, padded copies included. getCount reports Integer.MAX_VALUE pages,
 * and each page position maps onto a view by taking it modulo the view count.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.widget.TimeView;
import trade.juniu.goods.entity.TimelineEntity;

public class TimeLineAdapter extends PagerAdapter {

    private List<View> mViewList = new ArrayList<>();

    private List<TimelineEntity> mTimelineEntityList = new ArrayList<>();

    private Context mContext;

    public TimeLineAdapter(Context context, List<TimelineEntity> dataList) {

        mContext = context;

        mTimelineEntityList = dataList;

        checkDataSet();

        loadViewList();

    }

    // Repeats the entries until there are at least four, for endless paging
    private void checkDataSet() {

        // Doubling grows 1 entry to 2 and then 4, and 3 entries to 6. The caller's list itself is
        // extended. The isEmpty check keeps an empty list from looping forever.
        while (!mTimelineEntityList.isEmpty() && mTimelineEntityList.size() < 4) {

            mTimelineEntityList.addAll(mTimelineEntityList);

        }
    }

    public void notifyDataSetChanged(List<TimelineEntity> dataList) {

        mTimelineEntityList = dataList;

        checkDataSet();

        loadViewList();
    }

    @Override
    public int getCount() {
        // No pages when there are no views, which also keeps the modulo below from dividing by
        // zero.
        return mViewList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View v, Object object) {
        // instantiateItem returns the view itself as the page key, so identity is the test.
        return v == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 4 views, for example, position 9 maps to view 1.
        int index = position % mViewList.size();

        container.addView(mViewList.get(index));

        return mViewList.get(index);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view at the same index that instantiateItem added for this position.
        int index = position % mViewList.size();

        container.removeView(mViewList.get(index));

    }

    private void loadViewList() {
        // Adds one view to mViewList for each entry, filled from its avatar URI, name, operation,
        // visit time and vip image resource id.
        for (TimelineEntity timeline : mTimelineEntityList) {

            View v = LayoutInflater.from(mContext).inflate(R.layout.item_shelf_viewpager, null, false);

            SimpleDraweeView ivShelfCustomerAvatar = ButterKnife.findById(v, R.id.iv_shelf_customer_avatar);

            ivShelfCustomerAvatar.setImageURI(Uri.parse(timeline.getCustomerAvatar()));

            TextView tvShelfCustomerName = ButterKnife.findById(v, R.id.tv_shelf_customer_name);

            tvShelfCustomerName.setText(timeline.getCustomerName());

            TextView tvShelfCustomerOperation = ButterKnife.findById(v, R.id.tv_shelf_customer_operation);

            tvShelfCustomerOperation.setText(timeline.getCustomerOperation());

            TimeView tvShelfVisitTime = ButterKnife.findById(v, R.id.tv_shelf_visit_time);

            tvShelfVisitTime.setTime(timeline.getCustomerVisitTime());

            ImageView ivShelfCustomerVip = ButterKnife.findById(v, R.id.iv_shelf_customer_vip);

            ivShelfCustomerVip.setImageResource(timeline.getCustomerVip());

            mViewList.add(v);

            // Signals the pager after each added view that the page count may have changed.
            notifyDataSetChanged();
        }
    }


}
