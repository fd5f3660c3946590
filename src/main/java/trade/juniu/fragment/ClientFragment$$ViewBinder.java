/*
 * Binds ClientFragment's views and clicks. bind returns an InnerUnbinder whose constructor does
 * the work: it finds each required view in source, assigns seven view fields, assigns three radio
 * buttons that also get click listeners, and gives four more views click listeners only, which
 * call add, search or onClick. The clicked views are kept so unbind can detach their listeners;
 * unbind then nulls every field, and calling it a second time throws IllegalStateException.
 */
package trade.juniu.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.SectionBar;

/**
 * Binds the views and click handlers of ClientFragment (written by hand in the form the
 * ButterKnife 8.1 processor generates).
 */
public class ClientFragment$$ViewBinder<T extends ClientFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding happens in the InnerUnbinder constructor; the returned object is what the
    // fragment keeps in order to unbind later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Generic over subclasses of ClientFragment, so a subclass bound with this binder keeps its own
   * type.
   */
  protected static class InnerUnbinder<T extends ClientFragment> implements Unbinder {
    protected T target;
    /**
     * Each of these holds a view that received a click listener, kept only so unbind can remove
     * it.
     */
    private View rbSortOweMoneyView;
    private View rbSortOweGoodsView;
    private View rbSortLetterView;
    private View tvTitleAddView;
    private View ivTitleSearchView;
    private View flClientSortOweMoneyView;
    private View flClientSortOweGoodsView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is missing from source or the view has another
      // type; the quoted text names the field in that error.
      target.llTriangle = finder.findRequiredViewAsType(source, R.id.ll_triangle, "field 'llTriangle'", LinearLayout.class);
      target.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
      target.sbContact = finder.findRequiredViewAsType(source, R.id.sb_contact, "field 'sbContact'", SectionBar.class);
      target.lvClient = finder.findRequiredViewAsType(source, R.id.lv_client, "field 'lvClient'", ListView.class);
      target.ivEmpty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
      target.srlClient = finder.findRequiredViewAsType(source, R.id.srl_client, "field 'srlClient'", SwipeRefreshLayout.class);
      target.rgClient = finder.findRequiredViewAsType(source, R.id.rg_client, "field 'rgClient'", RadioGroup.class);
      // A single lookup both fills the field and gets the listener; castView checks the type
      // against the field.
      view = finder.findRequiredView(source, R.id.rb_client_sort_owe_money, "field 'rbSortOweMoney' and method 'onClick'");
      target.rbSortOweMoney = finder.castView(view, R.id.rb_client_sort_owe_money, "field 'rbSortOweMoney'");
      rbSortOweMoneyView = view;
      // ButterKnife's DebouncingOnClickListener shares one static enabled flag, so after any bound
      // click, further clicks are ignored until the re-enable posted to the main thread has run.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The three sort buttons and both sort frames share onClick and pass the clicked view,
          // so onClick must tell them apart by view id.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_client_sort_owe_goods, "field 'rbSortOweGoods' and method 'onClick'");
      target.rbSortOweGoods = finder.castView(view, R.id.rb_client_sort_owe_goods, "field 'rbSortOweGoods'");
      rbSortOweGoodsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_client_sort_letter, "field 'rbSortLetter' and method 'onClick'");
      target.rbSortLetter = finder.castView(view, R.id.rb_client_sort_letter, "field 'rbSortLetter'");
      rbSortLetterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Bound for its click only; the fragment has no field for it.
      view = finder.findRequiredView(source, R.id.tv_title_add, "method 'add'");
      tvTitleAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.add();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_title_search, "method 'search'");
      ivTitleSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.search();
        }
      });
      view = finder.findRequiredView(source, R.id.fl_client_sort_owe_money, "method 'onClick'");
      flClientSortOweMoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.fl_client_sort_owe_goods, "method 'onClick'");
      flClientSortOweGoodsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Dropping the view references lets the fragment's old views be collected after its view is
      // destroyed.
      target.llTriangle = null;
      target.rlTitle = null;
      target.sbContact = null;
      target.lvClient = null;
      target.ivEmpty = null;
      target.srlClient = null;
      target.rgClient = null;
      target.rbSortOweMoney = null;
      target.rbSortOweGoods = null;
      target.rbSortLetter = null;

      // Listeners are removed so the views no longer call into the fragment.
      rbSortOweMoneyView.setOnClickListener(null);
      rbSortOweMoneyView = null;
      rbSortOweGoodsView.setOnClickListener(null);
      rbSortOweGoodsView = null;
      rbSortLetterView.setOnClickListener(null);
      rbSortLetterView = null;
      tvTitleAddView.setOnClickListener(null);
      tvTitleAddView = null;
      ivTitleSearchView.setOnClickListener(null);
      ivTitleSearchView = null;
      flClientSortOweMoneyView.setOnClickListener(null);
      flClientSortOweMoneyView = null;
      flClientSortOweGoodsView.setOnClickListener(null);
      flClientSortOweGoodsView = null;

      this.target = null;
    }
  }
}
