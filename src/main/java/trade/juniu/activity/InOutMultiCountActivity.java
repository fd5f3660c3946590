/*
 * Screen where the user picks per-color, per-size counts of one goods item against its stock and
 * returns that choice to the caller. Intent extras supply the goods, the stock label and a choose
 * type. The list adapter receives mChooseColorList itself, and confirm later sums and serializes
 * counts from that same list. Totals typed in the adapter arrive as CountEvent and update the
 * amount text. A sticky ContextEvent supplies the previous screen, whose content is scaled out
 * when this screen opens and scaled back in on every exit path.
 */
package trade.juniu.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import trade.juniu.adapter.InOutCountColorMultiAddAdapter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.EventBus.ContextEvent;
import trade.juniu.model.EventBus.CountEvent;
import trade.juniu.model.Goods;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

public class InOutMultiCountActivity extends SimpleActivity {

	@BindView(R.id.iv_in_out_amount)
	SimpleDraweeView     ivInOutAmount;
	@BindView(R.id.tv_in_out_amount_type)
	TextView             tvInOutAmountType;
	@BindView(R.id.tv_in_out_amount_image_style)
	TextView             tvInOutAmountImageStyle;
	@BindView(R.id.tv_in_out_amount_style)
	TextView             tvInOutAmountStyle;
	@BindView(R.id.tv_in_out_amount)
	TextView             tvInOutAmount;
	@BindView(R.id.lv_in_out_amount)
	ListView             lvInOutAmount;
	@BindView(R.id.tv_in_out_stock)
	TextView             tvInOutStock;
	/**
	 * Context of the previous screen, taken from the sticky ContextEvent; both animation helpers
	 * cast it to BaseActivity.
	 */
	private Context              mLastContext;
	private Goods                mGoodsEntity;
	/**
	 * Latest total from CountEvent, with "0" substituted when the event's count is empty.
	 */
	private String               mInOutStockAmount;
	private String               mGoodsStockText;
	private String               mGoodsStockType;
	private int                  mGoodsStockTypeColor;
	/**
	 * Replaced in initData by the list passed in the intent.
	 */
	private ArrayList<Goods>     mStockGoodsList = new ArrayList<>();
	private List<GoodsColor>     mChooseColorList;
	private boolean              isInventory; //是否标记库存
	/**
	 * Read from the intent with -1 as its default, then echoed back unchanged in the result.
	 */
	private int                  chooseType;


	/**
	 * Views are bound before super.onCreate runs, so the fields are already set before anything
	 * the base class does during creation.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_in_out_multi_count);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
		EventBus.getDefault()
				.register(this);
	}

	/**
	 * super.onBackPressed finishes the activity; the previous screen is then scaled back in, and
	 * this one slides out downward.
	 */
	@Override public void onBackPressed() {
		super.onBackPressed();

		lastActivityScaleIn();

		overridePendingTransition(R.anim.stay_in_out, R.anim.slide_bottom_out);
	}

	@Override protected void onDestroy() {
		EventBus.getDefault()
				.unregister(this);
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

		// Absolute values are summed so that counts of opposite sign cannot cancel out; for
		// example, sizes at +2 and -3 give 5, not -1, and the choice is still saved.
		int absGoodsChooseCount = 0;
		for (GoodsColor goodsColor : mChooseColorList) {
			for (GoodsSize goodsSize : goodsColor.getSizeList()) {
				absGoodsChooseCount += Math.abs(goodsSize.getCount());
			}
		}

		// Nothing was chosen, so the screen closes without setting a result.
		if (absGoodsChooseCount == 0) {
			back();
		} else {
			mChooseColorList = JuniuUtil.removeOneHandFromGoodsColorSize(mChooseColorList);

			String goodsChooseMatrix = JuniuUtil.getGoodsColorString(mChooseColorList);

			mGoodsEntity.setGoodsChooseMatrix(goodsChooseMatrix);

			// A leading plus is stripped before storing the count; for example, "+ 12" becomes
			// "12".
			if (mInOutStockAmount.contains("+"))
				mInOutStockAmount = mInOutStockAmount.replace("+", "")
													 .trim();

			mGoodsEntity.setGoodsChooseCount(mInOutStockAmount);

			mGoodsEntity.setColorSizeList(mChooseColorList);

			// The result list always holds exactly this one goods item, whatever the intent passed
			// in.
			mStockGoodsList.clear();

			mStockGoodsList.add(mGoodsEntity);

			Intent intent = new Intent();
			intent.putParcelableArrayListExtra("stockGoodsList", mStockGoodsList);
			intent.putExtra("chooseGoods", mGoodsEntity);
			intent.putExtra("chooseType", chooseType);
			// The result is set before back() calls finish, so the caller receives it.
			setResult(RESULT_OK, intent);
			back();
		}
	}

	@Override protected void initData() {
		mGoodsStockText = getIntent().getStringExtra("goodsStockText");
		mGoodsStockType = getIntent().getStringExtra("goodsStockType");
		mGoodsStockTypeColor = JuniuUtil.getGoodsStockTypeColor(mGoodsStockType);
		mGoodsEntity = getIntent().getParcelableExtra("goodsEntity");
		mStockGoodsList = getIntent().getParcelableArrayListExtra("stockGoodsList");
		isInventory = getIntent().getBooleanExtra("isInventory", false);
		chooseType = getIntent().getIntExtra("chooseType",-1);
	}

