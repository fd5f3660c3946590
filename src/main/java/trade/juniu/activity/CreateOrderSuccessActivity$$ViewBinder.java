/*
 * Ties the success screen's views to the activity through ButterKnife. bind creates an
 * InnerUnbinder whose constructor looks up six required views in the source, copies two of them
 * into the activity's TextView fields, and gives every view a debouncing click listener that calls
 * send, recreates, complete, print, allot or appoint. Each view is also kept in a private field so
 * that unbind can detach its listener. unbind may run only once per binding, because it clears
 * target and a second call throws.
 */
package trade.juniu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class CreateOrderSuccessActivity$$ViewBinder<T extends CreateOrderSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen eagerly in the constructor, so a view missing from the layout fails at
    // bind time rather than at the first click.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CreateOrderSuccessActivity> implements Unbinder {
    /**
     * Set to null by unbind, which then treats the null as its "already cleared" marker.
     */
    protected T target;

    /**
     * These view fields exist only so unbind can remove the listeners; the activity never reads
     * them.
     */
    private View view2131624437;

    private View view2131624440;

    private View view2131624435;

    private View view2131624436;

    private View view2131624438;

    private View view2131624439;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws, naming the description string, if the id is absent from the
      // layout; castView then casts the view to the field's TextView type.
      view = finder.findRequiredView(source, R.id.tv_create_order_success_send, "field 'tvCreateOrderSuccessSend' and method 'send'");
      target.tvCreateOrderSuccessSend = finder.castView(view, R.id.tv_create_order_success_send, "field 'tvCreateOrderSuccessSend'");
      view2131624437 = view;
      // A debouncing listener ignores further clicks on any debouncing listener until the current
      // click has been handled, so a double tap does not call send twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.send();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_create_order_success_recreate, "field 'tvCreateOrderSuccessRecreate' and method 'recreates'");
      target.tvCreateOrderSuccessRecreate = finder.castView(view, R.id.tv_create_order_success_recreate, "field 'tvCreateOrderSuccessRecreate'");
      view2131624440 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.recreates();
        }
      });
      // Complete, print, allot and appoint bind only a click method and no activity field, so
      // unbind does not null anything on the target for them.
      view = finder.findRequiredView(source, R.id.tv_create_order_success_complete, "method 'complete'");
      view2131624435 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.complete();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_create_order_success_print, "method 'print'");
      view2131624436 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.print();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_create_order_success_allot, "method 'allot'");
      view2131624438 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allot();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_create_order_success_appoint, "method 'appoint'");
      view2131624439 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.appoint();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields keeps the activity from holding onto views after unbinding.
      target.tvCreateOrderSuccessSend = null;
      target.tvCreateOrderSuccessRecreate = null;

      // The listeners capture target, so they are detached before the references are dropped.
      view2131624437.setOnClickListener(null);
      view2131624437 = null;
      view2131624440.setOnClickListener(null);
      view2131624440 = null;
      view2131624435.setOnClickListener(null);
      view2131624435 = null;
      view2131624436.setOnClickListener(null);
      view2131624436 = null;
      view2131624438.setOnClickListener(null);
      view2131624438 = null;
      view2131624439.setOnClickListener(null);
      view2131624439 = null;

      this.target = null;
    }
  }
}
