/*
 * Binds AllotDetailActivity's view fields and click handlers to views found in a given source, and
 * later undoes that binding. bind returns an InnerUnbinder whose constructor does every lookup at
 * once, so a missing view or a wrong view type shows up during binding, not on first use. Each
 * view that gets a click listener is also kept in a field of the unbinder. That lets unbind detach
 * each listener after it has nulled every view field on the activity. unbind then drops the target
 * and cannot be called again.
 */
package trade.juniu.allot.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;
import trade.juniu.allot.widget.CustomStepView;
import trade.juniu.application.widget.CustomListView;

/**
 * Holds no state, so each bind call makes a new InnerUnbinder and one binder instance can serve
 * any number of bindings.
 */
public final class AllotDetailActivity$$ViewBinder implements ViewBinder<trade.juniu.allot.view.impl.AllotDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, trade.juniu.allot.view.impl.AllotDetailActivity target, Object source) {
    // The returned Unbinder is the only handle for undoing this binding; the caller must keep it
    // to release the views later.
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Owns one binding. target stays non-null until unbind runs, and that null is how a repeated
   * unbind is detected.
   */
  private static final class InnerUnbinder implements Unbinder {
    private trade.juniu.allot.view.impl.AllotDetailActivity target;

    /**
     * The fields from here down hold only the views that got a click listener, one field per
     * listener, so unbind can remove them. Views bound without a handler are assigned straight to
     * the activity and are not kept here.
     */
    private View view2131624092;

    private View view2131624194;

    private View view2131624196;

    private View view2131624201;

    private View view2131624206;

    private View view2131624210;

    private View view2131624209;

    private View view2131624211;

    private View view2131624212;

    private View view2131624213;

    private View view2131624214;

    private View view2131624188;

    private View view2131624205;

