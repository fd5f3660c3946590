/*
 * Binds the four views of a WareHoseImportAdapter.MyViewHolder and releases them. bind creates an
 * InnerUnbinder: its constructor resolves each view from source by id and type, and its unbind
 * nulls them, allowed once per binding.
 */
package trade.juniu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class WareHoseImportAdapter$MyViewHolder$$ViewBinder<T extends WareHoseImportAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WareHoseImportAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and throws, naming the quoted field, if the id is missing or the
      // type differs.
      target.ivGoods = finder.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", SimpleDraweeView.class);
      target.tvStyle = finder.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.ivImport = finder.findRequiredViewAsType(source, R.id.iv_import, "field 'ivImport'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivGoods = null;
      target.tvStyle = null;
      target.tvPrice = null;
      target.ivImport = null;

      // Clearing target releases the holder and arms the check above.
      this.target = null;
    }
  }
}
