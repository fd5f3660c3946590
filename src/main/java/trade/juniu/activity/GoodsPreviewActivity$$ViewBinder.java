/*
 * Wires GoodsPreviewActivity's view fields and its back-icon click to views found in a source, and
 * undoes that wiring later. bind hands each call to a new InnerUnbinder. Its constructor looks up
 * ten views by resource id, assigns them to the activity's fields, and attaches a debounced click
 * listener that calls target.back(). The unbinder keeps the activity and the clicked view, so
 * unbind can null the fields and detach the listener; unbind may run only once per bind.
 */
package trade.juniu.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.viewpagerindicator.CirclePageIndicator;

import trade.juniu.R;

public class GoodsPreviewActivity$$ViewBinder<T extends GoodsPreviewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each bind call yields a fresh unbinder, so separate binds hold separate state.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GoodsPreviewActivity> implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    /**
     * Kept so unbind can remove the click listener from the back view.
     */
    private View view2131624092;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails if the id is missing or the view is not of the given class;
      // the quoted text names the field in that failure.
      target.vpGoodsPreview = finder.findRequiredViewAsType(source, R.id.vp_goods_preview, "field 'vpGoodsPreview'", ViewPager.class);
      target.vpiGoodsPreview = finder.findRequiredViewAsType(source, R.id.vpi_goods_preview, "field 'vpiGoodsPreview'", CirclePageIndicator.class);
      target.tvGoodsPreviewGoodsStyle = finder.findRequiredViewAsType(source, R.id.tv_goods_preview_goods_style, "field 'tvGoodsPreviewGoodsStyle'", TextView.class);
      target.tvGoodsPreviewPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_preview_price, "field 'tvGoodsPreviewPrice'", TextView.class);
      target.tvGoodsPreviewColor = finder.findRequiredViewAsType(source, R.id.tv_goods_preview_color, "field 'tvGoodsPreviewColor'", TextView.class);
      target.tvGoodsPreviewSize = finder.findRequiredViewAsType(source, R.id.tv_goods_preview_size, "field 'tvGoodsPreviewSize'", TextView.class);
      target.tvGoodsPreviewDescription = finder.findRequiredViewAsType(source, R.id.tv_goods_preview_description, "field 'tvGoodsPreviewDescription'", TextView.class);
      target.ivGoodsPreviewLogo = finder.findRequiredViewAsType(source, R.id.iv_goods_preview_logo, "field 'ivGoodsPreviewLogo'", SimpleDraweeView.class);
      target.tvGoodsPreviewStoreName = finder.findRequiredViewAsType(source, R.id.tv_goods_preview_store_name, "field 'tvGoodsPreviewStoreName'", TextView.class);
      target.tvGoodsPreviewAddress = finder.findRequiredViewAsType(source, R.id.tv_goods_preview_address, "field 'tvGoodsPreviewAddress'", TextView.class);
      // The back view is looked up as a plain View because only its click is bound, not a field.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      // The debouncing listener ignores further clicks until it re-enables itself, so a rapid
      // double tap calls back() once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails fast here instead of touching views already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.vpGoodsPreview = null;
      target.vpiGoodsPreview = null;
      target.tvGoodsPreviewGoodsStyle = null;
      target.tvGoodsPreviewPrice = null;
      target.tvGoodsPreviewColor = null;
      target.tvGoodsPreviewSize = null;
      target.tvGoodsPreviewDescription = null;
      target.ivGoodsPreviewLogo = null;
      target.tvGoodsPreviewStoreName = null;
      target.tvGoodsPreviewAddress = null;

      // The listener captures target, so detaching it releases the activity from the view.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;

      // Clearing target last makes any later unbind hit the check above.
      this.target = null;
    }
  }
}
