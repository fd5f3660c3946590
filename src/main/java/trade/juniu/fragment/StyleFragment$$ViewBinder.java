/*
 * Fills StyleFragment's view fields from the inflated layout and connects the edit/import and
 * cancel views to its editImport and cancel methods. The returned InnerUnbinder keeps the target
 * and both clickable views. Later, unbind uses them to null the fields and detach both listeners.
 * Binding must happen before the fragment touches those fields, and unbind can run only once.
 */
package trade.juniu.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class StyleFragment$$ViewBinder<T extends StyleFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between binding and unbinding; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends StyleFragment> implements Unbinder {
    protected T target;

    private View editImportView;
    private View cancelView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is missing or the view has another type; the
      // quoted text names the field in that error.
      target.tvStyleName = finder.findRequiredViewAsType(source, R.id.tv_style_name, "field 'tvStyleName'", TextView.class);
      target.tvStyleStore = finder.findRequiredViewAsType(source, R.id.tv_style_store, "field 'tvStyleStore'", TextView.class);
      target.ivStyleImage = finder.findRequiredViewAsType(source, R.id.iv_style_image, "field 'ivStyleImage'", SimpleDraweeView.class);
      target.tvStyleImage = finder.findRequiredViewAsType(source, R.id.tv_style_image, "field 'tvStyleImage'", TextView.class);
      // One view serves as both the tvStyleEditImport field and the click source, so it is looked
      // up once and kept in editImportView for unbind.
      view = finder.findRequiredView(source, R.id.tv_style_edit_import, "field 'tvStyleEditImport' and method 'editImport'");
      target.tvStyleEditImport = finder.castView(view, R.id.tv_style_edit_import, "field 'tvStyleEditImport'");
      editImportView = view;
      // Clicks are debounced, so a second tap in quick succession is ignored instead of calling
      // editImport twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.editImport();
        }
      });
      // The cancel view is not stored on the fragment; it is kept here only so unbind can remove
      // its listener.
      view = finder.findRequiredView(source, R.id.tv_style_cancel, "method 'cancel'");
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of dereferencing the views the first call already
      // nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvStyleName = null;
      target.tvStyleStore = null;
      target.ivStyleImage = null;
      target.tvStyleImage = null;
      target.tvStyleEditImport = null;

      // Removing the listeners stops the views from holding the fragment through the anonymous
      // listener classes.
      editImportView.setOnClickListener(null);
      editImportView = null;
      cancelView.setOnClickListener(null);
      cancelView = null;

      this.target = null;
    }
  }
}
