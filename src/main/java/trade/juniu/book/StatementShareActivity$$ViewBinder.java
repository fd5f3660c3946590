/*
 * Binds StatementShareActivity's WebView and share text view from source, and routes back-button
 * clicks to target.back through a debouncing listener. unbind clears the two fields, removes that
 * listener and drops the target, so calling it twice throws IllegalStateException.
 */
package trade.juniu.book;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class StatementShareActivity$$ViewBinder implements ViewBinder<StatementShareActivity> {
  @Override
  public Unbinder bind(Finder finder, StatementShareActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private StatementShareActivity target;

    /**
     * Held only so unbind can detach the back button's listener, since the activity has no field
     * for this view.
     */
    private View view2131624092;

    InnerUnbinder(final StatementShareActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.wvStatementShareDetails = finder.findRequiredViewAsType(source, R.id.wv_statement_share_details, "field 'wvStatementShareDetails'", WebView.class);
      target.tvStatementShare = finder.findRequiredViewAsType(source, R.id.tv_statement_share, "field 'tvStatementShare'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      StatementShareActivity target = this.target;
      // A null target means the bindings were already cleared. Checking here stops a second call
      // from failing later on the listener field.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.wvStatementShareDetails = null;
      target.tvStatementShare = null;

      view2131624092.setOnClickListener(null);
      view2131624092 = null;

      this.target = null;
    }
  }
}
