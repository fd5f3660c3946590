/*
 * Menu screen with two entries that both open StockLabelManagerActivity and differ only in the
 * "type" extra: in() sends TYPE_IN and out() sends TYPE_OUT.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;

public class StockLabelActivity extends SimpleActivity{

    /**
     * Sent as a String extra under "type", so the receiving activity has to read it as a String,
     * not an int.
     */
    private final static String TYPE_IN = "1";
    private final static String TYPE_OUT = "2";

    @Override protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_stock_label);
        // Binding comes before the status bar call and super.onCreate; it only needs the views to
        // exist, which setContentView ensures.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.ll_inventory_in_next)
    public void in() {
        Intent intent = new Intent(this, StockLabelManagerActivity.class);
        intent.putExtra("type", TYPE_IN);
        startActivity(intent);
    }

    @OnClick(R.id.ll_inventory_out_next)
    public void out() {
        Intent intent = new Intent(this, StockLabelManagerActivity.class);
        intent.putExtra("type", TYPE_OUT);
        startActivity(intent);
    }
}
