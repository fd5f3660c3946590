/*
 * Butter Knife binder for ShareStoreBottomSheetDialog. It finds two required rows in source and
 * wires debouncing click listeners to the dialog's Moments and friend share methods. unbind()
 * removes both listeners, clears the held views and target, and throws if called again.
 */
package trade.juniu.application.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class ShareStoreBottomSheetDialog$$ViewBinder<T extends ShareStoreBottomSheetDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShareStoreBottomSheetDialog> implements Unbinder {
    protected T target;

    /**
     * This keeps the found view so that unbind() can remove this row's listener.
     */
    private View view2131625157;

    private View view2131625155;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the given method description if source lacks this row.
      view = finder.findRequiredView(source, R.id.rl_share_wechat_moment, "method 'shareToWechatMoment'");
      view2131625157 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shareToWechatMoment();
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
      // target is nulled at the end of the first call, so this check makes any second unbind()
      // fail fast.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      view2131625157.setOnClickListener(null);
      view2131625157 = null;
      view2131625155.setOnClickListener(null);
      view2131625155 = null;

      this.target = null;
    }
  }
}
