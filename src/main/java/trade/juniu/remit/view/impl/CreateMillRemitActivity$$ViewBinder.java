/*
 * Connects CreateMillRemitActivity's view fields to the views in its layout and routes clicks to
 * its methods. bind creates an InnerUnbinder, whose constructor looks up nine required views by id
 * and stores them in the activity's fields. Four of those views get click listeners that call
 * back, selectRemitType or confirm on the activity, and the unbinder keeps its own reference to
 * each of them. unbind reverses this: it nulls the activity's fields, detaches the four listeners
 * and clears its target, so it can be called only once.
 */
package trade.juniu.remit.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

/**
 * Binding is done entirely in the InnerUnbinder constructor, and the returned object is what the
 * caller later uses to undo it.
 */
public final class CreateMillRemitActivity$$ViewBinder implements ViewBinder<CreateMillRemitActivity> {

    @Override
    public Unbinder bind(Finder finder, CreateMillRemitActivity target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound activity plus the four clickable views, because unbind must reach those
     * views to remove their listeners after the activity's fields are nulled.
     */
    private static final class InnerUnbinder<T extends CreateMillRemitActivity> implements Unbinder {
        private T target;
        private View view2131624092;
        private View view2131624412;
        private View view2131624415;
        private View view2131624411;

        InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            View view;
            // findRequiredView fails instead of returning null when the id is absent. The
            // description string names the field and method, so the error identifies which binding
            // broke.
            view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
            target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
            view2131624092 = view;
            // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on back
            // runs back() only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });
            target.tvHintCreateMillRemit = finder.findRequiredViewAsType(source, R.id.tv_hint_create_mill_remit, "field 'tvHintCreateMillRemit'", TextView.class);
            target.tvRemitTypeSwitch = finder.findRequiredViewAsType(source, R.id.tv_remit_type_switch, "field 'tvRemitTypeSwitch'", TextView.class);
            // The avatar and the method text both open the same payee picker, so two separate
            // listeners call selectRemitType.
            view = finder.findRequiredView(source, R.id.tv_remit_cash_avatar, "field 'tvRemitCashAvatar' and method 'selectRemitType'");
            target.tvRemitCashAvatar = finder.castView(view, R.id.tv_remit_cash_avatar, "field 'tvRemitCashAvatar'");
            view2131624411 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.selectRemitType();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_remit_type, "field 'tvRemitType' and method 'selectRemitType'");
            target.tvRemitType = finder.castView(view, R.id.tv_remit_type, "field 'tvRemitType'");
            view2131624412 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.selectRemitType();
                }
            });
            // Views bound with findRequiredViewAsType have no click handler here, so the unbinder
            // keeps no extra reference to them. tvRemitTypeSwitch gets its click listener from the
            // activity itself.
            target.etRemitAmount = finder.findRequiredViewAsType(source, R.id.et_remit_amount, "field 'etRemitAmount'", EditText.class);
            target.tvEtRemitLabel = finder.findRequiredViewAsType(source, R.id.tv_et_remit_label, "field 'tvEtRemitLabel'", TextView.class);
            view = finder.findRequiredView(source, R.id.tv_confirm_remit, "field 'tvConfirmRemit' and method 'confirm'");
            target.tvConfirmRemit = finder.castView(view, R.id.tv_confirm_remit, "field 'tvConfirmRemit'");
            view2131624415 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.confirm();
                }
            });
            target.tvHintInputRemit = finder.findRequiredViewAsType(source, R.id.tv_hint_input_remit, "field 'tvHintInputRemit'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws instead of touching
            // cleared fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivCommonBack = null;
            target.tvHintCreateMillRemit = null;
            target.tvRemitTypeSwitch = null;
            target.tvRemitCashAvatar = null;
            target.tvRemitType = null;
            target.etRemitAmount = null;
            target.tvEtRemitLabel = null;
            target.tvConfirmRemit = null;
            target.tvHintInputRemit = null;

            // Removing the listeners drops their captured reference to the activity, so views that
            // outlive it do not keep it reachable.
            view2131624092.setOnClickListener(null);
            view2131624092 = null;
            view2131624411.setOnClickListener(null);
            view2131624411 = null;
            view2131624412.setOnClickListener(null);
            view2131624412 = null;
            view2131624415.setOnClickListener(null);
            view2131624415 = null;

            this.target = null;
        }
    }
}
