/*
 * Binds the dialog fragment's five text views and its confirm and cancel targets to the inflated
 * layout, and releases them again. bind only creates an InnerUnbinder, whose constructor does
 * every lookup and wires both click listeners at once. unbind reverses each of those steps and
 * then clears its own target reference, so each binding can be released only once.
 */
package trade.juniu.goods.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class MaterialDialogFragment$$ViewBinder<T extends MaterialDialogFragment> implements ViewBinder<T>{

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target,finder,source);
  }

  protected static class InnerUnbinder<T extends MaterialDialogFragment> implements Unbinder {

    protected T target;
    private View view2131625440;
    private View view2131625439;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
      // string names the field in that error.
      target.tvMaterialDialogTitle = finder.findRequiredViewAsType(source, R.id.tv_material_dialog_title, "field 'tvMaterialDialogTitle'", TextView.class);
      target.etMaterialDialogMaterial = finder.findRequiredViewAsType(source, R.id.et_material_dialog_material, "field 'etMaterialDialogMaterial'", EditText.class);
      target.etMaterialDialogPercent = finder.findRequiredViewAsType(source, R.id.et_material_dialog_percent, "field 'etMaterialDialogPercent'", EditText.class);
      target.tvMaterialDialogMaterial = finder.findRequiredViewAsType(source, R.id.tv_material_dialog_material, "field 'tvMaterialDialogMaterial'", TextView.class);
      target.tvMaterialDialogPercent = finder.findRequiredViewAsType(source, R.id.tv_material_dialog_percent, "field 'tvMaterialDialogPercent'", TextView.class);
      view2131625440 = finder.findRequiredView(source, R.id.tv_material_dialog_confirm, "method 'confirm'");
      // DebouncingOnClickListener drops clicks that land in quick succession, so one double tap
      // does not run confirm twice.
      view2131625440.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.confirm();
        }
      });
      view2131625439 = finder.findRequiredView(source, R.id.tv_material_dialog_cancel, "method 'cancel'");
      view2131625439.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.cancel();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind nulls target at its end, so a second call on the same unbinder fails here
      // instead of touching views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvMaterialDialogTitle = null;
      target.etMaterialDialogMaterial = null;
      target.etMaterialDialogPercent = null;
      target.tvMaterialDialogMaterial = null;
      target.tvMaterialDialogPercent = null;

      // Listeners are removed first so the views stop holding the anonymous classes that reference
      // the target.
      view2131625440.setOnClickListener(null);
      view2131625440 = null;
      view2131625439.setOnClickListener(null);
      view2131625439 = null;

      this.target = null;
    }
  }
}
