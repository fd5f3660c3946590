/*
 * Butter Knife binder for CustomStepView. bind wraps the target in an InnerUnbinder whose
 * constructor looks up three step labels, three step icons and two connector views in source by
 * id, and writes them into the target's fields. unbind nulls those fields and the held target, so
 * calling unbind a second time throws.
 */
package trade.juniu.allot.widget;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class CustomStepView$$ViewBinder<T extends CustomStepView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CustomStepView> implements Unbinder {
    /**
     * Held only so unbind can reach the fields; it becomes null after unbinding.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails if no view has that id, and the typed lookups also fail if the
      // view is another class. The quoted string names the field in that error.
      target.tvStepOne = finder.findRequiredViewAsType(source, R.id.tv_step_one, "field 'tvStepOne'", TextView.class);
      target.ivStepOne = finder.findRequiredViewAsType(source, R.id.iv_step_one, "field 'ivStepOne'", ImageView.class);
      target.vLineBetweenOneTwo = finder.findRequiredView(source, R.id.v_line_between_one_two, "field 'vLineBetweenOneTwo'");
      target.tvStepTwo = finder.findRequiredViewAsType(source, R.id.tv_step_two, "field 'tvStepTwo'", TextView.class);
      target.ivStepTwo = finder.findRequiredViewAsType(source, R.id.iv_step_two, "field 'ivStepTwo'", ImageView.class);
      target.vLineBetweenTwoThree = finder.findRequiredView(source, R.id.v_line_between_two_three, "field 'vLineBetweenTwoThree'");
      target.tvStepThree = finder.findRequiredViewAsType(source, R.id.tv_step_three, "field 'tvStepThree'", TextView.class);
      target.ivStepThree = finder.findRequiredViewAsType(source, R.id.iv_step_three, "field 'ivStepThree'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run on this instance.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvStepOne = null;
      target.ivStepOne = null;
      target.vLineBetweenOneTwo = null;
      target.tvStepTwo = null;
      target.ivStepTwo = null;
      target.vLineBetweenTwoThree = null;
      target.tvStepThree = null;
      target.ivStepThree = null;

      this.target = null;
    }
  }
}
