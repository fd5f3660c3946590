/*
 * Wires a StatementActivity to its layout. The inner unbinder's constructor looks up each required
 * view in source, stores it in the target's field and attaches debounced click listeners that call
 * the target's handlers. Views with a listener are also kept in the unbinder's own fields so that
 * unbind can detach them. unbind nulls the target's view fields, clears each listener and drops
 * the target, so a second call throws IllegalStateException.
 */
package trade.juniu.book;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.ScreenTabView;

public class StatementActivity$$ViewBinder<T extends StatementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StatementActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener; nothing else reads it.
     */
    private View view2131625013;

    private View view2131625014;

    private View view2131625015;

    private View view2131624092;

    private View view2131625012;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One view backs both a field and a click handler, so it is looked up once and then cast.
      // The description string names both uses in the error raised when the view is missing.
      view = finder.findRequiredView(source, R.id.tv_statement_all_time, "field 'tvStatementAllTime' and method 'allTime'");
      target.tvStatementAllTime = finder.castView(view, R.id.tv_statement_all_time, "field 'tvStatementAllTime'");
      view2131625013 = view;
      // The debouncing listener drops rapid repeat clicks before forwarding the view to allTime.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allTime(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_statement_today, "field 'tvStatementToday' and method 'today'");
      target.tvStatementToday = finder.castView(view, R.id.tv_statement_today, "field 'tvStatementToday'");
      view2131625014 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.today(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_statement_month, "field 'tvStatementMonth' and method 'month'");
      target.tvStatementMonth = finder.castView(view, R.id.tv_statement_month, "field 'tvStatementMonth'");
      view2131625015 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.month(p0);
        }
      });
      // These three views have no click handler, so they are fetched and typed in one step and
      // need no listener field.
      target.stvStatementSelectTime = finder.findRequiredViewAsType(source, R.id.stv_statement_select_time, "field 'stvStatementSelectTime'", ScreenTabView.class);
      target.tvStatementName = finder.findRequiredViewAsType(source, R.id.tv_statement_name, "field 'tvStatementName'", TextView.class);
      target.flStatementDetails = finder.findRequiredViewAsType(source, R.id.fl_statement_details, "field 'flStatementDetails'", FrameLayout.class);
      // Back and share are only click targets. The activity holds no field for them, so the view
      // reference lives only in this unbinder.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_statement_share, "method 'share'");
      view2131625012 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.share();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means bindings were already cleared. Checking here turns a second unbind
      // into a clear error instead of a failure on the listener fields below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvStatementAllTime = null;
      target.tvStatementToday = null;
      target.tvStatementMonth = null;
      target.stvStatementSelectTime = null;
      target.tvStatementName = null;
      target.flStatementDetails = null;

      // Each anonymous listener captures the target, so clearing the listeners stops the views
      // from keeping the activity reachable.
      view2131625013.setOnClickListener(null);
      view2131625013 = null;
      view2131625014.setOnClickListener(null);
      view2131625014 = null;
      view2131625015.setOnClickListener(null);
      view2131625015 = null;
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131625012.setOnClickListener(null);
      view2131625012 = null;

      this.target = null;
    }
  }
}
