/*
 * Fragment page adapter that adds tab titles. The title at index i labels fragment i, so the title
 * list needs at least as many entries as there are pages.
 */
package trade.juniu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 开单模式的页签: 销售单 / 客户
 */
public class BillingAdapter extends FragmentAdapter {

    private List<String> mTitleList;

    public BillingAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm, fragmentList);
        mTitleList = titleList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position beyond the title list throws IndexOutOfBoundsException.
        return mTitleList.get(position);
    }
}
