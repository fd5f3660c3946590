/*
 * Connects a CreateAllotActivity to its content views. The InnerUnbinder constructor fills seven
 * required view fields and attaches debounced click listeners to three of them, which call onBack,
 * confirmForAllot and showSearchGoods. It keeps those three clicked views so that unbind can
 * remove their listeners after clearing the activity's fields. Because the target is null after
 * unbind, a second unbind throws.
 */
package trade.juniu.allot.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.CustomEditText;

public final class CreateAllotActivity$$ViewBinder implements ViewBinder<CreateAllotActivity> {
  @Override
  public Unbinder bind(Finder finder, final CreateAllotActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private CreateAllotActivity target;

    private View ivCommonBackView;

    private View tvAllotGoodsConfirmView;

    private View etAllotGoodsChooseView;

    InnerUnbinder(final CreateAllotActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent, and castView then checks the found view
      // against the field's type, so one lookup serves both the field and its listener.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onBack'");
      target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      ivCommonBackView = view;
      // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it, so a
      // quick double tap calls onBack only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBack();
        }
      });
      target.tvAllotGoodsAmount = finder.findRequiredViewAsType(source, R.id.tv_allot_goods_amount, "field 'tvAllotGoodsAmount'", TextView.class);
      target.tvAllotGoodsStyleCount = finder.findRequiredViewAsType(source, R.id.tv_allot_goods_style_count, "field 'tvAllotGoodsStyleCount'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_allot_goods_confirm, "field 'tvAllotGoodsConfirm' and method 'confirmForAllot'");
      target.tvAllotGoodsConfirm = finder.castView(view, R.id.tv_allot_goods_confirm, "field 'tvAllotGoodsConfirm'");
      tvAllotGoodsConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirmForAllot();
        }
      });
      // Clicking the goods-choose field opens the goods search through showSearchGoods.
      view = finder.findRequiredView(source, R.id.et_allot_goods_choose, "field 'etAllotGoodsChoose' and method 'showSearchGoods'");
      target.etAllotGoodsChoose = finder.castView(view, R.id.et_allot_goods_choose, "field 'etAllotGoodsChoose'");
      etAllotGoodsChooseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showSearchGoods();
        }
      });
      target.ivAllotGoodsEmpty = finder.findRequiredViewAsType(source, R.id.iv_allot_goods_empty, "field 'ivAllotGoodsEmpty'", ImageView.class);
      target.rcvAllotGoods = finder.findRequiredViewAsType(source, R.id.rcv_allot_goods, "field 'rcvAllotGoods'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      CreateAllotActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivCommonBack = null;
      target.tvAllotGoodsAmount = null;
      target.tvAllotGoodsStyleCount = null;
      target.tvAllotGoodsConfirm = null;
      target.etAllotGoodsChoose = null;
      target.ivAllotGoodsEmpty = null;
      target.rcvAllotGoods = null;

      // The listeners are removed through the kept views, because the activity fields that point
      // at the same views were set to null above.
      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;
      tvAllotGoodsConfirmView.setOnClickListener(null);
      tvAllotGoodsConfirmView = null;
      etAllotGoodsChooseView.setOnClickListener(null);
      etAllotGoodsChooseView = null;

      this.target = null;
    }
  }
}
