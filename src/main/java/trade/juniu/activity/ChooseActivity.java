/*
 * Offers two routes for a user without a shop: the create button opens CreateActivity and the
 * apply button opens ApplyActivity. This screen is not finished when either opens, so coming back
 * from either lands here again.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.os.Bundle;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;

/**
 * 没有店铺时选择: 创建店铺(老板) 或 申请加入店铺(员工)
 */
public class ChooseActivity extends SimpleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_choose_create).setOnClickListener(
                v -> startActivity(new Intent(this, CreateActivity.class)));
        findViewById(R.id.tv_choose_apply).setOnClickListener(
                v -> startActivity(new Intent(this, ApplyActivity.class)));
    }
}
