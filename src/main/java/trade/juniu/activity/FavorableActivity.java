/*
 * Lists the store's coupons and opens AddFavorableActivity to add one, or to edit a tapped one by
 * passing it in the "coupon" extra. A long press asks for confirmation and then deletes. The list
 * is fetched from the server in initData, again after each delete, and whenever the add/edit
 * screen returns RESULT_OK.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.CouponAdapter;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.Coupon;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 优惠券管理: 列表, 新增, 点击修改, 长按删除
 */
public class FavorableActivity extends SimpleActivity {

    /**
     * Shared by add and edit. onActivityResult checks only resultCode.
     */
    private static final int REQUEST_EDIT = 0;

    /**
     * Replaced on every load rather than updated in place, so the item handlers read whatever list
     * is current at click time. The adapter gets the new reference through
     * notifyDataSetChanged(mCouponList).
     */
    private List<Coupon> mCouponList = new ArrayList<>();
    private CouponAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_favorable);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_favorable_add).setOnClickListener(
                v -> startActivityForResult(new Intent(this, AddFavorableActivity.class), REQUEST_EDIT));
        ListView lvFavorable = (ListView) findViewById(R.id.lv_favorable);
        mAdapter = new CouponAdapter(mCouponList, this);
        lvFavorable.setAdapter(mAdapter);
        lvFavorable.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, AddFavorableActivity.class);
            intent.putExtra("coupon", mCouponList.get(position));
            startActivityForResult(intent, REQUEST_EDIT);
        });
        lvFavorable.setOnItemLongClickListener((parent, view, position, id) -> {
            new AlertView(null, getString(R.string.tv_favorable_delete), getString(R.string.tv_common_cancel), null,
                    new String[]{getString(R.string.tv_common_confirm)}, this, AlertView.Style.Alert,
                    (o, index) -> {
                        // Only index 0, the single confirm button, deletes; the cancel button does
                        // not.
                        if (index == 0) {
                            // position is captured at the long press and resolved against
                            // mCouponList only when confirm is tapped.
                            deleteCoupon(mCouponList.get(position).getCoupon_id());
                        }
                    }).show();
            // Returning true consumes the long press, so the normal item click does not also open
            // the editor.
            return true;
        });
    }

    @Override
    protected void initData() {
        getCouponList();
    }

    private void getCouponList() {
        Subscription subscription = HttpService.getInstance().getFavorable()
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String response) {
                        List<Coupon> list = JSON.parseArray(response, Coupon.class);
                        // A null parse result becomes an empty list, so the adapter never receives
                        // null.
                        mCouponList = list == null ? new ArrayList<>() : list;
                        mAdapter.notifyDataSetChanged(mCouponList);
                    }
                });
        addSubscrebe(subscription);
    }

    private void deleteCoupon(String couponId) {
        Subscription subscription = HttpService.getInstance().deleteFavorable(couponId)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String response) {
                        // The list is refetched after a delete instead of removing the row
                        // locally.
                        getCouponList();
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            getCouponList();
        }
    }
}
