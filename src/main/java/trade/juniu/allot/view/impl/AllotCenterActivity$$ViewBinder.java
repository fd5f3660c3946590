/*
 * Binds the views of AllotCenterActivity's layout into its fields and routes their clicks and
 * check changes to the activity's methods, using ButterKnife's Finder and ViewBinder contract.
 * bind creates an InnerUnbinder, and its constructor does the binding. It looks up each required
 * view in the source and casts it into the matching target field. For the five views that have
 * handlers, it also keeps the view in a private field so the listener can be removed later. unbind
 * reverses this: it nulls every target field, clears each stored listener and drops the target,
 * after which a second call throws.
 */
package trade.juniu.allot.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.ScreenTabView;

/**
 * All binding happens in InnerUnbinder's constructor, so bind returns only after every view has
 * been found, cast and wired.
 */
public final class AllotCenterActivity$$ViewBinder implements ViewBinder<trade.juniu.allot.view.impl.AllotCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, trade.juniu.allot.view.impl.AllotCenterActivity target,
      Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Keeps the target and each view that received a listener, so unbind can undo exactly what the
   * constructor set up.
   */
  private static final class InnerUnbinder implements Unbinder {
    private trade.juniu.allot.view.impl.AllotCenterActivity target;

    /**
     * This field and the next four View fields each hold one view that got a listener; unbind uses
     * them to remove those listeners and then sets them to null.
     */
    private View view2131624092;

    private View view2131624175;

    private View view2131624176;

    private View view2131624183;

    private View view2131624186;

    InnerUnbinder(trade.juniu.allot.view.impl.AllotCenterActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the given description if the layout lacks the id, so a missing
      // view shows up at bind time rather than as a null field later.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      view2131624092 = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back
      // calls target.back() once rather than twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // Both radio buttons route to the same selectAllotType, which tells them apart by the view's
      // id and by the isChecked flag passed as p1.
      view = finder.findRequiredView(source, R.id.rb_allot_center_in_goods, "field 'rbAllotCenterInGoods' and method 'selectAllotType'");
      target.rbAllotCenterInGoods = finder.castView(view, R.id.rb_allot_center_in_goods, "field 'rbAllotCenterInGoods'");
      view2131624175 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.selectAllotType(p0,p1);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_allot_center_out_goods, "field 'rbAllotCenterOutGoods' and method 'selectAllotType'");
      target.rbAllotCenterOutGoods = finder.castView(view, R.id.rb_allot_center_out_goods, "field 'rbAllotCenterOutGoods'");
      view2131624176 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.selectAllotType(p0,p1);
        }
      });
      // Views without handlers are found and cast in one call and are not kept here, since there
      // is no listener to detach later.
      target.stvAllotSortState = finder.findRequiredViewAsType(source, R.id.rb_allot_sort_state, "field 'stvAllotSortState'", ScreenTabView.class);
      target.stvAllotSortTime = finder.findRequiredViewAsType(source, R.id.rb_allot_sort_time, "field 'stvAllotSortTime'", ScreenTabView.class);
      target.stvAllotSortStore = finder.findRequiredViewAsType(source, R.id.rb_allot_sort_store, "field 'stvAllotSortStore'", ScreenTabView.class);
      target.rgAllotFilter = finder.findRequiredViewAsType(source, R.id.rg_allot_filter, "field 'rgAllotFilter'", RadioGroup.class);
      target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.srl_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
      target.rvAllotCenter = finder.findRequiredViewAsType(source, R.id.rv_allot_center, "field 'rvAllotCenter'", RecyclerView.class);
      target.tvAllotAction = finder.findRequiredViewAsType(source, R.id.tv_allot_action, "field 'tvAllotAction'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_allot_different_count, "field 'tvAllotDifferentCount' and method 'filterDiffAllot'");
      target.tvAllotDifferentCount = finder.castView(view, R.id.tv_allot_different_count, "field 'tvAllotDifferentCount'");
      view2131624183 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.filterDiffAllot();
        }
      });
      target.llAllotDifferentCount = finder.findRequiredViewAsType(source, R.id.ll_allot_different_count, "field 'llAllotDifferentCount'", LinearLayout.class);
      target.rgAllotCenterType = finder.findRequiredViewAsType(source, R.id.rg_allot_center_type, "field 'rgAllotCenterType'", RadioGroup.class);
      view = finder.findRequiredView(source, R.id.fl_allot_action, "field 'flAllotAction' and method 'selectStore'");
      target.flAllotAction = finder.castView(view, R.id.fl_allot_action, "field 'flAllotAction'");
      view2131624186 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectStore();
        }
      });
      target.etAllotCenterSearch = finder.findRequiredViewAsType(source, R.id.et_allot_center_search, "field 'etAllotCenterSearch'", EditText.class);
    }

    @Override
    public void unbind() {
      trade.juniu.allot.view.impl.AllotCenterActivity target = this.target;
      // target doubles as the bound flag: it is null only after an earlier unbind, so a second
      // call fails here before touching anything.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields drops the activity's references to its views, matching every field
      // assignment made in the constructor.
      target.ivCommonBack = null;
      target.rbAllotCenterInGoods = null;
      target.rbAllotCenterOutGoods = null;
      target.stvAllotSortState = null;
      target.stvAllotSortTime = null;
      target.stvAllotSortStore = null;
      target.rgAllotFilter = null;
      target.swipeRefreshLayout = null;
      target.rvAllotCenter = null;
      target.tvAllotAction = null;
      target.tvAllotDifferentCount = null;
      target.llAllotDifferentCount = null;
      target.rgAllotCenterType = null;
      target.flAllotAction = null;
      target.etAllotCenterSearch = null;

      // The cast below mirrors the constructor: the two radio buttons got check-change listeners
      // rather than click listeners, so those are what must be cleared.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      ((CompoundButton) view2131624175).setOnCheckedChangeListener(null);
      view2131624175 = null;
      ((CompoundButton) view2131624176).setOnCheckedChangeListener(null);
      view2131624176 = null;
      view2131624183.setOnClickListener(null);
      view2131624183 = null;
      view2131624186.setOnClickListener(null);
      view2131624186 = null;

      this.target = null;
    }
  }
}
