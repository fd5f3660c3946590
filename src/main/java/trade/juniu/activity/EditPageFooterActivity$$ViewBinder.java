/*
 * Connects EditPageFooterActivity's annotated fields and click methods to the views of its layout.
 * bind hands all the work to an InnerUnbinder, whose constructor finds each required view in
 * source through the Finder and stores it in a field of the target. It also attaches debounced
 * click listeners that forward taps on the back icon to target.back() and taps on the confirm view
 * to target.confirm(). unbind undoes all of this in one call, and a second call throws because the
 * stored target has already been cleared.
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

/**
 * The type bound lets the same binder serve EditPageFooterActivity or any subclass of it, since
 * only the fields and methods declared there are touched.
 */
public class EditPageFooterActivity$$ViewBinder<T extends EditPageFooterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup runs in the constructor, so any missing view fails here, during bind, and not
    // later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EditPageFooterActivity> implements Unbinder {
    /**
     * Doubles as the "still bound" flag: unbind checks it for null and then sets it to null
     * itself.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the back icon's click listener.
     */
    private View view2131624092;

    /**
     * The confirm view has no field on the activity, so this is the only reference through which
     * its listener can later be removed.
     */
    private View view2131624130;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string only appears in the exception Butter Knife throws when no view with
      // this id exists in source.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      view2131624092 = view;
      // The anonymous listener captures target, so the view keeps the activity reachable until
      // unbind detaches it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      // Besides requiring the view to exist, this variant casts it to the given class and reports
      // the same description if the view has a different type.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.et101Area = finder.findRequiredViewAsType(source, R.id.et_101_area, "field 'et101Area'", EditText.class);
      target.et101Phone = finder.findRequiredViewAsType(source, R.id.et_101_phone, "field 'et101Phone'", EditText.class);
      target.ll101 = finder.findRequiredViewAsType(source, R.id.ll_101, "field 'll101'", LinearLayout.class);
      // The id here is R.id.id_102_telephone, unlike the et_ prefix of its neighbours, and it must
      // stay in step with the @BindView on et102Telephone.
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
      // Only a click handler is bound here, and no target field is assigned.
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
      // Guards against calling unbind twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing every view field lets the layout be released even while the activity object is
      // still referenced.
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

      // Listeners are detached before the references are dropped, because afterwards there is no
      // way left to reach these views.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624130.setOnClickListener(null);
      view2131624130 = null;

      // From here on, a further unbind call fails the null check above.
      this.target = null;
    }
  }
}
