/*
 * Binds AccountActivity's views. The nested unbinder's constructor stores nine required views on
 * the activity's fields: the title bar, the date and cash total texts, the list, and its
 * swipe-refresh container. It then attaches debounced click listeners to the back button and the
 * date chooser. Every lookup is required, so a layout missing one of these ids fails at bind time
 * rather than later. unbind nulls all nine fields and removes both listeners, and a second call
 * throws.
 */
package trade.juniu.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class AccountActivity$$ViewBinder<T extends trade.juniu.activity.AccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.activity.AccountActivity> implements Unbinder {
    protected T target;

    private android.view.View view2131624092;

    /**
     * Kept so unbind can detach the date chooser's listener.
     */
    private android.view.View view2131624101;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvAccountTitle = finder.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tvAccountTitle'", TextView.class);
      target.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
      target.tvCashDate = finder.findRequiredViewAsType(source, R.id.tv_cash_date, "field 'tvCashDate'", TextView.class);
      target.ivCashArrows = finder.findRequiredViewAsType(source, R.id.iv_cash_arrows, "field 'ivCashArrows'", ImageView.class);
      target.tvCashIn = finder.findRequiredViewAsType(source, R.id.tv_cash_in, "field 'tvCashIn'", TextView.class);
      target.tvCashOut = finder.findRequiredViewAsType(source, R.id.tv_cash_out, "field 'tvCashOut'", TextView.class);
      target.llShow = finder.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
      target.lvAccount = finder.findRequiredViewAsType(source, R.id.lv_account, "field 'lvAccount'", ListView.class);
      target.sflLayout = finder.findRequiredViewAsType(source, R.id.sfl_layout, "field 'sflLayout'", SwipeRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // Unlike back, the date chooser forwards the clicked view p0, which timeChoose uses as the
      // anchor for its popup.
      view = finder.findRequiredView(source, R.id.ll_time_choose, "method 'timeChoose'");
      view2131624101 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.timeChoose(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so this check rejects a repeat call instead of
      // failing on the already-nulled view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvAccountTitle = null;
      target.rlTitle = null;
      target.tvCashDate = null;
      target.ivCashArrows = null;
      target.tvCashIn = null;
      target.tvCashOut = null;
      target.llShow = null;
      target.lvAccount = null;
      target.sflLayout = null;

      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624101.setOnClickListener(null);
      view2131624101 = null;

      this.target = null;
    }
  }
}
