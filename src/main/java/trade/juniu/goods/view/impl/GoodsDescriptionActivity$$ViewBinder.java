/*
 * Links GoodsDescriptionActivity's text field and its back and save clicks to views in its layout.
 * The binder is generic over subclasses of the activity, and InnerUnbinder and its target are
 * protected so that subclass binders can extend them. unbind clears the field, removes both
 * listeners and nulls the target, so a second call throws.
 */
package trade.juniu.goods.view.impl;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class GoodsDescriptionActivity$$ViewBinder<T extends GoodsDescriptionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GoodsDescriptionActivity> implements Unbinder {
    protected T target;

    private View view2131624092;

    private View view2131624533;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.etDescriptionContent = finder.findRequiredViewAsType(source, R.id.et_description_content, "field 'etDescriptionContent'", EditText.class);
      View view;
      // The back icon calls onBackPressed directly, so it takes the same path as the system back
      // key.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'onBackPressed'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onBackPressed();
        }
      });
      // Save is bound only as a click and no field refers to this view, so it is kept just to
      // detach its listener.
      view = finder.findRequiredView(source, R.id.tv_description_save, "method 'saveDescription'");
      view2131624533 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.saveDescription();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etDescriptionContent = null;

      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624533.setOnClickListener(null);
      view2131624533 = null;

      this.target = null;
    }
  }
}
