/*
 * Connects a ChooseAllotGoodsFragment to its inflated layout. bind creates an InnerUnbinder whose
 * constructor looks up four required views into the fragment's fields and attaches a focus
 * listener and a text watcher to the goods-choose field, both forwarding to the fragment. The
 * unbinder keeps that view and the watcher so that unbind can detach exactly those listeners and
 * then clear the fragment fields. Binding must happen before unbind, and unbind can run only once.
 */
package trade.juniu.allot.view.impl;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.CustomEditText;

public final class ChooseAllotGoodsFragment$$ViewBinder implements ViewBinder<ChooseAllotGoodsFragment> {
  @Override
  public Unbinder bind(Finder finder, final ChooseAllotGoodsFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    /**
     * Set from construction until unbind; a null value afterwards marks the bindings as already
     * cleared.
     */
    private ChooseAllotGoodsFragment target;

    private View etAllotGoodsChooseView;

    private TextWatcher etAllotGoodsChooseTextWatcher;

    InnerUnbinder(final ChooseAllotGoodsFragment target, final Finder finder, Object source) {
      this.target = target;

      target.etChooseGoodsSearch = finder.findRequiredViewAsType(source, R.id.et_choose_goods_search, "field 'etChooseGoodsSearch'", CustomEditText.class);
      target.rvChooseGoodsSearch = finder.findRequiredViewAsType(source, R.id.lv_choose_goods_search, "field 'rvChooseGoodsSearch'", RecyclerView.class);
      target.tvChooseGoodsRecent = finder.findRequiredViewAsType(source, R.id.tv_choose_goods_recent, "field 'tvChooseGoodsRecent'", TextView.class);
      target.rvChooseGoodsRecent = finder.findRequiredViewAsType(source, R.id.rv_choose_goods_recent, "field 'rvChooseGoodsRecent'", RecyclerView.class);
      View view;
      // One lookup feeds both the focus listener and the text watcher, and unlike the four fields
      // above, this view is not stored on the fragment.
      view = finder.findRequiredView(source, R.id.et_allot_goods_choose, "method 'focusChange' and method 'filter'");
      etAllotGoodsChooseView = view;
      view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View p0, boolean p1) {
          target.focusChange(p0, p1);
        }
      });
      etAllotGoodsChooseTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Only onTextChanged forwards; castParam checks that the CharSequence is an Editable,
          // because the fragment's filter method takes an Editable.
          target.filter(finder.<Editable>castParam(s, "onTextChanged", 0, "filter", 0));
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(etAllotGoodsChooseTextWatcher);
    }

    @Override
    public void unbind() {
      ChooseAllotGoodsFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etChooseGoodsSearch = null;
      target.rvChooseGoodsSearch = null;
      target.tvChooseGoodsRecent = null;
      target.rvChooseGoodsRecent = null;

      // Detaching goes through the kept view and watcher, since removeTextChangedListener removes
      // only the same watcher object that was added.
      etAllotGoodsChooseView.setOnFocusChangeListener(null);
      ((TextView) etAllotGoodsChooseView).removeTextChangedListener(etAllotGoodsChooseTextWatcher);
      etAllotGoodsChooseTextWatcher = null;
      etAllotGoodsChooseView = null;

      this.target = null;
    }
  }
}
