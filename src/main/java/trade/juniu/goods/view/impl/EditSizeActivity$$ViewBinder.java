/*
 * Connects EditSizeActivity's views to its fields and handlers. bind creates an InnerUnbinder
 * whose constructor looks up each required view in source through the Finder, stores it on the
 * target, and attaches listeners that call back into the target. The unbinder keeps the target and
 * every view that got a listener, so that unbind can detach those listeners and null the fields.
 * unbind works once per bind, because a second call finds target already cleared.
 */
package trade.juniu.goods.view.impl;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class EditSizeActivity$$ViewBinder implements ViewBinder<EditSizeActivity> {
  @Override
  public Unbinder bind(Finder finder, EditSizeActivity target, Object source) {
    // All lookups and listener setup happen inside the constructor, so the returned unbinder is
    // the only handle needed to undo this binding later.
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private EditSizeActivity target;

    private View view2131625005;

    /**
     * Kept because removeTextChangedListener in unbind needs the very same watcher object that was
     * added here.
     */
    private TextWatcher view2131625005TextWatcher;

    private View view2131624117;

    private View view2131624092;

    InnerUnbinder(final EditSizeActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.rvSizeEdit = finder.findRequiredViewAsType(source, R.id.rv_size_edit, "field 'rvSizeEdit'",
          RecyclerView.class);
      view = finder.findRequiredView(source, R.id.et_size_edit, "field 'etSizeEdit' and method 'edieditTemplatet'");
      target.etSizeEdit = (EditText) finder.castView(view, R.id.et_size_edit, "field 'etSizeEdit'");
      view2131625005 = view;
      // Every text change calls edieditTemplatet, including changes made through setText, while
      // the before and after callbacks do nothing.
      view2131625005TextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.edieditTemplatet();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(view2131625005TextWatcher);
      view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'save'");
      target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
      view2131624117 = view;
      // The debouncing listener drops a second click arriving in the same burst, so a quick double
      // tap does not run save twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.save();
        }
      });
      target.ivSizeEdit = finder.findRequiredViewAsType(source, R.id.iv_size_edit, "field 'ivSizeEdit'",
          ImageView.class);
      target.tvSizeEditHint = finder.findRequiredViewAsType(source, R.id.tv_size_edit_hint,
          "field 'tvSizeEditHint'", TextView.class);
      target.tvEditSku = finder.findRequiredViewAsType(source, R.id.tv_edit_sku, "field 'tvEditSku'",
          TextView.class);
      // The back button has no field on the target; only its click handler is bound, so the view
      // is kept solely for clearing the listener in unbind.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind throws here, because the first one set target to null as its last step.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.rvSizeEdit = null;
      target.etSizeEdit = null;
      target.tvSave = null;
      target.ivSizeEdit = null;
      target.tvSizeEditHint = null;
      target.tvEditSku = null;

      ((TextView) view2131625005).removeTextChangedListener(view2131625005TextWatcher);
      view2131625005TextWatcher = null;
      view2131625005 = null;
      // Clearing the click listeners keeps the views from holding target through the anonymous
      // listeners after unbind.
      view2131624117.setOnClickListener(null);
      view2131624117 = null;
      view2131624092.setOnClickListener(null);
      view2131624092 = null;

      // Nulling target last marks this unbinder as spent for the check at the top of unbind.
      this.target = null;
    }
  }
}
