/*
 * Shows one stock in/out record and offers cancel, re-edit, date changes and printing for it.
 * onCreate binds the views and copies the intent extras into the injected RecordDetailModel. It
 * then asks the presenter for the summary and the first page of history, and initView sets which
 * buttons show from the stock type code. The presenter answers through the RecordDetailView
 * methods: updateRecordDetailView fills the screen from the model, load-more callbacks drive the
 * adapter, and success or failure callbacks finish the screen or show alerts. Edit actions are
 * gated by a deleted check, a re-editable check and PermissionUtils.verifyPermission with a code,
 * and allot records (a non-zero allot id) are routed to AllotDetailActivity.
 */
package trade.juniu.stock.view.impl;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jakewharton.rxbinding.view.RxView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

import trade.juniu.R;
import trade.juniu.activity.DeliverActivity;
import trade.juniu.activity.InOutStockActivity;
import trade.juniu.activity.OrderDetailActivity;
import trade.juniu.adapter.RecordDetailAdapter;
import trade.juniu.allot.view.impl.AllotDetailActivity;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.widget.PrinterFailFragment;
import trade.juniu.application.widget.RecordMorePopupWindow;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.EventBus.ReeditStockEvent;
import trade.juniu.model.Inventory;
import trade.juniu.printer.library.PrintImpl.deliver.DeliverPrinterTo110Impl;
import trade.juniu.printer.library.PrintImpl.deliver.DeliverPrinterTo80Impl;
import trade.juniu.printer.utlis.PrinterUtil;
import trade.juniu.printer.view.impl.BasePrinterActivity;
import trade.juniu.stock.InOutStockSelectLabelBottomDialog;
import trade.juniu.stock.injection.DaggerRecordDetailComponent;
import trade.juniu.stock.injection.RecordDetailModule;
import trade.juniu.stock.model.RecordDetailModel;
import trade.juniu.stock.presenter.RecordDetailPresenter;
import trade.juniu.stock.view.RecordDetailView;

/**
 * <p>
 * Description: 入库出库记录详情
 */
public final class RecordDetailActivity extends BasePrinterActivity implements RecordDetailView {

  /**
   * Request code for starting DeliverActivity. onActivityResult matches on it and, when the result
   * is RESULT_OK, shows the operate-delete label.
   */
  public static final int CODE_SEND_REEDIT = 1120;

  /**
   * Filled by the Dagger component built in setupComponent. getBasePresenter returns it to the
   * base class, and every data request below goes through it.
   */
  @Inject
  RecordDetailPresenter mPresenter;
  @Inject
  RecordDetailModel mRecordDetailModel;

  @BindView(R.id.iv_common_back)
  ImageView ivCommonBack;
  @BindView(R.id.tv_record_detail_title)
  TextView tvRecordDetailTitle;
  @BindView(R.id.tv_record_detail_delete)
  TextView tvRecordDetailDelete;
  @BindView(R.id.tv_record_detail_total_text)
  TextView tvRecordDetailTotalText;
  @BindView(R.id.tv_record_detail_operate_delete)
  TextView tvRecordDetailOperateDelete;
  @BindView(R.id.tv_record_detail_serial)
  TextView tvRecordDetailSerial;
  @BindView(R.id.tv_record_detail_total)
  TextView tvRecordDetailTotal;
  @BindView(R.id.tv_record_detail_customer)
  TextView tvRecordDetailCustomer;
  @BindView(R.id.iv_record_detail_check_order)
  TextView ivRecordDetailCheckOrder;
  @BindView(R.id.rl_record_detail_check_order)
  RelativeLayout rlRecordDetailCheckOrder;
  @BindView(R.id.tv_record_detail_mark)
  TextView tvRecordDetailMark;
  @BindView(R.id.tv_record_detail_remark)
  TextView tvRecordDetailRemark;
  @BindView(R.id.tv_record_detail_remark_info)
  TextView tvRecordDetailRemarkInfo;
  @BindView(R.id.tv_record_detail_time)
  TextView tvRecordDetailTime;
  @BindView(R.id.tv_record_detail_operator)
  TextView tvRecordDetailOperator;
  @BindView(R.id.tv_record_expand)
  TextView tvRecordExpand;
  @BindView(R.id.rv_record_detail)
  RecyclerView rvRecordDetail;
  @BindView(R.id.tv_record_detail_reedit_label)
  TextView tvRecordDetailReeditLabel;
  @BindView(R.id.tv_record_detail_reedit_create_date)
  TextView tvRecordDetailReeditCreateDate;
  @BindView(R.id.tv_record_detail_print)
  TextView tvRecordDetailPrint;
  @BindView(R.id.rl_record_detail_total)
  RelativeLayout rlRecordDetailTotal;
  @BindView(R.id.view_record_detail_order_divider)
  View viewRecordDetailOrderDivider;
  @BindView(R.id.iv_record_detail_type)
  TextView ivRecordDetailType;
  @BindView(R.id.rl_common_remark)
  RelativeLayout rlCommonRemark;
  @BindView(R.id.ll_record_detail_actionbar)
  LinearLayout llRecordDetailActionBar;
  @BindView(R.id.tv_record_detail_reedit_date)
  TextView tvRecordDetailReeditDate;
  @BindView(R.id.tv_record_detail_print_delivery)
  TextView tvRecordDetailPrintDelivery;
  @BindView(R.id.fl_record_detail_actionbar)
  FrameLayout flRecordDetailActionbar;

