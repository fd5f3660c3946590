/*
 * Binds BxlPrinterChooseActivity's views and click handlers with ButterKnife and releases them.
 * bind creates an InnerUnbinder, whose constructor looks up the back icon, printer list and search
 * text in source. It assigns the two fields on the target and routes clicks on the back icon and
 * search text to back() and searchPrinter(). unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package trade.juniu.printer.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class BxlPrinterChooseActivity$$ViewBinder<T extends trade.juniu.printer.view.impl.BxlPrinterChooseActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

    protected static class InnerUnbinder<T extends trade.juniu.printer.view.impl.BxlPrinterChooseActivity> implements Unbinder {
        protected T target;

        private View ivCommonBackView;
        private View searchPrinterView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView throws if the id is absent; the description names the field and
            // method for that error message.
            view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
            target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
            ivCommonBackView = view;
            // DebouncingOnClickListener drops clicks that follow another in quick succession, so a
            // double tap runs back() once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });
            target.lvPrinter = finder.findRequiredViewAsType(source, R.id.lv_printer, "field 'lvPrinter'", ListView.class);
            view = finder.findRequiredView(source, R.id.tv_search_printer, "method 'searchPrinter'");
            searchPrinterView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.searchPrinter();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind call throws, because target is nulled at the end of the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivCommonBack = null;
            target.lvPrinter = null;

            ivCommonBackView.setOnClickListener(null);
            ivCommonBackView = null;
            searchPrinterView.setOnClickListener(null);
            searchPrinterView = null;

            this.target = null;
        }
    }
}
