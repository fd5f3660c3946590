/*
 * Connects BookNewActivity to its layout. bind hands back an InnerUnbinder whose constructor looks
 * up five views in source, stores four of them as RadioButton fields on the activity, and gives
 * each view a DebouncingOnClickListener that calls the matching activity method. The unbinder
 * keeps every view it attached a listener to, so that unbind can later detach them and drop the
 * activity reference. unbind is meant to run once, after bind.
 */
package trade.juniu.book;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class BookNewActivity$$ViewBinder implements ViewBinder<BookNewActivity> {
  @Override public Unbinder bind(Finder finder, BookNewActivity target, Object source) {
    // All lookups and listener wiring happen in the constructor, so a view missing from source
    // fails here at bind time rather than on the first click.
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; a null value means unbind has
     * already run.
     */
    private BookNewActivity target;

    private View view2131624301;

    private View view2131624298;

    private View view2131624299;

    private View view2131624300;

    private View view2131624092;

    InnerUnbinder(final BookNewActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.rb_book_profit, "field 'rbBookProfit' and method 'profit'");
      // The same view is both cast into the field and given the click listener, so rbBookProfit
      // and the view kept in view2131624301 are one object.
      target.rbBookProfit = (RadioButton) finder.castView(view, R.id.rb_book_profit, "field 'rbBookProfit'");
      view2131624301 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.profit();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_book_transfer, "field 'rbBookTransfer' and method 'transfer'");
      target.rbBookTransfer = (RadioButton) finder.castView(view, R.id.rb_book_transfer, "field 'rbBookTransfer'");
      view2131624298 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.transfer();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_book_owe, "field 'rbBookOwe' and method 'owe'");
      target.rbBookOwe = (RadioButton) finder.castView(view, R.id.rb_book_owe, "field 'rbBookOwe'");
      view2131624299 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.owe();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_book_cash, "field 'rbBookCash' and method 'cash'");
      target.rbBookCash = (RadioButton) finder.castView(view, R.id.rb_book_cash, "field 'rbBookCash'");
      view2131624300 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cash();
        }
      });
      // The back icon gets only a click listener and no field on the activity, which is why unbind
      // clears no field for it below.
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
      BookNewActivity target = this.target;
      // A second unbind call fails here, because the first one set this.target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rbBookProfit = null;
      target.rbBookTransfer = null;
      target.rbBookOwe = null;
      target.rbBookCash = null;

      // Listeners are removed before the view references are dropped, so the views no longer hold
      // callbacks into the activity.
      view2131624301.setOnClickListener(null);
      view2131624301 = null;
      view2131624298.setOnClickListener(null);
      view2131624298 = null;
      view2131624299.setOnClickListener(null);
      view2131624299 = null;
      view2131624300.setOnClickListener(null);
      view2131624300 = null;
      view2131624092.setOnClickListener(null);
      view2131624092 = null;

      this.target = null;
    }
  }
}