  // 上一个界面传来的参数
  private String mGoodsRecordMark;
  /**
   * Used only by initView: a non-empty value hides the total row, the check-order row and the
   * divider.
   */
  private String mGoodsStockId;
  private String mGoodsStockType;
  private String mGoodsStockTimestamp;
  private String mOperateUserName;
  /**
   * Along with mGoodsStyleCount, this raw extra is reused by updateRecordDetailView. For a deleted
   * record it replaces the total text, for example amount "120" and count "5" give "120/5".
   */
  private String mGoodsStockAmount;
  private String mGoodsStyleCount;
  /**
   * Stored in the model, and also passed as is by the popup's re-edit path to
   * presenter.checkReedit for allot records.
   */
  private String mGoodsStockHistoryId;

  /**
   * Its data list carries a per-item expand flag. onExpand and isExpandStatus read and write that
   * flag, and turnToInoutStockActivity hands the same list on in a ReeditStockEvent.
   */
  private RecordDetailAdapter historyAdapter;

  /**
   * Builds the record-detail component from the app component with a module that receives this
   * activity, then injects mPresenter and mRecordDetailModel.
   */
  @Override
  protected void setupComponent(@NonNull AppComponent parentComponent) {
    DaggerRecordDetailComponent.builder()
        .appComponent(parentComponent)
        .recordDetailModule(new RecordDetailModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected BasePresenter getBasePresenter() {
    return mPresenter;
  }

  /**
   * The order matters. The layout must be set before ButterKnife.bind looks up views, and initData
   * must fill the model before the presenter requests and before initView reads the stock type.
   * The goodsStockType extra must be present, because initView calls equals on it.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_record_detail);

    StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);

    ButterKnife.bind(this);
    initData();
    mPresenter.getStockSummary();
    // The first page is requested with (true, true), while the load-more listener uses (false,
    // false). Both paths ask for the summary first.
    mPresenter.getGoodsStockVaryHistoryDetail(true, true);
    initView();
  }

  /**
   * Copies the eight string extras into fields. Five of them are pushed into the model, which the
   * presenter and the display code read from. Id, operator name and record mark stay local to this
   * activity.
   */
  private void initData() {
    mGoodsStockId = getIntent().getStringExtra("goodsStockId");
    mGoodsStockType = getIntent().getStringExtra("goodsStockType");
    mGoodsStockTimestamp = getIntent().getStringExtra("goodsStockTimestamp");
    mOperateUserName = getIntent().getStringExtra("operateUserName");
    mGoodsStockAmount = getIntent().getStringExtra("goodsStockAmount");
    mGoodsStyleCount = getIntent().getStringExtra("goodsStyleCount");
    mGoodsRecordMark = getIntent().getStringExtra("goodsRecordMark");
    mGoodsStockHistoryId = getIntent().getStringExtra("goodsStockHistoryId");
    mRecordDetailModel.setGoodsStockTimestamp(mGoodsStockTimestamp);
    mRecordDetailModel.setGoodsStockType(mGoodsStockType);
    mRecordDetailModel.setRawGoosStockAmount(mGoodsStockAmount);
    mRecordDetailModel.setGoodsStyleCount(mGoodsStyleCount);
    mRecordDetailModel.setGoodsStockHistoryId(mGoodsStockHistoryId);
  }

  private void initView() {
    // Records opened with a goodsStockId start without total, check-order row and divider.
    // updateRecordDetailView can show the check-order row again later, for types "4" and "5" or
    // for allot records.
    if (!TextUtils.isEmpty(mGoodsStockId)) {
      rlRecordDetailTotal.setVisibility(View.GONE);
      rlRecordDetailCheckOrder.setVisibility(View.GONE);
      viewRecordDetailOrderDivider.setVisibility(View.GONE);
    }

    // One type text feeds the title, the total label and the coloured type badge. Text colour and
    // background come from JuniuUtil for the same type code.
    String goodStockTypeText = JuniuUtil.getGoodsStockTypeText(
        mRecordDetailModel.getGoodsStockType());
    tvRecordDetailTitle.setText(goodStockTypeText + getString(R.string.tv_common_record));
    tvRecordDetailTotalText.setText(
        getString(R.string.tv_record_detail_total) + goodStockTypeText);
    tvRecordDetailTime.setText(mGoodsStockTimestamp);
    tvRecordDetailOperator
        .setText(getString(R.string.tv_record_detail_operator) + ":" + mOperateUserName);

    ivRecordDetailType
        .setText(JuniuUtil.getGoodsStockTypeText(mRecordDetailModel.getGoodsStockType()));
    ivRecordDetailType.setTextColor(ContextCompat.getColor(this,
        JuniuUtil.getGoodsStockTypeTextColor(mRecordDetailModel.getGoodsStockType())));
    ivRecordDetailType.setBackgroundResource(
        JuniuUtil.getGoodsStockTypeDrawableRes(mRecordDetailModel.getGoodsStockType()));

    // setExpandStatus(false) starts the header button in its "expand all" state, because the
    // adapter is still empty.
    initAdapter();
    setExpandStatus(false);

    // A record that is not re-editable and has no allot id shows the cancel label, and more()
    // cancels it directly. Any other record shows "more" and opens a popup. For example, allot id
    // 12 always gives "more".
    if (!mRecordDetailModel.isReeditableRecordType()
        && mRecordDetailModel.getAllotId() == 0) {
      tvRecordDetailDelete.setText(R.string.tv_record_more_cancel);
    } else {
      tvRecordDetailDelete.setText(R.string.tv_common_more);
    }
    final String stockType = mRecordDetailModel.getGoodsStockType();
    // Only types "1" and "2" keep the re-edit label and re-edit create-date buttons. Every other
    // type hides both.
    int visible = stockType.equals("1") || stockType.equals("2") ? View.VISIBLE : View.GONE;
    tvRecordDetailReeditCreateDate.setVisibility(visible);
    tvRecordDetailReeditLabel.setVisibility(visible);

    // throttleFirst lets the first click through and drops further clicks for five seconds. Both
    // print buttons share the same PrinterAction1 behaviour.
    RxView.clicks(tvRecordDetailPrint)
        .throttleFirst(5, TimeUnit.SECONDS)
        .subscribe(new PrinterAction1());
    RxView.clicks(tvRecordDetailPrintDelivery)
        .throttleFirst(5, TimeUnit.SECONDS)
        .subscribe(new PrinterAction1());
    // Type "4" swaps the plain print button for the delivery-print button and shows the
    // delivery-date re-edit. Every other type hides those two.
    if (mRecordDetailModel.getGoodsStockType().equals("4")) {
      tvRecordDetailReeditDate.setVisibility(View.VISIBLE);
      tvRecordDetailPrintDelivery.setVisibility(View.VISIBLE);

      tvRecordDetailPrint.setVisibility(View.GONE);
    } else {
      tvRecordDetailReeditDate.setVisibility(View.GONE);
      tvRecordDetailPrintDelivery.setVisibility(View.GONE);
    }

    // Types "3" and "5" also lose the plain print button.
    if ("3".contains(mRecordDetailModel.getGoodsStockType())
        || "5".equals(mRecordDetailModel.getGoodsStockType())) {
      tvRecordDetailPrint.setVisibility(View.GONE);
    }

    // Hides the linear action bar when its label, create-date and print buttons are all gone. For
    // example, type "3" fails the "1"/"2" test and hides print, so the bar is hidden; type "1"
    // keeps it.
    if (tvRecordDetailReeditLabel.getVisibility() == View.GONE
        && tvRecordDetailReeditCreateDate.getVisibility() == View.GONE
        && tvRecordDetailPrint.getVisibility() == View.GONE) {
      llRecordDetailActionBar.setVisibility(View.GONE);
    }

    // Hides the frame action bar when both create-date and delivery-print are gone. Type "4" keeps
    // it because of delivery-print; type "3" hides it.
    if (tvRecordDetailReeditCreateDate.getVisibility() == View.GONE
        && tvRecordDetailPrintDelivery.getVisibility() == View.GONE) {
      flRecordDetailActionbar.setVisibility(View.GONE);
    }

    if ("5".equals(mRecordDetailModel.getGoodsStockType())) {
      tvRecordDetailDelete.setVisibility(View.GONE);
    }
  }

  /**
   * The load-more listener refreshes the summary and then requests the next page. The finish of a
   * page is reported back through loadMoreComplete or loadMoreEnd. Child clicks on rows are routed
   * to ItemChildClickListener.
   */
  private void initAdapter() {
    rvRecordDetail.setLayoutManager(new LinearLayoutManager(this));
    historyAdapter = new RecordDetailAdapter();
    historyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        mPresenter.getStockSummary();
        mPresenter.getGoodsStockVaryHistoryDetail(false, false);
      }
    });
    rvRecordDetail.setAdapter(historyAdapter);
    rvRecordDetail.addOnItemTouchListener(new ItemChildClickListener());
  }

  /**
   * Reports true only when every item is expanded, stopping at the first collapsed one. An empty
   * list also counts as all expanded, so the button then shows "hold all".
   */
  private void isExpandStatus() {
    boolean isExpand = true;
    for (int i = 0; i < historyAdapter.getData().size(); i++) {
      if (!historyAdapter.getData().get(i).isExpand()) {
        isExpand = false;
        break;
      }
    }
    setExpandStatus(isExpand);
  }

  /**
   * The selected state of tvRecordExpand stores the current all-expanded flag. onExpand reads it
   * back instead of keeping a separate field.
   */
  private void setExpandStatus(boolean expand) {
    tvRecordExpand.setSelected(expand);
    if (expand) {
      tvRecordExpand.setText(R.string.tv_common_hold_all);
    } else {
      tvRecordExpand.setText(R.string.tv_common_expand_all);
    }

  }

  @OnClick(R.id.iv_common_back)
  public void onIvCommonBackClicked() {
    finish();
  }

  /**
   * Uses the same decision as the label set in initView. A direct cancel needs permission code
   * "306" before deleteStockChange runs. Otherwise the popup opens 100 dp to the left and 10 dp
   * above the button's anchor position.
   */
  @OnClick(R.id.tv_record_detail_delete)
  public void more(View view) {
    if (!mRecordDetailModel.isReeditableRecordType()
        && mRecordDetailModel.getAllotId() == 0) {
      /**
       * 1、撤单功能被权限屏蔽，请联系管理员设置相关权限
       */
      PermissionUtils.verifyPermission(this, "306", () -> mPresenter.deleteStockChange());
    } else {
      RecordMorePopupWindow morePopupWindow = new RecordMorePopupWindow(this);
      morePopupWindow.setOnRecordMoreClickListener(new RecordMoreClickListener());
      morePopupWindow
          .showAsDropDown(view, SizeUtils.dp2px(this, -100f), SizeUtils.dp2px(this, -10f));
    }

  }

  /**
   * 查看配货单详情
   */
  @OnClick(R.id.iv_record_detail_check_order)
  void checkOrder() {
    // An allot id of 0 means a plain order, which opens OrderDetailActivity with the transaction
    // id. Any other value opens the allot detail with its stock type and id.
    if (mRecordDetailModel.getAllotId() == 0) {
      Intent intent = new Intent(this, OrderDetailActivity.class);
      intent.putExtra("orderId", mRecordDetailModel.getTransactionId());
      startActivity(intent);
    } else {
      AllotDetailActivity
          .startActivity(this, mRecordDetailModel.getAllotStockType(), mRecordDetailModel.getAllotId());
    }
  }

  @OnClick(R.id.tv_record_detail_operate_delete)
  public void onTvRecordDetailOperateDeleteClicked() {
  }

  /**
   * 展开全部
   */
  @OnClick(R.id.tv_record_expand)
  void onExpand() {
    // Toggles the selected state first, then copies the new state onto each item before redrawing.
    // Reversing these steps would apply the old state to the items.
    setExpandStatus(!tvRecordExpand.isSelected());
    for (int i = 0; i < historyAdapter.getData().size(); i++) {
      historyAdapter.getData().get(i).setExpand(tvRecordExpand.isSelected());
    }
    historyAdapter.notifyDataSetChanged();
  }

  /**
   * 重新编辑出入库标签
   */
  @OnClick(R.id.tv_record_detail_reedit_label)
  public void reeditGoodsStockLabel() {
    // Stops here when the record is cancelled. checkRecordIsDelete has already shown the alert.
    if (checkRecordIsDelete()) {
      return;
    }
    PermissionUtils.verifyPermission(this, "210", () -> {

      InOutStockSelectLabelBottomDialog dialog =
          InOutStockSelectLabelBottomDialog.newInstance(mRecordDetailModel.getGoodsStockType(), true, 103);
      dialog.setOnEnsureListener(new InOutStockSelectLabelBottomDialog.StockSelectLabelCallback() {
        @Override
        public void onEnsure(Inventory inventory, String remark, String creatAt, boolean print) {
          // A dialog result with a creation date must also pass checkCanReeditStatus, which may
          // alert and block. A result without a date re-edits label and remark without that check.
          if (!TextUtils.isEmpty(creatAt)) {
            if (checkCanReeditStatus()) {
              mPresenter.reeditStock(inventory.getId(), remark, creatAt);
            }
          } else {
            mPresenter.reeditStock(inventory.getId(), remark, creatAt);
          }
        }
      });
      dialog.show(getSupportFragmentManager(), "label");
    });
  }

  /**
   * Returns false, with the cancelled alert, when the record is deleted. Otherwise it shows the
   * cannot-reedit alert if the model forbids re-editing and returns the model's flag.
   */
  private boolean checkCanReeditStatus() {
    boolean canReeditStatus = true;
    if (checkRecordIsDelete()) {
      canReeditStatus = false;
    } else {
      if (!mRecordDetailModel.getCanReeditStatus()) {
        new AlertView("",
                      getString(R.string.alert_record_detail_can_not_reedit),
                      null,
                      new String[]{getString(R.string.alert_record_detail_sure)},
                      null,
                      this,
            AlertView.Style.Alert,
                      null).show();
      }
      canReeditStatus = mRecordDetailModel.getCanReeditStatus();
    }
    return canReeditStatus;
  }

  /**
   * Gives the model's re-edit flag without any alert, unlike checkCanReeditStatus.
   */
  public boolean getReeditStatus() {
    return mRecordDetailModel.getCanReeditStatus();
  }

  /**
   * Returns the model's deleted flag, showing the cancelled alert only when that flag is set.
   * Callers use a true result to abort.
   */
  private boolean checkRecordIsDelete() {
    boolean isOperationDelete = false;
    if (mRecordDetailModel.isOperationDelete()) {
      new AlertView("",
                    getString(R.string.alert_record_detail_had_been_cancel),
                    null,
                    new String[]{getString(R.string.alert_record_detail_sure)},
                    null,
                    this, AlertView.Style.Alert,
                    null).show();
      isOperationDelete = true;
    } else {
      isOperationDelete = mRecordDetailModel.isOperationDelete();
    }
    return isOperationDelete;
  }

  /**
   * 重新编辑出入库记录出日期
   */
  @OnClick(R.id.tv_record_detail_reedit_create_date)
  public void reeditGoodsStockCreateAt() {
    // Checks status before asking for permission "210". Only a non-empty end timestamp from the
    // calendar triggers reeditStock, with null inventory and remark and the converted date.
    if (checkCanReeditStatus()) {
      PermissionUtils.verifyPermission(this, "210", () -> {

        CalendarFragment calendarFragment = CalendarFragment.newInstance(103);
        calendarFragment.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
          @Override
          public void onDateSelected(String startTimestamp, String endTimestamp) {
            if (!TextUtils.isEmpty(endTimestamp)) {
              mPresenter.reeditStock(null, null, DateUtil.dataStringChange(endTimestamp));
            }
          }
        });
        calendarFragment.show(getSupportFragmentManager(), "calendar");
      });
    }
  }

  /**
   * 重新编辑配货单日期
   */
  @OnClick(R.id.tv_record_detail_reedit_date)
  void reeditDeliveryDate() {
    // Permission code "205" guards the delivery-date change. The model timestamp must match
    // "yyyy-MM-dd HH:mm:ss", since the calendar's start position is built from the parsed date.
    PermissionUtils.verifyPermission(this, "205", () -> {

      //获取配货单日期
      String createAt = mRecordDetailModel.getGoodsStockTimestamp();
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
          Locale.CHINA);
      ParsePosition pos = new ParsePosition(0);
      Date dateTitle = sdf.parse(createAt, pos);
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(dateTitle);
      // A record less than 86,400,000 ms (one day) old opens the calendar one day earlier. For
      // example, a record made 3 hours ago starts at the previous date, while one made 2 days ago
      // starts at its own date.
      if (System.currentTimeMillis() - calendar.getTimeInMillis() < 24 * 60 * 60 * 1000) {
        calendar.add(Calendar.DATE, -1);
      }
      CalendarFragment calendarFragment = CalendarFragment
          .newInstance(calendar.getTimeInMillis(), 103);
      calendarFragment.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
        @Override
        public void onDateSelected(String startTimestamp, String endTimestamp) {
          if (!TextUtils.isEmpty(endTimestamp)) {
            mPresenter.reeditDeliveryDate(DateUtil.dataStringChange(endTimestamp));
          }
        }
      });
      calendarFragment.show(getSupportFragmentManager(), "calendar");
    });
  }

  /**
   * RESULT_OK tells the opening screen the record was deleted before this screen closes.
   */
  @Override
  public void onDeleteStockChangeSuccess() {
    CommonUtil.toast(getString(R.string.tv_common_delete_success));
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onDeleteStockChangeFailed(Throwable e) {
    // An alert appears only when the error message contains this resource text. Any other delete
    // failure produces no visible reaction here.
    String noticeInfo = getResources().getString(R.string.tv_delete_deliver_return_info);
    if (e.getMessage().contains(noticeInfo)) {
      new AlertView(
          getString(R.string.alert_record_detail_delete_record_title),
          noticeInfo,
          null,
          new String[]{getString(R.string.alert_record_detail_sure)},
          null,
          RecordDetailActivity.this,
          AlertView.Style.Alert, (o, position) -> {

      }).show();
    }

  }

  /**
   * 编辑成功
   */
  @Override
  public void onReeditStockRecordSuccess() {
    // A successful re-edit simply closes the screen.
    finish();
  }

  /**
   * 编辑失败
   */
  @Override
  public void onReeditStockRecordFailed(Throwable e) {

    // Shows the error's message in an alert with a single confirm button. Its click listener does
    // nothing beyond closing.
    new AlertView("",
                  e.getMessage(),
                  null,
                  new String[]{getString(R.string.alert_record_detail_sure)},
                  null,
                  this,
          AlertView.Style.Alert, (o, position) -> {

    }).show();
  }

  /**
   * Runs after data arrives. It replaces the adapter data, then shows the order row only for types
   * "4" and "5", with the customer name. The allot block at the end runs last, so for an allot
   * record it overrides that choice.
   */
  @Override
  public void updateRecordDetailView() {
    historyAdapter.setNewData(mRecordDetailModel.getGoodsStockVaryListList());
    if (!mRecordDetailModel.getGoodsStockType().equals("4")
        && !mRecordDetailModel.getGoodsStockType().equals("5")) {
      rlRecordDetailCheckOrder.setVisibility(View.GONE);
      viewRecordDetailOrderDivider.setVisibility(View.GONE);
    } else {
      rlRecordDetailCheckOrder.setVisibility(View.VISIBLE);
      viewRecordDetailOrderDivider.setVisibility(View.VISIBLE);
      String customerName = mRecordDetailModel.getCustomerName();
      tvRecordDetailCustomer
          .setText(String.format(getString(R.string.tv_order_cash_customer), customerName));
      ivRecordDetailCheckOrder.setText(R.string.tv_record_detail_check_order);
    }
    tvRecordDetailSerial.setText(mRecordDetailModel.getStockRecordSerial());
    tvRecordDetailTotal.setText(mRecordDetailModel.getGoodsStockAmount());
    tvRecordDetailTime.setText(mRecordDetailModel.getGoodsStockTimestamp());
    if (TextUtils.isEmpty(mRecordDetailModel.getStockLabelName())) {
      tvRecordDetailMark.setVisibility(View.GONE);
    } else {
      tvRecordDetailMark.setText(mRecordDetailModel.getStockLabelName());
    }

    // A cancelled record gets a struck-through total. setFlags replaces all paint flags, which is
    // why anti-aliasing is switched back on. The "amount/count" text from the extras is used only
    // when both are present, and the operate-delete label is shown.
    if (mRecordDetailModel.isOperationDelete()) {
      tvRecordDetailTotal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
      tvRecordDetailTotal.getPaint().setAntiAlias(true);
      if (!TextUtils.isEmpty(mGoodsStockAmount) &&
          !TextUtils.isEmpty(mGoodsStyleCount)) {
        tvRecordDetailTotal.setText(mGoodsStockAmount + "/" + mGoodsStyleCount);
      }
      tvRecordDetailOperateDelete.setVisibility(View.VISIBLE);
    }
    // The remark row shows only when the model has a remark. The text is assigned either way.
    if (TextUtils.isEmpty(mRecordDetailModel.getGoodsRecordRemark())) {
      rlCommonRemark.setVisibility(View.GONE);
    } else {
      rlCommonRemark.setVisibility(View.VISIBLE);
    }
    tvRecordDetailRemarkInfo.setText(mRecordDetailModel.getGoodsRecordRemark());

    // Repeats the initView rule, because the re-editable flag and the allot id are only known from
    // loaded data.
    if (!mRecordDetailModel.isReeditableRecordType()
        && mRecordDetailModel.getAllotId() == 0) {
      tvRecordDetailDelete.setText(R.string.tv_record_more_cancel);
    } else {
      tvRecordDetailDelete.setText(R.string.tv_common_more);
    }

    // 如果是调拨单就显示调拨单布局
    if (mRecordDetailModel.getAllotId() != 0) {
      rlRecordDetailCheckOrder.setVisibility(View.VISIBLE);
      viewRecordDetailOrderDivider.setVisibility(View.VISIBLE);
      String storeName = mRecordDetailModel.getStoreName();
      if (mRecordDetailModel.getGoodsStockType().equals("6")) {
        storeName = getString(R.string.tv_allot_out_store_name, storeName);
      } else if (mRecordDetailModel.getGoodsStockType().equals("7")) {
        storeName = getString(R.string.tv_allot_in_store_name, storeName);
      }
      tvRecordDetailCustomer.setText(storeName);
      ivRecordDetailCheckOrder.setText(R.string.tv_record_detail_check_allot);
      ivRecordDetailCheckOrder.setTextColor(ContextCompat.getColor(this, R.color.blackText));
      ivRecordDetailCheckOrder.setBackgroundResource(R.drawable.bg_tv_common_yellowdard_solid);
      llRecordDetailActionBar.setVisibility(View.GONE);
    } else {
      ivRecordDetailCheckOrder.setText(R.string.tv_record_detail_check_order);
      ivRecordDetailCheckOrder.setTextColor(ContextCompat.getColor(this, R.color.blackText));
      ivRecordDetailCheckOrder.setBackgroundResource(R.drawable.bg_tv_common_yellowdard_solid);
      llRecordDetailActionBar.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Reads the stored printer type and copy count. Type 0x00bc only shows an unsupported toast and
   * skips the disconnect. Otherwise types "1", "2" and "4" map to order types 102, 103 and 101,
   * and any other type uses 0.
   */
  @Override
  public void connectSuccess() {
    int address = PreferencesUtil.getInt(this, "PRINTER_TYPE", 0x01df);
    int count = PreferencesUtil.getInt(this, "PRINTER_NUMBER", 1);
    if (address == 0x00bc) {
      CommonUtil.toast(R.string.toast_no_support_printer);
    } else {
      int orderType = 0;
      if ("1".equals(mRecordDetailModel.getGoodsStockType())) {
        orderType = 102;
      } else if ("2".equals(mRecordDetailModel.getGoodsStockType())) {
        orderType = 103;
      } else if ("4".equals(mRecordDetailModel.getGoodsStockType())) {
        orderType = 101;
      }
      int printerType = PreferencesUtil.getInt(this, "PRINTER_DELIVER_TYPE", 101);

      // Only device sizes 80 and 110 print. Any other size prints nothing, but the connection is
      // still closed afterwards.
      if (PrinterUtil.getDeviceSize(address) == 80) { // 80毫米打印
        DeliverPrinterTo80Impl printer = new DeliverPrinterTo80Impl(orderType, address,
            mRecordDetailModel.getGoodsStockVaryListEntity(), mRecordDetailModel.getSkuMap(),
            printerType, mRecordDetailModel.getStockLabelName(), mRecordDetailModel.getRemark());
        printer.print(count);
      } else if (PrinterUtil.getDeviceSize(address) == 110) { // 110毫米打印
        DeliverPrinterTo110Impl printer = new DeliverPrinterTo110Impl(orderType, address,
            mRecordDetailModel.getGoodsStockVaryListEntity(), mRecordDetailModel.getSkuMap(),
            printerType, mRecordDetailModel.getStockLabelName(), mRecordDetailModel.getRemark());
        printer.print(count);
      }

      onDisconnect(address);
    }
  }

  @Override
  public void connectFail(String msg) {
    // Failures arriving through connectFail use dialog type 1101 and pass the failure message on.
    showConnectFail(1101, msg);
  }

  @Override
  public void connectEnd() {
    closeProgressDelayed();
  }

  /**
   * Starts a printer connection with the stored type and address. The address defaults to an empty
   * string when none was saved.
   */
  @Override
  public void printerDeliver() {
    int deviceType = PreferencesUtil.getInt(this, "PRINTER_TYPE", 0x01df);
    String deviceAddress = PreferencesUtil.getString(this, "PRINTER_ADDRESS", "");
    onConnect(deviceType, deviceAddress);
  }

  /**
   * The listener is attached after show, and the message replaces the fragment's text only when it
   * is non-empty. PrinterAction1 passes null, so its dialog keeps the default text.
   */
  @Override
  public void showConnectFail(int dialogType, String msg) {
    PrinterFailFragment printerFailFragment = PrinterFailFragment.newInstance(dialogType);
    printerFailFragment
        .show(getSupportFragmentManager(), "CUSTOMER_VIP_FRAGMENT");
    printerFailFragment.setOnPrinterFailClickListener(new PrinterFailClickListener());
    if (!TextUtils.isEmpty(msg)) {
      printerFailFragment.setMsgText(msg);
    }
  }

  /**
   * 是否为调拨记录
   */
  private boolean interceptAllotRecord() {
    return mRecordDetailModel.getAllotId() != 0;
  }

  @Override
  public void showAlertGotoAllotDetail() {
    AlertView alertView = new AlertView("", getString(R.string.tv_alert_title_go_to_source_allot_edit), null,
        null,
        getResources().getStringArray(R.array.array_common_alert_button_text),
        RecordDetailActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
      @Override
      public void onItemClick(Object o, int position) {
        // Button texts come from a string array, and only position 1 opens the allot detail. Other
        // positions just close the alert.
        if (position == 1) {
          AllotDetailActivity
              .startActivity(RecordDetailActivity.this, mRecordDetailModel.getAllotStockType(), mRecordDetailModel.getAllotId());
        }
      }
    });
    alertView.show();
  }

  /**
   * 重新编辑
   */
  @Override
  public void turnToInoutStockActivity() {
    Intent intent = new Intent(this, InOutStockActivity.class);
    intent.putExtra("goodsStockType", mRecordDetailModel.getGoodsStockType());
    String goodStockTypeText = JuniuUtil.getGoodsStockTypeText(mRecordDetailModel.getGoodsStockType());
    intent.putExtra("goodsStockText", goodStockTypeText);

    ReeditStockEvent reeditStockEvent = new ReeditStockEvent();
    reeditStockEvent.setCreateAt(mRecordDetailModel.getGoodsStockTimestamp());
    reeditStockEvent.setGoodsStockHistoryId(mRecordDetailModel.getGoodsStockHistoryId());
    reeditStockEvent.setGoodsStockRecordDetail(historyAdapter.getData());
    reeditStockEvent.setGoodsStockType(mRecordDetailModel.getGoodsStockType());
    reeditStockEvent.setGoodsStockTypeText(goodStockTypeText);
    EventBus.getDefault().postSticky(reeditStockEvent);
    startActivity(intent);
  }

  @Override
  public void turnToDeliverActivity() {
    Intent deliverIntent = new Intent(this, DeliverActivity.class);
    deliverIntent.putExtra("customerId", mRecordDetailModel.getCustomerId());
    deliverIntent.putExtra("name", mRecordDetailModel.getCustomerName());
    deliverIntent.putExtra("orderDeliverId", mRecordDetailModel.getOrderDeliverId());
    // The result comes back to onActivityResult under CODE_SEND_REEDIT.
    startActivityForResult(deliverIntent, CODE_SEND_REEDIT);
  }

  @Override
  public void loadMoreComplete() {
    // Ends the adapter's loading indicator after a page arrives, so the next load-more can fire.
    historyAdapter.loadMoreComplete();
  }

  @Override
  public void loadMoreEnd() {
    // Tells the adapter no more pages remain, so scrolling no longer requests more.
    historyAdapter.loadMoreEnd();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result other than RESULT_OK is ignored. Among successful results, only CODE_SEND_REEDIT
    // has an effect.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case CODE_SEND_REEDIT:
          tvRecordDetailOperateDelete.setVisibility(View.VISIBLE);
          break;
      }
    }
  }

  /**
   * Retry reconnects and makes sure the inherited progress dialog is showing. Cancel dismisses it
   * only if it is showing.
   */
  class PrinterFailClickListener implements PrinterFailFragment.OnPrinterRetryClickListener {

    @Override
    public void onRetryClick() {
      printerDeliver();
      if (!mProgressDialog.isShowing()) {
        mProgressDialog.show();
      }
    }

    @Override
    public void onCancelClick() {
      if (mProgressDialog.isShowing()) {
        mProgressDialog.dismiss();
      }
    }
  }

  class PrinterAction1 implements Action1<Void> {
    @Override
    public void call(Void aVoid) {
      // A cancelled record blocks printing and shows the cancelled alert. When checkBluetooth
      // returns true, the fail dialog of type 1102 is shown.
      if (checkRecordIsDelete()) {
        return;
      }
      if (checkBluetooth()) {
        showConnectFail(1102, null);
      }
    }
  }

  class RecordMoreClickListener implements RecordMorePopupWindow.OnRecordMoreClickListener {

    @Override
    public void onReEditClick() {
      // 调拨单由服务端校验是否可编辑
      if (interceptAllotRecord()) {
        // Allot records skip the local status check and send the history id from the extras to the
        // presenter.
        mPresenter.checkReedit(mGoodsStockHistoryId);
        return;
      }
      // 普通的线下入库单出库单编辑
      if (checkCanReeditStatus()) {
        PermissionUtils.verifyPermission(
            RecordDetailActivity.this,
            "210",
            () -> mPresenter.checkStockHistoryReEditEnable());
      }
    }

    /**
     * Package-private so RecordMoreClickDeleteCallback can call it once the permission is granted.
     */
    void deleteStockChange() {
      mPresenter.deleteStockChange();
    }

    @Override
    public void onCancelClick() {
      // 如果是调拨单,则提示跳转到调拨详情界面
      if (interceptAllotRecord()) {
        showAlertGotoAllotDetail();
        return;
      }
      // Non-allot cancels need permission "306". The callback created here calls deleteStockChange
      // on this listener.
      PermissionUtils.verifyPermission(RecordDetailActivity.this, "306", RecordMoreClickDeleteCallback.create(this));
    }
  }

  class ItemChildClickListener extends OnItemChildClickListener {

    @Override
    public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
      // Only a child view with id tv_record_expand toggles its own row. The header button is then
      // recomputed through isExpandStatus, so it reads "hold all" only when every row is open.
      if (view.getId() == R.id.tv_record_expand) {
        historyAdapter.getData().get(i).setExpand(!historyAdapter.getData().get(i).isExpand());
        historyAdapter.notifyDataSetChanged();
        isExpandStatus();
      }
    }
  }
}
