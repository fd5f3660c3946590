/*
 * Connects the search field of ChooseGoodsFragment to its onSearchTextChanged method. Binding
 * finds the required view, attaches a TextWatcher that forwards only onTextChanged, and keeps both
 * references so unbind can detach them. The returned Unbinder works once.
 */
package trade.juniu.common.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class ChooseGoodsFragment$$ViewBinder implements ViewBinder<ChooseGoodsFragment> {

  @Override
  public Unbinder bind(Finder finder, final ChooseGoodsFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private final static class InnerUnbinder implements Unbinder {
    private ChooseGoodsFragment target;

    private View etChooseGoodsSearchView;

    private TextWatcher etChooseGoodsSearchTextWatcher;

    InnerUnbinder(final ChooseGoodsFragment target, final Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the layout lacks et_choose_goods_search; the quoted method name
      // is used in that error message.
      view = finder.findRequiredView(source, R.id.et_choose_goods_search, "method 'onSearchTextChanged'");
      etChooseGoodsSearchView = view;
      etChooseGoodsSearchTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          // The CharSequence is cast to Editable to match the fragment method's parameter.
          target.onSearchTextChanged(finder.<Editable>castParam(p0, "onTextChanged", 0, "onSearchTextChanged", 0));
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(etChooseGoodsSearchTextWatcher);
    }

    @Override
    public void unbind() {
      // A second unbind throws, since target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      ((TextView) etChooseGoodsSearchView).removeTextChangedListener(etChooseGoodsSearchTextWatcher);
      etChooseGoodsSearchTextWatcher = null;
      etChooseGoodsSearchView = null;

      this.target = null;
    }
  }
}
