/*
 * Wires AboutActivity to its layout. The nested unbinder's constructor looks up two text views and
 * stores them on the activity, then attaches a debounced click listener to four views, each
 * forwarding to one activity method. Binding must run after the activity's layout is set, because
 * every lookup is required and fails if its id is absent. unbind reverses all of this by nulling
 * the fields and detaching the listeners, and it can run only once.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

/**
 * Each call builds a fresh InnerUnbinder, and the returned Unbinder is the only handle for undoing
 * that binding.
 */
public class AboutActivity$$ViewBinder<T extends trade.juniu.activity.AboutActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.activity.AboutActivity> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is kept in a field only so unbind can remove its listener later.
     */
    private android.view.View view2131624092;

    private android.view.View view2131624094;

    private android.view.View view2131624096;

    private android.view.View view2131624097;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvAboutVersion = finder.findRequiredViewAsType(source, R.id.tv_about_version, "field 'tvAboutVersion'", TextView.class);
      target.tvCommonTitle = finder.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      // The anonymous listener captures the final target parameter, not this.target, so it keeps
      // calling the activity until unbind detaches it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_about_icon, "method 'openPostern'");
      view2131624094 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openPostern();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_about_agreement, "method 'agreement'");
      view2131624096 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.agreement();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_about_experience, "method 'experience'");
      view2131624097 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.experience();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared as the last step below, so a second unbind call stops here instead of
      // failing on the already-nulled view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvAboutVersion = null;
      target.tvCommonTitle = null;

      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624094.setOnClickListener(null);
      view2131624094 = null;
      view2131624096.setOnClickListener(null);
      view2131624096 = null;
      view2131624097.setOnClickListener(null);
      view2131624097 = null;

      this.target = null;
    }
  }
}
