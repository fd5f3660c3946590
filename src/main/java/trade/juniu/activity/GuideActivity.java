/*
 * Shows a swipeable set of five guide pages. When the start view is tapped, it opens SignActivity,
 * stores false under the FIRST_BLOOD preference and finishes itself.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import trade.juniu.R;
import trade.juniu.adapter.ViewPagerAdapter;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;

public class GuideActivity extends SimpleActivity {

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guide);

        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);

        // Views are bound before super.onCreate, so vpGuide is set while the superclass's creation
        // runs.
        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        initGuideViewPager();
    }

    @OnClick(R.id.tv_guide_start)
    void start() {
        Intent intent = new Intent(this, SignActivity.class);
        startActivity(intent);

        // Written before finish, so later reads of FIRST_BLOOD return false.
        PreferencesUtil.putBoolean(this,"FIRST_BLOOD", false);
        finish();
    }

    private void initGuideViewPager() {
        // Pages are layout ids in display order; adding a guide page means adding its layout here.
        ViewPagerAdapter guideAdapter = new ViewPagerAdapter(new int[]{R.layout.view_guide_1,
                R.layout.view_guide_2, R.layout.view_guide_3, R.layout.view_guide_4,
                R.layout.view_guide_5});
        vpGuide.setAdapter(guideAdapter);
    }

}
