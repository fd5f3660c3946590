/*
 * Hosts four book tabs, each a fragment in R.id.fl_book: transfer at index 0, owe at 1, cash at 2
 * and profit at 3. initData builds the fragment list in that order, and initView shows index 0.
 * Each radio button click routes to switchFragment with its index; the owe, cash and profit tabs
 * first go through a permission check. currentIndex is the shared state: switchFragment reads it
 * to know what to hide and then updates it, and the fallback callbacks read it to re-check the tab
 * that is still showing.
 */
package trade.juniu.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.fragment.BookCashFragment;

public final class BookNewActivity extends SimpleActivity {

    @BindView(R.id.rb_book_profit)
    RadioButton rbBookProfit;
    @BindView(R.id.rb_book_transfer)
    RadioButton rbBookTransfer;
    @BindView(R.id.rb_book_owe)
    RadioButton rbBookOwe;
    @BindView(R.id.rb_book_cash)
    RadioButton rbBookCash;

    private List<Fragment> fragments;
    /**
     * Index into fragments of the fragment now shown; it starts at 0, matching the transfer tab
     * that initView selects.
     */
    private int currentIndex = 0;

    public static void startBookNewActivity(Context context) {
        // The activity is started only from inside the callback handed to the permission check
        // with code "500".
        PermissionUtils.verifyPermission(context, "500", () -> {
            Intent intent = new Intent(context, BookNewActivity.class);
            context.startActivity(intent);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate is called, so the rbBook
        // fields are already filled when the superclass runs.
        setContentView(R.layout.activity_book_new);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The add order fixes the index each click handler passes to switchFragment; reordering
        // these lines means changing those indexes too.
        fragments = new ArrayList<>();

        BookTransferFragment transferFragment = BookTransferFragment.newInstance();
        BookOweFragment oweFragment = BookOweFragment.newInstance();
        BookCashFragment cashFragment = BookCashFragment.newInstance();
        BookProfitFragment profitFragment = BookProfitFragment.newInstance();

        fragments.add(transferFragment);
        fragments.add(oweFragment);
        fragments.add(cashFragment);
        fragments.add(profitFragment);
    }

    @Override
    protected void initView() {
        switchFragment(0);
    }

    @OnClick({R.id.iv_common_back})
    void back() {
        finish();
    }

    @OnClick({R.id.rb_book_transfer})
    void transfer() {
        switchFragment(0);
    }

    @OnClick({R.id.rb_book_owe})
    void owe() {
        PermissionUtils.verifyPermission(this, "502", () -> {
            switchFragment(1);
        }, () -> {
            // This second callback puts the check mark back on the tab still shown, 100 ms later.
            // For example, on the cash tab (currentIndex 2), a tap on owe ends with rbBookCash
            // checked again. Index 1 needs no case, since that is this tab.
            new Handler().postDelayed(() -> {
                if (currentIndex == 0) {
                    rbBookTransfer.setChecked(true);
                } else if (currentIndex == 2) {
                    rbBookCash.setChecked(true);
                } else if (currentIndex == 3) {
                    rbBookProfit.setChecked(true);
                }
            }, 100);
        });
    }

    @OnClick({R.id.rb_book_cash})
    void cash() {
        PermissionUtils.verifyPermission(this, "503", () -> {
            switchFragment(2);
        }, () -> {
            new Handler().postDelayed(() -> {
                if (currentIndex == 0) {
                    rbBookTransfer.setChecked(true);
                } else if (currentIndex == 1) {
                    rbBookOwe.setChecked(true);
                } else if (currentIndex == 3) {
                    rbBookProfit.setChecked(true);
                }
            }, 100);
        });
    }

    @OnClick({R.id.rb_book_profit})
    void profit() {
        PermissionUtils.verifyPermission(this, "507", () -> {
            switchFragment(3);
        }, () -> {
            new Handler().postDelayed(() -> {
                if (currentIndex == 0) {
                    rbBookTransfer.setChecked(true);
                } else if (currentIndex == 1) {
                    rbBookOwe.setChecked(true);
                } else if (currentIndex == 2) {
                    rbBookCash.setChecked(true);
                }
            }, 100);
        });
    }

    public void switchFragment(int selectPosition) {
        // fragments must already be filled by initData, or this get fails on a null list.
        Fragment currentFragment = fragments.get(currentIndex);
        Fragment toFragment = fragments.get(selectPosition);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Selecting the tab already shown, as initView does with index 0 at start, uses replace,
        // which puts toFragment into fl_book and removes the other fragments there. Otherwise the
        // old fragment is hidden, and the new one is shown if it was added before or is added now.
        // For example, 0 to 2 adds the cash fragment, and then 2 to 0 shows the hidden transfer
        // fragment.
        if (currentIndex == selectPosition) {
            transaction.replace(R.id.fl_book, toFragment);
        } else if (toFragment.isAdded()) {
            transaction.hide(currentFragment)
                    .show(toFragment);
        } else {
            transaction.hide(currentFragment)
                    .add(R.id.fl_book, toFragment);
        }
        transaction.commit();
        currentIndex = selectPosition;
    }


}
