/*
 * Binds the permission screen's web view and name label onto the activity, and attaches debounced
 * click handlers. The back view calls onBackPressed, and the remove view calls showRemoveEmployee.
 * The constructor does all binding at once; unbind clears both fields, detaches both listeners and
 * can succeed only once.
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

public class PermissionManageActivity$$ViewBinder<T extends PermissionManageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PermissionManageActivity> implements Unbinder {
    protected T target;

    /**
     * This view and the next are kept only so unbind can remove their listeners; neither is stored
     * on the target.
     */
    private View view2131624092;

    private View view2131624812;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.wvPermissionManage = finder.findRequiredViewAsType(source, R.id.wv_permission_manage, "field 'wvPermissionManage'", WebView.class);
      target.tvPermissionManageName = finder.findRequiredViewAsType(source, R.id.tv_permission_manage_name, "field 'tvPermissionManageName'", TextView.class);
      // The description names only the method, because this view is not bound to any field.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'onBackPressed'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackPressed();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_permission_manage_remove, "method 'showRemoveEmployee'");
      view2131624812 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showRemoveEmployee();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind finds target null and fails fast.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.wvPermissionManage = null;
      target.tvPermissionManageName = null;

      // Detaching each listener releases that listener's hold on the target activity.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624812.setOnClickListener(null);
      view2131624812 = null;

      this.target = null;
    }
  }
}
