/*
 * Connects the activity's layout views to its fields and sends clicks on three views to its back,
 * confirm and cancel methods, using ButterKnife's Finder to look each one up in source. bind hands
 * all the work to an InnerUnbinder, whose constructor does the lookups and sets the listeners. The
 * unbinder keeps the three clicked views so that unbind can detach their listeners and null every
 * bound field. unbind can run only once; a second call throws.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class InOutMultiCountActivity$$ViewBinder<T extends InOutMultiCountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InOutMultiCountActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InOutMultiCountActivity> implements Unbinder {
    protected T target;

    /**
     * The click-bound views are held here so unbind can remove their listeners later; the other
     * views are referenced only through the target's fields.
     */
    private View view14107400;

    private View view5ea80001;

    private View view256f0002;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is absent from source or the view has a different
      // type; the quoted string names the member in that failure message.
      target.ivInOutAmount = finder.findRequiredViewAsType(source, R.id.iv_in_out_amount, "field 'ivInOutAmount'", SimpleDraweeView.class);
      target.tvInOutAmountImageStyle = finder.findRequiredViewAsType(source, R.id.tv_in_out_amount_image_style, "field 'tvInOutAmountImageStyle'", TextView.class);
      target.tvInOutAmountStyle = finder.findRequiredViewAsType(source, R.id.tv_in_out_amount_style, "field 'tvInOutAmountStyle'", TextView.class);
      target.tvInOutAmount = finder.findRequiredViewAsType(source, R.id.tv_in_out_amount, "field 'tvInOutAmount'", TextView.class);
      target.tvInOutAmountType = finder.findRequiredViewAsType(source, R.id.tv_in_out_amount_type, "field 'tvInOutAmountType'", TextView.class);
      target.lvInOutAmount = finder.findRequiredViewAsType(source, R.id.lv_in_out_amount, "field 'lvInOutAmount'", ListView.class);
      target.tvInOutStock = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock, "field 'tvInOutStock'", TextView.class);
      view14107400 = finder.findRequiredView(source, R.id.view_in_out_amount_back, "method 'back'");
      // DebouncingOnClickListener ignores further debounced clicks until its re-enable runs on the
      // main looper, so a quick double tap triggers back only once.
      view14107400.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view5ea80001 = finder.findRequiredView(source, R.id.tv_in_out_amount_confirm, "method 'confirm'");
      view5ea80001.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirm();
        }
      });
      view256f0002 = finder.findRequiredView(source, R.id.tv_in_out_amount_cancel, "method 'cancel'");
      view256f0002.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so this guard is what makes a repeated unbind
      // fail.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivInOutAmount = null;
      target.tvInOutAmountImageStyle = null;
      target.tvInOutAmountStyle = null;
      target.tvInOutAmount = null;
      target.tvInOutAmountType = null;
      target.lvInOutAmount = null;
      target.tvInOutStock = null;

      // Each listener captures target, so it is removed before the view reference is dropped;
      // otherwise the view would keep the activity reachable.
      view14107400.setOnClickListener(null);
      view14107400 = null;
      view5ea80001.setOnClickListener(null);
      view5ea80001 = null;
      view256f0002.setOnClickListener(null);
      view256f0002 = null;

      this.target = null;
    }
  }
}