    /**
     * Binds in a fixed order. The description string passed to each Finder call names the field
     * and method involved, and the library puts it in the exception message when a lookup or cast
     * fails.
     */
    InnerUnbinder(trade.juniu.allot.view.impl.AllotDetailActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A view that needs both a field and a listener is fetched untyped with findRequiredView and
      // then cast with castView, because the untyped View is what gets stored and given the
      // listener. Views that only need a field use findRequiredViewAsType instead.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = (ImageView) finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      view2131624092 = view;
      // The handler closes over the constructor's target parameter, not this.target, so clearing
      // this.target in unbind would not stop it. Removing the listener in unbind is what stops
      // clicks from reaching the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.back();
        }
      });
      target.tvAccountTitle = finder.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tvAccountTitle'", TextView.class);
      target.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
      target.tvIdAllotDetail = finder.findRequiredViewAsType(source, R.id.tv_id_allot_detail, "field 'tvIdAllotDetail'", TextView.class);
      target.tvTimestampAllotDetail = finder.findRequiredViewAsType(source, R.id.tv_timestamp_allot_detail, "field 'tvTimestampAllotDetail'", TextView.class);
      // The in-store and out-store name views both route to the same callPhone handler. It
      // receives the clicked view so it can read that view's own tag.
      view = finder.findRequiredView(source, R.id.tv_allot_in_store_name, "field 'tvAllotInStoreName' and method 'callPhone'");
      target.tvAllotInStoreName = (TextView) finder.castView(view, R.id.tv_allot_in_store_name, "field 'tvAllotInStoreName'");
      view2131624194 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.callPhone(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_allot_out_store_name, "field 'tvAllotOutStoreName' and method 'callPhone'");
      target.tvAllotOutStoreName = (TextView) finder.castView(view, R.id.tv_allot_out_store_name, "field 'tvAllotOutStoreName'");
      view2131624196 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.callPhone(clickedView);
        }
      });
      target.llAllotDetailHeader = finder.findRequiredViewAsType(source, R.id.ll_allot_detail_header, "field 'llAllotDetailHeader'", LinearLayout.class);
      target.ivAllotDetailCustomerAvatar = finder.findRequiredViewAsType(source, R.id.iv_allot_detail_customer_avatar, "field 'ivAllotDetailCustomerAvatar'", SimpleDraweeView.class);
      target.tvAllotDetailCustomerName = finder.findRequiredViewAsType(source, R.id.tv_allot_detail_customer_name, "field 'tvAllotDetailCustomerName'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_allot_detail_address, "field 'tvAllotDetailAddress' and method 'editAddress'");
      target.tvAllotDetailAddress = (TextView) finder.castView(view, R.id.tv_allot_detail_address, "field 'tvAllotDetailAddress'");
      view2131624201 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.editAddress();
        }
      });
      // The cast type has to match what the layout declares for the id. llAllotDetailCustomerInfo
      // is bound as a RelativeLayout despite its prefix, and a mismatch makes binding fail here.
      target.llAllotDetailCustomerInfo = finder.findRequiredViewAsType(source, R.id.ll_allot_detail_customer_info, "field 'llAllotDetailCustomerInfo'", RelativeLayout.class);
      target.llAllotDetailProgress = finder.findRequiredViewAsType(source, R.id.ll_allot_detail_progress, "field 'llAllotDetailProgress'", CustomStepView.class);
      target.rvAllotDetailGoods = finder.findRequiredViewAsType(source, R.id.rv_allot_detail_goods, "field 'rvAllotDetailGoods'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.rl_allot_detail_operate_history, "field 'rlAllotDetailOperateHistory' and method 'checkHistory'");
      target.rlAllotDetailOperateHistory = (RelativeLayout) finder.castView(view, R.id.rl_allot_detail_operate_history, "field 'rlAllotDetailOperateHistory'");
      view2131624206 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.checkHistory();
        }
      });
      target.tvAllotDetailPrint = finder.findRequiredViewAsType(source, R.id.tv_allot_detail_print, "field 'tvAllotDetailPrint'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_allot_detail_instock_delivery, "field 'tvAllotDetailInStockDelivery' and method 'changeInStock'");
      target.tvAllotDetailInStockDelivery = (TextView) finder.castView(view, R.id.tv_allot_detail_instock_delivery, "field 'tvAllotDetailInStockDelivery'");
      view2131624210 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.changeInStock();
        }
      });
      target.rlAllotDetailAction = finder.findRequiredViewAsType(source, R.id.rl_allot_detail_action, "field 'rlAllotDetailAction'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.tv_allot_detail_in_stock, "field 'tvAllotDetailInStock' and method 'ensureInStore'");
      target.tvAllotDetailInStock = (TextView) finder.castView(view, R.id.tv_allot_detail_in_stock, "field 'tvAllotDetailInStock'");
      view2131624209 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.ensureInStore();
        }
      });
      target.tvAllotDetailCustomerPhone = finder.findRequiredViewAsType(source, R.id.tv_allot_detail_customer_phone, "field 'tvAllotDetailCustomerPhone'", TextView.class);
      // This handler, like callPhone, is passed the clicked view; the other handlers take no
      // arguments.
      view = finder.findRequiredView(source, R.id.tv_change_instock_num_allot_detail, "field 'tvChangeInstockNumAllotDetail' and method 'onViewClicked'");
      target.tvChangeInstockNumAllotDetail = (TextView) finder.castView(view, R.id.tv_change_instock_num_allot_detail, "field 'tvChangeInstockNumAllotDetail'");
      view2131624211 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_change_apply_num_allot_detail, "field 'tvChangeApplyNumAllotDetail' and method 'onChangeApplyNum'");
      target.tvChangeApplyNumAllotDetail = (TextView) finder.castView(view, R.id.tv_change_apply_num_allot_detail, "field 'tvChangeApplyNumAllotDetail'");
      view2131624212 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onChangeApplyNum();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_goto_execute_allot_detail, "field 'tvGotoExecuteAllotDetail' and method 'gotoExecuteAllot'");
      target.tvGotoExecuteAllotDetail = (TextView) finder.castView(view, R.id.tv_goto_execute_allot_detail, "field 'tvGotoExecuteAllotDetail'");
      view2131624213 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.gotoExecuteAllot();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_change_execute_num_allot_detail, "field 'tvChangeExecuteNumAllotDetail' and method 'changeExecuteNum'");
      target.tvChangeExecuteNumAllotDetail = (TextView) finder.castView(view, R.id.tv_change_execute_num_allot_detail, "field 'tvChangeExecuteNumAllotDetail'");
      view2131624214 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.changeExecuteNum();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_cancel_allot, "field 'tvCancelAllot' and method 'cancelAllot'");
      target.tvCancelAllot = (TextView) finder.castView(view, R.id.tv_cancel_allot, "field 'tvCancelAllot'");
      view2131624188 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.cancelAllot();
        }
      });
      target.srlAllotDetail = finder.findRequiredViewAsType(source, R.id.srl_allot_detail, "field 'srlAllotDetail'", SwipeRefreshLayout.class);
      target.lvAllotDetailOrderRemark = finder.findRequiredViewAsType(source, R.id.lv_allot_detail_order_remark, "field 'lvAllotDetailOrderRemark'", CustomListView.class);
      // This view has a click handler but no field on the activity. Only the unbinder keeps a
      // reference to it, and unbind has no target field to null for it.
      view = finder.findRequiredView(source, R.id.tv_allot_detail_add_order_remark, "method 'addOrderRemark'");
      view2131624205 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.addOrderRemark();
        }
      });
    }

    @Override
    public void unbind() {
      // Copies target to a local, so the null check and the field clears below use the same
      // reference.
      trade.juniu.allot.view.impl.AllotDetailActivity target = this.target;
      // A second call to unbind throws instead of doing nothing, because target was set to null by
      // the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls every bound view field, so the activity stops holding the layout's views. Any code
      // in the activity that reads these fields after unbinding will get null.
      target.ivCommonBack = null;
      target.tvAccountTitle = null;
      target.rlTitle = null;
      target.tvIdAllotDetail = null;
      target.tvTimestampAllotDetail = null;
      target.tvAllotInStoreName = null;
      target.tvAllotOutStoreName = null;
      target.llAllotDetailHeader = null;
      target.ivAllotDetailCustomerAvatar = null;
      target.tvAllotDetailCustomerName = null;
      target.tvAllotDetailAddress = null;
      target.llAllotDetailCustomerInfo = null;
      target.llAllotDetailProgress = null;
      target.rvAllotDetailGoods = null;
      target.rlAllotDetailOperateHistory = null;
      target.tvAllotDetailPrint = null;
      target.tvAllotDetailInStockDelivery = null;
      target.rlAllotDetailAction = null;
      target.tvAllotDetailInStock = null;
      target.tvAllotDetailCustomerPhone = null;
      target.tvChangeInstockNumAllotDetail = null;
      target.tvChangeApplyNumAllotDetail = null;
      target.tvGotoExecuteAllotDetail = null;
      target.tvChangeExecuteNumAllotDetail = null;
      target.tvCancelAllot = null;
      target.srlAllotDetail = null;
      target.lvAllotDetailOrderRemark = null;

      // Each stored view has its listener removed before the reference is dropped, so a click
      // after unbinding cannot reach the activity. The set of views cleared here must match the
      // set that got listeners in the constructor.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624194.setOnClickListener(null);
      view2131624194 = null;
      view2131624196.setOnClickListener(null);
      view2131624196 = null;
      view2131624201.setOnClickListener(null);
      view2131624201 = null;
      view2131624206.setOnClickListener(null);
      view2131624206 = null;
      view2131624210.setOnClickListener(null);
      view2131624210 = null;
      view2131624209.setOnClickListener(null);
      view2131624209 = null;
      view2131624211.setOnClickListener(null);
      view2131624211 = null;
      view2131624212.setOnClickListener(null);
      view2131624212 = null;
      view2131624213.setOnClickListener(null);
      view2131624213 = null;
      view2131624214.setOnClickListener(null);
      view2131624214 = null;
      view2131624188.setOnClickListener(null);
      view2131624188 = null;
      view2131624205.setOnClickListener(null);
      view2131624205 = null;

      // Clearing target last marks this binding as finished for the check at the top of unbind.
      this.target = null;
    }
  }
}
