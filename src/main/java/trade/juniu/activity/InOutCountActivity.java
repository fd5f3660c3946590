/*
 * Lets the user enter stock-in or stock-out quantities by color and size for one goods item passed
 * in the intent, then returns that item as a one-element list in the result. initData reads the
 * stock type, label text and item; initView shows the item's image or style serial, its stock and
 * the color/size list. Quantity totals arrive through CountEvent, and the previous screen's
 * context arrives through a sticky ContextEvent. That context is used to scale the previous screen
 * out on arrival and back in on leaving.
 */
package trade.juniu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.juniu.R;
import trade.juniu.adapter.InOutCountColorAdapter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.EventBus.ContextEvent;
import trade.juniu.model.EventBus.CountEvent;
import trade.juniu.model.Goods;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

public class InOutCountActivity extends SimpleActivity {

    @BindView(R.id.iv_in_out_amount)
    SimpleDraweeView ivInOutAmount;
    @BindView(R.id.tv_in_out_amount_image_style)
    TextView tvInOutAmountImageStyle;
    @BindView(R.id.tv_in_out_amount_style)
    TextView tvInOutAmountStyle;
    @BindView(R.id.tv_in_out_amount)
    TextView tvInOutAmount;
    @BindView(R.id.tv_in_out_amount_type)
    TextView tvInOutAmountType;
    @BindView(R.id.lv_in_out_amount)
    ListView lvInOutAmount;
    @BindView(R.id.tv_in_out_stock)
    TextView tvInOutStock;

    /**
     * Stock-type key from the intent; it picks the highlight color and is passed to the list
     * adapter.
     */
    private String mGoodsStockType;
    private Goods mGoodsEntity;

    /**
     * Total shown in tvInOutAmount; starts as the item's choose count, is replaced by each
     * CountEvent, and is written back to the item on confirm.
     */
    private String mInOutStockAmount;

    /**
     * Chosen quantities per color and size; the same list is handed to the adapter and totalled by
     * confirm.
     */
    private List<GoodsColor> mChooseColorList;
    /**
     * Previous screen's context from the sticky ContextEvent; both scale animations cast it to
     * BaseActivity.
     */
    private Context mLastContext;
    private String mGoodsStockText;
    private int mGoodsStockTypeColor;

