/*
 * Wires the views of DeliverRecordActivity's layout into its fields and sends three clicks to its
 * back, more and checkOrder methods, then undoes all of it on demand. bind creates an
 * InnerUnbinder, and that constructor does every lookup and listener registration at once. The
 * caller keeps the returned Unbinder and calls unbind a single time when the views go away.
 * Between those two steps the unbinder holds the target and the three clickable views as shared
 * state.
 */
package trade.juniu.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class DeliverRecordActivity$$ViewBinder<T extends DeliverRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All work happens in the InnerUnbinder constructor. If the source lacks a required view, the
    // lookup fails here, at bind time, rather than later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeliverRecordActivity> implements Unbinder {
    /**
     * unbind sets this to null, and a null here is how a second unbind call is detected.
     */
    protected T target;

    /**
     * The three clickable views are kept only so that unbind can detach their listeners.
     */
    private View view2131624092;

    private View view2131624896;

    private View view2131624335;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
      // The quoted description names the field in that error.
      target.tvRecordDetailTitle = finder.findRequiredViewAsType(source, R.id.tv_record_detail_title, "field 'tvRecordDetailTitle'", TextView.class);
      target.tvRecordDetailTime = finder.findRequiredViewAsType(source, R.id.tv_record_detail_time, "field 'tvRecordDetailTime'", TextView.class);
      target.tvRecordDetailOperator = finder.findRequiredViewAsType(source, R.id.tv_record_detail_operator, "field 'tvRecordDetailOperator'", TextView.class);
      target.tvRecordDetailTotal = finder.findRequiredViewAsType(source, R.id.tv_record_detail_total, "field 'tvRecordDetailTotal'", TextView.class);
      target.rlRecordDetailTotal = finder.findRequiredViewAsType(source, R.id.rl_record_detail_total, "field 'rlRecordDetailTotal'", RelativeLayout.class);
      target.tvRecordDetailTotalText = finder.findRequiredViewAsType(source, R.id.tv_record_detail_total_text, "field 'tvRecordDetailTotalText'", TextView.class);
      target.ivRecordDetailType = finder.findRequiredViewAsType(source, R.id.iv_record_detail_type, "field 'ivRecordDetailType'", ImageView.class);
      target.tvRecordDetailMark = finder.findRequiredViewAsType(source, R.id.tv_record_detail_mark, "field 'tvRecordDetailMark'", TextView.class);
      target.rlCheckOrder = finder.findRequiredViewAsType(source, R.id.rl_record_detail_check_order, "field 'rlCheckOrder'", RelativeLayout.class);
      // checkOrderDivider uses findRequiredView because its field type is plain View, so no cast
      // is needed.
      target.checkOrderDivider = finder.findRequiredView(source, R.id.view_record_detail_order_divider, "field 'checkOrderDivider'");
      target.tvRecordDetailCustomer = finder.findRequiredViewAsType(source, R.id.tv_record_detail_customer, "field 'tvRecordDetailCustomer'", TextView.class);
      target.tvRecordDetailOperateDelete = finder.findRequiredViewAsType(source, R.id.tv_record_detail_operate_delete, "field 'tvRecordDetailOperateDelete'", TextView.class);
      target.rvRecordDetail = finder.findRequiredViewAsType(source, R.id.rv_record_detail, "field 'rvRecordDetail'", RecyclerView.class);
      // The local view is reused for each click target. Each one is copied into its own field
      // before the next lookup overwrites it.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      // DebouncingOnClickListener filters rapid repeated clicks, so fast taps reach the target
      // method only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // The tv_record_detail_delete view triggers more, which leads to the permission-checked
      // delete in the activity.
      view = finder.findRequiredView(source, R.id.tv_record_detail_delete, "method 'more'");
      view2131624896 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.more();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_record_detail_check_order, "method 'checkOrder'");
      view2131624335 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.checkOrder();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching fields that were
      // already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field drops the activity's references to its views.
      target.tvRecordDetailTitle = null;
      target.tvRecordDetailTime = null;
      target.tvRecordDetailOperator = null;
      target.tvRecordDetailTotal = null;
      target.rlRecordDetailTotal = null;
      target.tvRecordDetailTotalText = null;
      target.ivRecordDetailType = null;
      target.tvRecordDetailMark = null;
      target.rlCheckOrder = null;
      target.checkOrderDivider = null;
      target.tvRecordDetailCustomer = null;
      target.tvRecordDetailOperateDelete = null;
      target.rvRecordDetail = null;

      // Each anonymous listener captures target, so a listener left attached would keep the
      // activity reachable from its view. Listeners are removed before the view fields are
      // cleared.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624896.setOnClickListener(null);
      view2131624896 = null;
      view2131624335.setOnClickListener(null);
      view2131624335 = null;

      // Clearing target last marks the bindings as released for the check at the top of unbind.
      this.target = null;
    }
  }
}
