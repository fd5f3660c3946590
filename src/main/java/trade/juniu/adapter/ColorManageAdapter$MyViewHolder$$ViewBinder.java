/*
 * Binds the five views of a ColorManageAdapter row holder by id and clears them on unbind.
 * viewDivider and vColorMask are looked up as plain views with no type check, while the other
 * three are cast to their declared classes.
 */
package trade.juniu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.makeramen.roundedimageview.RoundedImageView;

import trade.juniu.R;

public class ColorManageAdapter$MyViewHolder$$ViewBinder<T extends ColorManageAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ColorManageAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    /**
     * The lookups run in the constructor, so the holder's fields are set as soon as bind returns.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ivColor = finder.findRequiredViewAsType(source, R.id.iv_color, "field 'ivColor'", RoundedImageView.class);
      target.viewDivider = finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
      target.tvColor = finder.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
      target.ivColorSelected = finder.findRequiredViewAsType(source, R.id.iv_color_selected, "field 'ivColorSelected'", ImageView.class);
      target.vColorMask = finder.findRequiredView(source, R.id.v_color_mask, "field 'vColorMask'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind works once per binding: after it nulls the fields and the target, a second call
      // throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivColor = null;
      target.viewDivider = null;
      target.tvColor = null;
      target.ivColorSelected = null;
      target.vColorMask = null;

      this.target = null;
    }
  }
}
