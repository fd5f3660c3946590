/*
 * Wires the views of InventoryResultActivity's layout into the activity's fields and routes their
 * events to its methods, then undoes all of it on unbind. bind creates an InnerUnbinder, and its
 * constructor looks up each required view in source through the Finder, casts it into the target
 * field, and attaches a text watcher or a debounced click listener where a method is bound. The
 * views that carry listeners are also kept in private fields, so unbind can detach those listeners
 * after it clears the target's fields. unbind may run only once; a second call throws.
 */
package trade.juniu.store.view.impl;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.ScreenTabView;

public class InventoryResultActivity$$ViewBinder<T extends InventoryResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so a view missing from the layout fails
    // here, during bind, and not later when the field is first used.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InventoryResultActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; a null value marks the bindings as already released.
     */
    protected T target;

    /**
     * Kept apart from target.etInventorySearch because unbind nulls the target field first but
     * still needs this view to remove the watcher.
     */
    private View etInventorySearchView;

    /**
     * Holds the same watcher instance that was added, so removeTextChangedListener in unbind can
     * find and remove it.
     */
    private TextWatcher etInventorySearchTextWatcher;

    private View tvInventoryResultBottomLeftView;

    private View tvInventoryResultBottomRightView;

    /**
     * The back button has no field on the activity; this reference exists only so unbind can clear
     * its click listener.
     */
    private View ivCommonBackView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.rvIndividualResult = finder.findRequiredViewAsType(source, R.id.rv_individual_result, "field 'rvIndividualResult'", RecyclerView.class);
      target.srlIndividualResult = finder.findRequiredViewAsType(source, R.id.srl_individual_result, "field 'srlIndividualResult'", SwipeRefreshLayout.class);
      target.tvInventoryResultInventory = finder.findRequiredViewAsType(source, R.id.tv_inventory_result_inventory, "field 'tvInventoryResultInventory'", TextView.class);
      target.tvInventoryResultStock = finder.findRequiredViewAsType(source, R.id.tv_inventory_result_stock, "field 'tvInventoryResultStock'", TextView.class);
      target.tvInventoryResultNegative = finder.findRequiredViewAsType(source, R.id.tv_inventory_result_negative, "field 'tvInventoryResultNegative'", TextView.class);
      target.tvInventoryResultPositive = finder.findRequiredViewAsType(source, R.id.tv_inventory_result_positive, "field 'tvInventoryResultPositive'", TextView.class);
      target.tvInventoryResultResidue = finder.findRequiredViewAsType(source, R.id.tv_inventory_result_residue, "field 'tvInventoryResultResidue'", TextView.class);
      // The description string only feeds the exception message thrown when the view is absent,
      // and it names both the field and the bound method.
      view = finder.findRequiredView(source, R.id.et_inventory_search, "field 'etInventorySearch' and method 'search'");
      target.etInventorySearch = (EditText) finder.castView(view, R.id.et_inventory_search, "field 'etInventorySearch'");
      etInventorySearchView = view;
      // Only onTextChanged forwards to search, so every change to the text reaches the activity,
      // including changes made in code through setText; the other two callbacks do nothing.
      etInventorySearchTextWatcher = new TextWatcher() {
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
      ((TextView) view).addTextChangedListener(etInventorySearchTextWatcher);
      target.stvInventorySort = finder.findRequiredViewAsType(source, R.id.stv_inventory_sort, "field 'stvInventorySort'", ScreenTabView.class);
      target.ablInventoryDetail = finder.findRequiredViewAsType(source, R.id.abl_inventory_detail, "field 'ablInventoryDetail'", AppBarLayout.class);
      view = finder.findRequiredView(source, R.id.tv_inventory_result_bottom_left, "field 'tvInventoryResultBottomLeft' and method 'onMTvInventoryResultBottomLeftClicked'");
      target.tvInventoryResultBottomLeft = (TextView) finder.castView(view, R.id.tv_inventory_result_bottom_left, "field 'tvInventoryResultBottomLeft'");
      tvInventoryResultBottomLeftView = view;
      // DebouncingOnClickListener ignores further clicks until the current one has been handled on
      // the main thread, so a rapid double tap reaches the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMTvInventoryResultBottomLeftClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_inventory_result_bottom_right, "field 'tvInventoryResultBottomRight' and method 'onMTvInventoryResultBottomRightClicked'");
      target.tvInventoryResultBottomRight = (TextView) finder.castView(view, R.id.tv_inventory_result_bottom_right, "field 'tvInventoryResultBottomRight'");
      tvInventoryResultBottomRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMTvInventoryResultBottomRightClicked();
        }
      });
      // Only the click method is bound here, so the view is not cast or stored on the activity.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'onBack'");
      ivCommonBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBack();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, because after the first call target is null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvIndividualResult = null;
      target.srlIndividualResult = null;
      target.tvInventoryResultInventory = null;
      target.tvInventoryResultStock = null;
      target.tvInventoryResultNegative = null;
      target.tvInventoryResultPositive = null;
      target.tvInventoryResultResidue = null;
      target.etInventorySearch = null;
      target.stvInventorySort = null;
      target.ablInventoryDetail = null;
      target.tvInventoryResultBottomLeft = null;
      target.tvInventoryResultBottomRight = null;

      ((TextView) etInventorySearchView).removeTextChangedListener(etInventorySearchTextWatcher);
      etInventorySearchTextWatcher = null;
      etInventorySearchView = null;
      tvInventoryResultBottomLeftView.setOnClickListener(null);
      tvInventoryResultBottomLeftView = null;
      tvInventoryResultBottomRightView.setOnClickListener(null);
      tvInventoryResultBottomRightView = null;
      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;

      // Clearing target last makes any later unbind call fail the check above.
      this.target = null;
    }
  }
}
