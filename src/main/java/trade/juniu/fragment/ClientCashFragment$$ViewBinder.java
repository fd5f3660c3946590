/*
 * Binds four views of the client cash fragment to its fields by id and sets up no click handlers.
 * The constructor fills the fields, and unbind nulls them and marks itself cleared, so a second
 * unbind throws.
 */
package trade.juniu.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class ClientCashFragment$$ViewBinder<T extends ClientCashFragment>
    implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ClientCashFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails if the id is missing from source or the view is not of
            // the given class.
            target.rvClientCash =
                finder.findRequiredViewAsType(source, R.id.rv_client_cash, "field 'rvClientCash'",
                    RecyclerView.class);
            target.tvDateStop =
                finder.findRequiredViewAsType(source, R.id.tv_date_stop, "field 'tvDateStop'",
                    TextView.class);
            target.llEmpty =
                finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'",
                    LinearLayout.class);
            // Bound as a plain View, so no type check is made.
            target.viewCutLine = finder.findRequiredView(source, R.id.view_cut_line,
                "field 'viewCutLine'");
        }

        @Override public void unbind() {
            T target = this.target;
            // A null target means unbind already ran once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.rvClientCash = null;
            target.tvDateStop = null;
            target.llEmpty = null;
            target.viewCutLine = null;

            this.target = null;
        }
    }
}
