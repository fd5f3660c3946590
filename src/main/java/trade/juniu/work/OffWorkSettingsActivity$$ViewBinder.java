/*
 * Connects the fields of OffWorkSettingsActivity to views in the given source and wires six click
 * handlers: back, the on-work time text and row, the off-work time text and row, and save. Each
 * text/row pair calls the same activity method and passes the clicked view, so tapping either part
 * of a row opens the same picker. ivWorkStatus, the hint text and the switch get field bindings
 * only; the activity attaches its own throttled click stream to ivWorkStatus. unbind nulls all
 * nine fields, detaches the six listeners and marks the binding as cleared.
 */
package trade.juniu.work;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class OffWorkSettingsActivity$$ViewBinder<T extends trade.juniu.work.OffWorkSettingsActivity> implements ViewBinder<T> {
  public Unbinder bind(Finder finder, T target, Object source) {
    // The InnerUnbinder constructor performs every lookup, so the returned object is the only
    // handle for undoing this binding.
    return new OffWorkSettingsActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.work.OffWorkSettingsActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these six fields holds one clickable view, so unbind can remove exactly the
     * listeners attached below.
     */
    private View view2131624092;

    private View view2131624735;

    private View view2131624734;

    private View view2131624737;

    private View view2131624736;

    private View view2131624738;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The same local view variable is reused for each clickable view. Each value is stored in
      // its own field before the next lookup overwrites it.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onIvCommonBackClicked'");
      target.ivCommonBack = (ImageView) finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onIvCommonBackClicked();
        }
      });
      // These three views receive no listener here, so unbind has no listener of theirs to detach.
      target.ivWorkStatus = finder.findRequiredViewAsType(source, R.id.iv_work_status, "field 'ivWorkStatus'", ImageView.class);
      target.tvHintForHitOffWork = finder.findRequiredViewAsType(source, R.id.tv_hint_for_hit_off_work, "field 'tvHintForHitOffWork'", TextView.class);
      target.switchAuto = finder.findRequiredViewAsType(source, R.id.switch_auto, "field 'switchAuto'", SwitchCompat.class);
      view = finder.findRequiredView(source, R.id.tv_on_work_time, "field 'tvOnWorkTime' and method 'onWorkTimeSet'");
      target.tvOnWorkTime = (TextView) finder.castView(view, R.id.tv_on_work_time, "field 'tvOnWorkTime'");
      view2131624735 = view;
      // The handler receives the clicked view, but onWorkTimeSet ignores it, so the text and the
      // row behave the same.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onWorkTimeSet(view);
        }
      });
      // The row and the text inside it both call onWorkTimeSet, so a tap anywhere on the row opens
      // the on-work picker.
      view = finder.findRequiredView(source, R.id.rl_on_work_time_set, "field 'rlOnWorkTimeSet' and method 'onWorkTimeSet'");
      target.rlOnWorkTimeSet = (RelativeLayout) finder.castView(view, R.id.rl_on_work_time_set, "field 'rlOnWorkTimeSet'");
      view2131624734 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onWorkTimeSet(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_off_work_time, "field 'tvOffWorkTime' and method 'onOffWorkTimeSet'");
      target.tvOffWorkTime = (TextView) finder.castView(view, R.id.tv_off_work_time, "field 'tvOffWorkTime'");
      view2131624737 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onOffWorkTimeSet(view);
        }
      });
      // The off-work row mirrors the on-work row above: it shares onOffWorkTimeSet with
      // tvOffWorkTime.
      view = finder.findRequiredView(source, R.id.rl_off_work_time_set, "field 'rlOffWorkTimeSet' and method 'onOffWorkTimeSet'");
      target.rlOffWorkTimeSet = (RelativeLayout) finder.castView(view, R.id.rl_off_work_time_set, "field 'rlOffWorkTimeSet'");
      view2131624736 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onOffWorkTimeSet(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_save_settings, "field 'tvSaveSettings' and method 'saveWorkTime'");
      target.tvSaveSettings = (TextView) finder.castView(view, R.id.tv_save_settings, "field 'tvSaveSettings'");
      view2131624738 = view;
      // Debouncing limits how often save can fire from quick repeated taps. Each save that does
      // get through sends its own request.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.saveWorkTime();
        }
      });
    }

    public void unbind() {
      T target = this.target;
      // this.target is nulled at the end, so a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivCommonBack = null;
      target.ivWorkStatus = null;
      target.tvHintForHitOffWork = null;
      target.switchAuto = null;
      target.tvOnWorkTime = null;
      target.rlOnWorkTimeSet = null;
      target.tvOffWorkTime = null;
      target.rlOffWorkTimeSet = null;
      target.tvSaveSettings = null;

      // Listeners are removed in the same pairs as they were set. Each reference is nulled only
      // after its listener is cleared.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624735.setOnClickListener(null);
      view2131624735 = null;
      view2131624734.setOnClickListener(null);
      view2131624734 = null;
      view2131624737.setOnClickListener(null);
      view2131624737 = null;
      view2131624736.setOnClickListener(null);
      view2131624736 = null;
      view2131624738.setOnClickListener(null);
      view2131624738 = null;

      this.target = null;
    }
  }
}
