/*
 * Binds PhotoPreviewActivity's pager and cover radio button to its fields and attaches debounced
 * click handlers for choosing the cover and for completing, then clears them on unbind. The
 * constructor does all lookups in source. Both clicked views are held in fields so that unbind can
 * remove their listeners. A second unbind throws because target is already null.
 */
package trade.juniu.goods.view.impl;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class PhotoPreviewActivity$$ViewBinder<T extends PhotoPreviewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotoPreviewActivity> implements Unbinder {
    protected T target;

    private View view2131624821;

    private View view2131624822;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.vpPhotoPreview = finder.findRequiredViewAsType(source, R.id.vp_photo_preview, "field 'vpPhotoPreview'", ViewPager.class);
      View view;
      // One lookup feeds both the rbPhotoPreviewChoose field and the choosePhotoAsCover() handler.
      view = finder.findRequiredView(source, R.id.rb_photo_preview_choose, "field 'rbPhotoPreviewChoose' and method 'choosePhotoAsCover'");
      target.rbPhotoPreviewChoose = finder.castView(view, R.id.rb_photo_preview_choose, "field 'rbPhotoPreviewChoose'");
      view2131624821 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.choosePhotoAsCover();
        }
      });
      // The activity keeps no field for tv_photo_preview_complete; it is looked up only for its
      // click handler.
      view = finder.findRequiredView(source, R.id.tv_photo_preview_complete, "method 'complete'");
      view2131624822 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.complete();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.vpPhotoPreview = null;
      target.rbPhotoPreviewChoose = null;

      // Removing the listeners drops the anonymous classes' references to target.
      view2131624821.setOnClickListener(null);
      view2131624821 = null;
      view2131624822.setOnClickListener(null);
      view2131624822 = null;

      this.target = null;
    }
  }
}
