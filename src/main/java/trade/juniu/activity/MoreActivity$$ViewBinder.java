/*
 * Connects the eleven clickable views of the MoreActivity layout to the activity's handler
 * methods, and later disconnects them. bind builds an InnerUnbinder, and its constructor does all
 * the work: it looks up each view by id through the Finder, keeps it in a field and installs a
 * debouncing click listener that calls the matching method on the target. The returned Unbinder's
 * unbind method removes those listeners and drops the references. It may be called only once after
 * bind, because a second call finds target already null and throws.
 */
package trade.juniu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class MoreActivity$$ViewBinder<T extends MoreActivity> implements ViewBinder<T> {
  /**
   * Returns a new InnerUnbinder on each call, so a missing id fails here during binding rather
   * than later on the first click.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and every clicked view so that unbind can detach exactly the listeners this
   * constructor installed.
   */
  protected static class InnerUnbinder<T extends MoreActivity> implements Unbinder {
    protected T target;

    private View viewBack;

    private View viewMoney;

    private View viewColor;

    private View viewSize;

    private View viewInventory;

    private View viewPermission;

    private View viewFavorable;

    private View viewClassify;

    private View viewDefaultSettings;

    private View viewSetting;

    private View viewRemitTag;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an error that carries the quoted description if the id is
      // absent from source, so the layout must contain every one of these ids.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      viewBack = view;
      // The debouncing listener filters out rapid repeat taps, so a fast double tap does not run
      // the handler twice. It calls the final constructor parameter rather than the field, which
      // is why target is declared final.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_money, "method 'money'");
      viewMoney = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.money();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_color, "method 'color'");
      viewColor = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.color();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_size, "method 'size'");
      viewSize = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.size();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_inventory, "method 'inventory'");
      viewInventory = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.inventory();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_permission, "method 'permission'");
      viewPermission = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.permission();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_favorable, "method 'favorable'");
      viewFavorable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.favorable();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_classify, "method 'classify'");
      viewClassify = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.classify();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_default_settings, "method 'defaultSettings'");
      viewDefaultSettings = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.defaultSettings();
        }
      });
      // Here the store-setting view id routes to the handler named setting, so the id and the
      // method name do not match as they do elsewhere.
      view = finder.findRequiredView(source, R.id.tv_more_store_setting, "method 'setting'");
      viewSetting = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.setting();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_remit_tag, "method 'remitTag'");
      viewRemitTag = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.remitTag();
        }
      });
    }

    @Override public void unbind() {
      final T target = this.target;
      // A second unbind, or any call after target has been cleared, throws instead of quietly
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Removing each listener drops the anonymous class's hold on the activity, and nulling the
      // field drops this binder's hold on the view.
      viewBack.setOnClickListener(null);
      viewBack = null;
      viewMoney.setOnClickListener(null);
      viewMoney = null;
      viewColor.setOnClickListener(null);
      viewColor = null;
      viewSize.setOnClickListener(null);
      viewSize = null;
      viewInventory.setOnClickListener(null);
      viewInventory = null;
      viewPermission.setOnClickListener(null);
      viewPermission = null;
      viewFavorable.setOnClickListener(null);
      viewFavorable = null;
      viewClassify.setOnClickListener(null);
      viewClassify = null;
      viewDefaultSettings.setOnClickListener(null);
      viewDefaultSettings = null;
      viewSetting.setOnClickListener(null);
      viewSetting = null;
      viewRemitTag.setOnClickListener(null);
      viewRemitTag = null;

      // Clearing target last is what arms the guard above against a repeated unbind.
      this.target = null;
    }
  }
}
