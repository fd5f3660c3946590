/*
 * Binds an ApplyActivity's views and click or focus handlers through ButterKnife, and later undoes
 * that binding. bind creates an InnerUnbinder. Its constructor looks up each required view in the
 * source, stores the typed views into the activity's fields and attaches listeners that call back
 * into the activity. The four views that carry listeners are also kept in private fields so unbind
 * can detach them. unbind clears everything and can run only once, because it nulls the target
 * reference it checks.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;
import trade.juniu.application.widget.CustomEditText;

public class ApplyActivity$$ViewBinder<T extends ApplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The caller must keep the returned unbinder to release these bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApplyActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the contact row so unbind can remove its click listener; the next three fields do the
     * same for the mobile field, the back arrow and the search button.
     */
    private View view2131624221;

    private View view2131624219;

    private View view2131624092;

    private View view2131624220;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the layout lacks this id, and the description string names
      // the field and method in that error.
      view = finder.findRequiredView(source, R.id.ll_apply_contact, "field 'llApplyContact' and method 'contact'");
      target.llApplyContact = finder.castView(view, R.id.ll_apply_contact, "field 'llApplyContact'");
      view2131624221 = view;
      // The debouncing listener ignores rapid repeat clicks, so a quick double tap runs contact()
      // only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.contact();
        }
      });
      view = finder.findRequiredView(source, R.id.et_apply_mobile, "field 'etApplyMobile' and method 'phone'");
      target.etApplyMobile = finder.castView(view, R.id.et_apply_mobile, "field 'etApplyMobile'");
      view2131624219 = view;
      // The focus flag is ignored, so phone() runs both when the field gains focus and when it
      // loses it.
      view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View p0, boolean p1) {
          target.phone();
        }
      });
      target.lvApply = finder.findRequiredViewAsType(source, R.id.lv_apply, "field 'lvApply'", ListView.class);
      target.ivApplyAvatar = finder.findRequiredViewAsType(source, R.id.iv_apply_avatar, "field 'ivApplyAvatar'", SimpleDraweeView.class);
      target.tvApplyName = finder.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
      target.tvApplyPosition = finder.findRequiredViewAsType(source, R.id.tv_apply_position, "field 'tvApplyPosition'", TextView.class);
      target.llApplyResult = finder.findRequiredViewAsType(source, R.id.ll_apply_result, "field 'llApplyResult'", LinearLayout.class);
      // The back arrow and search text bind only a method, so no activity field is assigned for
      // them.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_apply_search, "method 'search'");
      view2131624220 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.search();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws instead of passing silently, because the first call set target
      // to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llApplyContact = null;
      target.etApplyMobile = null;
      target.lvApply = null;
      target.ivApplyAvatar = null;
      target.tvApplyName = null;
      target.tvApplyPosition = null;
      target.llApplyResult = null;

      // Each listener captures target, so it is detached before the view reference is dropped; the
      // view then no longer holds the activity.
      view2131624221.setOnClickListener(null);
      view2131624221 = null;
      view2131624219.setOnFocusChangeListener(null);
      view2131624219 = null;
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624220.setOnClickListener(null);
      view2131624220 = null;

      this.target = null;
    }
  }
}
