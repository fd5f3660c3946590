/*
 * Shows a trial notice that greets the user and the store and displays the remaining days as two
 * separate digits, with buttons to continue, buy or switch store. On every onStart it re-reads the
 * day count from the launching intent and the names from preferences, and then fills the views.
 * initData must therefore run before initView. Continuing closes the screen only while days
 * remain, and the back key needs a second press within two seconds before the application's
 * finishActivityInList is called.
 */
package trade.juniu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.store.view.impl.StoreManageActivity;

public class NoticeActivity extends SimpleActivity {
	@BindView(R.id.tv_name)
    TextView tvName;
	@BindView(R.id.tv_store_name)
    TextView tvStoreName;
	@BindView(R.id.tv_tens)
    TextView tvTens;
	@BindView(R.id.tv_digit)
    TextView tvDigit;
    @BindView(R.id.iv_continue)
    ImageView ivContinue;
	@BindView(R.id.iv_buy)
    ImageView ivBuy;
	@BindView(R.id.tv_switch_shop)
    TextView tvSwitchShop;

    private String shopName;
    private int leftDays;
	private String userName;
    /**
     * Holds the time of the last back press in milliseconds. Because it starts at 0, the first
     * press always shows the exit hint.
     */
    private long exitTime = 0;
    private Context mContext = this;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		setContentView(R.layout.activity_notice);
		StatusBarUtil.setStatusBarCyanDark(this);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
	}

	@OnClick(R.id.iv_continue)
    void stayUse() {
        // Only allow continuing while trial days remain
        if (leftDays > 0) {
            // A leftDays of 0, which is also the default when the intent lacks the extra, makes
            // this tap do nothing, so the user stays on the notice.
            this.finish();
        }
    }

    @OnClick(R.id.iv_buy)
    void buy() {
        Intent intent = new Intent(this, PurchaseActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_switch_shop)
    void switchShop() {
        Intent intent = new Intent(this, StoreManageActivity.class);
        startActivity(intent);
        // Finishing after starting StoreManageActivity takes the notice off the back stack, so
        // going back from the store screen does not return here.
        this.finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because this runs on every start and not only on creation, coming back from
        // PurchaseActivity refreshes the days and the names.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        // A missing "leftDays" extra yields 0.
        leftDays = getIntent().getIntExtra("leftDays", 0);
	    PreferencesUtil.getString(mContext, "ROLE");
        userName = PreferencesUtil.getString(mContext, "USERNAME");
        shopName = PreferencesUtil.getString(mContext, "STORE_NAME");

    }

    @Override
    protected void initView() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/ArialRoundedBold.ttf");
        tvTens.setTypeface(typeface);
        tvDigit.setTypeface(typeface);
        tvName.setText(userName + getString(R.string.tv_hello));
        tvStoreName.setText(shopName + getString(R.string.tv_try_out_less_days));
        // Takes the last two decimal digits of the count. For example, 27 gives tens 2 and digit
        // 7, 135 gives 3 and 5 because the hundreds are dropped, and 0 shows 0 and 0.
        int digit = leftDays % 10;
        int tens = (leftDays / 10) % 10;
        tvTens.setText(tens + "");
        tvDigit.setText(digit + "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press, or any press more than 2000 ms after the last hint, only shows the
            // hint and restarts the window. A second press inside the window calls
            // finishActivityInList instead.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, getString(R.string.tv_main_exit_hint), Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                BaseApplication.finishActivityInList();
            }
            // Returning true consumes the back key in both branches, so the default back handling
            // never closes this activity directly.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
