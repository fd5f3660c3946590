/*
 * Wires a BlackListActivity to its layout: the constructor looks up the list and refresh views by
 * id into the activity's fields and hooks the back icon to back(), and unbind() undoes all of it.
 * The clickable view is kept in its own field so unbind can detach its listener; once unbound, the
 * activity's view fields are null and must not be used.
 */
package trade.juniu.store.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class BlackListActivity$$ViewBinder implements ViewBinder<BlackListActivity> {
  @Override
  public Unbinder bind(final Finder finder, final BlackListActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private BlackListActivity target;

    private View ivCommonBackView;

    InnerUnbinder(final BlackListActivity target, Finder finder, Object source) {
      this.target = target;

      target.rvBlackList = finder.findRequiredViewAsType(source, R.id.rv_black_list, "field 'rvBlackList'", RecyclerView.class);
      target.srlFollower = finder.findRequiredViewAsType(source, R.id.srl_black_list, "field 'srlFollower'", SwipeRefreshLayout.class);
      View view;
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      ivCommonBackView = view;
      // A debouncing listener, so a rapid double tap calls back() only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      BlackListActivity target = this.target;
      // A second unbind finds target already null and throws, so the bindings are cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.rvBlackList = null;
      target.srlFollower = null;

      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;
    }
  }
}
