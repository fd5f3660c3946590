/*
 * Binds the eight filter-tab and container view fields of a BookBaseFragment to views found by
 * resource id, and later clears them. bind only creates an InnerUnbinder, whose constructor does
 * every lookup at once. The fragment keeps that Unbinder and calls unbind a single time when its
 * view is torn down.
 */
package trade.juniu.book;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.CostHintTextView;
import trade.juniu.application.widget.ScreenTabView;

public class BookBaseFragment$$ViewBinder<T extends BookBaseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Lookups happen eagerly in the constructor, so by the time this returns every field is
    // assigned or binding has already failed.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BookBaseFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: the quoted field name is what the library's error reports when
      // the id is missing or the view has another type.
      target.stvBookDate = finder.findRequiredViewAsType(source, R.id.stv_book_date, "field 'stvBookDate'", ScreenTabView.class);
      target.stvBookEmployee = finder.findRequiredViewAsType(source, R.id.stv_book_employee, "field 'stvBookEmployee'", ScreenTabView.class);
      target.stvBookCustomer = finder.findRequiredViewAsType(source, R.id.stv_book_customer, "field 'stvBookCustomer'", ScreenTabView.class);
      target.stvBookMore = finder.findRequiredViewAsType(source, R.id.stv_book_more, "field 'stvBookMore'", ScreenTabView.class);
      target.flBook = finder.findRequiredViewAsType(source, R.id.fl_book, "field 'flBook'", FrameLayout.class);
      target.llBookTab = finder.findRequiredViewAsType(source, R.id.ll_book_tab, "field 'llBookTab'", LinearLayout.class);
      target.srlBook = finder.findRequiredViewAsType(source, R.id.srl_book, "field 'srlBook'", SwipeRefreshLayout.class);
      target.ctvBook = finder.findRequiredViewAsType(source, R.id.ctv_book, "field 'ctvBook'", CostHintTextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.stvBookDate = null;
      target.stvBookEmployee = null;
      target.stvBookCustomer = null;
      target.stvBookMore = null;
      target.flBook = null;
      target.llBookTab = null;
      target.srlBook = null;
      target.ctvBook = null;

      // Dropping the reference releases the fragment and marks this unbinder as spent for the
      // check above.
      this.target = null;
    }
  }
}
