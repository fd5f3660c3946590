/*
 * Binds the views of the activity's layout into its fields and wires listeners: a text watcher on
 * the search box calls search(), and clicks on the change, revoke and back views call onChange,
 * revoke and onBack. The constructor does every lookup and listener hookup at bind time.
 * InnerUnbinder keeps each view it attached a listener to, so that unbind can detach those
 * listeners and null the bound fields. Unbind works once; a second call throws.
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

/**
 * bind only creates an InnerUnbinder, whose constructor does all the lookups against the given
 * source.
 */
public class IndividualDetailActivity$$ViewBinder<T extends IndividualDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * The target reference doubles as a state flag: it is non-null from construction until the one
     * successful unbind.
     */
    protected static class InnerUnbinder<T extends IndividualDetailActivity> implements Unbinder {
        protected T target;

      /**
       * These fields keep the views that got listeners, because unbind has no other handle on them
       * to clear their listeners.
       */
      private View view2131624582;
      private View view2131624592;
      private View view2131624092;
      private View view2131624584;
      /**
       * The watcher instance is kept because removeTextChangedListener needs the same object that
       * was added.
       */
      private TextWatcher view2131624584TextWatcher;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Each required lookup fails at bind time if the id is absent from the layout or the
            // view has the wrong type, rather than leaving a null field.
            target.mTvIndividualDetailsCreater = finder.findRequiredViewAsType(source, R.id.tv_individual_details_creater, "field 'mTvIndividualDetailsCreater'", TextView.class);
            target.mRvIndividualDetail = finder.findRequiredViewAsType(source, R.id.rv_individual_detail, "field 'mRvIndividualDetail'", RecyclerView.class);
            target.mSrlIndividualDetail = finder.findRequiredViewAsType(source, R.id.srl_individual_detail, "field 'mSrlIndividualDetail'", SwipeRefreshLayout.class);
            target.tvIndividualGoodsSerialNumber = finder.findRequiredViewAsType(source, R.id.tv_individual_goods_serial_number, "field 'tvIndividualGoodsSerialNumber'", TextView.class);
            target.tvIndividualAmount = finder.findRequiredViewAsType(source, R.id.tv_individual_amount, "field 'tvIndividualAmount'", TextView.class);
            // One lookup serves both the etIndividualSearch field and the search() listener.
            view = finder.findRequiredView(source, R.id.et_individual_search, "field 'etIndividualSearch' and method 'search'");
            target.etIndividualSearch = finder.castView(view, R.id.et_individual_search, "field 'etIndividualSearch'");
            view2131624584 = view;
            view2131624584TextWatcher = new TextWatcher() {
              @Override
              public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Only onTextChanged forwards to search(), so it fires on every edit, including
                // text set from code.
                target.search();
              }

              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {
              }

              @Override
              public void afterTextChanged(Editable s) {
              }
            };
            ((TextView) view).addTextChangedListener(view2131624584TextWatcher);
            target.stvIndividuaSort = finder.findRequiredViewAsType(source, R.id.stv_individua_sort, "field 'stvIndividuaSort'", ScreenTabView.class);
            target.ablIndividualDetail = finder.findRequiredViewAsType(source, R.id.abl_individual_detail, "field 'ablIndividualDetail'", AppBarLayout.class);
            view = finder.findRequiredView(source, R.id.tv_individual_change, "field 'tvIndividualChange' and method 'onChange'");
            target.tvIndividualChange = finder.castView(view, R.id.tv_individual_change, "field 'tvIndividualChange'");
            view2131624592 = view;
            // The debouncing listener collapses rapid repeated taps into one, so a double tap does
            // not open two dialogs or screens.
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                target.onChange();
              }
            });
            view = finder.findRequiredView(source, R.id.tv_individual_revoke, "field 'tvIndividualRevoke' and method 'revoke'");
            target.tvIndividualRevoke = finder.castView(view, R.id.tv_individual_revoke, "field 'tvIndividualRevoke'");
            view2131624582 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                target.revoke();
              }
            });
            // The back view is bound only for its click; there is no field for it on the target.
            view = finder.findRequiredView(source, R.id.iv_common_back, "method 'onBack'");
            view2131624092 = view;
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
            // A cleared target means unbind already ran, so a second call fails here instead of
            // touching null views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            // Nulling the fields lets the activity drop its view references once unbound.
            target.mTvIndividualDetailsCreater = null;
            target.mRvIndividualDetail = null;
            target.mSrlIndividualDetail = null;
            target.tvIndividualGoodsSerialNumber = null;
            target.tvIndividualAmount = null;
            target.etIndividualSearch = null;
            target.stvIndividuaSort = null;
            target.ablIndividualDetail = null;
            target.tvIndividualChange = null;
            target.tvIndividualRevoke = null;

          ((TextView) view2131624584).removeTextChangedListener(view2131624584TextWatcher);
          // The watcher is detached first, so the search box can no longer call search() on a
          // target whose fields are now null.
          view2131624584TextWatcher = null;

            view2131624584 = null;
            view2131624592.setOnClickListener(null);
            view2131624592 = null;
            view2131624582.setOnClickListener(null);
            view2131624582 = null;
            view2131624092.setOnClickListener(null);
            view2131624092 = null;

            // Clearing target is the last step; it is what makes a repeated unbind throw.
            this.target = null;
        }
    }
}
