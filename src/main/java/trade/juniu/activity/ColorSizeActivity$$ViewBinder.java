/*
 * Binds the views of a ColorSizeActivity layout to the activity's fields and routes clicks on five
 * views to its methods. The InnerUnbinder constructor does every lookup at once, and each lookup
 * is required, so a missing view or a view of the wrong type makes binding fail. Views that carry
 * a click handler are also kept in the view2131624392-style fields. unbind reverses all of this:
 * it clears the activity's eight view fields, detaches the five listeners and drops its own
 * target, so it can run only once per binding.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

/**
 * bind only creates the InnerUnbinder, since all the binding work happens in its constructor; the
 * returned object is the one to unbind later.
 */
public class ColorSizeActivity$$ViewBinder<T extends ColorSizeActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ColorSizeActivity> implements Unbinder {
    protected T target;

    /**
     * These five view fields exist only so that unbind can remove the click listener from each
     * view.
     */
    private View view2131624392;

    private View view2131624396;

    private View view2131624092;

    private View view2131624399;

    private View view2131624391;

    /**
     * The shared view variable is reused for each clickable view in turn: the view is fetched
     * once, cast into a field when the activity has one, stored for unbind, and then given its
     * listener.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.gvColor = finder.findRequiredViewAsType(source, R.id.gv_color, "field 'gvColor'", GridView.class);
      target.gvSize = finder.findRequiredViewAsType(source, R.id.gv_size, "field 'gvSize'", GridView.class);
      target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
      target.tvGoodsNumber = finder.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
      // The description names both the field and the method, so a failed lookup reports both uses
      // of the view.
      view = finder.findRequiredView(source, R.id.tv_color_edit, "field 'tvColorEdit' and method 'colorEdit'");
      target.tvColorEdit = finder.castView(view, R.id.tv_color_edit, "field 'tvColorEdit'");
      view2131624392 = view;
      // DebouncingOnClickListener drops a click that arrives right after another one, so a double
      // tap does not run colorEdit twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.colorEdit();
        }
      });
      target.ivColorEdit = finder.findRequiredViewAsType(source, R.id.iv_color_edit, "field 'ivColorEdit'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_size_edit, "field 'tvSizeEdit' and method 'sizeEdit'");
      target.tvSizeEdit = finder.castView(view, R.id.tv_size_edit, "field 'tvSizeEdit'");
      view2131624396 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sizeEdit();
        }
      });
      target.ivSizeEdit = finder.findRequiredViewAsType(source, R.id.iv_size_edit, "field 'ivSizeEdit'", ImageView.class);
      // This view and the next two have no field on the activity; they are looked up only to
      // attach back, confirm and search.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_color_size_confirm, "method 'confirm'");
      view2131624399 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirm();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_color_size_search, "method 'search'");
      view2131624391 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.search();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is null only after an earlier unbind, so a second call is rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.gvColor = null;
      target.gvSize = null;
      target.tvSize = null;
      target.tvGoodsNumber = null;
      target.tvColorEdit = null;
      target.ivColorEdit = null;
      target.tvSizeEdit = null;
      target.ivSizeEdit = null;

      // Each listener is removed before its view reference is dropped; otherwise the view would
      // keep the listener, and through it the target activity.
      view2131624392.setOnClickListener(null);
      view2131624392 = null;
      view2131624396.setOnClickListener(null);
      view2131624396 = null;
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624399.setOnClickListener(null);
      view2131624399 = null;
      view2131624391.setOnClickListener(null);
      view2131624391 = null;

      this.target = null;
    }
  }
}
