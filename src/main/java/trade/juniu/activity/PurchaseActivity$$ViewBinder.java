/*
 * Connects PurchaseActivity to its layout. bind creates an InnerUnbinder, whose constructor looks
 * up the back and purchase image views, stores them in the activity's fields and sends their
 * clicks to back() and purchase(). The InnerUnbinder keeps its own references to both views so
 * that unbind can detach the listeners later. After unbind the activity's fields are null, and a
 * second unbind throws.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class PurchaseActivity$$ViewBinder<T extends trade.juniu.activity.PurchaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.activity.PurchaseActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the target field so unbind can still remove the listener after
     * target.ivCommonBack has been set to null.
     */
    private View ivCommonBackView;

    private View ivPurchaseView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description text when the id is absent from source, so a
      // layout without this view stops binding here.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      ivCommonBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_purchase, "field 'ivPurchase' and method 'purchase'");
      target.ivPurchase = finder.castView(view, R.id.iv_purchase, "field 'ivPurchase'");
      ivPurchaseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.purchase();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivCommonBack = null;
      target.ivPurchase = null;

      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;
      ivPurchaseView.setOnClickListener(null);
      ivPurchaseView = null;

      this.target = null;
    }
  }
}
