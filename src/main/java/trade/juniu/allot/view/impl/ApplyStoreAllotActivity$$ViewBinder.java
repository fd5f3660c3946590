/*
 * Wires the activity's view fields and listeners from a layout source, and later undoes that
 * wiring. bind hands the work to InnerUnbinder, whose constructor finds each required view through
 * the Finder and casts it into the matching activity field. It also attaches a text watcher or a
 * debounced click listener that calls back into the activity. It keeps its own reference to every
 * view that got a listener, so unbind can detach exactly those listeners and null every field;
 * unbind may run only once per bind.
 */
package trade.juniu.allot.view.impl;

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

public final class ApplyStoreAllotActivity$$ViewBinder implements ViewBinder<ApplyStoreAllotActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ApplyStoreAllotActivity target, Object source) {
    // Each bind returns a fresh unbinder holding its own target and listener references, so the
    // caller must keep this object to undo the binding.
    return new ApplyStoreAllotActivity$$ViewBinder.InnerUnbinder(target, finder, source);
  }

  /**
   * The target field also marks whether unbinding has happened: once it is null, the bindings
   * count as cleared.
   */
  private static final class InnerUnbinder implements Unbinder {
    private ApplyStoreAllotActivity target;

    private View view2131624235;

    private View view2131624238;

    /**
     * Kept apart from its view because removeTextChangedListener needs the same watcher instance
     * that was added.
     */
    private TextWatcher view2131624237TextWatcher;

    private View view2131624237;

    private View view2131624241;

    private View view2131624092;

    InnerUnbinder(final ApplyStoreAllotActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The required lookups fail when an id is absent from the source, so every view listed here
      // must exist in the layout.
      target.tvAllotSearchHint = finder.findRequiredViewAsType(source, R.id.tv_allot_search_hint, "field 'tvAllotSearchHint'", TextView.class);
      view = finder.findRequiredView(source, R.id.et_allot_search, "field 'etAllotSearch' and method 'search'");
      target.etAllotSearch = (EditText) finder.castView(view, R.id.et_allot_search, "field 'etAllotSearch'");
      view2131624237 = view;
      // Only onTextChanged reacts, so search() runs on every edit, including the clearing done by
      // searchDelete.
      view2131624237TextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.search();
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(view2131624237TextWatcher);
      view = finder.findRequiredView(source, R.id.iv_allot_search_delete, "field 'ivAllotSearchDelete' and method 'searchDelete'");
      target.ivAllotSearchDelete = (ImageView) finder.castView(view, R.id.iv_allot_search_delete, "field 'ivAllotSearchDelete'");
      view2131624238 = view;
      // The debouncing listener ignores a click that follows another in quick succession, so a
      // burst of taps calls the target method once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchDelete();
        }
      });
      target.rvStockAllotSelect = finder.findRequiredViewAsType(source, R.id.rv_stock_allot_select, "field 'rvStockAllotSelect'", RecyclerView.class);
      target.rvStockAllotEdit = finder.findRequiredViewAsType(source, R.id.rv_stock_allot_edit, "field 'rvStockAllotEdit'", RecyclerView.class);
      target.tvAllotAllPiece = finder.findRequiredViewAsType(source, R.id.tv_allot_all_piece, "field 'tvAllotAllPiece'", TextView.class);
      target.tvAllotAllStyle = finder.findRequiredViewAsType(source, R.id.tv_allot_all_style, "field 'tvAllotAllStyle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_allot_ensure, "field 'tvAllotEnsure' and method 'allotEnsure'");
      target.tvAllotEnsure = (TextView) finder.castView(view, R.id.tv_allot_ensure, "field 'tvAllotEnsure'");
      view2131624241 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allotEnsure();
        }
      });
      target.tvAllotTitle = finder.findRequiredViewAsType(source, R.id.tv_allot_title, "field 'tvAllotTitle'", TextView.class);
      // The back icon and search frame are bound only for their click methods, so no activity
      // field gets them and only the cached references track them.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.fl_allot_search, "method 'editSearch'");
      view2131624235 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.editSearch();
        }
      });
    }

    @Override
    public void unbind() {
      ApplyStoreAllotActivity target = this.target;
      // A second unbind fails here instead of dereferencing views that were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvAllotSearchHint = null;
      target.etAllotSearch = null;
      target.ivAllotSearchDelete = null;
      target.rvStockAllotSelect = null;
      target.rvStockAllotEdit = null;
      target.tvAllotAllPiece = null;
      target.tvAllotAllStyle = null;
      target.tvAllotEnsure = null;
      target.tvAllotTitle = null;
      ((TextView) view2131624237).removeTextChangedListener(view2131624237TextWatcher);
      view2131624237TextWatcher = null;
      view2131624237 = null;
      view2131624238.setOnClickListener(null);
      view2131624238 = null;
      view2131624241.setOnClickListener(null);
      view2131624241 = null;
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624235.setOnClickListener(null);
      view2131624235 = null;

      this.target = null;
    }
  }
}
