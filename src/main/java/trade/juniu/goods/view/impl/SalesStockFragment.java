/*
 * Shows one product's header (image, style serial, prices, stock, sales, views, listing date) and
 * switches a container between three child fragments: sales trend, stock orders and profit. The
 * product id comes from the arguments, a network call fetches the detail, and on completion the
 * header is filled, the listener is notified and the profit child receives the detail. Tab
 * switching goes through switchFragment, which tracks the shown child in currentIndex. The profit
 * tab opens only after a permission check. A lazily built dialog shows three VIP prices, which are
 * masked when prices are hidden.
 */
package trade.juniu.goods.view.impl;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.fragment.GoodsSalesTrendFragment;
import trade.juniu.fragment.GoodsStockOrderFragment;
import trade.juniu.model.EventBus.GoodsEvent;
import trade.juniu.model.GoodsDetail;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class SalesStockFragment extends SimpleFragment {

	@BindView(R.id.iv_goods_detail_image)
	SimpleDraweeView                  ivGoodsDetailImage;
	@BindView(R.id.tv_goods_detail_image)
	TextView                          tvGoodsDetailImage;
	@BindView(R.id.tv_goods_detail_style_name)
	TextView                          tvGoodsDetailStyleName;
	@BindView(R.id.tv_goods_detail_wholesale_price)
	TextView                          tvGoodsDetailWholesalePrice;
	@BindView(R.id.tv_goods_detail_stock_amount)
	TextView                          tvGoodsDetailStockAmount;
	@BindView(R.id.tv_goods_detail_sell_amount)
	TextView                          tvGoodsDetailSellAmount;
	@BindView(R.id.tv_goods_detail_watch_count)
	TextView                          tvGoodsDetailWatchCount;
	@BindView(R.id.tv_goods_detail_start_time)
	TextView                          tvGoodsDetailStartTime;
	@BindView(R.id.rb_goods_detail_sales)
	RadioButton                       rbGoodsDetailSales;
	@BindView(R.id.rb_goods_detail_stock_owe)
	RadioButton                       rbGoodsDetailStockOwe;
	@BindView(R.id.fl_container)
	FrameLayout                       flContainer;

	/**
	 * Found in the dialog layout by initVipPrice, not bound by ButterKnife, so they stay null
	 * until the dialog is first built.
	 */
	TextView tvSalesPriceVip1;
	TextView tvSalesPriceVip2;
	TextView tvSalesPriceVip3;

	private String                 mGoodsId;
	/**
	 * Index into mList of the child being shown: 0 is trend, 1 is stock orders, 2 is profit.
	 */
	private int                    currentIndex = 0;
	/**
	 * Always filled in this order by initFragment; switchFragment and the profit hand-off index
	 * into it by position.
	 */
	private List<Fragment>         mList        = new ArrayList<>();
	private AlertView              avVip;
	private GoodsDetail            mGoodsEntity;

	private OnGetGoodsDetailsListener onGetGoodsDetailsListener;

	/**
	 * The id travels in the arguments bundle under "goodsId", which initData reads back.
	 */
	public static SalesStockFragment newInstance(String goodsId) {
		Bundle bundle = new Bundle();
		bundle.putString("goodsId", goodsId);
		SalesStockFragment fragment = new SalesStockFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fragment_sales_stock, container, false);
		ButterKnife.bind(this, contentView);
		// Registering delivers any sticky GoodsEvent posted earlier straight away, so
		// changeTabIndex can set the tab before the children are built.
		EventBus.getDefault().register(this);
		return contentView;
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * Selects the stock-order tab and removes the sticky event so it is not delivered to a later
	 * registration.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void changeTabIndex(GoodsEvent goodsEvent) {
		currentIndex = 1;
		EventBus.getDefault().removeStickyEvent(goodsEvent);
	}

	@Override
	protected void initData() {
		// Needs the arguments set by newInstance; the fetch that follows fills mGoodsEntity
		// asynchronously.
		mGoodsId = getArguments().getString("goodsId");
		getGoodsDetail();
	}

	@Override
	protected void initView() {
		initFragment();
	}

	/**
	 * Radio ids map to child indexes 0, 1 and 2; the profit tab is shown only if the permission
	 * check passes.
	 */
	@OnClick({R.id.rb_goods_detail_sales, R.id.rb_goods_detail_stock_owe, R.id.rb_goods_detail_profit})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rb_goods_detail_sales:
				switchFragment(0);
				break;
			case R.id.rb_goods_detail_stock_owe:
				switchFragment(1);
				break;
			case R.id.rb_goods_detail_profit:
				// On denial no child is switched, but the profit radio button may already look
				// checked.
				PermissionUtils.verifyPermission(getContext(), "507", ()->{switchFragment(2);}, ()->{
					// After 100 ms the check goes back to the radio for the child still shown; if
					// currentIndex is 2, neither is rechecked.
					new Handler().postDelayed(()->{
						if (currentIndex == 0){
							rbGoodsDetailSales.setChecked(true);
						}else if (currentIndex == 1){
							rbGoodsDetailStockOwe.setChecked(true);
						}
					},100);
				});
				break;
			default:
				break;
		}
	}

	/**
	 * Does nothing until the detail has loaded, since the dialog title and prices come from
	 * mGoodsEntity.
	 */
	@OnClick({R.id.tv_goods_detail_wholesale_vip, R.id.tv_goods_detail_wholesale_price})
	public void showVipPrice() {

		if (mGoodsEntity == null) {
			return;
		}
		// The dialog and its three text views are built once and reused on later clicks.
		if (avVip == null) {
			initVipPrice();
		}

		// The first VIP price is the wholesale price and is never shown as unfilled.
		String priceVip1 = JuniuUtil.isHiddenPrice() ?
				getString(R.string.tv_hidden_price)
				: "¥" + mGoodsEntity.getGoodsWholesalePrice();

		String priceVip2;
		// An empty VIP price shows the unfilled text whether or not prices are hidden; for example
		// vip2 "" shows unfilled, while vip3 "80" with prices not hidden shows "¥80".
		if (TextUtils.isEmpty(mGoodsEntity.getGoodsPriceVip2())) {
			priceVip2 = getString(R.string.tv_common_unfilled);
		} else {
			priceVip2 = JuniuUtil.isHiddenPrice() ?
					getString(R.string.tv_hidden_price)
					: "¥" + mGoodsEntity.getGoodsPriceVip2();
		}

		String priceVip3;
		if (TextUtils.isEmpty(mGoodsEntity.getGoodsPriceVip3())) {
			priceVip3 = getString(R.string.tv_common_unfilled);
		} else {
			priceVip3 = JuniuUtil.isHiddenPrice() ?
					getString(R.string.tv_hidden_price)
					: "¥" + mGoodsEntity.getGoodsPriceVip3();
		}

		tvSalesPriceVip1.setText(priceVip1);
		tvSalesPriceVip2.setText(priceVip2);
		tvSalesPriceVip3.setText(priceVip3);
		avVip.show();
	}

	/**
	 * 获取商品详情
	 */
	private void getGoodsDetail() {
		HttpService httpService = HttpService.getInstance();
		Subscription subscription = httpService.goodsDetail(mGoodsId)
				.compose(getLoadingTransformer())
				.subscribe(new HttpSubscriber<JSONObject>() {
					@Override
					public void onNext(JSONObject stringJSONObjectMap) {

						// The hidden-price flag is stored only when the response includes it;
						// otherwise the stored value is left as it was.
						if (stringJSONObjectMap.containsKey("hidden_price")) {
							int hiddenPrice = stringJSONObjectMap.getInteger("hidden_price");
							PreferencesUtil.putInt(getContext(), "HIDDEN_PRICE", hiddenPrice);
						}

						String goodsInfo = stringJSONObjectMap.getString("goods_info");
						// Parsed in onNext but shown only in onCompleted, so the header reflects
						// the last detail received.
						mGoodsEntity = JSON.parseObject(goodsInfo, GoodsDetail.class);
					}

					@Override
					public void onCompleted() {
						// Fills the header, then notifies the listener, then passes the detail to
						// mList index 2, which expects initFragment to have filled mList already.
						loadGoodsDetail();
						if(onGetGoodsDetailsListener != null){
							onGetGoodsDetailsListener.getGoodsDetails(mGoodsEntity);
						}
						((GoodsStockProfitFragment)mList.get(2)).setGoodsDetail(mGoodsEntity);
					}
				});
		addSubscrebe(subscription);

	}


	/**
	 * 初始化Fragment
	 */
	private void initFragment() {
		// Clearing first keeps the three children at indexes 0 to 2 if this runs more than once.
		mList.clear();
		GoodsSalesTrendFragment trendFragment = GoodsSalesTrendFragment.newInstance(mGoodsId);
		mList.add(trendFragment);
		GoodsStockOrderFragment orderFragment = GoodsStockOrderFragment.newInstance(mGoodsId);
		mList.add(orderFragment);
		GoodsStockProfitFragment profitFragment = GoodsStockProfitFragment.newInstance(mGoodsId);
		mList.add(profitFragment);
		// Since currentIndex equals the target here, switchFragment takes its replace branch; a
		// preceding GoodsEvent makes this index 1, so its radio is checked to match.
		switchFragment(currentIndex);
		if (currentIndex == 1) {
			rbGoodsDetailStockOwe.setChecked(true);
		}
	}

	/**
	 * 初始化VIP价格弹窗
	 */
	private void initVipPrice() {

		// Title is the style serial plus the VIP price label; this needs mGoodsEntity, which
		// showVipPrice guarantees.
		String title = mGoodsEntity.getGoodsStyleSerial() + " - "
				+ getString(R.string.tv_price_vip);

		avVip = new AlertView(title, null, getString(R.string.tv_common_know)
				, null, null, getActivity(),
				AlertView.Style.Alert, new SalesStockFragment.ItemClickListener());


		View contentView = LayoutInflater.from(getActivity())
				.inflate(R.layout.view_sales_stock_vip, null);
		// The three price views live in the dialog's extra layout, not the fragment layout, hence
		// a manual lookup.
		this.tvSalesPriceVip1 = (TextView) ButterKnife.findById(contentView, R.id.tv_sales_price_vip1);
		this.tvSalesPriceVip2 = (TextView) ButterKnife.findById(contentView, R.id.tv_sales_price_vip2);
		this.tvSalesPriceVip3 = (TextView) ButterKnife.findById(contentView, R.id.tv_sales_price_vip3);

		avVip.addExtView(contentView);
	}

	/**
	 * 切换Fragment
	 */
	private void switchFragment(int selectPosition) {
		// Both indexes must be within 0 to 2, or the list lookup throws.
		Fragment currentFragment = mList.get(currentIndex);
		Fragment willFragment = mList.get(selectPosition);
		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
		// Same index: the child replaces whatever is in the container, as on first display.
		if (currentIndex == selectPosition) {
			transaction.replace(R.id.fl_container, willFragment);
		} else {
			// Otherwise the old child is hidden, not removed, so its state survives; for example
			// going from 0 to 2 adds profit, and going back to 0 only shows trend again.
			if (willFragment.isAdded()) {
				transaction.hide(currentFragment).show(willFragment);
			} else {
				transaction.hide(currentFragment)
						.add(R.id.fl_container, willFragment);
			}
		}
		// Allows the commit even after the activity has saved state, at the cost of the change
		// possibly being lost on restore.
		transaction.commitAllowingStateLoss();
		// Updated only after the transaction is committed, so the next switch hides the child just
		// shown.
		currentIndex = selectPosition;
	}

	/**
	 * 加载商品详情里面的内容
	 */
	private void loadGoodsDetail() {

		// 加载图片内容
		if (mGoodsEntity.getGoodsImageInfo() == null
				|| mGoodsEntity.getGoodsImageInfo().size() == 0) {
			// Without images a bundled default picture is shown and the style serial is overlaid
			// on it as text.
			Uri defaultUri = Uri.parse("res://trade.juniu/2130837792");
			ivGoodsDetailImage.setImageURI(defaultUri);
			//设置款号
			tvGoodsDetailImage.setText(mGoodsEntity.getGoodsStyleSerial());
			tvGoodsDetailImage.setVisibility(View.VISIBLE);
		} else {
			// Only the first image is used; the overlay text is made invisible but still takes up
			// space.
			ivGoodsDetailImage.setImageURI(Uri.parse(mGoodsEntity
					.getGoodsImageInfo().get(0)));
			tvGoodsDetailImage.setVisibility(View.INVISIBLE);
		}
		// 商品款号
		tvGoodsDetailStyleName.setText(mGoodsEntity.getGoodsStyleSerial());

		// The header price uses the shelf-price label, unlike the "¥" prefix used in the VIP
		// dialog.
		String wholesalePrice = JuniuUtil.isHiddenPrice() ?
				getString(R.string.tv_hidden_price)
				: getString(R.string.tv_shelf_price) + mGoodsEntity.getGoodsWholesalePrice();

		// 商品拿货价
		tvGoodsDetailWholesalePrice.setText(wholesalePrice);
		// 店里的库存
		tvGoodsDetailStockAmount.setText(getString(R.string.tv_common_stock)
				+ mGoodsEntity.getGoodsStockAmount());
		// 销量
		tvGoodsDetailSellAmount.setText(getString(R.string.tv_shelf_sell_amount)
				+ mGoodsEntity.getGoodsSellAmount());
		// 商品上架时间
		String startTime = DateUtil.dataStringFormatChange(mGoodsEntity.getGoodsTimestamp()).substring(5);
		// The start time keeps the formatted timestamp from index 5 on, dropping its first five
		// characters.
		tvGoodsDetailStartTime.setText(getString(R.string.tv_shelf_start_time)
				+ startTime);
		// 旺铺访问量
		tvGoodsDetailWatchCount.setText(getString(R.string.tv_shelf_amount)
				+ mGoodsEntity.getTotalViewAmount());
	}

	/**
	 * Re-fetches the detail, which repeats the header fill, the listener call and the profit
	 * hand-off on completion.
	 */
	public void onRefresh() {
		getGoodsDetail();
	}

	/**
	 * Any dialog button closes the dialog if it is showing.
	 */
	class ItemClickListener implements OnItemClickListener{
		@Override public void onItemClick(Object o, int position) {
			if(avVip != null && avVip.isShowing()){
				avVip.dismiss();
			}
		}
	}

	/**
	 * Registered listener is called on each completed fetch, including fetches started by
	 * onRefresh.
	 */
	public void setOnGetGoodsDetailsListener(
			OnGetGoodsDetailsListener onGetGoodsDetailsListener){
		this.onGetGoodsDetailsListener = onGetGoodsDetailsListener;
	}

	/**
	 * 商品详情获取后的回调接口
	 */
	public interface OnGetGoodsDetailsListener{
		/**
		 * Receives mGoodsEntity, which may be null if the response carried no goods info.
		 */
		void getGoodsDetails(GoodsDetail goodsDetail);
	}
}
