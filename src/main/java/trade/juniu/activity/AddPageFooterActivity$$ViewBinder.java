/*
 * Connects an AddPageFooterActivity to its layout: bind looks up each required view in source
 * through the Finder, stores it in the activity's fields, and attaches debounced click listeners
 * that call back() and confirm(). The InnerUnbinder it returns keeps the target and the two
 * clickable views, so that unbind can later null every bound field, detach both listeners and drop
 * the target. A given InnerUnbinder may be unbound only once.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class AddPageFooterActivity$$ViewBinder<T extends AddPageFooterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so a missing or mistyped view fails
    // here, at bind time, rather than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddPageFooterActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; the null check there relies on this to reject a second
     * call.
     */
    protected T target;

    /**
     * Holds the back button only so unbind can remove its listener; the activity's own
     * ivCommonBack field is cleared separately.
     */
    private View view2131624092;

    /**
     * Holds the confirm view, which has no field in the activity, so this is the only reference
     * unbind can use to detach its listener.
     */
    private View view2131624130;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the ivCommonBack field and the back click, which is why the view is
      // fetched untyped first and then cast.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      view2131624092 = view;
      // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
      // double tap calls back() only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // Each remaining field is fetched with its expected class; the quoted strings only label the
      // field in the error raised when the view is absent or of another type.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.et101Area = finder.findRequiredViewAsType(source, R.id.et_101_area, "field 'et101Area'", EditText.class);
      target.et101Phone = finder.findRequiredViewAsType(source, R.id.et_101_phone, "field 'et101Phone'", EditText.class);
      target.ll101 = finder.findRequiredViewAsType(source, R.id.ll_101, "field 'll101'", LinearLayout.class);
      target.et102Telephone = finder.findRequiredViewAsType(source, R.id.id_102_telephone, "field 'et102Telephone'", EditText.class);
      target.et102Name = finder.findRequiredViewAsType(source, R.id.et_102_name, "field 'et102Name'", EditText.class);
      target.ll102 = finder.findRequiredViewAsType(source, R.id.ll_102, "field 'll102'", LinearLayout.class);
      target.et103Wechat = finder.findRequiredViewAsType(source, R.id.et_103_wechat, "field 'et103Wechat'", EditText.class);
      target.ll103 = finder.findRequiredViewAsType(source, R.id.ll_103, "field 'll103'", LinearLayout.class);
      target.et104Name = finder.findRequiredViewAsType(source, R.id.et_104_name, "field 'et104Name'", EditText.class);
      target.et104Number = finder.findRequiredViewAsType(source, R.id.et_104_number, "field 'et104Number'", EditText.class);
      target.ll104 = finder.findRequiredViewAsType(source, R.id.ll_104, "field 'll104'", LinearLayout.class);
      target.et105Bank = finder.findRequiredViewAsType(source, R.id.et_105_bank, "field 'et105Bank'", EditText.class);
      target.et105Number = finder.findRequiredViewAsType(source, R.id.et_105_number, "field 'et105Number'", EditText.class);
      target.et105Name = finder.findRequiredViewAsType(source, R.id.et_105_name, "field 'et105Name'", EditText.class);
      target.ll105 = finder.findRequiredViewAsType(source, R.id.ll_105, "field 'll105'", LinearLayout.class);
      target.et106Notice = finder.findRequiredViewAsType(source, R.id.et_106_notice, "field 'et106Notice'", EditText.class);
      target.ll106 = finder.findRequiredViewAsType(source, R.id.ll_106, "field 'll106'", LinearLayout.class);
      target.et107Title = finder.findRequiredViewAsType(source, R.id.et_107_title, "field 'et107Title'", EditText.class);
      target.et107Info = finder.findRequiredViewAsType(source, R.id.et_107_info, "field 'et107Info'", EditText.class);
      target.ll107 = finder.findRequiredViewAsType(source, R.id.ll_107, "field 'll107'", LinearLayout.class);
      // tv_confirm is wired only to confirm() and is not stored in the activity.
      view = finder.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
      view2131624130 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirm();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one made after the target was cleared, throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are nulled so the activity no longer holds these views once its view tree is gone.
      target.ivCommonBack = null;
      target.tvTitle = null;
      target.et101Area = null;
      target.et101Phone = null;
      target.ll101 = null;
      target.et102Telephone = null;
      target.et102Name = null;
      target.ll102 = null;
      target.et103Wechat = null;
      target.ll103 = null;
      target.et104Name = null;
      target.et104Number = null;
      target.ll104 = null;
      target.et105Bank = null;
      target.et105Number = null;
      target.et105Name = null;
      target.ll105 = null;
      target.et106Notice = null;
      target.ll106 = null;
      target.et107Title = null;
      target.et107Info = null;
      target.ll107 = null;

      // Listeners are removed before the references are dropped; each listener captures target, so
      // leaving it on the view would keep the activity reachable through that view.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624130.setOnClickListener(null);
      view2131624130 = null;

      this.target = null;
    }
  }
}
