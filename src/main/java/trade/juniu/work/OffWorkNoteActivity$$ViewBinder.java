/*
 * Connects the fields of OffWorkNoteActivity to views in the given source and attaches click
 * handlers, so that the logout text calls logoOut and the store text calls exchangeStore. bind
 * does no lookup itself. The InnerUnbinder constructor performs every lookup and listener setup,
 * and it keeps the two clickable views so that unbind can detach their listeners later. unbind
 * nulls the fields and listeners and can run only once per binding.
 */
package trade.juniu.work;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class OffWorkNoteActivity$$ViewBinder<T extends trade.juniu.work.OffWorkNoteActivity> implements ViewBinder<T> {
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding work happens in the InnerUnbinder constructor, so the returned Unbinder is the
    // only handle for undoing it.
    return new OffWorkNoteActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.work.OffWorkNoteActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the logout view so unbind can remove the listener from that same view after the target
     * field is nulled.
     */
    private View view2131624729;

    private View view2131624730;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
      target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
      // The description string names both the field and the handler method, so a failed lookup
      // reports which binding needed the missing view.
      view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'logoOut'");
      target.tvLogout = (TextView) finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
      view2131624729 = view;
      // DebouncingOnClickListener filters rapid repeated taps, so one burst of clicks starts a
      // single logout.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.logoOut();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_exchange_store, "field 'tvExchangeStore' and method 'exchangeStore'");
      target.tvExchangeStore = (TextView) finder.castView(view, R.id.tv_exchange_store, "field 'tvExchangeStore'");
      view2131624730 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.exchangeStore();
        }
      });
      target.srlFreshState = finder.findRequiredViewAsType(source, R.id.srl_fresh_state, "field 'srlFreshState'", SwipeRefreshLayout.class);
    }

    public void unbind() {
      T target = this.target;
      // target is nulled at the end of this method, so a second unbind call reaches this check and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvUserName = null;
      target.tvStoreName = null;
      target.tvLogout = null;
      target.tvExchangeStore = null;
      target.srlFreshState = null;

      // Listeners are detached before the view references are dropped; clearing the references
      // first would leave no way to reach these views.
      view2131624729.setOnClickListener(null);
      view2131624729 = null;
      view2131624730.setOnClickListener(null);
      view2131624730 = null;

      this.target = null;
    }
  }
}
