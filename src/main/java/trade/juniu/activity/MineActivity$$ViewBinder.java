/*
 * Binds MineActivity's views. bind returns an InnerUnbinder whose constructor assigns five display
 * views (avatar, username, mobile, remaining days, version) to the activity's fields. It also
 * gives six other views debounced click listeners, each calling one activity method such as back,
 * profile or leftDay. These clickable views have no activity fields, so the unbinder keeps private
 * references to them for unbind. unbind clears the activity's fields, then the listeners and
 * references, then its target, and throws if called again.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class MineActivity$$ViewBinder<T extends MineActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MineActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove this view's listener.
     */
    private View ivCommonBackView;

    private View rlMineProfileView;

    private View rlMineSettingView;

    private View rlMineHelpView;

    private View rlMineAboutView;

    private View rlMineStoreLeftDayView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType looks up the view and casts it in one step. It fails with the field
      // description in its message if the id is missing or the view has another type.
      target.ivMineAvatar = finder.findRequiredViewAsType(source, R.id.iv_mine_avatar, "field 'ivMineAvatar'", SimpleDraweeView.class);
      target.tvMineUsername = finder.findRequiredViewAsType(source, R.id.tv_mine_username, "field 'tvMineUsername'", TextView.class);
      target.tvMineMobile = finder.findRequiredViewAsType(source, R.id.tv_mine_mobile, "field 'tvMineMobile'", TextView.class);
      target.tvMineStoreLeftDay = finder.findRequiredViewAsType(source, R.id.tv_mine_store_left_day, "field 'tvMineStoreLeftDay'", TextView.class);
      target.tvMineVersion = finder.findRequiredViewAsType(source, R.id.tv_mine_version, "field 'tvMineVersion'", TextView.class);
      // The back arrow and the five rows are bound for clicks only. The description names the
      // method, so an error from a missing view points to it.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      ivCommonBackView = view;
      // The listener captures target, so the activity stays reachable until unbind removes it.
      // Debouncing drops a second tap that arrives before clicks are re-enabled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_mine_profile, "method 'profile'");
      rlMineProfileView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.profile();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_mine_setting, "method 'setting'");
      rlMineSettingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.setting();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_mine_help, "method 'help'");
      rlMineHelpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.help();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_mine_about, "method 'about'");
      rlMineAboutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.about();
        }
      });
      // The last of the six click bindings; unbind must detach each of the six, or its listener
      // keeps the activity reachable.
      view = finder.findRequiredView(source, R.id.rl_mine_store_left_day, "method 'leftDay'");
      rlMineStoreLeftDayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.leftDay();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards a second unbind. Without it, the view fields below, already null, would throw a
      // NullPointerException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Only these five display fields live on the activity, so the six click views are cleared
      // through this unbinder's own references.
      target.ivMineAvatar = null;
      target.tvMineUsername = null;
      target.tvMineMobile = null;
      target.tvMineStoreLeftDay = null;
      target.tvMineVersion = null;

      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;
      rlMineProfileView.setOnClickListener(null);
      rlMineProfileView = null;
      rlMineSettingView.setOnClickListener(null);
      rlMineSettingView = null;
      rlMineHelpView.setOnClickListener(null);
      rlMineHelpView = null;
      rlMineAboutView.setOnClickListener(null);
      rlMineAboutView = null;
      rlMineStoreLeftDayView.setOnClickListener(null);
      rlMineStoreLeftDayView = null;

      // Set last, so the check above rejects any later call.
      this.target = null;
    }
  }
}
