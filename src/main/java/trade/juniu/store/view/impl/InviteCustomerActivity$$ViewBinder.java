/*
 * Connects seven clickable views of the invite screen to the activity's methods. bind builds an
 * InnerUnbinder whose constructor looks up each required view by id and gives it a debouncing
 * listener calling one method: back, switch invitation, enlarge invitation, share to moments,
 * share to chat, show QR code and hide QR code. No view is stored into the activity; the unbinder
 * keeps each view only so unbind can remove its listener, and unbind works once, then throws.
 */
package trade.juniu.store.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class InviteCustomerActivity$$ViewBinder implements ViewBinder<InviteCustomerActivity> {
    @Override
    public Unbinder bind(Finder finder, InviteCustomerActivity target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    private static final class InnerUnbinder implements Unbinder {
        /**
         * Non-null between construction and unbind; unbind checks it to detect a repeat call.
         */
        private InviteCustomerActivity target;

        private View view2131624092;

        private View view2131624647;

        private View view2131624648;

        private View view2131624650;

        private View view2131624652;

        private View view2131624654;

        private View view2131624656;

        InnerUnbinder(final InviteCustomerActivity target, Finder finder, Object source) {
            this.target = target;

            // A missing id makes findRequiredView fail here, before the later listeners are set,
            // with the quoted method named in the message.
            view2131624092 = finder.findRequiredView(source, R.id.iv_common_back, "method 'onBackPressed'");
            view2131624092.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBackPressed();
                }
            });

            view2131624647 = finder.findRequiredView(source, R.id.tv_invite_customer_switch, "method 'switchInvitation'");
            view2131624647.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.switchInvitation();
                }
            });

            view2131624648 = finder.findRequiredView(source, R.id.iv_invite_customer_invitation, "method 'showStoreInvitation'");
            view2131624648.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.showStoreInvitation();
                }
            });

            // The moment and chat rows call separate methods that differ only in the scene number
            // passed to the share helper.
            view2131624650 = finder.findRequiredView(source, R.id.rl_invite_customer_moment, "method 'shareInvitationToMoment'");
            view2131624650.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.shareInvitationToMoment();
                }
            });

            view2131624652 = finder.findRequiredView(source, R.id.rl_invite_customer_wechat, "method 'shareInvitationToWechat'");
            view2131624652.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.shareInvitationToWechat();
                }
            });

            view2131624654 = finder.findRequiredView(source, R.id.rl_invite_customer_code, "method 'showStoreQRCode'");
            view2131624654.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.showStoreQRCode();
                }
            });

            // The QR overlay frame itself is the hide target, so a tap anywhere on the shown code
            // dismisses it.
            view2131624656 = finder.findRequiredView(source, R.id.fl_invite_customer_qr_code, "method 'hideStoreQRCode'");
            view2131624656.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.hideStoreQRCode();
                }
            });
        }

        @Override
        public void unbind() {
            // Throws if bindings were already cleared; otherwise each listener is detached so the
            // views stop calling into the activity, then the references are dropped.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            view2131624092.setOnClickListener(null);
            view2131624092 = null;
            view2131624647.setOnClickListener(null);
            view2131624647 = null;
            view2131624648.setOnClickListener(null);
            view2131624648 = null;
            view2131624650.setOnClickListener(null);
            view2131624650 = null;
            view2131624652.setOnClickListener(null);
            view2131624652 = null;
            view2131624654.setOnClickListener(null);
            view2131624654 = null;
            view2131624656.setOnClickListener(null);
            view2131624656 = null;

            this.target = null;
        }
    }
}
