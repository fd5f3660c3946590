/*
 * Connects HomeFragment to its inflated layout. bind creates an InnerUnbinder, and its constructor
 * looks up each view by resource id. It stores the typed views in the fragment's fields and
 * attaches click listeners that call the matching fragment methods. Views that only have a click
 * method are held in this binder's own fields, not the fragment's. unbind undoes both halves: it
 * nulls the fragment's view fields and detaches every listener. It can run once per binding, and a
 * second call throws.
 */
package trade.juniu.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

/**
 * Each bind call returns a new InnerUnbinder, so one binder instance can serve any number of
 * HomeFragment objects. The source is whatever the Finder searches; HomeFragment passes its
 * inflated root view.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the constructor, so a missing or mistyped view fails here, during
    // bind, rather than on the first click.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment and every view that received a listener, because unbind needs those
   * references to detach the listeners later.
   */
  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; a null value marks the binding as
     * already cleared.
     */
    protected T target;

    /**
     * Each of these fields mirrors one clickable view, whether or not the fragment also has a
     * field for it; for instance rlTransferView and target.rlTransfer point to the same object.
     */
    private View rlTransferView;

    private View rlOrderView;

    private View rlOweMoneyView;

    private View rlOweGoodView;

    private View tvHomeStockManageView;

    private View tvHomeAccountView;

    private View tvHomeDailyView;

    private View tvHomeEmployeeManageView;

    private View tvHomeBossSupplierView;

    private View tvHomeAllotView;

    private View tvHomePrinterView;

    private View tvHomeMoreView;

    private View tvHomeWechatStoreView;

    private View tvMoreGetOffWorkView;

    private View rlShopManageView;

    private View tvHomeSwitchStoreView;

    private View rlHomeMineView;

    private View rlHomeStoreLeftDayView;

    private View rlHomeAboutView;

    private View rlHomeLogoutView;

    private View tvHomeRemitView;

    /**
     * Each view is handled in the same order: it is found, cast and stored, then its listener is
     * attached. If a required view is absent, the constructor throws before later views are
     * touched, and the fields assigned earlier stay set.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused as a scratch variable for every view that gets a listener.
      View view;
      // findRequiredViewAsType finds and casts in one step; the quoted text only feeds the error
      // message when the id is missing or the view has another type.
      target.srlHome = finder.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SwipeRefreshLayout.class);
      target.ivHomeLogo = finder.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", SimpleDraweeView.class);
      target.tvHomeName = finder.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
      target.tvHomeRole = finder.findRequiredViewAsType(source, R.id.tv_home_role, "field 'tvHomeRole'", TextView.class);
      target.tvHomeTradeAmount = finder.findRequiredViewAsType(source, R.id.tv_home_trade_amount, "field 'tvHomeTradeAmount'", TextView.class);
      target.tvHomeOrderCount = finder.findRequiredViewAsType(source, R.id.tv_home_order_count, "field 'tvHomeOrderCount'", TextView.class);
      target.tvHomeOweAmount = finder.findRequiredViewAsType(source, R.id.tv_home_owe_amount, "field 'tvHomeOweAmount'", TextView.class);
      target.tvHomeOweCount = finder.findRequiredViewAsType(source, R.id.tv_home_owe_count, "field 'tvHomeOweCount'", TextView.class);
      // Views that carry both a field and a click method are looked up untyped first. That way the
      // same object can be cast for the field and kept as a plain View for the listener.
      view = finder.findRequiredView(source, R.id.rl_transfer, "field 'rlTransfer' and method 'transfer'");
      // castView casts to the type of the field it is assigned to, here RelativeLayout, and throws
      // with the quoted description if the view has another type.
      target.rlTransfer = finder.castView(view, R.id.rl_transfer, "field 'rlTransfer'");
      rlTransferView = view;
      // DebouncingOnClickListener drops a click that arrives before the previous one has been
      // released on the main thread, so a double tap does not run transfer twice. The gate is
      // shared by all such listeners, so it also swallows a quick tap on a different bound view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.transfer();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'orderNow'");
      target.rlOrder = finder.castView(view, R.id.rl_order, "field 'rlOrder'");
      rlOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.orderNow();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_owe_money, "field 'rlOweMoney' and method 'oweMoney'");
      target.rlOweMoney = finder.castView(view, R.id.rl_owe_money, "field 'rlOweMoney'");
      rlOweMoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.oweMoney();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_owe_good, "field 'rlOweGood' and method 'oweGoods'");
      target.rlOweGood = finder.castView(view, R.id.rl_owe_good, "field 'rlOweGood'");
      rlOweGoodView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.oweGoods();
        }
      });
      // Display-only views from here: they get a fragment field but no listener, so unbind clears
      // them only on the fragment side.
      target.tvHomeMessageCount = finder.findRequiredViewAsType(source, R.id.tv_home_message_count, "field 'tvHomeMessageCount'", TextView.class);
      target.tvHomeStoreLeftDays = finder.findRequiredViewAsType(source, R.id.tv_home_store_left_days, "field 'tvHomeStoreLeftDays'", TextView.class);
      target.ivHomeAvatar = finder.findRequiredViewAsType(source, R.id.iv_home_avatar, "field 'ivHomeAvatar'", SimpleDraweeView.class);
      target.tvHomeUsernameMobile = finder.findRequiredViewAsType(source, R.id.tv_home_username_mobile, "field 'tvHomeUsernameMobile'", TextView.class);
      target.tvHomeBottomLeftDays = finder.findRequiredViewAsType(source, R.id.tv_home_bottom_left_days, "field 'tvHomeBottomLeftDays'", TextView.class);
      target.tvHomeVersion = finder.findRequiredViewAsType(source, R.id.tv_home_version, "field 'tvHomeVersion'", TextView.class);
      target.tvHomeStoreId = finder.findRequiredViewAsType(source, R.id.tv_home_store_id, "field 'tvHomeStoreId'", TextView.class);
      target.tvHomeOweAmountText = finder.findRequiredViewAsType(source, R.id.tv_home_owe_amount_text, "field 'tvHomeOweAmountText'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_home_stock_manage, "field 'tvHomeStockManage' and method 'stockManage'");
      target.tvHomeStockManage = finder.castView(view, R.id.tv_home_stock_manage, "field 'tvHomeStockManage'");
      tvHomeStockManageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.stockManage();
        }
      });
      target.tvHomeAllotCount = finder.findRequiredViewAsType(source, R.id.tv_home_allot_count, "field 'tvHomeAllotCount'", TextView.class);
      // From here on, views are bound only for clicks. The fragment has no field for them, so the
      // binder field set on the next line is the only reference to them outside the view tree.
      view = finder.findRequiredView(source, R.id.tv_home_account, "method 'account'");
      tvHomeAccountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.account();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_home_daily, "method 'turnToDailyActivity'");
      tvHomeDailyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.turnToDailyActivity();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_home_employee_manage, "method 'employeeManage'");
      tvHomeEmployeeManageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.employeeManage();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_home_boss_supplier, "method 'supplier'");
      tvHomeBossSupplierView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.supplier();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_home_allot, "method 'allot'");
      tvHomeAllotView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allot();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_home_printer, "method 'printer'");
      tvHomePrinterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.printer();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_home_more, "method 'more'");
      tvHomeMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.more();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_home_wechat_store, "method 'turnToStorePreviewActivity'");
      tvHomeWechatStoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.turnToStorePreviewActivity();
        }
      });
      // Its id has a different prefix from its neighbours, but it is looked up in the same source,
      // so it must exist in the home layout like the rest.
      view = finder.findRequiredView(source, R.id.tv_more_get_off_work, "method 'getOffWorkSettings'");
      tvMoreGetOffWorkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getOffWorkSettings();
        }
      });
      // Two separate views, rl_shop_manage and tv_home_switch_store, both route to switchStore.
      // Each still gets its own listener and its own field, so both can be detached.
      view = finder.findRequiredView(source, R.id.rl_shop_manage, "method 'switchStore'");
      rlShopManageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.switchStore();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_home_switch_store, "method 'switchStore'");
      tvHomeSwitchStoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.switchStore();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_home_mine, "method 'turnToMineActivity'");
      rlHomeMineView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.turnToMineActivity();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_home_store_left_day, "method 'turnToPurchaseActivity'");
      rlHomeStoreLeftDayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.turnToPurchaseActivity();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_home_about, "method 'turnToAboutActivity'");
      rlHomeAboutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.turnToAboutActivity();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_home_logout, "method 'logout'");
      rlHomeLogoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.logout();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_home_remit, "method 'remit'");
      tvHomeRemitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.remit();
        }
      });
    }

    /**
     * Callable once per binding. Afterwards the fragment's bound fields are null, so fragment code
     * that touches them would throw NullPointerException.
     */
    @Override
    public void unbind() {
      // Copied into a local so the null check and the field clearing work on one value.
      T target = this.target;
      // A second unbind on the same object lands here, because the last step of this method sets
      // target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears exactly the fragment fields set in the constructor; views bound only for clicks are
      // not fragment fields and are handled below.
      target.srlHome = null;
      target.ivHomeLogo = null;
      target.tvHomeName = null;
      target.tvHomeRole = null;
      target.tvHomeTradeAmount = null;
      target.tvHomeOrderCount = null;
      target.tvHomeOweAmount = null;
      target.tvHomeOweCount = null;
      target.rlTransfer = null;
      target.rlOrder = null;
      target.rlOweMoney = null;
      target.rlOweGood = null;
      target.tvHomeMessageCount = null;
      target.tvHomeStoreLeftDays = null;
      target.ivHomeAvatar = null;
      target.tvHomeUsernameMobile = null;
      target.tvHomeBottomLeftDays = null;
      target.tvHomeVersion = null;
      target.tvHomeStoreId = null;
      target.tvHomeOweAmountText = null;
      target.tvHomeStockManage = null;
      target.tvHomeAllotCount = null;

      // Detaching each listener drops the anonymous listener's hold on the final target, so the
      // views no longer reach the fragment. Each field is then nulled so this binder does not keep
      // the view either.
      rlTransferView.setOnClickListener(null);
      rlTransferView = null;
      rlOrderView.setOnClickListener(null);
      rlOrderView = null;
      rlOweMoneyView.setOnClickListener(null);
      rlOweMoneyView = null;
      rlOweGoodView.setOnClickListener(null);
      rlOweGoodView = null;
      tvHomeStockManageView.setOnClickListener(null);
      tvHomeStockManageView = null;
      tvHomeAccountView.setOnClickListener(null);
      tvHomeAccountView = null;
      tvHomeDailyView.setOnClickListener(null);
      tvHomeDailyView = null;
      tvHomeEmployeeManageView.setOnClickListener(null);
      tvHomeEmployeeManageView = null;
      tvHomeBossSupplierView.setOnClickListener(null);
      tvHomeBossSupplierView = null;
      tvHomeAllotView.setOnClickListener(null);
      tvHomeAllotView = null;
      tvHomePrinterView.setOnClickListener(null);
      tvHomePrinterView = null;
      tvHomeMoreView.setOnClickListener(null);
      tvHomeMoreView = null;
      tvHomeWechatStoreView.setOnClickListener(null);
      tvHomeWechatStoreView = null;
      tvMoreGetOffWorkView.setOnClickListener(null);
      tvMoreGetOffWorkView = null;
      rlShopManageView.setOnClickListener(null);
      rlShopManageView = null;
      tvHomeSwitchStoreView.setOnClickListener(null);
      tvHomeSwitchStoreView = null;
      rlHomeMineView.setOnClickListener(null);
      rlHomeMineView = null;
      rlHomeStoreLeftDayView.setOnClickListener(null);
      rlHomeStoreLeftDayView = null;
      rlHomeAboutView.setOnClickListener(null);
      rlHomeAboutView = null;
      rlHomeLogoutView.setOnClickListener(null);
      rlHomeLogoutView = null;
      tvHomeRemitView.setOnClickListener(null);
      tvHomeRemitView = null;

      // Marks the binding as cleared, which arms the check at the start of this method.
      this.target = null;
    }
  }
}
