/*
 * Screen with a back button and a purchase button; the purchase button opens the phone dialer with
 * the customer-service number taken from string resources.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;

public class PurchaseActivity extends SimpleActivity {

    @BindView(R.id.iv_common_back) ImageView ivCommonBack;
    @BindView(R.id.iv_purchase) ImageView ivPurchase;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_purchase);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        // Binding runs after setContentView, because the views must exist, and before
        // super.onCreate, so the fields are already set if the base class uses them.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.iv_purchase)
    void purchase() {
        // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + getString(R.string.tv_common_customer_service));
        intent.setData(data);
        startActivity(intent);
    }

}
