/*
 * Binds the sales and stock fragment's annotated fields to views in an inflated layout and routes
 * clicks on five of those views to the fragment's handlers. bind creates an InnerUnbinder, whose
 * constructor does all lookups and listener wiring in one pass. The unbinder keeps its own
 * references to the clickable views so that unbind can detach their listeners, then nulls the
 * fragment's fields and its own target so the bindings cannot be cleared twice.
 */
package trade.juniu.goods.view.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class SalesStockFragment$$ViewBinder<T extends SalesStockFragment>
				implements ViewBinder<T> {

	/**
	 * Does no work itself: the returned unbinder has already assigned every field and listener by
	 * the time it is handed back.
	 */
	@Override public Unbinder bind(Finder finder, T target,
					Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	/**
	 * Holds the target and the five clicked views between binding and unbinding; a second unbind
	 * finds target null and fails.
	 */
	protected static class InnerUnbinder<T extends SalesStockFragment> implements Unbinder {
		protected T target;

		/**
		 * Kept only so unbind can remove the click listener later; the fragment receives the same
		 * view through its own field.
		 */
		private View wholesalePriceView;
		private View salesView;
		private View stockOweView;
		private View profitView;
		private View wholesaleVipView;

		/**
		 * Each lookup fails at once if its id is missing from the source, and the description
		 * string names the field or method in that error.
		 */
		protected InnerUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			target.ivGoodsDetailImage = finder
							.findRequiredViewAsType(source, R.id.iv_goods_detail_image, "field 'ivGoodsDetailImage'",
											SimpleDraweeView.class);
			target.tvGoodsDetailImage = finder
							.findRequiredViewAsType(source, R.id.tv_goods_detail_image, "field 'tvGoodsDetailImage'",
											TextView.class);
			target.tvGoodsDetailStyleName = finder
							.findRequiredViewAsType(source, R.id.tv_goods_detail_style_name,
											"field 'tvGoodsDetailStyleName'", TextView.class);
			// One local is reused for every view that needs both a field and a click handler,
			// because the view must be found once, cast into the field and also given a listener.
			View view;
			view = finder
							.findRequiredView(source, R.id.tv_goods_detail_wholesale_price,
											"field 'tvGoodsDetailWholesalePrice' " + "and method 'showVipPrice'");
			target.tvGoodsDetailWholesalePrice = finder
							.castView(view, R.id.tv_goods_detail_wholesale_price,
											"field 'tvGoodsDetailWholesalePrice'");
			wholesalePriceView = view;
			// The debouncing listener drops rapid repeat clicks and forwards the rest to the
			// fragment's showVipPrice.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.showVipPrice();
				}
			});
			target.tvGoodsDetailStockAmount = finder
							.findRequiredViewAsType(source, R.id.tv_goods_detail_stock_amount,
											"field 'tvGoodsDetailStockAmount'", TextView.class);
			target.tvGoodsDetailSellAmount = finder
							.findRequiredViewAsType(source, R.id.tv_goods_detail_sell_amount,
											"field 'tvGoodsDetailSellAmount'", TextView.class);
			target.tvGoodsDetailWatchCount = finder
							.findRequiredViewAsType(source, R.id.tv_goods_detail_watch_count,
											"field 'tvGoodsDetailWatchCount'", TextView.class);
			target.tvGoodsDetailStartTime = finder
							.findRequiredViewAsType(source, R.id.tv_goods_detail_start_time,
											"field 'tvGoodsDetailStartTime'", TextView.class);
			view = finder
							.findRequiredView(source, R.id.rb_goods_detail_sales,
											"field 'rbGoodsDetailSales' and method" + " 'onClick'");
			target.rbGoodsDetailSales = finder
							.castView(view, R.id.rb_goods_detail_sales, "field 'rbGoodsDetailSales'");
			salesView = view;
			// Both radio buttons and the profit view share the fragment's onClick, which tells
			// them apart by the id of the view passed in.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onClick(p0);
				}
			});
			view = finder
							.findRequiredView(source, R.id.rb_goods_detail_stock_owe,
											"field 'rbGoodsDetailStockOwe' and method" + " 'onClick'");
			target.rbGoodsDetailStockOwe = finder
							.castView(view, R.id.rb_goods_detail_stock_owe, "field 'rbGoodsDetailStockOwe'");
			stockOweView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onClick(p0);
				}
			});
			target.flContainer = finder
							.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'",
											FrameLayout.class);
			// The profit view is found only for its click handler; the fragment has no field for
			// it.
			view = finder
							.findRequiredView(source, R.id.rb_goods_detail_profit,
											"method 'onClick'");
			profitView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onClick(p0);
				}
			});
			// The second view that opens the VIP price dialog, bound for its click only, like the
			// wholesale price text.
			view = finder
							.findRequiredView(source, R.id.tv_goods_detail_wholesale_vip,
											"method 'showVipPrice'");
			wholesaleVipView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.showVipPrice();
				}
			});
		}

		@Override public void unbind() {
			T target = this.target;
			// A second call finds target already null and throws instead of clearing fields again.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.ivGoodsDetailImage = null;
			target.tvGoodsDetailImage = null;
			target.tvGoodsDetailStyleName = null;
			target.tvGoodsDetailWholesalePrice = null;
			target.tvGoodsDetailStockAmount = null;
			target.tvGoodsDetailSellAmount = null;
			target.tvGoodsDetailWatchCount = null;
			target.tvGoodsDetailStartTime = null;
			target.rbGoodsDetailSales = null;
			target.rbGoodsDetailStockOwe = null;
			target.flContainer = null;

			// Removing each listener drops the anonymous listener's hold on the fragment, which
			// could otherwise outlive the fragment's view through the layout.
			wholesalePriceView.setOnClickListener(null);
			wholesalePriceView = null;
			salesView.setOnClickListener(null);
			salesView = null;
			stockOweView.setOnClickListener(null);
			stockOweView = null;
			profitView.setOnClickListener(null);
			profitView = null;
			wholesaleVipView.setOnClickListener(null);
			wholesaleVipView = null;

			// Cleared last, so the null check above marks the unbinder as spent.
			this.target = null;
		}
	}
}
