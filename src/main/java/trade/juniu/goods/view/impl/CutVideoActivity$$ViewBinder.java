/*
 * Assigns the cut video screen's video view, preview image and range bar into the activity's
 * fields, and nulls them on unbind.
 */
package trade.juniu.goods.view.impl;

import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.RangeSeekBar;

public class CutVideoActivity$$ViewBinder<T extends CutVideoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CutVideoActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with an error naming the field if the id is missing or the view is not
      // of the given class.
      target.mVvCutVideo = finder.findRequiredViewAsType(source, R.id.vv_cut_video, "field 'mVvCutVideo'", VideoView.class);
      target.mIvCutVideo = finder.findRequiredViewAsType(source, R.id.iv_cut_video, "field 'mIvCutVideo'", ImageView.class);
      target.mRsb = finder.findRequiredViewAsType(source, R.id.rsb, "field 'mRsb'", RangeSeekBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Repeated unbind is rejected; after a valid unbind the activity fields are null and must
      // not be touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mVvCutVideo = null;
      target.mIvCutVideo = null;
      target.mRsb = null;

      this.target = null;
    }
  }
}
