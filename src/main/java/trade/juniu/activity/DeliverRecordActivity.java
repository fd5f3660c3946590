/*
 * Shows the detail of one goods stock change record and lets the user open its order, delete the
 * record or print it. initData reads the record id, type and count from the launching Intent and
 * requests the detail from HttpService. The JSON reply is kept in printJson, parsed into a
 * RecordDetailTotal and drawn onto the bound views by loadGoodsStockVaryHistoryDetail. That step
 * also stores transactionId, which checkOrder and printInfo read later, so both depend on the
 * detail having loaded. Deleting goes through a permission check, then a delete request whose
 * success returns RESULT_OK to the caller and closes the screen.
 */
package trade.juniu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.Callback.IBottomSheetCallback;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.fragment.RecordFragment;
import trade.juniu.model.RecordDetailTotal;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.printer.view.impl.PrinterActivity;

@Deprecated
public class DeliverRecordActivity extends SimpleActivity {

    @BindView(R.id.tv_record_detail_title)
    TextView                tvRecordDetailTitle;
    @BindView(R.id.tv_record_detail_time)
    TextView                tvRecordDetailTime;
    @BindView(R.id.tv_record_detail_operator)
    TextView                tvRecordDetailOperator;
    @BindView(R.id.tv_record_detail_total)
    TextView                tvRecordDetailTotal;
    @BindView(R.id.rl_record_detail_total)
    RelativeLayout          rlRecordDetailTotal;
    @BindView(R.id.tv_record_detail_total_text)
    TextView                tvRecordDetailTotalText;
    @BindView(R.id.iv_record_detail_type)
    ImageView               ivRecordDetailType;
    @BindView(R.id.tv_record_detail_mark)
    TextView                tvRecordDetailMark;
    @BindView(R.id.rl_record_detail_check_order)
    RelativeLayout          rlCheckOrder;
    @BindView(R.id.view_record_detail_order_divider)
    View                    checkOrderDivider;
    @BindView(R.id.tv_record_detail_customer)
    TextView                tvRecordDetailCustomer;
    @BindView(R.id.tv_record_detail_operate_delete)
    TextView                tvRecordDetailOperateDelete;
    @BindView(R.id.rv_record_detail)
    RecyclerView            rvRecordDetail;

    /**
     * Kept so that the anonymous subscriber in deleteStockChange can pass this activity as the
     * AlertView context.
     */
    private Context mContext = this;

    private String mGoodsStockType;
    private String goodsStockHistoryId;
    private String goodsAmount;
    private String transactionId;
    private String printJson;

    /**
     * Simple Activity Method
     */

