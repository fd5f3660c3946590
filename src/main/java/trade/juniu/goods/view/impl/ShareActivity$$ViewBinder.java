/*
 * Attaches ShareActivity's handlers to three of its views and later removes them. bind returns an
 * InnerUnbinder whose constructor looks up, by id, the watermark checkbox, the back icon and the
 * confirm text. It then attaches listeners that forward to onWatermarkCheckChanged, onBackPressed
 * and shareToWechatMoment. unbind removes those listeners and clears every stored reference.
 */
package trade.juniu.goods.view.impl;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class ShareActivity$$ViewBinder implements ViewBinder<ShareActivity> {
  @Override
  public Unbinder bind(Finder finder, final ShareActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  /** Simplest unbinder possible. */
  private static final class InnerUnbinder implements Unbinder {
    /**
     * Cleared in unbind. Because of that, a second unbind call sees null and throws
     * IllegalStateException.
     */
    private ShareActivity target;

    private View watermarkView;
    private View backView;
    private View confirmView;

    InnerUnbinder(final ShareActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each view is required. The description string names the bound method for the error raised
      // when the id is absent from the layout.
      view = finder.findRequiredView(source, R.id.cb_share_watermark, "method 'onWatermarkCheckChanged'");
      watermarkView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {
          target.onWatermarkCheckChanged(view, isChecked);


        }
      });
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'onBackPressed'");
      backView = view;
      // The debouncing listener drops a click that arrives right after another, so a quick double
      // tap does not run the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onBackPressed();


        }
      });
      view = finder.findRequiredView(source, R.id.tv_share_confirm, "method 'shareToWechatMoment'");
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.shareToWechatMoment();


        }
      });
    }

    /**
     * Listeners are removed before the view references are nulled, so the views no longer call
     * back into the released activity.
     */
    @Override public void unbind() {
      if (target == null)
        throw new IllegalStateException("Bindings already cleared.");

      ((CompoundButton) watermarkView).setOnCheckedChangeListener(null);
      watermarkView = null;
      backView.setOnClickListener(null);
      backView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;

      this.target = null;
    }
  }
}
