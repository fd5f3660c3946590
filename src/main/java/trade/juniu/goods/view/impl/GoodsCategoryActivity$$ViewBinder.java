/*
 * Connects GoodsCategoryActivity's annotated fields and click handlers to the views of its layout.
 * bind creates an InnerUnbinder whose constructor looks up each view, assigns the five view fields
 * and attaches debounced click listeners that call edit, back and add. unbind later undoes all of
 * this. The three clickable views are kept in fields so that their listeners can be removed.
 */
package trade.juniu.goods.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class GoodsCategoryActivity$$ViewBinder implements ViewBinder<GoodsCategoryActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodsCategoryActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Holds the target and the clicked views between bind and unbind. Clearing target marks the
   * bindings as released.
   */
  private static final class InnerUnbinder implements Unbinder {
    private GoodsCategoryActivity target;

    private View view2131624528;

    private View view2131624092;

    private View view2131624530;

    InnerUnbinder(GoodsCategoryActivity target, Finder finder, Object source) {
      this.target = target;

      target.tvCategoryTitle = finder.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tvCategoryTitle'", TextView.class);
      View view;
      // The edit label is both a field and a click source, so it is fetched once as a plain View,
      // then cast for the field and kept for unbind.
      view = finder.findRequiredView(source, R.id.tv_category_edit, "field 'tvCategoryEdit' and method 'edit'");
      target.tvCategoryEdit = finder.castView(view, R.id.tv_category_edit, "field 'tvCategoryEdit'");
      view2131624528 = view;
      // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
      // calls target.edit only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.edit();
        }
      });
      target.rvCategory = finder.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
      target.srlCategory = finder.findRequiredViewAsType(source, R.id.srl_category, "field 'srlCategory'", SwipeRefreshLayout.class);
      target.tvCategoryAdd = finder.findRequiredViewAsType(source, R.id.tv_category_add, "field 'tvCategoryAdd'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_category_add, "method 'add'");
      view2131624530 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.add();
        }
      });
    }

    @Override
    public void unbind() {
      GoodsCategoryActivity target = this.target;
      // A second unbind call fails here rather than dereferencing view fields that are already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvCategoryTitle = null;
      target.tvCategoryEdit = null;
      target.rvCategory = null;
      target.srlCategory = null;
      target.tvCategoryAdd = null;

      view2131624528.setOnClickListener(null);
      view2131624528 = null;
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624530.setOnClickListener(null);
      view2131624530 = null;

      this.target = null;
    }
  }
}
