/*
 * Binds AllotRecordActivity's back icon, record list and refresh layout from a layout source, and
 * routes the back icon's clicks to the activity's back(). bind returns an InnerUnbinder whose
 * constructor does the lookups. Its unbind later nulls the three view fields and detaches the
 * click listener. The unbinder keeps the target and the clicked view so both can be released, and
 * it can be used only once.
 */
package trade.juniu.allot.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class AllotRecordActivity$$ViewBinder implements ViewBinder<AllotRecordActivity> {
  @Override
  public Unbinder bind(final Finder finder, final AllotRecordActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  /** Simple unbinder that holds references to the views. */
  private static final class InnerUnbinder implements Unbinder {
    private AllotRecordActivity target;

    private View view2131624092;
    InnerUnbinder(final AllotRecordActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description if the id is absent, so the layout must
      // contain all three ids.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = (ImageView) finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.back();
        }
      });
      target.rvAllotRecord = finder.findRequiredViewAsType(source, R.id.rv_allot_record, "field 'rvAllotRecord'", RecyclerView.class);
      target.srlAllotRecord = finder.findRequiredViewAsType(source, R.id.srl_allot_record, "field 'srlAllotRecord'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      AllotRecordActivity target = this.target;
      // A second unbind finds the target already cleared and throws instead of quietly doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ivCommonBack = null;
      target.rvAllotRecord = null;
      target.srlAllotRecord = null;

      view2131624092.setOnClickListener(null);
      view2131624092 = null;

      this.target = null;
    }
  }
}
