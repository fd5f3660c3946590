/*
 * Connects a ProfileActivity to its layout. The InnerUnbinder constructor fills the avatar,
 * username and wechat fields from required views and attaches debounced click listeners to four
 * views that call back, avatar, username and wechat. Those clickable views are looked up only for
 * their listeners and are not stored on the activity, so the unbinder keeps its own references to
 * them. unbind clears the fields and listeners and may run only once.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class ProfileActivity$$ViewBinder<T extends trade.juniu.activity.ProfileActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Binding is done entirely in the constructor, so a missing or mistyped view fails at bind
        // time.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends trade.juniu.activity.ProfileActivity> implements Unbinder {
        protected T target;

        /**
         * Each of these four holds a clicked view so unbind can later remove its listener.
         */
        private View view2131624092;
        private View view2131624871;
        private View view2131624873;
        private View view2131624875;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType throws if the view is absent or not of the given class,
            // naming the field from the description.
            target.ivProfileAvatar = finder.findRequiredViewAsType(source, R.id.iv_profile_avatar, "field 'ivProfileAvatar'", SimpleDraweeView.class);
            target.tvProfileUsername = finder.findRequiredViewAsType(source, R.id.tv_profile_username, "field 'tvProfileUsername'", TextView.class);
            target.tvProfileWechat = finder.findRequiredViewAsType(source, R.id.tv_profile_wechat, "field 'tvProfileWechat'", TextView.class);

            View view;
            // The clickable rows are fetched as plain views because only their listeners are
            // needed.
            view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
            view2131624092 = view;
            // Debounced, so a burst of taps triggers back only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });
            view = finder.findRequiredView(source, R.id.rl_profile_avatar, "method 'avatar'");
            view2131624871 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.avatar();
                }
            });
            view = finder.findRequiredView(source, R.id.rl_profile_username, "method 'username'");
            view2131624873 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.username();
                }
            });
            view = finder.findRequiredView(source, R.id.rl_profile_wechat, "method 'wechat'");
            view2131624875 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.wechat();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A cleared target marks an earlier unbind; calling again throws rather than failing
            // on null views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivProfileAvatar = null;
            target.tvProfileUsername = null;
            target.tvProfileWechat = null;

            view2131624092.setOnClickListener(null);
            view2131624092 = null;
            view2131624871.setOnClickListener(null);
            view2131624871 = null;
            view2131624873.setOnClickListener(null);
            view2131624873 = null;
            view2131624875.setOnClickListener(null);
            view2131624875 = null;

            this.target = null;
        }
    }
}
