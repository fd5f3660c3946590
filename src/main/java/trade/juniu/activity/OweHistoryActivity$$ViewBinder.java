/*
 * Binds the views of OweHistoryActivity to its fields and wires its click handlers, all inside the
 * InnerUnbinder constructor, then undoes that work in unbind(). bind() only creates the unbinder,
 * so every lookup happens at bind time and a missing required view fails there. The unbinder holds
 * the target plus each view that was given a listener. unbind() must be called once after binding:
 * it nulls the target's view fields, detaches the listeners and drops its own references.
 */
package trade.juniu.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class OweHistoryActivity$$ViewBinder<T extends OweHistoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the bindings for one target; target becomes null after unbind(), and that null is how a
   * second unbind() call is detected.
   */
  protected static class InnerUnbinder<T extends OweHistoryActivity> implements Unbinder {
    protected T target;

    /**
     * Each view that gets a click listener is kept here so unbind() can detach it; tv_owe_more and
     * ll_owe_calendar have no field on the target, so these are the only references to them.
     */
    private View viewBack;
    private View viewAll;
    private View viewToday;
    private View viewMonth;
    private View viewCalendarRb;
    private View viewMore;
    private View viewCalendarLl;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method, and appears in the error
      // findRequiredView raises when the id is not found in source.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      viewBack = view;
      // The click reaches target.back() through DebouncingOnClickListener's doClick, not straight
      // from onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.back();
        }
      });
      // Views bound only as fields get no listener, so they need no entry among the view fields
      // above.
      target.rvOweHistory = finder.findRequiredViewAsType(source, R.id.rv_owe_history, "field 'rvOweHistory'", RecyclerView.class);
      target.srlRefresh = finder.findRequiredViewAsType(source, R.id.rv_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.rb_owe_all, "field 'rbOweAll' and method 'onAll'");
      target.rbOweAll = finder.castView(view, R.id.rb_owe_all, "field 'rbOweAll'");
      viewAll = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onAll();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_owe_today, "field 'rbOweToday' and method 'onToday'");
      target.rbOweToday = finder.castView(view, R.id.rb_owe_today, "field 'rbOweToday'");
      viewToday = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onToday();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_owe_month, "field 'rbOweMonth' and method 'onMonth'");
      target.rbOweMonth = finder.castView(view, R.id.rb_owe_month, "field 'rbOweMonth'");
      viewMonth = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onMonth();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_owe_calendar, "field 'rbOweCalendar' and method 'onCalendar'");
      target.rbOweCalendar = finder.castView(view, R.id.rb_owe_calendar, "field 'rbOweCalendar'");
      viewCalendarRb = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onCalendar();
        }
      });
      // This view only triggers more(view), which receives the tapped view itself.
      view = finder.findRequiredView(source, R.id.tv_owe_more, "method 'more'");
      viewMore = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.more(view);
        }
      });
      // Both rb_owe_calendar and ll_owe_calendar call onCalendar(), so either one opens the date
      // picker.
      view = finder.findRequiredView(source, R.id.ll_owe_calendar, "method 'onCalendar'");
      viewCalendarLl = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onCalendar();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind(), which would otherwise hit the nulled view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ivCommonBack = null;
      target.rvOweHistory = null;
      target.srlRefresh = null;
      target.rbOweAll = null;
      target.rbOweToday = null;
      target.rbOweMonth = null;
      target.rbOweCalendar = null;

      // Listeners are removed before the references are dropped, so the views stop holding
      // anonymous listeners that capture target.
      viewBack.setOnClickListener(null);
      viewBack = null;
      viewAll.setOnClickListener(null);
      viewAll = null;
      viewToday.setOnClickListener(null);
      viewToday = null;
      viewMonth.setOnClickListener(null);
      viewMonth = null;
      viewCalendarRb.setOnClickListener(null);
      viewCalendarRb = null;
      viewMore.setOnClickListener(null);
      viewMore = null;
      viewCalendarLl.setOnClickListener(null);
      viewCalendarLl = null;

      this.target = null;
    }
  }
}
