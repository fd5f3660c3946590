/*
 * Binds the remittance detail screen's views into OtherRemitDetailActivity's fields, wires two
 * click handlers, and undoes all of it on unbind. bind hands the work to InnerUnbinder. Its
 * constructor looks up each required view in source, stores it on the target, and attaches
 * debounced listeners that call back() and more(). InnerUnbinder keeps the target and the two
 * clickable views so unbind can null the fields and detach those listeners, and unbind may succeed
 * only once.
 */
package trade.juniu.remit.view.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class OtherRemitDetailActivity$$ViewBinder implements ViewBinder<OtherRemitDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, final OtherRemitDetailActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Holds the state unbind needs; target is set to null at the end of unbind, and that null is how
   * a second call is detected.
   */
  private static final class InnerUnbinder implements Unbinder {
    private OtherRemitDetailActivity target;

    /**
     * Kept only so unbind can remove the back button's listener; the target's own field is cleared
     * separately.
     */
    private View view2131624092;

    private View view2131624768;

    InnerUnbinder(final OtherRemitDetailActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the quoted description if the id is absent from source, so
      // every view listed here must exist in the layout; the description names both the field and
      // the method that depend on it.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = (ImageView) finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      view2131624092 = view;
      // Clicks pass through the debouncing listener into doClick, which forwards to the target
      // method on the activity captured above.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_remit_detail_more, "field 'tvRemitDetailMore' and method 'more'");
      target.tvRemitDetailMore = (TextView) finder.castView(view, R.id.tv_remit_detail_more, "field 'tvRemitDetailMore'");
      view2131624768 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.more();
        }
      });
      // Views without click handlers are looked up and cast in one call, and no extra reference is
      // kept because unbind only clears the target's fields.
      target.tvOtherRemitInAmount = finder.findRequiredViewAsType(source, R.id.tv_other_remit_in_amount, "field 'tvOtherRemitInAmount'", TextView.class);
      target.flOtherRemitIn = finder.findRequiredViewAsType(source, R.id.fl_other_remit_in, "field 'flOtherRemitIn'", FrameLayout.class);
      target.tvOtherRemitOutAmount = finder.findRequiredViewAsType(source, R.id.tv_other_remit_out_amount, "field 'tvOtherRemitOutAmount'", TextView.class);
      target.flOtherRemitOut = finder.findRequiredViewAsType(source, R.id.fl_other_remit_out, "field 'flOtherRemitOut'", FrameLayout.class);
      target.tvOtherRemitOperateTime = finder.findRequiredViewAsType(source, R.id.tv_other_remit_operate_time, "field 'tvOtherRemitOperateTime'", TextView.class);
      target.tvOtherRemitOperator = finder.findRequiredViewAsType(source, R.id.tv_other_remit_operator, "field 'tvOtherRemitOperator'", TextView.class);
      target.tvOtherRemitAccount = finder.findRequiredViewAsType(source, R.id.tv_other_remit_account, "field 'tvOtherRemitAccount'", TextView.class);
      target.tvRemitTypeLabel = finder.findRequiredViewAsType(source, R.id.tv_remit_type_label, "field 'tvRemitTypeLabel'", TextView.class);
      target.tvRemitLabelName = finder.findRequiredViewAsType(source, R.id.tv_remit_label_name, "field 'tvRemitLabelName'", TextView.class);
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    }

    @Override
    public void unbind() {
      OtherRemitDetailActivity target = this.target;
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivCommonBack = null;
      target.tvRemitDetailMore = null;
      target.tvOtherRemitInAmount = null;
      target.flOtherRemitIn = null;
      target.tvOtherRemitOutAmount = null;
      target.flOtherRemitOut = null;
      target.tvOtherRemitOperateTime = null;
      target.tvOtherRemitOperator = null;
      target.tvOtherRemitAccount = null;
      target.tvRemitTypeLabel = null;
      target.tvRemitLabelName = null;
      target.tvRemark = null;

      // Removing the listeners stops these views from pointing at the anonymous classes, which
      // hold the activity.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624768.setOnClickListener(null);
      view2131624768 = null;

      this.target = null;
    }
  }
}
