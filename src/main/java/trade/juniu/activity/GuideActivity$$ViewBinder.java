/*
 * Binds GuideActivity's pager field and routes clicks on the start view to target.start(), keeping
 * both so unbind can reverse them; unbind throws if it runs a second time.
 */
package trade.juniu.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GuideActivity> implements Unbinder {
    protected T target;

    /**
     * Start view kept so unbind can detach its listener.
     */
    private View view2131624547;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.vpGuide = finder.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
      view = finder.findRequiredView(source, R.id.tv_guide_start, "method 'start'");
      view2131624547 = view;
      // Debounced, so a rapid double tap calls start() once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.start();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target means the bindings were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.vpGuide = null;

      view2131624547.setOnClickListener(null);
      view2131624547 = null;

      this.target = null;
    }
  }
}