    @Override
    protected void onCreate (final Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks up the annotated ids in
        // the inflated layout. Binding also comes before super.onCreate, so whatever the
        // superclass runs next can use the fields.
        setContentView(R.layout.activity_record_detail);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData () {
        mGoodsStockType = getIntent().getStringExtra("goodsStockType");
        goodsStockHistoryId = getIntent().getStringExtra("goodsStockHistoryId");
        // The shown amount is the goodsStyleCount extra followed by the piece unit string, for
        // example "12" plus that unit. It is joined with the style count when the detail loads.
        goodsAmount = getIntent().getStringExtra("goodsStyleCount") + getString(R.string.tv_common_piece);
        // Starts the detail request; the views are filled only when its reply arrives.
        getGoodsStockVaryHistoryDetail();
    }

    @Override
    protected void initView () {
        super.initView();
        // Makes the check-order row and its divider visible, so that checkOrder is reachable on
        // this screen.
        rlCheckOrder.setVisibility(View.VISIBLE);
        checkOrderDivider.setVisibility(View.VISIBLE);
    }

    /**
     * OnClick
     */
    @OnClick(R.id.iv_common_back)
    void back () {
        finish();
    }

    @OnClick(R.id.tv_record_detail_delete)
    void more () {
        // deleteStockChange runs only through the callback passed to
        // PermissionUtils.verifyPermission with the code "306".
        PermissionUtils.verifyPermission(this, "306", () -> {
            deleteStockChange();
        });
    }

    @OnClick(R.id.iv_record_detail_check_order)
    void checkOrder () {
        Intent intent = new Intent(DeliverRecordActivity.this, OrderDetailActivity.class);
        // transactionId comes from the loaded detail, so this opens the order linked to the record
        // on screen.
        intent.putExtra("orderId", transactionId);
        startActivity(intent);
    }


    private void deleteStockChange () {
        HttpService httpService = HttpService.getInstance();
        // Sends the delete for the record id read in initData.
        Subscription subscription = httpService.deleteStockChange(goodsStockHistoryId).subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext (final JSONObject jsonObject) {
                super.onNext(jsonObject);
                CommonUtil.toast(getString(R.string.tv_common_delete_success));
                // -1 is Activity.RESULT_OK, which tells the launching screen that the record was
                // removed.
                setResult(-1);
                finish();
            }

            @Override
            public void onError (final Throwable e) {
                super.onError(e);
                String noticeInfo = getResources().getString(R.string.tv_delete_deliver_return_info);
                // The alert appears only when the error message contains the
                // tv_delete_deliver_return_info text. Other errors get only what the
                // HttpSubscriber base onError does.
                if (e.getMessage() != null && e.getMessage().contains(noticeInfo)) {
                    new AlertView("\u63d0\u793a", noticeInfo,
                            null, new String[]{"\u786e\u5b9a"}, null, mContext,
                            AlertView.Style.Alert, new OnItemClickListener() {
                        // The alert's single button has a listener that does nothing.
                        @Override
                        public void onItemClick (Object o, int position) {
                        }
                    }).show();
                }

            }
        });
        addSubscrebe(subscription);
    }


    /**
     * Maps bottom sheet rows to actions: row 0 deletes the record, row 1 prints it, and any other
     * position does nothing.
     */
    class BottomSheetCallback implements IBottomSheetCallback {

        @Override
        public void onSheetItemClick (final int position) {
            if (position == 0) {
                deleteStockChange();
            }
            if (position == 1) {
                printInfo();
            }
        }
    }

    private void printInfo(){
        // transactionId is parsed as an int, for example "1024" becomes 1024. It must therefore
        // hold digits set by a loaded detail.
        PrinterActivity.startPrinterActivity(this, Integer.parseInt(transactionId));
    }

    private void getGoodsStockVaryHistoryDetail () {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.goodsStockVaryHistoryDetail(goodsStockHistoryId)
                .compose(this.<String>getLoadingTransformer())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext (final String s) {
                        // The raw reply is kept unparsed in printJson before being parsed into
                        // RecordDetailTotal.
                        printJson = s;
                        RecordDetailTotal recordDetailTotal = JSON.parseObject(s, RecordDetailTotal.class);
                        loadGoodsStockVaryHistoryDetail(recordDetailTotal);
                    }
                });
        addSubscrebe(subscription);
    }

    private void loadGoodsStockVaryHistoryDetail (RecordDetailTotal recordDetailTotal) {
        List<RecordDetailTotal.GoodsStockVaryListEntity> goodsStockVaryListEntityList = recordDetailTotal.getGoodsStockVaryList
                ();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Builds one RecordFragment per stock change entry, in list order.
        for (int i = 0; i < goodsStockVaryListEntityList.size(); i++) {
            RecordFragment fragment = RecordFragment.newInstance(goodsStockVaryListEntityList.get(i));
            fragments.add(fragment);
        }
        // For example, 3 entries gives "3" followed by the style unit string.
        String styleAmount = goodsStockVaryListEntityList.size() + getString(R.string.tv_record_detail_style);
        // With an empty list, no view is filled and transactionId keeps its previous value.
        if (goodsStockVaryListEntityList.size() != 0) {
            // Operator, time and remark are taken from the first entry only.
            RecordDetailTotal.GoodsStockVaryListEntity.GoodsStockVaryDetailEntity goodsStockVaryDetail = goodsStockVaryListEntityList
                    .get(0).getGoodsStockVaryDetail();
            String operateUserName = goodsStockVaryDetail.getOperateUserName();
            String timestamp = goodsStockVaryDetail.getGoodsStockVaryHistoryTimestamp();
            String remark = goodsStockVaryDetail.getRemark();
            String StockType = "\u53d1\u8d27";
            // The type label is one constant when mGoodsStockType is "4" and the other for any
            // other type. The same label feeds both the title and the total caption.
            if (!mGoodsStockType.equals("4")) {
                StockType = "\u9000\u8d27";
            }
            ivRecordDetailType.setImageResource(JuniuUtil.getGoodsStockTypeImage(mGoodsStockType));
            tvRecordDetailMark.setText(remark);
            // Builds goodsAmount, a slash, then styleAmount: for example 12 with the piece unit,
            // "/", then 3 with the style unit.
            tvRecordDetailTotal.setText(new StringBuilder().append(goodsAmount).append("/").append(styleAmount)
                    .toString());
            tvRecordDetailTime.setText(timestamp);
            tvRecordDetailOperator.setText(operateUserName);
            tvRecordDetailTitle.setText(new StringBuilder().append(StockType).append(getString(R.string.tv_common_record)).toString());
            tvRecordDetailTotalText.setText(new StringBuilder().append(getString(R.string.tv_record_detail_total)).append
                    (StockType).toString());
            RecordDetailTotal.OrderDetailEntity.OrderBasicInfoEntity orderBasicInfo = recordDetailTotal.getOrderDetail()
                    .getOrderBasicInfo();
            String customerName = orderBasicInfo.getBuyerUserInfo().getCustomerName();
            // The resource string is used as a format pattern, with the customer name as its
            // argument.
            tvRecordDetailCustomer.setText(String.format(getString(R.string.tv_order_cash_customer), customerName));
            // Stored here for checkOrder and printInfo to use.
            transactionId = orderBasicInfo.getTransactionId();
            // When the first entry's OperateDelete is "1", the total is struck through and the
            // deleted label is shown.
            if (goodsStockVaryListEntityList.get(0).getGoodsStockVaryDetail().getOperateDelete().equals("1")) {
                // setFlags replaces all paint flags with strike-through alone, which also clears
                // anti-aliasing, so the next line turns it back on.
                tvRecordDetailTotal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvRecordDetailTotal.getPaint().setAntiAlias(true);
                tvRecordDetailOperateDelete.setVisibility(View.VISIBLE);
            }

        }
    }


}
