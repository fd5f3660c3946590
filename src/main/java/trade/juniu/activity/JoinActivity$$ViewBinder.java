/*
 * Binds a JoinActivity's views to its fields and wires five clickable views to its apply, contact,
 * cancel, back and logout methods, then undoes all of it on unbind. bind hands the work to
 * InnerUnbinder. Its constructor looks up each view in the source by resource id and assigns it to
 * the activity's field. For each clickable view it also keeps its own reference and installs a
 * debouncing click listener. unbind nulls the activity's eleven fields, detaches those listeners
 * through the kept references and clears target, so each binding can be cleared once.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class JoinActivity$$ViewBinder<T extends JoinActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each call makes a new InnerUnbinder that does every lookup in its constructor, so the
        // returned Unbinder is the only handle that can later clear this binding.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends JoinActivity> implements Unbinder {

        protected T target;
        /**
         * The binder keeps its own references to the five clickable views because unbind nulls the
         * activity's fields before it removes the listeners.
         */
        private View ivJoinApply;

        private View ivJoinContact;

        private View ivJoinCancel;

        private View ivJoinBack;

        private View tvJoinLogout;

        protected InnerUnbinder(T target, Finder finder, Object source) {

            this.target = target;

            // A required lookup makes binding fail if the id is absent from the source or has the
            // wrong type; the quoted text names the field in that failure.
            target.ivJoinLogo = finder.findRequiredViewAsType(source, R.id.iv_join_logo, "field 'ivJoinLogo'", SimpleDraweeView.class);

            target.tvJoinName = finder.findRequiredViewAsType(source, R.id.tv_join_name, "field 'tvJoinName'", TextView.class);

            target.tvJoinMarket = finder.findRequiredViewAsType(source, R.id.tv_join_market, "field 'tvJoinMarket'", TextView.class);

            target.tvJoinAddress = finder.findRequiredViewAsType(source, R.id.tv_join_address, "field 'tvJoinAddress'", TextView.class);

            // Clickable views are fetched as plain View first, so the same object can take both
            // the typed field and the click listener; the message names the field and the method
            // for that reason.
            View view = finder.findRequiredView(source, R.id.iv_join_apply, "field 'ivJoinApply' and method 'apply'");
            // castView checks the view against ImageView before assigning it, reporting the field
            // name if the type does not match.
            target.ivJoinApply = (ImageView) finder.castView(view, R.id.iv_join_apply, "field 'ivJoinApply'");
            this.ivJoinApply = view;
            // The listener forwards to target.apply(); DebouncingOnClickListener drops a click
            // that arrives before the previous one has been handled, so a quick double tap calls
            // apply once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.apply();
                }
            });

            // Same pattern as the apply button: typed field, kept reference, and a listener
            // calling contact().
            view = finder.findRequiredView(source, R.id.iv_join_contact, "field 'ivJoinContact' and method 'contact'");
            target.ivJoinContact = (ImageView) finder.castView(view, R.id.iv_join_contact, "field 'ivJoinContact'");
            this.ivJoinContact = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.contact();
                }
            });

            view = finder.findRequiredView(source, R.id.iv_join_cancel, "field 'ivJoinCancel' and method 'cancel'");
            target.ivJoinCancel = (ImageView) finder.castView(view, R.id.iv_join_cancel, "field 'ivJoinCancel'");
            this.ivJoinCancel = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.cancel();
                }
            });

            target.tvJoinApply = finder.findRequiredViewAsType(source, R.id.tv_join_apply, "field 'tvJoinApply'", TextView.class);

            target.ivJoinEnter = finder.findRequiredViewAsType(source, R.id.iv_join_enter, "field 'ivJoinEnter'", ImageView.class);

            // Back arrow, bound the same way and forwarding to back().
            view = finder.findRequiredView(source, R.id.iv_join_back, "field 'ivJoinBack' and method 'back'");
            target.ivJoinBack = (ImageView) finder.castView(view, R.id.iv_join_back, "field 'ivJoinBack'");
            this.ivJoinBack = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.back();
                }
            });

            // The logout control is a TextView rather than an ImageView, but it is wired like the
            // others and forwards to logout().
            view = finder.findRequiredView(source, R.id.tv_join_logout, "field 'tvJoinLogout' and method 'logout'");
            target.tvJoinLogout = (TextView) finder.castView(view, R.id.tv_join_logout, "field 'tvJoinLogout'");
            this.tvJoinLogout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.logout();
                }
            });
        }

        @Override
        public void unbind() {

            // Reads the field into a local so the null check and all the clearing below work on
            // one value.
            T target = this.target;

            // A second unbind finds target already null and throws, so each binding can be cleared
            // only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Drops every view reference the activity holds, including the five clickable ones
            // whose listeners are removed below.
            target.ivJoinLogo = null;

            target.tvJoinName = null;

            target.tvJoinMarket = null;

            target.tvJoinAddress = null;

            target.ivJoinApply = null;

            target.ivJoinContact = null;

            target.ivJoinCancel = null;

            target.tvJoinApply = null;

            target.ivJoinEnter = null;

            target.ivJoinBack = null;

            target.tvJoinLogout = null;

            // Listeners are removed through the binder's own references, since the activity's
            // matching fields were nulled above.
            ivJoinApply.setOnClickListener(null);
            this.ivJoinApply = null;

            ivJoinContact.setOnClickListener(null);
            this.ivJoinContact = null;

            ivJoinCancel.setOnClickListener(null);
            this.ivJoinCancel = null;

            ivJoinBack.setOnClickListener(null);
            this.ivJoinBack = null;

            tvJoinLogout.setOnClickListener(null);
            this.tvJoinLogout = null;

            // Clearing target last marks this binding as cleared for the check at the top.
            this.target = null;
        }
    }
}
