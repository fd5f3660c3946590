/*
 * Connects a WareHouseColorSizeActivity to its layout through ButterKnife. bind creates an
 * InnerUnbinder, and its constructor looks up five views into the activity's fields. It also
 * attaches debounced click listeners to three more views, which call back, colorEdit and sizeEdit.
 * The unbinder keeps those three views so unbind can detach their listeners and null the
 * activity's fields; a second unbind is then rejected.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class WareHouseColorSizeActivity$$ViewBinder<T extends WareHouseColorSizeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target only while bindings are live; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends WareHouseColorSizeActivity> implements Unbinder {
    protected T target;

    private View backView;

    private View colorEditView;

    private View sizeEditView;

    /**
     * Required lookups fail with an exception naming the field or method if an id is missing or
     * has the wrong type, so the layout must already be set when this runs.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.gvColor = finder.findRequiredViewAsType(source, R.id.gv_color, "field 'gvColor'", GridView.class);
      target.gvSize = finder.findRequiredViewAsType(source, R.id.gv_size, "field 'gvSize'", GridView.class);
      target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
      target.tvGoodsNumber = finder.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
      target.tvColorSizeConfirm = finder.findRequiredViewAsType(source, R.id.tv_color_size_confirm, "field 'tvColorSizeConfirm'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_color_edit, "method 'colorEdit'");
      colorEditView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.colorEdit();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_size_edit, "method 'sizeEdit'");
      sizeEditView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sizeEdit();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind throws instead of passing silently, because the first call nulled
      // target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.gvColor = null;
      target.gvSize = null;
      target.tvSize = null;
      target.tvGoodsNumber = null;
      target.tvColorSizeConfirm = null;

      // Listeners are removed so the clicked views stop holding the anonymous listeners that
      // reference target.
      backView.setOnClickListener(null);
      backView = null;
      colorEditView.setOnClickListener(null);
      colorEditView = null;
      sizeEditView.setOnClickListener(null);
      sizeEditView = null;

      this.target = null;
    }
  }
}
