/*
 * Binds the views of an AddNewClientActivity layout to its fields by resource id and wires four of
 * them to click handlers on the activity. bind creates an InnerUnbinder whose constructor does
 * every lookup at once, writing thirteen fields on the target and keeping the four clickable views
 * privately. unbind undoes this exactly once: it nulls the same thirteen fields, detaches the four
 * listeners and drops the target, and a second call throws.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.PhoneEditText;

/**
 * Generic over subclasses of AddNewClientActivity, since only the fields and methods that class
 * declares are touched.
 */
public class AddNewClientActivity$$ViewBinder<T extends AddNewClientActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // All binding happens in the unbinder's constructor, so the returned object is the only
        // handle for undoing it.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AddNewClientActivity> implements Unbinder {
        protected T target;

        /**
         * Kept so unbind can detach the click listeners; the target's own typed fields are nulled
         * separately.
         */
        private View backView;
        private View saveView;
        private View phoneBookView;
        private View addAddressView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.etAddName = finder.findRequiredViewAsType(source, R.id.et_add_name, "field 'etAddName'", EditText.class);
            target.etAddNumber = finder.findRequiredViewAsType(source, R.id.et_add_number, "field 'etAddNumber'", PhoneEditText.class);
            // findRequiredView fails with the quoted description if the id is absent, so a layout
            // missing one of these views stops binding instead of leaving a null field.
            View view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
            target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
            backView = view;
            // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
            // double tap on a button does not normally run its handler twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.back();
                }
            });
            // The same local is reused for each clickable view, so each one is first copied into
            // its own field for later listener removal.
            view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'save'");
            target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
            saveView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.save();
                }
            });
            view = finder.findRequiredView(source, R.id.iv_telephone_book, "field 'ivTelephoneBook' and method 'phoneBook'");
            target.ivTelephoneBook = finder.castView(view, R.id.iv_telephone_book, "field 'ivTelephoneBook'");
            phoneBookView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.phoneBook();
                }
            });
            view = finder.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'addAddress'");
            target.llAddAddress = finder.castView(view, R.id.ll_add_address, "field 'llAddAddress'");
            addAddressView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.addAddress();
                }
            });
            // Views with no click handler are looked up and cast in one call.
            target.llShowView = finder.findRequiredViewAsType(source, R.id.ll_show_view, "field 'llShowView'", LinearLayout.class);
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.lvAddress = finder.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", ListView.class);
            target.mRbClientV1 = finder.findRequiredViewAsType(source, R.id.rb_client_v1, "field 'mRbClientV1'", RadioButton.class);
            target.mRbClientV2 = finder.findRequiredViewAsType(source, R.id.rb_client_v2, "field 'mRbClientV2'", RadioButton.class);
            target.mRbClientV3 = finder.findRequiredViewAsType(source, R.id.rb_client_v3, "field 'mRbClientV3'", RadioButton.class);
            target.tvAddNumberLength = finder.findRequiredViewAsType(source, R.id.tv_add_number_length, "field 'tvAddNumberLength'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a second unbind, which would otherwise reach the already nulled view
            // fields below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.etAddName = null;
            target.etAddNumber = null;
            target.ivCommonBack = null;
            target.tvSave = null;
            target.ivTelephoneBook = null;
            target.llAddAddress = null;
            target.llShowView = null;
            target.tvTitle = null;
            target.lvAddress = null;
            target.mRbClientV1 = null;
            target.mRbClientV2 = null;
            target.mRbClientV3 = null;
            target.tvAddNumberLength = null;

            // Listeners are cleared because each anonymous listener holds the target, and a view
            // outliving the binding would keep the activity reachable.
            backView.setOnClickListener(null);
            backView = null;
            saveView.setOnClickListener(null);
            saveView = null;
            phoneBookView.setOnClickListener(null);
            phoneBookView = null;
            addAddressView.setOnClickListener(null);
            addAddressView = null;

            // Clearing target last marks this instance as spent for the guard above.
            this.target = null;
        }
    }
}
