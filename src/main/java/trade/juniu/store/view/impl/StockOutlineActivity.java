/*
 * Hosts a BookStockFragment in fl_stock_outline beneath a back button; all other content comes
 * from that fragment.
 */
package trade.juniu.store.view.impl;

import android.os.Bundle;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.fragment.BookStockFragment;

/**
 * 库存记录概况：按时间段汇总的出入库情况
 */
public class StockOutlineActivity extends SimpleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_stock_outline);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        // The fragment is added only when the container is empty. After recreation the fragment
        // manager restores the earlier fragment, and adding again would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_stock_outline) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_stock_outline, BookStockFragment.newInstance())
                    .commit();
        }
    }
}
