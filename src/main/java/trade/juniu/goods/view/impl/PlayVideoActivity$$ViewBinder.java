/*
 * Binds the three view fields of a PlayVideoActivity from a source through a Finder and wires the
 * cancel icon's debounced click to the activity's close handler. unbind undoes all of this. bind
 * must come before unbind, and unbind may run only once.
 */
package trade.juniu.goods.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class PlayVideoActivity$$ViewBinder<T extends PlayVideoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PlayVideoActivity> implements Unbinder {
    protected T target;

    /**
     * The cancel view is kept here, apart from the target's field, so unbind can still detach its
     * click listener after the target's fields are cleared.
     */
    private View ivPlayVideoCancelView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mVvPlayVideo = finder.findRequiredViewAsType(source, R.id.vv_play_video, "field 'mVvPlayVideo'", VideoView.class);
      View view;
      // One found view serves both the ImageView field and the click listener, so it is looked up
      // once and cast afterwards.
      view = finder.findRequiredView(source, R.id.iv_play_video_cancel, "field 'mIvPlayVideoCancel' and method 'onMIvPlayVideoCancelClicked'");
      target.mIvPlayVideoCancel = (ImageView) finder.castView(view, R.id.iv_play_video_cancel, "field 'mIvPlayVideoCancel'");
      ivPlayVideoCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMIvPlayVideoCancelClicked();
        }
      });
      target.mLlPlayVideoTitle = finder.findRequiredViewAsType(source, R.id.ll_play_video_title, "field 'mLlPlayVideoTitle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mVvPlayVideo = null;
      target.mIvPlayVideoCancel = null;
      target.mLlPlayVideoTitle = null;

      ivPlayVideoCancelView.setOnClickListener(null);
      ivPlayVideoCancelView = null;

      this.target = null;
    }
  }
}
