/*
 * Binds the inventory-count screen's views by resource id and wires two listeners: focus changes
 * on the choose field call choose(), and clicks on the back icon call back(). bind() only builds
 * an InnerUnbinder, whose constructor does every lookup, so a missing required view fails as soon
 * as binding starts. unbind() clears the target's view fields, detaches both listeners and drops
 * the target, so it can run only once.
 */
package trade.juniu.store.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.CustomEditText;

public class UpdateInventoryActivity$$ViewBinder<T extends UpdateInventoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call builds a new unbinder that holds the activity until unbind() is called.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UpdateInventoryActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind() can remove the focus listener from the same view instance it was set on.
     */
    private View etInOutStockChooseView;

    /**
     * Kept so unbind() can remove the click listener from the same view instance it was set on.
     */
    private View ivCommonBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing or the view has a different type; the
      // quoted text names the field in that error.
      target.tvInOutStockTitle = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock_title, "field 'tvInOutStockTitle'", TextView.class);
      target.lvInOutStock = finder.findRequiredViewAsType(source, R.id.lv_in_out_stock, "field 'lvInOutStock'", ListView.class);
      target.tvInOutStockAmount = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock_amount, "field 'tvInOutStockAmount'", TextView.class);
      target.tvInOutStockStyleCount = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock_style_count, "field 'tvInOutStockStyleCount'", TextView.class);
      target.tvInOutStockConfirm = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock_confirm, "field 'tvInOutStockConfirm'", TextView.class);
      target.ivInOutEmpty = finder.findRequiredViewAsType(source, R.id.iv_in_out_empty, "field 'ivInOutEmpty'", ImageView.class);
      target.etChooseGoodsSearch = finder.findRequiredViewAsType(source, R.id.et_choose_goods_search, "field 'etChooseGoodsSearch'", CustomEditText.class);
      target.lvChooseGoodsSearch = finder.findRequiredViewAsType(source, R.id.lv_choose_goods_search, "field 'lvChooseGoodsSearch'", ListView.class);
      target.llChooseGoodsSearch = finder.findRequiredViewAsType(source, R.id.ll_choose_goods_search, "field 'llChooseGoodsSearch'", LinearLayout.class);
      View view;
      // Looked up once as a plain View so that this one instance is both cast into the field and
      // given the listener.
      view = finder.findRequiredView(source, R.id.et_in_out_stock_choose, "field 'etInOutStockChoose' and method 'choose'");
      target.etInOutStockChoose = finder.castView(view, R.id.et_in_out_stock_choose, "field 'etInOutStockChoose'");
      etInOutStockChooseView = view;
      ((View) view).setOnFocusChangeListener(
        new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View p0, boolean p1) {
            // Runs on both gaining and losing focus because the flag is ignored; choose() itself
            // checks isFocused().
            target.choose();
          }
        });
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      ivCommonBackView = view;
      ((View) view).setOnClickListener(
        new DebouncingOnClickListener() {
          // DebouncingOnClickListener lets only the first of a burst of rapid clicks through to
          // back().
          @Override
          public void doClick(View p0) {
            target.back();
          }
        });
      target.rlInOutSearchConfirm = finder.findRequiredViewAsType(source, R.id.rl_in_out_search_confirm, "field 'rlInOutSearchConfirm'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind() already ran, so a second call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvInOutStockTitle = null;
      target.lvInOutStock = null;
      target.tvInOutStockAmount = null;
      target.tvInOutStockStyleCount = null;
      target.tvInOutStockConfirm = null;
      target.ivInOutEmpty = null;
      target.etChooseGoodsSearch = null;
      target.lvChooseGoodsSearch = null;
      target.llChooseGoodsSearch = null;
      target.etInOutStockChoose = null;
      target.ivCommonBack = null;
      target.rlInOutSearchConfirm = null;

      // Listeners are removed before the views are dropped, because the anonymous listeners
      // capture the target.
      etInOutStockChooseView.setOnFocusChangeListener(null);
      etInOutStockChooseView = null;
      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;

      this.target = null;
    }
  }
}
