/*
 * Shows the pending-order list screen by setting its layout, with no further setup or logic.
 */
package trade.juniu.order.view.impl;

import android.os.Bundle;

import trade.juniu.R;
import trade.juniu.application.view.impl.SimpleActivity;

/**
 * 挂单列表界面
 */

public class PendingOrderActivity extends SimpleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pending_order);
    }
}