    /**
     * Replaced by the intent's list in initData; confirm clears it and adds only the edited item,
     * so the result carries a single entry.
     */
    private ArrayList<Goods> mStockGoodsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_in_out_count);

        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);
        // Registered after super.onCreate; a sticky ContextEvent that was already posted is
        // delivered on registration, so the previous screen starts scaling out as this one is
        // created.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBackPressed() {
        // Same exit as back(): scale the previous screen back in and slide this one down.
        super.onBackPressed();
        lastActivityScaleIn();

        overridePendingTransition(R.anim.stay_in_out, R.anim.slide_bottom_out);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops event delivery to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.view_in_out_amount_back)
    void back() {
        lastActivityScaleIn();
        finish();

        overridePendingTransition(R.anim.stay_in_out, R.anim.slide_bottom_out);
    }

    @OnClick(R.id.tv_in_out_amount_confirm)
    void confirm() {
        // Sums absolute counts, so both positive and negative entries count as a change; e.g.
        // sizes with 2 and -1 give 3, and only all-zero input skips the result.
        int count = 0;
        for (GoodsColor goodsColor : mChooseColorList) {
            for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                count += Math.abs(goodsSize.getCount());
            }
        }

        // Nothing entered: leave without setting a result.
        if (count == 0) {
            back();
        } else {
            // The chosen list went through getGoodsColorSizeWithOneHand when loaded, and goes
            // through removeOneHandFromGoodsColorSize before it is encoded.
            mChooseColorList = JuniuUtil.removeOneHandFromGoodsColorSize(mChooseColorList);

            String goodsColorString = JuniuUtil.getGoodsColorString(mChooseColorList);
            // The returned item carries both the encoded choice matrix and the current total.
            mGoodsEntity.setGoodsChooseMatrix(goodsColorString);
            mGoodsEntity.setGoodsChooseCount(mInOutStockAmount);

            mStockGoodsList.clear();
            mStockGoodsList.add(mGoodsEntity);

            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("stockGoodsList", mStockGoodsList);

            // RESULT_OK is set before back() finishes the activity, so the caller receives it.
            setResult(Activity.RESULT_OK, intent);
            back();
        }
    }

    /** 入库|出库 整体加载数据
     */
    @Override
    protected void initData() {
        mGoodsStockText = getIntent().getStringExtra("goodsStockText");
        mGoodsStockType = getIntent().getStringExtra("goodsStockType");
        mGoodsStockTypeColor = JuniuUtil.getGoodsStockTypeColor(mGoodsStockType);

        mGoodsEntity = getIntent().getParcelableExtra("goodsEntity");
        mStockGoodsList = getIntent().getParcelableArrayListExtra("stockGoodsList");

        // A null count or "0" leaves the amount view as laid out; otherwise the prior count is
        // shown in the stock-type color.
        mInOutStockAmount = mGoodsEntity.getGoodsChooseCount();

        if (mInOutStockAmount != null && !mInOutStockAmount.equals("0")) {
            tvInOutAmount.setText(mInOutStockAmount);
            tvInOutAmount.setTextColor(ContextCompat.getColor(this, mGoodsStockTypeColor));
        }
    }

    /**
     * 入库|出库 整体显示商品图片、名称
     */
    @Override
    protected void initView() {
        // Without images, the style serial fills the image slot; otherwise only the first image
        // URL is loaded.
        if (mGoodsEntity.getGoodsImageInfo() == null || mGoodsEntity.getGoodsImageInfo().size() == 0) {
            tvInOutAmountImageStyle.setText(mGoodsEntity.getGoodsStyleSerial());
        } else {
            ivInOutAmount.setImageURI(Uri.parse(mGoodsEntity.getGoodsImageInfo().get(0)));
        }
        tvInOutAmountStyle.setText(mGoodsEntity.getGoodsStyleSerial());

        // Both strings are format resources, filled with the stock amount and with the label text
        // from the intent.
        String stockString = String.format(getString(R.string.tv_in_out_amount_stock), mGoodsEntity.getGoodsStockAmount());
        tvInOutStock.setText(stockString);
        String typeString = String.format(getString(R.string.tv_in_out_amount_type), mGoodsStockText);
        tvInOutAmountType.setText(typeString);

        loadAmountListView();
    }

    /**
     * Sticky, so an event posted before registration still arrives; it runs on the main thread
     * because it animates another window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onContextEvent(ContextEvent contextEvent) {
        mLastContext = contextEvent.mContext;

        lastActivityScaleOut();
    }

    /**
     * With the default thread mode, this runs on the thread that posted the CountEvent and updates
     * the amount text right away.
     */
    @Subscribe
    public void onAmountEvent(CountEvent countEvent) {
        mInOutStockAmount = countEvent.count;

        tvInOutAmount.setText(mInOutStockAmount);
        tvInOutAmount.setTextColor(ContextCompat.getColor(this, mGoodsStockTypeColor));
    }

    /**
     * 加载界面 颜色、尺码列表
     */
    private void loadAmountListView() {
        // The stock list is only for display, while the chosen list is shared by the adapter and
        // confirm.
        List<GoodsColor> stockColorList = JuniuUtil.getOrderGoodsColorSizeList(mGoodsEntity.getGoodsStockMatrix());
        mChooseColorList = JuniuUtil.getOrderGoodsColorSizeList(mGoodsEntity.getGoodsChooseMatrix());

        // Both lists pass through the same getGoodsColorSizeWithOneHand step, so they reach the
        // adapter in the same form.
        stockColorList = JuniuUtil.getGoodsColorSizeWithOneHand(stockColorList);
        mChooseColorList = JuniuUtil.getGoodsColorSizeWithOneHand(mChooseColorList);

        InOutCountColorAdapter inOutAmountColorAdapter = new InOutCountColorAdapter(this, stockColorList,
                mChooseColorList, mGoodsStockType);
        lvInOutAmount.setAdapter(inOutAmountColorAdapter);
    }

    /** 入库 Activity : scale_out
     */
    private void lastActivityScaleOut() {
        ((BaseActivity) mLastContext).getWindow().setBackgroundDrawableResource(android.R.color.black);
        // Blackens the previous screen's window background and status bar while its content view
        // runs scale_stay_out.
        View contentView = ((BaseActivity) mLastContext).getWindow().getDecorView().findViewById(R.id.content);
        Animation scaleOut = AnimationUtils.loadAnimation(mLastContext, R.anim.scale_stay_out);
        contentView.startAnimation(scaleOut);
        StatusBarUtil.setStatusBarColor(mLastContext, android.R.color.black);
    }

    /** 入库|出库 Activity : scale_in
     */
    private void lastActivityScaleIn() {
        ((BaseActivity) mLastContext).getWindow().setBackgroundDrawableResource(android.R.color.black);
        // Runs scale_stay_in on the previous screen's content and restores the cyan-dark status
        // bar; the window background stays black.
        View contentView = ((BaseActivity) mLastContext).getWindow().getDecorView().findViewById(R.id.content);
        Animation scaleOut = AnimationUtils.loadAnimation(mLastContext, R.anim.scale_stay_in);
        contentView.startAnimation(scaleOut);
        StatusBarUtil.setStatusBarCyanDark(mLastContext);
    }
}
