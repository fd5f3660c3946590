/*
 * Shows the per-item result of one inventory and submits it as an adjustment. getIndividualDetail
 * fetches the result for the intent's inventory id, the subscriber refills mList and notifies the
 * adapter, and AdjustDataSetObserver reacts to each change by recomputing the summary in
 * updateView or closing the screen when no rows remain. Confirming opens a type picker for result;
 * its remark and type are posted with the rows, and a successful post returns RESULT_OK and
 * finishes. Pull-to-refresh reruns the same fetch.
 */
package trade.juniu.store.view.impl;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import rx.Subscription;
import rx.functions.Action0;

import trade.juniu.R;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.network.HttpService;
import trade.juniu.store.adapter.InventoryAdjustAdapter;
import trade.juniu.store.entity.InventoryResultEntity;

public class InventoryAdjustActivity extends SimpleActivity implements SwipeRefreshLayout
        .OnRefreshListener {

    @BindView(R.id.lv_individual_result)
    ListView mLvIndividualResult;
    @BindView(R.id.srl_individual_result)
    SwipeRefreshLayout   mSrlIndividualResult;
    @BindView(R.id.tv_inventory_adjust_amount)
    TextView             mTvInventoryAdjustAmount;
    @BindView(R.id.tv_inventory_adjust_serial_count)
    TextView             mTvInventoryAdjustSerialCount;

    /**
     * The adapter and the activity share mList: the subscriber changes the list, then notifies the
     * adapter, whose observer reads the list back.
     */
    private InventoryAdjustAdapter                                                         mAdapter;
    private List<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> mList = new ArrayList<>
            ();

    /**
     * Read from the intent's inventoryId extra, 0 when absent; each fetch and the final post use
     * it.
     */
    private int mInventoryId;
    private String mRemark;
    /**
     * True until the first fetch's subscription ends; it is the argument given to the loading
     * transformer.
     */
    private boolean mFirstStart = true;
    /**
     * Sums of the rows' positive and negative counts, reset to zero and recomputed on each
     * updateView.
     */
    private int positiveAmount;
    private int negativeAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inventory_adjust);
        ButterKnife.bind(this);

        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        mInventoryId = getIntent().getIntExtra("inventoryId", 0);
        getIndividualDetail();
    }

    @Override
    protected void initView() {
        mSrlIndividualResult.setColorSchemeResources(R.color.pinkDark);
        mSrlIndividualResult.setOnRefreshListener(InventoryAdjustActivity.this);
        mAdapter = new InventoryAdjustAdapter(this, mList);
        // The observer has to be registered before the first notifyDataSetChanged, or neither the
        // summary nor the empty-result exit runs; mAdapter must also exist before a fetch result
        // arrives, since the subscriber calls it.
        mAdapter.registerDataSetObserver(new AdjustDataSetObserver());
        mLvIndividualResult.setAdapter(mAdapter);
    }

    @OnClick(R.id.iv_common_back)
    public void onBack() {
        finish();
    }

    @Override
    public void onRefresh() {
        getIndividualDetail();
    }

    /**
     * 获取明细
     */
    private void getIndividualDetail() {
        HttpService httpService = HttpService.getInstance();
        // Only the first request passes true to the loading transformer; doOnUnsubscribe clears
        // the flag when that subscription ends, so refreshes pass false.
        Subscription subscription = httpService.getInventoryResult(mInventoryId)
                .compose(this.<InventoryResultEntity>getLoadingTransformer(mFirstStart))
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        mFirstStart = false;
                    }
                })
                .subscribe(new GetInventoryResultSubscriber());
        addSubscrebe(subscription);
    }

    /**
     * Recomputes both sums over mList and writes the two summary texts. With both sums non-zero
     * the amount line is adjustText, the positive text in orange, a slash, then the negative text
     * in pink; with one non-zero only that part is appended and colored; with both zero the amount
     * text keeps what it showed before.
     */
    private void updateView() {
        positiveAmount = 0;
        negativeAmount = 0;
        ListIterator iterator = mList.listIterator();
        while (iterator.hasNext()) {
            InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList bean =
                    (InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList) iterator.next();
            int positive = bean.getInventoryPositive();
            int negative = bean.getInventoryNegative();
            positiveAmount += positive;
            negativeAmount += negative;
        }
        String adjustText = getString(R.string.tv_inventory_adjust_amount);
        String positiveText = getString(R.string.str_positive_amount, positiveAmount);
        String negativeText = getString(R.string.str_negative_amount, negativeAmount);
        String serialText = mList.size() + "";
        if (positiveAmount != 0 && negativeAmount != 0) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(adjustText + positiveText +
                    "/" + negativeText);
            ForegroundColorSpan adjustTextColorSpan = new ForegroundColorSpan(ContextCompat
                    .getColor(this, R.color.orange));
            // Orange covers only the positive part: if adjustText has 4 characters and
            // positiveText 3, the span is [4, 7).
            int adjustStart = adjustText.length();
            int adjustEnd = (adjustText + positiveText).length();
            ssb.setSpan(adjustTextColorSpan, adjustStart, adjustEnd, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan subtractTextColorSpan = new ForegroundColorSpan(ContextCompat
                    .getColor(this, R.color.pinkDark));
            // The + 1 skips the slash, at index 7 in that example, so pink runs from 8 to the end.
            int subtractStart = (adjustText + positiveText).length() + 1;
            int subtractEnd = ssb.length();
            ssb.setSpan(subtractTextColorSpan, subtractStart, subtractEnd, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvInventoryAdjustAmount.setText(ssb);
        } else if (positiveAmount != 0) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(adjustText + positiveText);
            ForegroundColorSpan adjustTextColorSpan = new ForegroundColorSpan(ContextCompat
                    .getColor(this, R.color.orange));
            int adjustStart = adjustText.length();
            int adjustEnd = ssb.length();
            ssb.setSpan(adjustTextColorSpan, adjustStart, adjustEnd, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvInventoryAdjustAmount.setText(ssb);
        } else if (negativeAmount != 0) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(adjustText + negativeText);
            ForegroundColorSpan subtractTextColorSpan = new ForegroundColorSpan(ContextCompat
                    .getColor(this, R.color.pinkDark));
            int subtractStart = adjustText.length();
            int subtractEnd = ssb.length();
            ssb.setSpan(subtractTextColorSpan, subtractStart, subtractEnd, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvInventoryAdjustAmount.setText(ssb);
        }
        ForegroundColorSpan aplyTextColorSpan = new ForegroundColorSpan(ContextCompat.getColor
                (this, R.color.blackText));
        String serialCount = getString(R.string.tv_inventory_adjust_serial_count, serialText);
        SpannableStringBuilder ssb2 = new SpannableStringBuilder(serialCount);
        // Colors serialText.length() characters from index 3 of the formatted count string; with
        // 12 rows the span is [3, 5).
        ssb2.setSpan(aplyTextColorSpan, 3, serialText.length() + 3, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvInventoryAdjustSerialCount.setText(ssb2);
    }

    @OnClick(R.id.tv_inventory_adjust_confirm)
    public void adjustConfirm() {
        // An empty list gets a toast instead of the type picker, so no empty adjustment is posted.
        if (mList == null || mList.size() == 0) {
            CommonUtil.toast(getString(R.string.inventory_adjust_toast));
            return;
        }
        Intent intent = new Intent(this, SelectInventoryTypeActivity.class);
        // Request code 1004 is the one onActivityResult checks before posting.
        startActivityForResult(intent, 1004);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one returning no intent, ends here with no post.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1004) {
            String remark = data.getStringExtra("remark");
            // type defaults to 0 when the picker sets no such extra; remark may be null.
            int type = data.getIntExtra("type", 0);
            postInventoryAdjust(remark, type);
        }
    }

    private void postInventoryAdjust(String remark, int type) {
        mRemark = remark;
        // JuniuUtil flattens the rows into the single color/size string sent with the post.
        String goodsColorSizeMatrix = JuniuUtil.getInventoryColorSizeString(mList);
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.postInventoryFinishToV3(mInventoryId, "1", goodsColorSizeMatrix,
                mRemark, getExistFlag(), type).compose(this.<JSONObject>getLoadingTransformer())
                .subscribe(new PostInventoryFinishSubscriber());
        addSubscrebe(subscription);
    }

    /**
     * Only onNext is overridden, so a successful post returns RESULT_OK and closes while errors go
     * to BaseSubscriber's handling.
     */
    class PostInventoryFinishSubscriber extends BaseSubscriber<JSONObject> {
        @Override
        public void onNext(JSONObject jsonObject) {
            InventoryAdjustActivity.this.setResult(RESULT_OK);
            InventoryAdjustActivity.this.finish();
        }
    }

    class GetInventoryResultSubscriber extends BaseSubscriber<InventoryResultEntity> {
        @Override
        public void onNext(InventoryResultEntity entity) {
            // Clearing and refilling keeps the same list object the adapter was built with, so the
            // adapter sees the new rows.
            mList.clear();
            mList.addAll(JuniuUtil.getColorSizeListFromInventoryResult(entity));
            mAdapter.notifyDataSetChanged();
            // Stops the spinner after a pull refresh; on the first load it is not refreshing and
            // nothing changes.
            if (mSrlIndividualResult.isRefreshing()) {
                mSrlIndividualResult.setRefreshing(false);
            }
        }
    }

    class AdjustDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // Any change leaving the adapter empty, including a fetch that returns no rows, toasts
            // and closes the screen.
            if (mAdapter.getCount() > 0) {
                updateView();
            } else {
                CommonUtil.toast(getString(R.string.inventory_adjust_cancel));
                InventoryAdjustActivity.this.finish();
            }
        }
    }

}
