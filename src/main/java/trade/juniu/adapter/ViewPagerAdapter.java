/*
 * Feeds a ViewPager either from a ready list of views or from layout ids that are inflated the
 * first time each page is shown and then kept. The constructor decides which source is set;
 * getCount and instantiateItem check mLayouts first.
 */
package trade.juniu.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager的页面：给出现成的View，或给出布局（第一次显示时创建）
 */
public class ViewPagerAdapter extends PagerAdapter {

    private List<? extends View> mViewList;
    private int[] mLayouts;
    /**
     * One slot per layout, null until that page is first inflated; a cached view keeps its state
     * when its page is destroyed and later shown again.
     */
    private List<View> mLayoutViews;

    public ViewPagerAdapter(List<? extends View> viewList) {
        mViewList = viewList;
    }

    public ViewPagerAdapter(int[] layouts) {
        mLayouts = layouts;
        mLayoutViews = new ArrayList<>();
        for (int i = 0; i < layouts.length; i++) {
            mLayoutViews.add(null);
        }
    }

    @Override
    public int getCount() {
        return mLayouts != null ? mLayouts.length : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        if (mLayouts != null) {
            view = mLayoutViews.get(position);
            if (view == null) {
                view = LayoutInflater.from(container.getContext()).inflate(mLayouts[position], container, false);
                mLayoutViews.set(position, view);
            }
        } else {
            view = mViewList.get(position);
        }
        container.addView(view);
        return view;
    }

    /**
     * Only detaches the view from the pager; both cached and supplied views stay held for reuse.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
