/*
 * Shows a guide overlay that steps through a list of hint strings picked by the type extra,
 * placing each hint at a vertical offset taken from the locations array. initData picks the hints
 * and marks the guide as shown. initView shows the first hint, and each tap on the overlay or back
 * press advances mStep. After the last hint, the screen closes without animation.
 */
package trade.juniu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import trade.juniu.R;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.view.impl.SimpleActivity;

/**
 * 新手引导：半透明蒙层，按给出的纵向位置逐条显示提示，点击进入下一条
 * type: 101在架 102销售 103客户 104店铺
 */
public class NoviceGuideActivity extends SimpleActivity {

    private static final String EXTRA_TYPE = "guide_type";
    private static final String EXTRA_LOCATIONS = "guide_locations";

    private String[] mHints;
    private int[] mLocations;
    private int mStep;
    private TextView tvNoviceGuideHint;

    public static void startNoviceGuideActivity(Activity activity, int type, int[] locations) {
        Intent intent = new Intent(activity, NoviceGuideActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_LOCATIONS, locations);
        activity.startActivity(intent);
        // Passing 0 for both animations opens the overlay without a transition.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_novice_guide);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // A missing type defaults to 101. Both switches send any type other than 102, 103 or 104
        // to the shelf guide.
        int type = getIntent().getIntExtra(EXTRA_TYPE, 101);
        mLocations = getIntent().getIntArrayExtra(EXTRA_LOCATIONS);
        // 引导只出现一次
        PreferencesUtil.putBoolean(this, getGuideKey(type), false);
        switch (type) {
            case 102:
                mHints = getResources().getStringArray(R.array.guide_order);
                break;
            case 103:
                mHints = getResources().getStringArray(R.array.guide_customer);
                break;
            case 104:
                mHints = getResources().getStringArray(R.array.guide_store);
                break;
            default:
                mHints = getResources().getStringArray(R.array.guide_shelf);
                break;
        }
    }

    @Override
    protected void initView() {
        tvNoviceGuideHint = ButterKnife.findById(this, R.id.tv_novice_guide_hint);
        findViewById(R.id.fl_novice_guide).setOnClickListener(v -> showNextHint());
        showHint();
    }

    /**
     * Must stay in step with the switch in initData so each hint set clears its own key.
     */
    private String getGuideKey(int type) {
        switch (type) {
            case 102:
                return "GUIDE_TYPE_ORDER";
            case 103:
                return "GUIDE_TYPE_CUSTOMER";
            case 104:
                return "GUIDE_TYPE_STORE";
            default:
                return "GUIDE_TYPE_SHELF";
        }
    }

    private void showHint() {
        // mStep starts at 0, so the hint array must not be empty.
        tvNoviceGuideHint.setText(mHints[mStep]);
        // Hints beyond the end of mLocations keep the previous offset. For example, with three
        // hints and two locations, the third hint stays where the second was.
        if (mLocations != null && mStep < mLocations.length) {
            tvNoviceGuideHint.setTranslationY(mLocations[mStep]);
        }
    }

    private void showNextHint() {
        mStep++;
        if (mStep < mHints.length) {
            showHint();
        } else {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        showNextHint();
    }
}
