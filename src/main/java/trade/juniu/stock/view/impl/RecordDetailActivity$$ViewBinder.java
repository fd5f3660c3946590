/*
 * Binds RecordDetailActivity's views and click handlers for ButterKnife. bind hands back an
 * InnerUnbinder, and its constructor does all the work. It looks up each required view from the
 * source through the Finder, casts it to the field's declared type and stores it in the activity's
 * field. For eight views it also attaches a debouncing click listener that calls the matching
 * activity method. Those eight views are kept in the unbinder, so unbind can clear the activity's
 * fields, detach the listeners and then drop the target; a second unbind throws.
 */
package trade.juniu.stock.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

/**
 * Each call to bind builds a new InnerUnbinder. Every lookup runs at that point, so a layout that
 * lacks any listed id fails during bind, not on a later click.
 */
public final class RecordDetailActivity$$ViewBinder implements ViewBinder<RecordDetailActivity> {

	@Override
	public Unbinder bind( Finder finder, RecordDetailActivity target, Object source ) {
		return new InnerUnbinder(target, finder, source);
	}

	/**
	 * Holds the bound activity and the eight clickable views. It is the only object that can undo
	 * this binding, by way of unbind.
	 */
	private final static class InnerUnbinder implements Unbinder {

		/**
		 * Cleared as the last step of unbind, and tested at the start of it. A null value
		 * therefore means the bindings have already been released.
		 */
		private RecordDetailActivity target;

		/**
		 * These references exist only so unbind can clear each view's click listener. The
		 * activity's own fields are nulled separately, so the listeners could not be reached
		 * through them.
		 */
		private View viewIvCommonBack;
		private View viewTvRecordDetailDelete;
		private View  viewTvRecordDetailOperateDelete;
		private View viewIvRecordDetailCheckOrder;
		private View  viewTvRecordExpand;
		private View  viewTvRecordDetailReeditLabel;
		private View  viewTvRecordDetailReeditCreateDate;
		private View  viewTvRecordDetailReeditDate;

