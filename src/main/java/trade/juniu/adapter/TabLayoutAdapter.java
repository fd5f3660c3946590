/*
 * Rebuilds a TabLayout's tabs with custom views inflated from one layout. Each tab gets text from
 * tabString and, when tabImage is given, an icon. SetTablayoutView recreates as many tabs as
 * already exist, so tabs must be present before it is called.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class TabLayoutAdapter {

    private Context mContext;

    private int[] tabString;

    private int[] tabImage;

    private int tabLayoutId;

    private TabLayout mTabLayout;

    public TabLayoutAdapter(Context context, TabLayout tabLayout, int[] tab, int[] image, int layoutId) {
        mContext = context;

        mTabLayout = tabLayout;

        tabString = tab;
        tabImage = image;
        tabLayoutId = layoutId;
    }

    public void SetTablayoutView() {

        // Read before removeAllTabs, which sets the count to zero.
        int count = mTabLayout.getTabCount();

        mTabLayout.removeAllTabs();

        for (int i = 0; i < count; ++i) {
            TabLayout.Tab tab = mTabLayout.newTab();

            tab.setCustomView(getTabView(i));

            // Only the first tab is added as selected.
            if (i == 0) {
                mTabLayout.addTab(tab, i, true);
            } else {
                mTabLayout.addTab(tab, i);
            }

        }
    }

    private View getTabView(int i) {
        View v = LayoutInflater.from(mContext).inflate(tabLayoutId, null);

        // Children are found by tag, so the layout must tag its views "TextView" and "ImageView".
        // tabString, and tabImage when given, need an entry for every tab index.
        TextView tab_text = v.findViewWithTag("TextView");

        ImageView tab_photo = v.findViewWithTag("ImageView");

        tab_text.setText(tabString[i]);

        if (tabImage != null) {
            tab_photo.setImageResource(tabImage[i]);
        }
        return v;
    }

}
