/*
 * Wires the employee management screen's views into the activity: bind returns an InnerUnbinder
 * whose constructor looks up each required view by id, stores it in the matching activity field,
 * and attaches debounced click listeners that call the activity's onClick and back. unbind
 * reverses this by nulling the fields and detaching the two listeners, and may be called only
 * once.
 */
package trade.juniu.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.CustomListView;

public class EmployeeManageActivity$$ViewBinder<T extends trade.juniu.activity.EmployeeManageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.activity.EmployeeManageActivity> implements Unbinder {
    protected T target;

    /**
     * The quit and back views are kept here because unbind must detach their listeners after the
     * activity fields have been nulled.
     */
    private View quitView;

    private View backView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvEmployeeManageTitle = finder.findRequiredViewAsType(source, R.id.tv_employee_manage_title, "field 'tvEmployeeManageTitle'", TextView.class);
      // findRequiredView fails if the id is missing from the layout; the description string names
      // the field and method for that error message.
      view = finder.findRequiredView(source, R.id.tv_employee_manage_quit, "field 'tvEmployeeManageQuit' and method 'onClick'");
      target.tvEmployeeManageQuit = finder.castView(view, R.id.tv_employee_manage_quit, "field 'tvEmployeeManageQuit'");
      quitView = view;
      // DebouncingOnClickListener suppresses a second click arriving in quick succession, so a
      // double tap opens the quit confirmation once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.lvEmployeeManageApply = finder.findRequiredViewAsType(source, R.id.lv_employee_manage_apply, "field 'lvEmployeeManageApply'", CustomListView.class);
      target.lvEmployeeManageEmployee = finder.findRequiredViewAsType(source, R.id.lv_employee_manage_employee, "field 'lvEmployeeManageEmployee'", CustomListView.class);
      target.srlEmployeeManage = finder.findRequiredViewAsType(source, R.id.srl_employee_manage, "field 'srlEmployeeManage'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target null and throws, so callers must unbind exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvEmployeeManageTitle = null;
      target.tvEmployeeManageQuit = null;
      target.ivCommonBack = null;
      target.lvEmployeeManageApply = null;
      target.lvEmployeeManageEmployee = null;
      target.srlEmployeeManage = null;

      quitView.setOnClickListener(null);
      quitView = null;
      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