	@Override protected void initView() {

		// Without any image URIs, the style serial is shown as text in place of a picture;
		// otherwise only the first image is loaded.
		if (mGoodsEntity.getGoodsImageInfo() == null || mGoodsEntity.getGoodsImageInfo()
																	 .size() == 0) {
			tvInOutAmountImageStyle.setText(mGoodsEntity.getGoodsStyleSerial());
		} else {
			ivInOutAmount.setImageURI(Uri.parse(mGoodsEntity.getGoodsImageInfo()
															.get(0)));
		}

		tvInOutAmountStyle.setText(mGoodsEntity.getGoodsStyleSerial());

		// Minus signs are removed so outgoing counts show as magnitudes; for example, "-8" is
		// shown as "8".
		tvInOutStock.setText(getString(R.string.tv_in_out_multi_count_add, mGoodsEntity.getGoodsChooseCount()
																					   .replace("-", "")));

		String typeString = String.format(getString(R.string.tv_common_stock_before), mGoodsStockText);

		tvInOutAmountType.setText(typeString);

		// Shows 0 until the first CountEvent arrives.
		tvInOutAmount.setText(getString(R.string.tv_in_out_multi_count_add_amount, "0"));

		loadAmountListView();
	}

	@OnClick(R.id.tv_in_out_amount_cancel) public void cancel() {
		back();
	}

	/**
	 * Being sticky, this subscriber still receives a ContextEvent posted before register() ran in
	 * onCreate; MAIN delivery lets it animate views.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onContextEvent(ContextEvent contextEvent) {
		mLastContext = contextEvent.mContext;
		// 触发动画
		lastActivityScaleOut();
	}

	@Subscribe
	public void onAmountEvent(CountEvent countEvent) {
		mInOutStockAmount = TextUtils.isEmpty(countEvent.count) ? "0" : countEvent.count;

		tvInOutAmount.setText(getString(R.string.tv_in_out_multi_count_add_amount, mInOutStockAmount.replace("-", "")));
	}

	private void loadAmountListView() {

		// Each color and size is copied with the stock amount kept and the count set to 0, so the
		// adapter can show stock beside an empty choice. Both lists then pass through
		// getGoodsColorSizeWithOneHand, and confirm undoes this with
		// removeOneHandFromGoodsColorSize before serializing.
		List<GoodsColor> stockColorList = JuniuUtil.getOrderGoodsColorSizeListWithoutSort(mGoodsEntity.getGoodsStockMatrix());

		List<GoodsColor> chooseList = new ArrayList<>();
		for (GoodsColor color : stockColorList) {
			GoodsColor goodsColor = new GoodsColor();
			goodsColor.setColor(color.getColor());
			List<GoodsSize> goodsSizes = new ArrayList<>();
			for (GoodsSize size : color.getSizeList()) {
				GoodsSize goodsSize = new GoodsSize();
				goodsSize.setCount(0);
				goodsSize.setGoodsStockAmount(size.getGoodsStockAmount());
				goodsSize.setSize(size.getSize());
				goodsSizes.add(goodsSize);
			}
			goodsColor.setSizeList(goodsSizes);
			chooseList.add(goodsColor);
		}

		mChooseColorList = chooseList;
		stockColorList = JuniuUtil.getGoodsColorSizeWithOneHand(stockColorList);
		mChooseColorList = JuniuUtil.getGoodsColorSizeWithOneHand(mChooseColorList);

		InOutCountColorMultiAddAdapter inOutAmountColorAdapter = new InOutCountColorMultiAddAdapter(this, stockColorList, mChooseColorList, mGoodsStockType);
		inOutAmountColorAdapter.setInventory(isInventory);
		lvInOutAmount.setAdapter(inOutAmountColorAdapter);
	}

	/**
	 * Turns the previous window's background and status bar black, then plays scale_stay_out on
	 * its content view.
	 */
	private void lastActivityScaleOut() {
		((BaseActivity) mLastContext).getWindow()
									 .setBackgroundDrawableResource(android.R.color.black);

		View content = ((BaseActivity) mLastContext).getWindow()
													.getDecorView()
													.findViewById(R.id.content);

		Animation zoomOutAnimation = AnimationUtils.loadAnimation(mLastContext, R.anim.scale_stay_out);
		content.startAnimation(zoomOutAnimation);
		StatusBarUtil.setStatusBarColor(mLastContext, android.R.color.black);
	}

	/**
	 * Plays scale_stay_in on the previous screen's content and sets its status bar back to the
	 * dark cyan style.
	 */
	private void lastActivityScaleIn() {
		((BaseActivity) mLastContext).getWindow()
									 .setBackgroundDrawableResource(android.R.color.black);

		View content = ((BaseActivity) mLastContext).getWindow()
													.getDecorView()
													.findViewById(R.id.content);

		Animation zoomInAnimation = AnimationUtils.loadAnimation(mLastContext, R.anim.scale_stay_in);
		content.startAnimation(zoomInAnimation);
		StatusBarUtil.setStatusBarCyanDark(mLastContext);
	}
}