		/**
		 * The parameter t is final because the anonymous listeners below capture it. Each listener
		 * keeps the activity reachable from its view until unbind replaces the listener with null.
		 */
		InnerUnbinder( final RecordDetailActivity t, Finder finder, Object source) {
			target = t;

			View view;
			// findRequiredView throws when the id is missing from the source. The description
			// string names both the field and the handler method, so the error says which binding
			// failed. castView then throws if the view is not an ImageView.
			view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onIvCommonBackClicked'");
			t.ivCommonBack =(ImageView) finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
			viewIvCommonBack = view;
			// ButterKnife's DebouncingOnClickListener drops a click that arrives before the main
			// thread re-enables clicking after a previous one. That enabled flag is shared by all
			// such listeners, so two bound buttons cannot both fire in the same frame.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					t.onIvCommonBackClicked();
				}
			});
			// Views without a click handler use findRequiredViewAsType, which does the lookup and
			// the cast in one call. No reference is kept for unbind, because there is no listener
			// to clear.
			t.tvRecordDetailTitle = finder.findRequiredViewAsType(source, R.id.tv_record_detail_title, "field 'tvRecordDetailTitle'", TextView.class);
			view = finder.findRequiredView(source, R.id.tv_record_detail_delete, "field 'tvRecordDetailDelete' and method 'more'");
			t.tvRecordDetailDelete =(TextView) finder.castView(view, R.id.tv_record_detail_delete, "field 'tvRecordDetailDelete'");
			viewTvRecordDetailDelete = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					// This is the only handler that receives the clicked view. The activity's more
					// method uses it as the anchor for its drop-down popup.
					t.more(view);
				}
			});
			t.tvRecordDetailTotalText = finder.findRequiredViewAsType(source, R.id.tv_record_detail_total_text, "field 'tvRecordDetailTotalText'", TextView.class);
			view = finder.findRequiredView(source, R.id.tv_record_detail_operate_delete, "field 'tvRecordDetailOperateDelete' and method 'onTvRecordDetailOperateDeleteClicked'");
			t.tvRecordDetailOperateDelete =(TextView) finder.castView(view, R.id.tv_record_detail_operate_delete, "field 'tvRecordDetailOperateDelete'");
			viewTvRecordDetailOperateDelete = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					t.onTvRecordDetailOperateDeleteClicked();
				}
			});
			t.tvRecordDetailSerial = finder.findRequiredViewAsType(source, R.id.tv_record_detail_serial, "field 'tvRecordDetailSerial'", TextView.class);
			t.tvRecordDetailTotal = finder.findRequiredViewAsType(source, R.id.tv_record_detail_total, "field 'tvRecordDetailTotal'", TextView.class);
			t.tvRecordDetailCustomer = finder.findRequiredViewAsType(source, R.id.tv_record_detail_customer, "field 'tvRecordDetailCustomer'", TextView.class);
			view = finder.findRequiredView(source, R.id.iv_record_detail_check_order, "field 'ivRecordDetailCheckOrder' and method 'checkOrder'");
			// The activity declares this field as a TextView, so the cast has to use TextView
			// whatever the id prefix suggests. A mismatch would throw from castView during bind.
			t.ivRecordDetailCheckOrder =(TextView) finder.castView(view, R.id.iv_record_detail_check_order, "field 'ivRecordDetailCheckOrder'");
			viewIvRecordDetailCheckOrder = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					t.checkOrder();
				}
			});
			t.rlRecordDetailCheckOrder = finder.findRequiredViewAsType(source, R.id.rl_record_detail_check_order, "field 'rlRecordDetailCheckOrder'", RelativeLayout.class);
			t.tvRecordDetailMark = finder.findRequiredViewAsType(source, R.id.tv_record_detail_mark, "field 'tvRecordDetailMark'", TextView.class);
			t.tvRecordDetailRemark = finder.findRequiredViewAsType(source, R.id.tv_record_detail_remark, "field 'tvRecordDetailRemark'", TextView.class);
			t.tvRecordDetailRemarkInfo = finder.findRequiredViewAsType(source, R.id.tv_record_detail_remark_info, "field 'tvRecordDetailRemarkInfo'", TextView.class);
			t.tvRecordDetailTime = finder.findRequiredViewAsType(source, R.id.tv_record_detail_time, "field 'tvRecordDetailTime'", TextView.class);
			t.tvRecordDetailOperator = finder.findRequiredViewAsType(source, R.id.tv_record_detail_operator, "field 'tvRecordDetailOperator'", TextView.class);
			view = finder.findRequiredView(source, R.id.tv_record_expand, "field 'tvRecordExpand' and method 'onExpand'");
			t.tvRecordExpand =(TextView) finder.castView(view, R.id.tv_record_expand, "field 'tvRecordExpand'");
			viewTvRecordExpand = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					t.onExpand();
				}
			});
			t.rvRecordDetail = finder.findRequiredViewAsType(source, R.id.rv_record_detail, "field 'rvRecordDetail'", RecyclerView.class);
			view = finder.findRequiredView(source, R.id.tv_record_detail_reedit_label, "field 'tvRecordDetailReeditLabel' and method 'reeditGoodsStockLabel'");
			t.tvRecordDetailReeditLabel =(TextView) finder.castView(view, R.id.tv_record_detail_reedit_label, "field 'tvRecordDetailReeditLabel'");
			viewTvRecordDetailReeditLabel = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					t.reeditGoodsStockLabel();
				}
			});
			view = finder.findRequiredView(source, R.id.tv_record_detail_reedit_create_date, "field 'tvRecordDetailReeditCreateDate' and method 'reeditGoodsStockCreateAt'");
			t.tvRecordDetailReeditCreateDate =(TextView) finder.castView(view, R.id.tv_record_detail_reedit_create_date, "field 'tvRecordDetailReeditCreateDate'");
			viewTvRecordDetailReeditCreateDate = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					t.reeditGoodsStockCreateAt();
				}
			});
			t.tvRecordDetailPrint = finder.findRequiredViewAsType(source, R.id.tv_record_detail_print, "field 'tvRecordDetailPrint'", TextView.class);
			t.rlRecordDetailTotal = finder.findRequiredViewAsType(source, R.id.rl_record_detail_total, "field 'rlRecordDetailTotal'", RelativeLayout.class);
			// The target field is a plain View, so findRequiredView is enough here and no cast or
			// type check is needed.
			t.viewRecordDetailOrderDivider = finder.findRequiredView(source, R.id.view_record_detail_order_divider, "field 'viewRecordDetailOrderDivider'");
			t.ivRecordDetailType = finder.findRequiredViewAsType(source, R.id.iv_record_detail_type, "field 'ivRecordDetailType'", TextView.class);
			t.rlCommonRemark = finder.findRequiredViewAsType(source, R.id.rl_common_remark, "field 'rlCommonRemark'", RelativeLayout.class);
			t.llRecordDetailActionBar = finder.findRequiredViewAsType(source, R.id.ll_record_detail_actionbar, "field 'llRecordDetailActionBar'", LinearLayout.class);
			view = finder.findRequiredView(source, R.id.tv_record_detail_reedit_date, "field 'tvRecordDetailReeditDate' and method 'reeditDeliveryDate'");
			t.tvRecordDetailReeditDate =(TextView) finder.castView(view, R.id.tv_record_detail_reedit_date, "field 'tvRecordDetailReeditDate'");
			viewTvRecordDetailReeditDate = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					t.reeditDeliveryDate();
				}
			});
			t.tvRecordDetailPrintDelivery = finder.findRequiredViewAsType(source, R.id.tv_record_detail_print_delivery, "field 'tvRecordDetailPrintDelivery'", TextView.class);
			t.flRecordDetailActionbar = finder.findRequiredViewAsType(source, R.id.fl_record_detail_actionbar, "field 'flRecordDetailActionbar'", FrameLayout.class);
		}

		/**
		 * Releases everything bind set up, in a fixed order: activity fields first, then listeners
		 * and stored views, and the target last.
		 */
		@Override
		public void unbind() {
			// A second call fails loudly instead of silently touching a released activity.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
				target.ivCommonBack = null;
				target.tvRecordDetailTitle = null;
				target.tvRecordDetailDelete = null;
				target.tvRecordDetailTotalText = null;
				target.tvRecordDetailOperateDelete = null;
				target.tvRecordDetailSerial = null;
				target.tvRecordDetailTotal = null;
				target.tvRecordDetailCustomer = null;
				target.ivRecordDetailCheckOrder = null;
				target.rlRecordDetailCheckOrder = null;
				target.tvRecordDetailMark = null;
				target.tvRecordDetailRemark = null;
				target.tvRecordDetailRemarkInfo = null;
				target.tvRecordDetailTime = null;
				target.tvRecordDetailOperator = null;
				target.tvRecordExpand = null;
				target.rvRecordDetail = null;
				target.tvRecordDetailReeditLabel = null;
				target.tvRecordDetailReeditCreateDate = null;
				target.tvRecordDetailPrint = null;
				target.rlRecordDetailTotal = null;
				target.viewRecordDetailOrderDivider = null;
				target.ivRecordDetailType = null;
				target.rlCommonRemark = null;
				target.llRecordDetailActionBar = null;
				target.tvRecordDetailReeditDate = null;
				target.tvRecordDetailPrintDelivery = null;
				target.flRecordDetailActionbar = null;

			// Each listener captured the activity. Setting it to null breaks the link from the
			// view hierarchy back to the activity, and the stored view reference is then dropped.
			viewIvCommonBack.setOnClickListener(null);
			viewIvCommonBack = null;
			viewTvRecordDetailDelete.setOnClickListener(null);
			viewTvRecordDetailDelete = null;
			viewTvRecordDetailOperateDelete.setOnClickListener(null);
			viewTvRecordDetailOperateDelete = null;
			viewIvRecordDetailCheckOrder.setOnClickListener(null);
			viewIvRecordDetailCheckOrder = null;
			viewTvRecordExpand.setOnClickListener(null);
			viewTvRecordExpand = null;
			viewTvRecordDetailReeditLabel.setOnClickListener(null);
			viewTvRecordDetailReeditLabel = null;
			viewTvRecordDetailReeditCreateDate.setOnClickListener(null);
			viewTvRecordDetailReeditCreateDate = null;
			viewTvRecordDetailReeditDate.setOnClickListener(null);
			viewTvRecordDetailReeditDate = null;

			// Clearing the target only after the listeners are gone makes the guard at the start
			// of unbind trip on any later call.
			this.target = null;
		}

	}

}
