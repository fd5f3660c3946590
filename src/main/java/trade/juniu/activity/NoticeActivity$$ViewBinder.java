/*
 * Binds NoticeActivity's seven view fields and its three click handlers. The InnerUnbinder
 * constructor looks up each view by id in source and assigns it directly into the target's
 * package-visible fields. For the three clickable views it also keeps a private reference and
 * installs a debouncing listener. unbind reverses both steps: it nulls the target's fields,
 * detaches the listeners and then clears target, so a second unbind throws.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NoticeActivity> implements Unbinder {
    protected T target;

    private View viewContinue;

    private View viewBuy;

    private View viewSwitchShop;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType checks that the view exists and casts it to TextView, failing with
      // the quoted field name if either step fails.
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
      target.tvTens = finder.findRequiredViewAsType(source, R.id.tv_tens, "field 'tvTens'", TextView.class);
      target.tvDigit = finder.findRequiredViewAsType(source, R.id.tv_digit, "field 'tvDigit'", TextView.class);
      // A view that is both a field and a click target is fetched once. castView then assigns the
      // typed field, and the same View object receives the listener.
      view = finder.findRequiredView(source, R.id.iv_continue, "field 'ivContinue' and method 'stayUse'");
      target.ivContinue = (ImageView) finder.castView(view, R.id.iv_continue, "field 'ivContinue'");
      viewContinue = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.stayUse();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_buy, "field 'ivBuy' and method 'buy'");
      target.ivBuy = (ImageView) finder.castView(view, R.id.iv_buy, "field 'ivBuy'");
      viewBuy = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.buy();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_switch_shop, "field 'tvSwitchShop' and method 'switchShop'");
      target.tvSwitchShop = (TextView) finder.castView(view, R.id.tv_switch_shop, "field 'tvSwitchShop'");
      viewSwitchShop = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.switchShop();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity's fields means any code that reads them after unbind sees null
      // instead of stale views.
      target.tvName = null;
      target.tvStoreName = null;
      target.tvTens = null;
      target.tvDigit = null;
      target.ivContinue = null;
      target.ivBuy = null;
      target.tvSwitchShop = null;

      // Only the three clickable views need their listeners removed, which is why only they were
      // kept in this binder's own fields.
      viewContinue.setOnClickListener(null);
      viewContinue = null;
      viewBuy.setOnClickListener(null);
      viewBuy = null;
      viewSwitchShop.setOnClickListener(null);
      viewSwitchShop = null;

      this.target = null;
    }
  }
}
