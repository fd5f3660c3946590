/*
 * Opens the cash detail screen: startCashDetailActivity puts the date index, remit method id and
 * start and end timestamps into the Intent's extras, and initView reads them back to create
 * CashDetailFragment inside fl_cash_detail. The back icon finishes the activity.
 */
package trade.juniu.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;

/**
 * 记账本-现金: 收支明细(承载 CashDetailFragment)
 */
public class CashDetailActivity extends SimpleActivity {

    public static void startCashDetailActivity(Context context, int dateIndex, String remitMethodId,
                                               String startTimestamp, String endTimestamp) {
        Intent intent = new Intent(context, CashDetailActivity.class);
        // These keys must match the ones read in initView; if an extra is missing, dateIndex falls
        // back to 0 and the strings come back null.
        intent.putExtra("dateIndex", dateIndex);
        intent.putExtra("remitMethodId", remitMethodId);
        intent.putExtra("startTimestamp", startTimestamp);
        intent.putExtra("endTimestamp", endTimestamp);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and status bar are set before super.onCreate, so the views exist for anything the
        // base onCreate does with them.
        setContentView(R.layout.activity_book_cash_detail);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        // Adds the fragment only when the container is empty, so after recreation the restored
        // fragment is reused instead of a second one being stacked on it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_cash_detail) == null) {
            Intent intent = getIntent();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_cash_detail, CashDetailFragment.newInstance(intent.getIntExtra("dateIndex", 0),
                            intent.getStringExtra("remitMethodId"), intent.getStringExtra("startTimestamp"),
                            intent.getStringExtra("endTimestamp")))
                    .commit();
        }
    }
}
