/*
 * Butter Knife binder for ShareGoodsBottomSheetDialog. bind() creates an InnerUnbinder, whose
 * constructor looks up five required views in source and attaches debouncing click listeners that
 * call the dialog's share methods. All three Moments rows route to shareImageToWechatMoment and
 * pass the clicked view, so the dialog tells them apart by its id. unbind() detaches each listener
 * and drops the view and target references, and it may be called only once.
 */
package trade.juniu.application.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class ShareGoodsBottomSheetDialog$$ViewBinder<T extends ShareGoodsBottomSheetDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShareGoodsBottomSheetDialog> implements Unbinder {
    protected T target;

    /**
     * This holds the found view so that unbind() can later remove its listener and release the
     * reference.
     */
    private View view2131625146;

    private View view2131625153;

    private View view2131625151;

    private View view2131625149;

    private View view2131625155;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if source lacks this id, and the text argument names the bound
      // method for that failure message.
      view = finder.findRequiredView(source, R.id.rl_share_push_wechat, "method 'sharePushWechat'");
      view2131625146 = view;
      // Butter Knife's debouncing listener ignores further clicks until it is re-enabled on the
      // main thread, so a rapid double tap reaches the target once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sharePushWechat();
        }
      });
      // Cover, nine and multi rows all bind to the same method, which receives the clicked view.
      view = finder.findRequiredView(source, R.id.rl_share_cover_wechat_moment, "method 'shareImageToWechatMoment'");
      view2131625153 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shareImageToWechatMoment(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_share_nine_wechat_moment, "method 'shareImageToWechatMoment'");
      view2131625151 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shareImageToWechatMoment(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_share_multi_wechat_moment, "method 'shareImageToWechatMoment'");
      view2131625149 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shareImageToWechatMoment(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_share_wechat_friend, "method 'shareToWechatFriend'");
      view2131625155 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shareToWechatFriend();
        }
      });
    }

    @Override
    public void unbind() {
      // target is nulled at the end of the first call, so any second unbind() throws here.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      view2131625146.setOnClickListener(null);
      view2131625146 = null;
      view2131625153.setOnClickListener(null);
      view2131625153 = null;
      view2131625151.setOnClickListener(null);
      view2131625151 = null;
      view2131625149.setOnClickListener(null);
      view2131625149 = null;
      view2131625155.setOnClickListener(null);
      view2131625155 = null;

      this.target = null;
    }
  }
}
