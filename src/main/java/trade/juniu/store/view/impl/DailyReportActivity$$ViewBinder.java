/*
 * Binds a DailyReportActivity, or any subclass through the type parameter, to its layout: the web
 * view, past-report label and cost hint view are looked up by id into the activity's fields, and
 * clicks on the past-report label and the back icon call pastReport() and onBackPressed().
 * unbind() clears those fields and listeners and throws if it is called twice.
 */
package trade.juniu.store.view.impl;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.CostHintTextView;

public class DailyReportActivity$$ViewBinder<T extends DailyReportActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Protected and generic so a binder for a subclass can extend it and add its own bindings.
   */
  protected static class InnerUnbinder<T extends DailyReportActivity> implements Unbinder {
    protected T target;

    private View tvDailyReportPastView;
    private View ivCommonBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.wvDailyReport = finder.findRequiredViewAsType(source, R.id.wv_daily_report, "field 'wvDailyReport'", WebView.class);
      View view;
      // One lookup serves both the field and the click target, so the view is found once and then
      // cast to TextView.
      view = finder.findRequiredView(source, R.id.tv_daily_report_past, "field 'tvDailyReportPast' and method 'pastReport'");
      target.tvDailyReportPast = (TextView) finder.castView(view, R.id.tv_daily_report_past, "field 'tvDailyReportPast'");
      tvDailyReportPastView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.pastReport();
        }
      });
      target.ctvDailyReport = finder.findRequiredViewAsType(source, R.id.ctv_daily_report, "field 'ctvDailyReport'", CostHintTextView.class);
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'onBackPressed'");
      ivCommonBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackPressed();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; throwing keeps the fields from being cleared
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.wvDailyReport = null;
      target.tvDailyReportPast = null;
      target.ctvDailyReport = null;

      tvDailyReportPastView.setOnClickListener(null);
      tvDailyReportPastView = null;
      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;
    }
  }
}
