/*
 * Binds PageFooterActivity's views and clicks. bind hands off to InnerUnbinder, whose constructor
 * looks up each required view in source, stores it in the target's fields and attaches debounced
 * click handlers that call back and addRemark. The unbinder keeps the two clicked views so unbind
 * can later detach their listeners. unbind must run at most once: a second call finds target null
 * and throws IllegalStateException.
 */
package trade.juniu.printer.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class PageFooterActivity$$ViewBinder<T extends trade.juniu.printer.view.impl.PageFooterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.printer.view.impl.PageFooterActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can clear the back button's listener.
     */
    private View view2131624092;

    private View view2131624794;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description text if the layout lacks the id, so a missing
      // view shows up at bind time rather than on first use.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      view2131624092 = view;
      // DebouncingOnClickListener ignores clicks that come right after one it has just handled, so
      // a quick double tap calls back only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_remark_add, "field 'llRemarkAdd' and method 'addRemark'");
      target.llRemarkAdd = finder.castView(view, R.id.ll_remark_add, "field 'llRemarkAdd'");
      view2131624794 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addRemark();
        }
      });
      // These two views get no click handlers, so they are stored on the target only and not kept
      // here.
      target.rvPageFooter = finder.findRequiredViewAsType(source, R.id.rv_page_footer, "field 'rvPageFooter'", RecyclerView.class);
      target.sflLayout = finder.findRequiredViewAsType(source, R.id.sfl_layout, "field 'sflLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivCommonBack = null;
      target.llRemarkAdd = null;
      target.rvPageFooter = null;
      target.sflLayout = null;

      // Listeners are cleared before the references are dropped, so the views stop holding the
      // anonymous handlers that capture target.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624794.setOnClickListener(null);
      view2131624794 = null;

      this.target = null;
    }
  }
}
