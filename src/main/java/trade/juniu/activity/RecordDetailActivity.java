/*
 * Shows one stock-change record. Header values arrive as string extras on the intent. When a
 * history id is present, the full detail is fetched, parsed, listed in a RecyclerView and summed
 * into a total line. Items can be expanded or collapsed one at a time or all together, and the
 * header toggle is kept in step with them. The record can be cancelled through a
 * permission-checked delete request. It can also be re-edited, either by opening
 * InOutStockActivity with a sticky EventBus event or by sending a new label or date directly; each
 * re-edit path first checks a flag taken from the fetched detail.
 */
package trade.juniu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.RecordDetailAdapter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.RecordMorePopupWindow;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.EventBus.ReeditStockEvent;
import trade.juniu.model.GoodsStockVaryListEntity;
import trade.juniu.model.Inventory;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.stock.InOutStockSelectLabelBottomDialog;

/**
 *
 * 交易记录详情界面
 *
 */
@Deprecated
public class RecordDetailActivity extends SimpleActivity {

    @BindView(R.id.tv_record_detail_title)
    TextView tvRecordDetailTitle;
    @BindView(R.id.tv_record_detail_time)
    TextView tvRecordDetailTime;
    @BindView(R.id.tv_record_detail_operator)
    TextView tvRecordDetailOperator;
    @BindView(R.id.tv_record_detail_total)
    TextView tvRecordDetailTotal;
    @BindView(R.id.rl_record_detail_total)
    RelativeLayout rlRecordDetailTotal;
    @BindView(R.id.tv_record_detail_total_text)
    TextView tvRecordDetailTotalText;
    @BindView(R.id.iv_record_detail_type)
    ImageView ivRecordDetailType;
    @BindView(R.id.tv_record_detail_mark)
    TextView tvRecordDetailMark;
    @BindView(R.id.tv_record_detail_customer)
    TextView tvRecordDetailCustomer;
    @BindView(R.id.rl_record_detail_check_order)
    RelativeLayout rlRecordDetailCheckOrder;
    @BindView(R.id.view_record_detail_order_divider)
    View viewRecordDetailOrderDivider;
    @BindView(R.id.tv_record_detail_operate_delete)
    TextView tvRecordDetailOperateDelete;
    @BindView(R.id.rv_record_detail)
    RecyclerView rvRecordDetail;
    @BindView(R.id.tv_record_expand)
    TextView tvRecordExpand;
    @BindView(R.id.tv_record_detail_delete)
    TextView tvMoreOrDelete;
    @BindView(R.id.tv_record_detail_reedit_label)
    TextView tvRecordDetailReeditLabel;
    @BindView(R.id.tv_record_detail_reedit_create_date)
    TextView tvRecordDetailReeditCreateDate;
    @BindView(R.id.tv_record_detail_print)
    TextView tvRecordDetailPrint;

    /**
     * The adapter's backing list is the single place where expand flags live. The expand toggle,
     * item clicks and the re-edit event all read from it.
     */
    private RecordDetailAdapter historyAdapter;

    private String printJson;
    private String transactionId;
    private String mGoodsRecordMark;

    /**
     * Compared as a string: "1" and "2" get the more popup, "4" shows the order link and customer,
     * and every other type goes straight to cancel.
     */
    private String mGoodsStockType;
    private String mGoodsStockId;
    private String mGoodsStockTimestamp;
    private String mOperateUserName;
    private String mGoodsStockAmount;
    private String mGoodsStyleCount;
    private String mGoodsStockHistoryId;

    Context mContext;
    /**
     * Stays false until the detail response arrives, so any re-edit attempted before loading
     * finishes is refused with an alert.
     */
    private boolean mCanReeditRecord = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set first because the AlertView dialogs later use mContext as their context.
        mContext = this;
        super.setContentView(R.layout.activity_record_detail);
        StatusBarUtil.setStatusBarCyanDark(this);
        // The layout and bindings are set up before super.onCreate, so the bound fields are ready
        // for any setup the base onCreate triggers.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Every value is read as a string extra; an extra the intent lacks leaves its field null.
        mGoodsStockId = getIntent().getStringExtra("goodsStockId");
        mGoodsStockType = getIntent().getStringExtra("goodsStockType");
        mGoodsStockTimestamp = getIntent().getStringExtra("goodsStockTimestamp");
        mOperateUserName = getIntent().getStringExtra("operateUserName");
        mGoodsStockAmount = getIntent().getStringExtra("goodsStockAmount");
        mGoodsStyleCount = getIntent().getStringExtra("goodsStyleCount");
        mGoodsRecordMark = getIntent().getStringExtra("goodsRecordMark");
        mGoodsStockHistoryId = getIntent().getStringExtra("goodsStockHistoryId");

