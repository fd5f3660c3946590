/*
 * Connects VisitorInfoActivity's view fields and handler methods to the views of a layout source,
 * and later takes those connections apart. bind returns an InnerUnbinder. Its constructor looks up
 * each required view by id, casts it into the matching activity field, and attaches a text watcher
 * or a debounced click listener that forwards to the activity's handlers. The unbinder keeps its
 * own reference to each view that received a listener, so that unbind can detach the listeners and
 * null those references along with the activity's fields. unbind works once; a second call throws
 * because target has been cleared.
 */
package trade.juniu.store.view.impl;

import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;
import trade.juniu.application.widget.LabelView;

public final class VisitorInfoActivity$$ViewBinder implements ViewBinder<VisitorInfoActivity> {
  @Override
  public Unbinder bind(final Finder finder, final VisitorInfoActivity target, Object source) {
    // All lookups and listener wiring happen eagerly in the constructor. A required id missing
    // from source therefore fails during bind rather than at first use.
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    /**
     * Held until unbind. Null is the marker that unbind already ran.
     */
    private VisitorInfoActivity target;

    /**
     * Each of these View fields holds a view that got a listener, kept only so unbind can detach
     * it. Views bound only to a field, such as the avatar or name, are not kept here.
     */
    private View etVisitorRemarkView;

    /**
     * Kept because removeTextChangedListener needs the same watcher instance that was added.
     */
    private TextWatcher etVisitorRemarkWatcher;

    private View scVisitorFrequentView;

    private View scVisitorBlackView;

    private View rbVisitorVip1View;

    private View rbVisitorVip2View;

    private View rbVisitorVip3View;

    private View ivCommonBackView;

    private View tvCategoryCompleteView;

    InnerUnbinder(final VisitorInfoActivity target, Finder finder, Object source) {
      this.target = target;

      // Scratch variable reused for each lookup whose view also needs a listener attached.
      View view;
      // Looks up and casts in one step. The quoted description only feeds the error message when
      // the id is absent.
      target.ivVisitorAvatar = finder.findRequiredViewAsType(source, R.id.iv_visitor_avatar, "field 'ivVisitorAvatar'", SimpleDraweeView.class);
      target.ivVisitorWechat = finder.findRequiredViewAsType(source, R.id.iv_visitor_wechat, "field 'ivVisitorWechat'", ImageView.class);
      target.tvVisitorName = finder.findRequiredViewAsType(source, R.id.tv_visitor_name, "field 'tvVisitorName'", TextView.class);
      target.tvVisitorFollow = finder.findRequiredViewAsType(source, R.id.tv_visitor_follow, "field 'tvVisitorFollow'", TextView.class);
      target.tvVisitorPushable = finder.findRequiredViewAsType(source, R.id.tv_visitor_pushable, "field 'tvVisitorPushable'", TextView.class);
      target.tvVisitorFrequent = finder.findRequiredViewAsType(source, R.id.tv_visitor_frequent, "field 'tvVisitorFrequent'", TextView.class);
      target.tvVisitorBlack = finder.findRequiredViewAsType(source, R.id.tv_visitor_black, "field 'tvVisitorBlack'", TextView.class);
      // Uses a separate find and cast so the same raw View can be stored in the activity field and
      // also receive the watcher.
      view = finder.findRequiredView(source, R.id.et_visitor_remark, "field 'etVisitorRemark' and method 'editRemark'");
      target.etVisitorRemark = finder.castView(view, R.id.et_visitor_remark, "field 'etVisitorRemark'");
      etVisitorRemarkView = view;
      // Only onTextChanged forwards, so editRemark runs on every change to the text, including
      // programmatic setText calls from the activity.
      etVisitorRemarkWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.editRemark();
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(etVisitorRemarkWatcher);
      view = finder.findRequiredView(source, R.id.sc_visitor_frequent, "field 'scVisitorFrequent' and method 'setFrequent'");
      target.scVisitorFrequent = finder.castView(view, R.id.sc_visitor_frequent, "field 'scVisitorFrequent'");
      scVisitorFrequentView = view;
      // Butter Knife's debouncing listener filters rapid repeat clicks, so a quick double tap runs
      // setFrequent once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.setFrequent();
        }
      });
      view = finder.findRequiredView(source, R.id.sc_visitor_black, "field 'scVisitorBlack' and method 'setBlack'");
      target.scVisitorBlack = finder.castView(view, R.id.sc_visitor_black, "field 'scVisitorBlack'");
      scVisitorBlackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.setBlack();
        }
      });
      target.lvVisitorLable = finder.findRequiredViewAsType(source, R.id.lv_visitor_lable, "field 'lvVisitorLable'", LabelView.class);
      // The three VIP radio buttons all route to changeVip and pass the clicked view, so the
      // activity can branch on its id.
      view = finder.findRequiredView(source, R.id.rb_visitor_vip1, "field 'rbVisitorVip1' and method 'changeVip'");
      target.rbVisitorVip1 = finder.castView(view, R.id.rb_visitor_vip1, "field 'rbVisitorVip1'");
      rbVisitorVip1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.changeVip(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_visitor_vip2, "field 'rbVisitorVip2' and method 'changeVip'");
      target.rbVisitorVip2 = finder.castView(view, R.id.rb_visitor_vip2, "field 'rbVisitorVip2'");
      rbVisitorVip2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.changeVip(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_visitor_vip3, "field 'rbVisitorVip3' and method 'changeVip'");
      target.rbVisitorVip3 = finder.castView(view, R.id.rb_visitor_vip3, "field 'rbVisitorVip3'");
      rbVisitorVip3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.changeVip(p0);
        }
      });
      // The back and save views are bound only to methods, so no activity field is assigned for
      // them.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      ivCommonBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_category_complete, "method 'save'");
      tvCategoryCompleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.save();
        }
      });
    }

    @Override
    public void unbind() {
      VisitorInfoActivity target = this.target;
      // Guards against a second unbind, since the view references below would already be null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity's fields lets it stop holding views once the bindings are released.
      target.ivVisitorAvatar = null;
      target.ivVisitorWechat = null;
      target.tvVisitorName = null;
      target.tvVisitorFollow = null;
      target.tvVisitorPushable = null;
      target.tvVisitorFrequent = null;
      target.tvVisitorBlack = null;
      target.etVisitorRemark = null;
      target.scVisitorFrequent = null;
      target.scVisitorBlack = null;
      target.lvVisitorLable = null;
      target.rbVisitorVip1 = null;
      target.rbVisitorVip2 = null;
      target.rbVisitorVip3 = null;

      ((TextView) etVisitorRemarkView).removeTextChangedListener(etVisitorRemarkWatcher);
      // The watcher is removed above before both references are dropped; the order matters because
      // removal needs the stored instance.
      etVisitorRemarkWatcher = null;
      etVisitorRemarkView = null;
      // Detaching the click listeners stops each view from keeping a listener that captures
      // target.
      scVisitorFrequentView.setOnClickListener(null);
      scVisitorFrequentView = null;
      scVisitorBlackView.setOnClickListener(null);
      scVisitorBlackView = null;
      rbVisitorVip1View.setOnClickListener(null);
      rbVisitorVip1View = null;
      rbVisitorVip2View.setOnClickListener(null);
      rbVisitorVip2View = null;
      rbVisitorVip3View.setOnClickListener(null);
      rbVisitorVip3View = null;
      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;
      tvCategoryCompleteView.setOnClickListener(null);
      tvCategoryCompleteView = null;

      // Cleared last, so the guard above trips on any later call.
      this.target = null;
    }
  }
}
