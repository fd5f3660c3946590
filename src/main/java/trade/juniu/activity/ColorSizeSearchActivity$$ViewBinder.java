/*
 * Binds the search screen's views to the activity's fields and sends their events to its methods:
 * each text change in the search box calls search, and clicks on the delete icon and the complete
 * label call delete and complete. The inner unbinder does all the binding in its constructor. It
 * keeps the views it attached listeners to, so that unbind can null the activity's fields, detach
 * those listeners and then refuse a second call.
 */
package trade.juniu.activity;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class ColorSizeSearchActivity$$ViewBinder<T extends ColorSizeSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ColorSizeSearchActivity> implements Unbinder {
    protected T target;

    private View etColorSizeSearchView;
    private TextWatcher searchTextWatcher;
    private View deleteView;
    private View completeView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from the layout and uses the quoted
      // description in its message, so a renamed id fails at bind time rather than later.
      view = finder.findRequiredView(source, R.id.et_color_size_search, "field 'etColorSizeSearch' and method 'search'");
      target.etColorSizeSearch = (EditText) finder.castView(view, R.id.et_color_size_search, "field 'etColorSizeSearch'");
      // Kept because unbind must remove this exact watcher instance from this same view.
      etColorSizeSearchView = view;
      searchTextWatcher = new TextWatcher() {
        // Fires on every edit, including the clear that delete performs, so the list is filtered
        // again on each keystroke.
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.search();
        }

        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(searchTextWatcher);
      view = finder.findRequiredView(source, R.id.iv_color_size_delete, "field 'ivColorSizeDelete' and method 'delete'");
      target.ivColorSizeDelete = (ImageView) finder.castView(view, R.id.iv_color_size_delete, "field 'ivColorSizeDelete'");
      deleteView = view;
      // The debouncing listener drops a click that lands while another is still being handled, so
      // a quick double tap runs delete once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.delete();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_color_size_complete, "field 'tvColorSizeComplete' and method 'complete'");
      target.tvColorSizeComplete = (TextView) finder.castView(view, R.id.tv_color_size_complete, "field 'tvColorSizeComplete'");
      completeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.complete();
        }
      });
      target.rvColorSize = finder.findRequiredViewAsType(source, R.id.rv_color_size, "field 'rvColorSize'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target means unbind already ran, so a second call fails here instead of touching
      // fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etColorSizeSearch = null;
      target.ivColorSizeDelete = null;
      target.tvColorSizeComplete = null;
      target.rvColorSize = null;

      ((TextView) etColorSizeSearchView).removeTextChangedListener(searchTextWatcher);
      searchTextWatcher = null;
      etColorSizeSearchView = null;
      deleteView.setOnClickListener(null);
      deleteView = null;
      completeView.setOnClickListener(null);
      completeView = null;

      this.target = null;
    }
  }
}
