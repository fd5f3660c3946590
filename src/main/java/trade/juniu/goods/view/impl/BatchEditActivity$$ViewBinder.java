/*
 * Binds BatchEditActivity's views and handlers and later undoes the binding. bind creates an
 * InnerUnbinder, whose constructor looks up every view by resource id and assigns two TextViews to
 * fields of the activity. It attaches four text watchers that call whole, pack, retail or cost on
 * each text change. It also sets debounced click handlers: five rows call store, brand, age,
 * season or label, two more call back and ensure, and nine checkboxes all call onViewClicked with
 * the clicked view. unbind detaches every handler, clears every reference, and works only once per
 * binding.
 */
package trade.juniu.goods.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

/**
 * Holds no state of its own. Each bind call returns a fresh InnerUnbinder, so two bindings of the
 * same activity keep separate listener references.
 */
public final class BatchEditActivity$$ViewBinder implements ViewBinder<BatchEditActivity> {
  @Override
  public Unbinder bind(Finder finder, BatchEditActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Keeps each view that received a handler, so that unbind can reach it again without a new
   * lookup.
   */
  private static final class InnerUnbinder implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; null marks the binding as already cleared.
     */
    private BatchEditActivity target;
    private View viewEtBatchWhole;

    /**
     * The watcher instance is stored beside its view because removeTextChangedListener matches by
     * instance, so a newly created watcher could not detach this one.
     */
    private TextWatcher viewEtBatchWholeTextWatcher;
    private View viewEtBatchPack;

    private TextWatcher viewEtBatchPackTextWatcher;
    private View viewEtBatchRetail;

    private TextWatcher viewEtBatchRetailTextWatcher;
    private View viewEtBatchCost;

    private TextWatcher viewEtBatchCostTextWatcher;
    /**
     * Click views need only the view stored, since unbind clears them with
     * setOnClickListener(null) rather than by matching an instance.
     */
    private View viewLlBatchStore;
    private View viewLlBatchBrand;
    private View viewLlBatchAge;
    private View viewLlBatchSeason;
    private View viewLlBatchLabel;
    private View viewIvCommonBack;
    private View viewTvBatchEnsure;
    private View viewCbBatchWhole;
    private View viewCbBatchPack;
    private View viewCbBatchRetail;
    private View viewCbBatchCost;
    private View viewCbBatchStore;
    private View viewCbBatchBrand;
    private View viewCbBatchAge;
    private View viewCbBatchSeason;
    private View viewCbBatchLabel;

    /**
     * Every lookup uses a findRequired call, so a missing id throws during binding instead of
     * leaving a null field. The quoted string names the field or method in that error.
     */
    InnerUnbinder(final BatchEditActivity target, Finder finder, Object source) {
      this.target = target;

      // Reused for every lookup, so each view is copied into its own field before the next
      // assignment overwrites this local.
      View view;
      // Only these two views are written into the activity; the other views are kept here only as
      // hosts for handlers.
      target.tvBatchAllSelete = finder.findRequiredViewAsType(source, R.id.tv_batch_all_selete,
          "field 'tvBatchAllSelete'", TextView.class);
      target.tvBatchOperation = finder.findRequiredViewAsType(source, R.id.tv_batch_operation,
          "field 'tvBatchOperation'", TextView.class);
      // The view is cast to TextView below, so this id must point at a TextView or a subclass of
      // it, or binding throws ClassCastException.
      view = finder.findRequiredView(source, R.id.et_batch_whole, "method 'whole'");
      viewEtBatchWhole = view;
      viewEtBatchWholeTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.whole();
        }

        // Left empty because only onTextChanged is bound; the TextWatcher interface still requires
        // all three methods.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(viewEtBatchWholeTextWatcher);
      // Same pattern as the whole field: every change to this text calls pack on the activity.
      view = finder.findRequiredView(source, R.id.et_batch_pack, "method 'pack'");
      viewEtBatchPack = view;
      viewEtBatchPackTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.pack();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(viewEtBatchPackTextWatcher);
      // Every change to this text calls retail, with the watcher kept so that unbind can remove
      // it.
      view = finder.findRequiredView(source, R.id.et_batch_retail, "method 'retail'");
      viewEtBatchRetail = view;
      viewEtBatchRetailTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.retail();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(viewEtBatchRetailTextWatcher);
      // Every change to this text calls cost, with the watcher kept so that unbind can remove it.
      view = finder.findRequiredView(source, R.id.et_batch_cost, "method 'cost'");
      viewEtBatchCost = view;
      viewEtBatchCostTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.cost();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(viewEtBatchCostTextWatcher);
      view = finder.findRequiredView(source, R.id.ll_batch_store, "method 'store'");
      viewLlBatchStore = view;
      // DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
      // step, so a fast double tap calls store only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.store();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_batch_brand, "method 'brand'");
      viewLlBatchBrand = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.brand();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_batch_age, "method 'age'");
      viewLlBatchAge = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.age();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_batch_season, "method 'season'");
      viewLlBatchSeason = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.season();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_batch_label, "method 'label'");
      viewLlBatchLabel = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.label();
        }
      });
      // back and ensure use the same debounced pattern as the row actions above.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      viewIvCommonBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_batch_ensure, "method 'ensure'");
      viewTvBatchEnsure = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ensure();
        }
      });
      // All nine checkboxes go to one onViewClicked method, so the activity must tell them apart
      // by the view it receives, such as by its id.
      view = finder.findRequiredView(source, R.id.cb_batch_whole, "method 'onViewClicked'");
      viewCbBatchWhole = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the clicked checkbox itself, passed through unchanged.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cb_batch_pack, "method 'onViewClicked'");
      viewCbBatchPack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cb_batch_retail, "method 'onViewClicked'");
      viewCbBatchRetail = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cb_batch_cost, "method 'onViewClicked'");
      viewCbBatchCost = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cb_batch_store, "method 'onViewClicked'");
      viewCbBatchStore = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cb_batch_brand, "method 'onViewClicked'");
      viewCbBatchBrand = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cb_batch_age, "method 'onViewClicked'");
      viewCbBatchAge = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cb_batch_season, "method 'onViewClicked'");
      viewCbBatchSeason = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cb_batch_label, "method 'onViewClicked'");
      viewCbBatchLabel = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // A second call throws, because the first call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing these activity fields drops its hold on the views, so the views can be collected
      // even if the activity outlives them.
      target.tvBatchAllSelete = null;
      target.tvBatchOperation = null;

      ((TextView) viewEtBatchWhole).removeTextChangedListener(viewEtBatchWholeTextWatcher);
      // Each watcher is removed using its stored instance before both references are dropped;
      // clearing the references first would leave the watcher attached and still calling into the
      // activity.
      viewEtBatchWholeTextWatcher = null;
      viewEtBatchWhole = null;
      ((TextView) viewEtBatchPack).removeTextChangedListener(viewEtBatchPackTextWatcher);
      viewEtBatchPackTextWatcher = null;
      viewEtBatchPack = null;
      ((TextView) viewEtBatchRetail).removeTextChangedListener(viewEtBatchRetailTextWatcher);
      viewEtBatchRetailTextWatcher = null;
      viewEtBatchRetail = null;
      ((TextView) viewEtBatchCost).removeTextChangedListener(viewEtBatchCostTextWatcher);
      viewEtBatchCostTextWatcher = null;
      viewEtBatchCost = null;
      // Passing null removes the debounced listener, so later clicks no longer reach the activity.
      viewLlBatchStore.setOnClickListener(null);
      viewLlBatchStore = null;
      viewLlBatchBrand.setOnClickListener(null);
      viewLlBatchBrand = null;
      viewLlBatchAge.setOnClickListener(null);
      viewLlBatchAge = null;
      viewLlBatchSeason.setOnClickListener(null);
      viewLlBatchSeason = null;
      viewLlBatchLabel.setOnClickListener(null);
      viewLlBatchLabel = null;
      viewIvCommonBack.setOnClickListener(null);
      viewIvCommonBack = null;
      viewTvBatchEnsure.setOnClickListener(null);
      viewTvBatchEnsure = null;
      viewCbBatchWhole.setOnClickListener(null);
      viewCbBatchWhole = null;
      viewCbBatchPack.setOnClickListener(null);
      viewCbBatchPack = null;
      viewCbBatchRetail.setOnClickListener(null);
      viewCbBatchRetail = null;
      viewCbBatchCost.setOnClickListener(null);
      viewCbBatchCost = null;
      viewCbBatchStore.setOnClickListener(null);
      viewCbBatchStore = null;
      viewCbBatchBrand.setOnClickListener(null);
      viewCbBatchBrand = null;
      viewCbBatchAge.setOnClickListener(null);
      viewCbBatchAge = null;
      viewCbBatchSeason.setOnClickListener(null);
      viewCbBatchSeason = null;
      viewCbBatchLabel.setOnClickListener(null);
      viewCbBatchLabel = null;

      // Done last; this null is what makes any repeated unbind throw.
      this.target = null;
    }
  }
}