        // getData only starts an asynchronous request. The list and totals are filled in later,
        // when loadGoodsStockVaryHistoryDetail runs with the response.
        getData();
    }

    @Override
    protected void initView() {
        // A non-empty stock id hides the total and order rows. A later detail load can show the
        // order row again for type "4", but the total row stays hidden.
        if (!TextUtils.isEmpty(mGoodsStockId)) {
            rlRecordDetailTotal.setVisibility(View.GONE);
            rlRecordDetailCheckOrder.setVisibility(View.GONE);
            viewRecordDetailOrderDivider.setVisibility(View.GONE);
        }

        String goodStockTypeText = JuniuUtil.getGoodsStockTypeText(mGoodsStockType);
        tvRecordDetailTitle.setText(goodStockTypeText + getString(R.string.tv_common_record));
        tvRecordDetailTotalText.setText(getString(R.string.tv_record_detail_total) + goodStockTypeText);
        tvRecordDetailTime.setText(mGoodsStockTimestamp);
        tvRecordDetailOperator.setText(getString(R.string.tv_record_detail_operator) + ":" + mOperateUserName);
        ivRecordDetailType.setImageResource(JuniuUtil.getGoodsStockTypeImage(mGoodsStockType));
        tvRecordDetailMark.setText(mGoodsRecordMark);
        initAdapter();
        setExpandStatus(false);

        // The button label matches what more() does: types "1" and "2" open a menu, and every
        // other type cancels directly.
        if(mGoodsStockType.equals("1") || mGoodsStockType.equals("2")){
            tvMoreOrDelete.setText(R.string.tv_common_more);
        }else {
            tvMoreOrDelete.setText(R.string.tv_record_more_cancel);
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        rvRecordDetail.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new RecordDetailAdapter();
        rvRecordDetail.setAdapter(historyAdapter);
        // Taps on child views inside items reach ItemChildClickListener through this touch
        // listener.
        rvRecordDetail.addOnItemTouchListener(new ItemChildClickListener());
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_record_detail_delete)
    void more(View v){
        if(mGoodsStockType.equals("1") || mGoodsStockType.equals("2")){
            RecordMorePopupWindow morePopupWindow = new RecordMorePopupWindow(this);
            morePopupWindow.setOnRecordMoreClickListener(new RecordMoreClickListener());
            // The -100dp and -10dp offsets move the popup left of and above its default drop-down
            // spot under v.
            morePopupWindow.showAsDropDown(v, SizeUtils.dp2px(this, -100), SizeUtils.dp2px(this, -10));
        }else {
            // Cancel starts without a menu, but it still passes through the permission check.
            cancelStockRecord();
        }
    }

    @OnClick(R.id.iv_record_detail_check_order)
    void checkOrder(){
        Intent intent = new Intent(this, OrderDetailActivity.class);
        // transactionId is only assigned when a type "4" detail loads, which is also the only case
        // that makes this row visible.
        intent.putExtra("orderId", transactionId);
        startActivity(intent);
    }

    @OnClick(R.id.tv_record_expand)
    void expand(){
        // The header is flipped first, and its new selected state is then copied to every item so
        // all of them match. Example: with the header collapsed, one tap selects it and expands
        // every item.
        setExpandStatus(!tvRecordExpand.isSelected());
        for(int i = 0; i < historyAdapter.getData().size(); i++){
            historyAdapter.getData().get(i).setExpand(tvRecordExpand.isSelected());
        }
        historyAdapter.notifyDataSetChanged();
    }

    private void getData() {
        // Without a history id nothing is fetched, and the screen keeps only the intent values.
        if (!TextUtils.isEmpty(mGoodsStockHistoryId)) {
            getGoodsStockVaryHistoryDetail(mGoodsStockHistoryId);
        }
    }

    /**
     * 删除进销存
     */
    private void deleteStockChange() {
        // When both ids are set, the history id wins because it is assigned last. The stock id is
        // used only when the history id is empty.
        String stockHistoryId = "";
        if (!TextUtils.isEmpty(mGoodsStockId)) {
            stockHistoryId = mGoodsStockId;
        }
        if (!TextUtils.isEmpty(mGoodsStockHistoryId)) {
            stockHistoryId = mGoodsStockHistoryId;
        }
        Subscription subscription = HttpService.getInstance().deleteStockChange(stockHistoryId)
                .subscribe(new HttpSubscriber<JSONObject>() {

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        CommonUtil.toast(getString(R.string.tv_common_delete_success));
                        // RESULT_OK tells an activity that started this one for a result that the
                        // record was deleted.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        String noticeInfo = RecordDetailActivity.this.getResources().getString(R.string.tv_delete_deliver_return_info);
                        // Only an error whose message contains the tv_delete_deliver_return_info
                        // text gets an alert. Its item listener is empty, so the button just
                        // closes it. Any other error gets only what HttpSubscriber.onError does.
                        if(e.getMessage().contains(noticeInfo)){
                            new AlertView("提示", noticeInfo, null, new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener(){
                                @Override
                                public void onItemClick(Object o,int position){

                                }
                            }).show();
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 查询修改记录详情
     * @param goodsStockHistoryId
     */
    private void getGoodsStockVaryHistoryDetail(String goodsStockHistoryId){

        Subscription subscription = HttpService.getInstance().goodsStockVaryHistoryDetail(goodsStockHistoryId).subscribe(new HttpSubscriber<String>() {

            @Override
            public void onNext(String dataString) {
                // The raw response text is kept before parsing.
                printJson = dataString;
                GoodsStockVaryListEntity recordDetail = JSON.parseObject(dataString, GoodsStockVaryListEntity.class);

                // The flag that gates every re-edit path is set from the parsed detail before the
                // list is shown.
                mCanReeditRecord = recordDetail.canReeditRecord();
                loadGoodsStockVaryHistoryDetail(recordDetail);
            }
        });

        addSubscrebe(subscription);
    }

    /**
     * 加载(修改记录)数据
     * @param recordDetail
     */
    private void loadGoodsStockVaryHistoryDetail(GoodsStockVaryListEntity recordDetail){
        Integer goodsStockAmountVaryPositive = 0;
        Integer goodsStockAmountVaryNegative = 0;

        List<GoodsStockVaryListEntity.GoodsStockVaryList> stockVaryDetailList = recordDetail.getGoodsStockVaryList();

        //翻转列表顺序
        Collections.reverse(stockVaryDetailList);
        // Sums the positive and negative changes over all items. Timestamp and mark are
        // overwritten on each pass, so the last item after reversal sets them.
        for(int i = 0; i < stockVaryDetailList.size(); i++){
            goodsStockAmountVaryPositive += stockVaryDetailList.get(i).getGoodsStockAmountVaryPositive();
            goodsStockAmountVaryNegative += stockVaryDetailList.get(i).getGoodsStockAmountVaryNegative();
            mGoodsStockTimestamp = stockVaryDetailList.get(i).getGoodsStockVaryHistoryTimestamp();
            mGoodsRecordMark = stockVaryDetailList.get(i).getRemark();
        }


        historyAdapter.setNewData(stockVaryDetailList);

        // Only type "4" reads order info: the customer name goes into the customer line, and the
        // transaction id is kept for checkOrder.
        if(mGoodsStockType.equals("4")){
            rlRecordDetailCheckOrder.setVisibility(View.VISIBLE);
            viewRecordDetailOrderDivider.setVisibility(View.VISIBLE);
            GoodsStockVaryListEntity.OrderDetail.OrderBasicInfo orderBasicInfo = recordDetail.getOrderDetail().getOrderBasicInfo();
            String customerName = orderBasicInfo.getBuyerUserInfo().getCustomerName();
            tvRecordDetailCustomer.setText(String.format(getString(R.string.tv_order_cash_customer), customerName));
            // Appending "" turns whatever type getTransactionId returns into a string.
            transactionId = orderBasicInfo.getTransactionId() + "";
        }else {
            rlRecordDetailCheckOrder.setVisibility(View.GONE);
            viewRecordDetailOrderDivider.setVisibility(View.GONE);
        }

        StringBuilder goodsStockAmount = new StringBuilder();

        // Worked examples: positive 5 with negative -3 gives "+5/(-3)". Positive 0 with negative
        // -4 gives "4" through abs of the sum. Either way, "件/", the item count and the style
        // string follow, e.g. "+5/(-3)件/2" plus the style text.
        if(goodsStockAmountVaryNegative != 0 && goodsStockAmountVaryPositive != 0){
            goodsStockAmount.append("+" + Math.abs(goodsStockAmountVaryPositive) + "/(-" + Math.abs(goodsStockAmountVaryNegative) + ")");
        }else {
            goodsStockAmount.append(Math.abs(goodsStockAmountVaryNegative + goodsStockAmountVaryPositive));
        }
        goodsStockAmount.append("件/" + stockVaryDetailList.size() + getString(R.string.tv_record_detail_style));

        tvRecordDetailTotal.setText(goodsStockAmount.toString());
        tvRecordDetailTime.setText(mGoodsStockTimestamp);
        tvRecordDetailMark.setText(mGoodsRecordMark);

        // Index 0 is the first item after reversal. Appending "" makes the comparison with "1"
        // work whether the value is a number or a string.
        if((stockVaryDetailList.get(0).getOperateDelete() + "").equals("1")){
            // setFlags replaces all paint flags and so clears anti-aliasing, which is why the next
            // line turns it back on.
            tvRecordDetailTotal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvRecordDetailTotal.getPaint().setAntiAlias(true);
            // When the intent supplied both an amount and a style count, a deleted record shows
            // them instead of the computed total, still struck through.
            if(!TextUtils.isEmpty(mGoodsStockAmount) && !TextUtils.isEmpty(mGoodsStyleCount)){
                tvRecordDetailTotal.setText(mGoodsStockAmount + "/" + mGoodsStyleCount);
            }
            tvRecordDetailOperateDelete.setVisibility(View.VISIBLE);
        }

        // Replaces the mark set above with the remark of item 0 from getGoodsStockVaryList.
        String remark = recordDetail.getGoodsStockVaryList().get(0).getRemark();
        tvRecordDetailMark.setText(remark);

    }

    class RecordMoreClickListener implements RecordMorePopupWindow.OnRecordMoreClickListener{


        @Override
        public void onReEditClick() {
            // When re-edit is not allowed, checkCanReeditStatus has already shown its alert, so
            // this just returns.
            if(!checkCanReeditStatus()) return;
            Intent intent = new Intent(RecordDetailActivity.this, InOutStockActivity.class);
            intent.putExtra("goodsStockType", mGoodsStockType);
            String goodStockTypeText = JuniuUtil.getGoodsStockTypeText(mGoodsStockType);
            intent.putExtra("goodsStockText", goodStockTypeText);
            ReeditStockEvent reeditStockEvent = new ReeditStockEvent();
            reeditStockEvent.setCreateAt(mGoodsStockTimestamp);
            reeditStockEvent.setGoodsStockHistoryId(mGoodsStockHistoryId);
            // Passes the adapter's current list, which is in reversed order and carries each
            // item's expand flag.
            reeditStockEvent.setGoodsStockRecordDetail(historyAdapter.getData());
            reeditStockEvent.setGoodsStockType(mGoodsStockType);
            reeditStockEvent.setGoodsStockTypeText(goodStockTypeText);
            // Posted as sticky before startActivity, so InOutStockActivity can still receive the
            // event when it registers after it starts.
            EventBus.getDefault().postSticky(reeditStockEvent);
            startActivity(intent);
        }

        @Override
        public void onCancelClick() {
            cancelStockRecord();
        }
    }

    class ItemChildClickListener extends OnItemChildClickListener{

        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            if(view.getId() == R.id.tv_record_expand){
                // Toggles only the tapped item, then isExpandStatus recomputes the header state
                // from all items.
                historyAdapter.getData().get(i).setExpand(!historyAdapter.getData().get(i).isExpand());
                historyAdapter.notifyDataSetChanged();
                isExpandStatus();
            }
        }
    }

    /**
     * 刷新监听
     */
    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener{

        @Override
        public void onRefresh() {
            getData();
        }
    }

    /**
     * 设置折叠状态
     * @param isSelect
     */
    private void setExpandStatus(boolean isSelect){
        // The selected state doubles as the stored "all expanded" toggle, and expand() reads it
        // back.
        tvRecordExpand.setSelected(isSelect);
        if(isSelect){
            tvRecordExpand.setText(R.string.tv_common_hold_all);
        }else {
            tvRecordExpand.setText(R.string.tv_common_expand_all);
        }
    }

    private void isExpandStatus(){
        // The header shows expanded only when every item is expanded; a single collapsed item
        // makes it false. An empty list leaves it true.
        boolean isExpand = true;
        for(int i = 0; i < historyAdapter.getData().size(); i++){
            if(!historyAdapter.getData().get(i).isExpand()){
                isExpand = false;
                break;
            }
        }

        setExpandStatus(isExpand);
    }

    @OnClick(R.id.tv_record_detail_reedit_label)
    public void onTvRecordDetailReeditLabelClicked() {
        if(!checkCanReeditStatus()) return;

        // The callback uses only the chosen inventory and ignores mark, createAt and the printer
        // flag. Because the date is passed as null, only the label changes.
        InOutStockSelectLabelBottomDialog dialog = InOutStockSelectLabelBottomDialog.newInstance(mGoodsStockType, false);
        dialog.setOnEnsureListener(new InOutStockSelectLabelBottomDialog.StockSelectLabelCallback() {
            @Override
            public void onEnsure(Inventory inventoryName, String mark, String createAt, boolean isPrinter) {
                reeditStockRecord(inventoryName, null);
            }
        });
        dialog.show(getSupportFragmentManager(), "label");
    }

    @OnClick(R.id.tv_record_detail_reedit_create_date)
    public void onTvRecordDetailReeditCreateDateClicked() {
        if(!checkCanReeditStatus()) return;
        // Only startTimestamp from the selection is sent, as the new creation date; inventory is
        // passed as null.
        CalendarFragment calendarFragment = CalendarFragment.newInstance(102);
        calendarFragment.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
            @Override
            public void onDateSelected(String startTimestamp, String endTimestamp) {
                reeditStockRecord(null, startTimestamp);
            }
        });
        calendarFragment.show(getSupportFragmentManager(), "calendar");
    }

    @OnClick(R.id.tv_record_detail_print)
    public void onTvRecordDetailPrintClicked() {
    }

    private void cancelStockRecord(){
        // The delete request runs only after PermissionUtils reports the grant under code "306".
        PermissionUtils.verifyPermission(this, "306", new PermissionUtils.OnPermissionGrantedCallback() {
            @Override
            public void onPermissionGranted() {
                deleteStockChange();
            }
        });
    }

    private boolean checkCanReeditStatus(){
        // The alert is a side effect of the check. The flag is returned so each caller can stop
        // early.
        if(!mCanReeditRecord){
            new AlertView("", "此前已经盘点，不能进行编辑操作", null, new String[]{"确定"}, null, mContext, AlertView.Style.Alert, null).show();
        }

        return mCanReeditRecord;
    }

    private void reeditStockRecord(final Inventory inventory, final String createAt){
        // Each caller sets exactly one of inventory and createAt, and the other stays null. The
        // remaining request arguments are null, and the success handler only calls super, so this
        // screen is not refreshed afterwards.
        PermissionUtils.verifyPermission(this, "210", new PermissionUtils.OnPermissionGrantedCallback() {
            @Override
            public void onPermissionGranted() {
                String inventoryId = inventory == null ? null : inventory.getId();
                Subscription subscription = HttpService.getInstance()
                        .changeGoodsStock(mGoodsStockType, null, null, null, inventoryId, mGoodsStockHistoryId, createAt)
                        .subscribe(new HttpSubscriber<JSONObject>() {
                            @Override
                            public void onNext(JSONObject jsonObject) {
                                super.onNext(jsonObject);
                            }
                        });

                addSubscrebe(subscription);
            }
        });
    }

}
