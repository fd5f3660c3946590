/*
 * Connects the activity's view fields and handlers through ButterKnife. bind() creates an
 * InnerUnbinder, and its constructor finds each required view in the source by resource id and
 * stores it in the target's field. Clicks on the confirm and back views and focus changes on the
 * choose field are forwarded to the activity's confirm(), back() and choose() methods. The three
 * views that carry listeners are also kept in private fields, so unbind() can detach those
 * listeners after it clears every bound field and drops the target.
 */
package trade.juniu.activity;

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

public class InOutStockActivity$$ViewBinder<T extends InOutStockActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups and listener wiring happen in the InnerUnbinder constructor; the caller keeps
    // the returned object to undo them later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InOutStockActivity> implements Unbinder {
    /**
     * unbind() sets this to null, and the null value is what marks the bindings as already
     * cleared.
     */
    protected T target;

    /**
     * Holds the confirm view so unbind() can remove its click listener; the next two fields do the
     * same for the choose field and the back button.
     */
    private View view2131624580;

    private View view2131624571;

    private View view2131624092;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails at bind time if the id is absent or the view is not of the
      // given class; the quoted text names the field in that failure message.
      target.tvInOutStockTitle = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock_title, "field 'tvInOutStockTitle'", TextView.class);
      target.lvInOutStock = finder.findRequiredViewAsType(source, R.id.lv_in_out_stock, "field 'lvInOutStock'", ListView.class);
      target.tvInOutStockAmount = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock_amount, "field 'tvInOutStockAmount'", TextView.class);
      target.tvInOutStockStyleCount = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock_style_count, "field 'tvInOutStockStyleCount'", TextView.class);
      // A view that also gets a handler is fetched untyped first, so one reference can be cast
      // into the field, remembered for unbind(), and given its listener.
      view = finder.findRequiredView(source, R.id.tv_in_out_stock_confirm, "field 'tvInOutStockConfirm' and method 'confirm'");
      target.tvInOutStockConfirm = finder.castView(view, R.id.tv_in_out_stock_confirm, "field 'tvInOutStockConfirm'");
      view2131624580 = view;
      // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a
      // double tap does not enter confirm() twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirm();
        }
      });
      target.ivInOutEmpty = finder.findRequiredViewAsType(source, R.id.iv_in_out_empty, "field 'ivInOutEmpty'", ImageView.class);
      target.etChooseGoodsSearch = finder.findRequiredViewAsType(source, R.id.et_choose_goods_search, "field 'etChooseGoodsSearch'", CustomEditText.class);
      target.lvChooseGoodsSearch = finder.findRequiredViewAsType(source, R.id.lv_choose_goods_search, "field 'lvChooseGoodsSearch'", ListView.class);
      target.llChooseGoodsSearch = finder.findRequiredViewAsType(source, R.id.ll_choose_goods_search, "field 'llChooseGoodsSearch'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.et_in_out_stock_choose, "field 'etInOutStockChoose' and method 'choose'");
      target.etInOutStockChoose = finder.castView(view, R.id.et_in_out_stock_choose, "field 'etInOutStockChoose'");
      view2131624571 = view;
      // This listener fires on both gaining and losing focus and ignores the flag; choose() itself
      // checks isFocused() and acts only when focus is gained.
      view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View p0, boolean p1) {
          target.choose();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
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
      // A second unbind() reaches this point with target already null and throws.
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

      // The listeners are removed before the references are dropped, so the views no longer hold
      // anonymous listeners that capture the target activity.
      view2131624580.setOnClickListener(null);
      view2131624580 = null;
      view2131624571.setOnFocusChangeListener(null);
      view2131624571 = null;
      view2131624092.setOnClickListener(null);
      view2131624092 = null;

      this.target = null;
    }
  }
}
