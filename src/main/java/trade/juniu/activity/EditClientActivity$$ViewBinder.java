/*
 * Wires the views of an EditClientActivity to its fields and click methods, then undoes that
 * wiring. bind hands the target, finder and source to InnerUnbinder, whose constructor looks up
 * every bound view by id, stores it on the target and attaches four click listeners. unbind later
 * nulls those fields, detaches the listeners and clears the target, so it can succeed only once.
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
 * bind does no lookup itself; every assignment is already done when the InnerUnbinder constructor
 * returns, and the returned Unbinder is the only handle for undoing them.
 */
public class EditClientActivity$$ViewBinder<T extends EditClientActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EditClientActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; the null value marks the bindings as cleared.
     */
    protected T target;

    /**
     * Views that received click listeners are kept here so unbind can still remove those listeners
     * after the target's own fields have been nulled.
     */
    private View view2131624092;

    private View view2131624117;

    private View view2131624121;

    private View view2131624128;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from source, and the description string names
      // the field and method for that failure. castView then casts the view to the field's
      // declared type.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      view2131624092 = view;
      // Clicks pass through DebouncingOnClickListener, which suppresses rapid repeat clicks before
      // calling the activity method.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // findRequiredViewAsType does lookup and cast in one step for views that need a field but no
      // click method.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'save'");
      target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
      view2131624117 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.save();
        }
      });
      target.etAddName = finder.findRequiredViewAsType(source, R.id.et_add_name, "field 'etAddName'", EditText.class);
      // This view is cast to the custom PhoneEditText type, matching the activity field.
      target.etAddNumber = finder.findRequiredViewAsType(source, R.id.et_add_number, "field 'etAddNumber'", PhoneEditText.class);
      view = finder.findRequiredView(source, R.id.iv_telephone_book, "field 'ivTelephoneBook' and method 'phoneBook'");
      target.ivTelephoneBook = finder.castView(view, R.id.iv_telephone_book, "field 'ivTelephoneBook'");
      view2131624121 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.phoneBook();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'addAddress'");
      target.llAddAddress = finder.castView(view, R.id.ll_add_address, "field 'llAddAddress'");
      view2131624128 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addAddress();
        }
      });
      target.lvAddress = finder.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", ListView.class);
      target.mRbClientV1 = finder.findRequiredViewAsType(source, R.id.rb_client_v1, "field 'mRbClientV1'", RadioButton.class);
      target.mRbClientV2 = finder.findRequiredViewAsType(source, R.id.rb_client_v2, "field 'mRbClientV2'", RadioButton.class);
      target.mRbClientV3 = finder.findRequiredViewAsType(source, R.id.rb_client_v3, "field 'mRbClientV3'", RadioButton.class);
      target.tvAddNumberLength = finder.findRequiredViewAsType(source, R.id.tv_add_number_length, "field 'tvAddNumberLength'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here instead of dereferencing listener views that were already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivCommonBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.etAddName = null;
      target.etAddNumber = null;
      target.ivTelephoneBook = null;
      target.llAddAddress = null;
      target.lvAddress = null;
      target.mRbClientV1 = null;
      target.mRbClientV2 = null;
      target.mRbClientV3 = null;
      target.tvAddNumberLength = null;

      // Each stored view still holds its reference at this point, so its listener is detached
      // before the reference is dropped.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624117.setOnClickListener(null);
      view2131624117 = null;
      view2131624121.setOnClickListener(null);
      view2131624121 = null;
      view2131624128.setOnClickListener(null);
      view2131624128 = null;

      // Clearing target last makes any later unbind fail the check above.
      this.target = null;
    }
  }
}
