/*
 * Connects the widgets of an ExhibitActivity screen to its handler methods. Each view is looked up
 * in the source through a Finder, kept in its own field, and given a listener that forwards the
 * event to the activity. bind creates an InnerUnbinder, whose constructor does all of the wiring.
 * The returned Unbinder's unbind must then be called at most once, to detach every listener and
 * drop the stored views and the activity reference. Thirty-four views get click listeners and one
 * edit field gets a focus listener, and three handlers are each reached from two different views.
 */
package trade.juniu.goods.view.impl;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

/**
 * It has no fields of its own, so all per-activity state lives in the InnerUnbinder it returns.
 */
public final class ExhibitActivity$$ViewBinder implements ViewBinder<ExhibitActivity> {

  /**
   * source is the object the views are searched in, and finder decides how that search is done;
   * target only receives the forwarded calls. All lookups and listener setup happen eagerly here,
   * so a missing view fails at bind time rather than on its first click.
   */
  @Override
  public Unbinder bind(Finder finder, final ExhibitActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Holds one field per bound view so that unbind reaches exactly the views that were wired. The
   * constructor and unbind must stay in step: every view set up in one has to be cleared in the
   * other.
   */
  private static final class InnerUnbinder implements Unbinder {
    /**
     * Non-null from construction until unbind, and null is what marks the bindings as already
     * cleared.
     */
    private ExhibitActivity target;

    /**
     * Each view field keeps the view found for one binding. The listener itself is not stored,
     * only the view it was attached to, so unbind can pass null to the same setter.
     */
    private View view2131624092;

    private View view2131624513;

    private View view2131624514;

    private View view2131625282;

    private View view2131625285;

    private View view2131625287;

    private View view2131625289;

    private View view2131625291;

    private View view2131625239;

    private View view2131625241;

    private View view2131625243;

    private View view2131625248;

    private View view2131625254;

    private View view2131625256;

    private View view2131625259;

    private View view2131625245;

    private View view2131625278;

    private View view2131625280;

    private View view2131625265;

    private View view2131625266;

    private View view2131625267;

    private View view2131625268;

    private View view2131625271;

    private View view2131625276;

    private View view2131625277;

    private View view2131625250;

    private View view2131625253;

    private View view2131625261;

    private View view2131625293;

    private View view2131625296;

    private View view2131625299;

    private View view2131625302;

    private View view2131625305;

    private View view2131625308;

    private View view2131625244;

    /**
     * The anonymous listeners capture the target parameter, not the field, so each one keeps the
     * activity reachable until unbind removes it from its view.
     */
    InnerUnbinder(final ExhibitActivity target, final Finder finder, Object source) {
      this.target = target;

      // Reused for every lookup; each value lives only long enough to be copied into its field and
      // given a listener.
      View view;
      // findRequiredView throws if the id is absent from source, and the quoted text names the
      // handler in that error. A missing back arrow therefore fails here with a message that
      // points at onBackPressed.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'onBackPressed'");
      view2131624092 = view;
      // DebouncingOnClickListener ignores clicks until the main thread re-enables it after a
      // handled click, and that gate is shared by all such listeners. As a result, two quick taps,
      // even on different views, run only the first handler. The clicked view p0 is not used here.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackPressed();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_exhibit_fundamental, "method 'fundamental'");
      view2131624513 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fundamental();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_exhibit_option, "method 'option'");
      view2131624514 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.option();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_category, "method 'category'");
      view2131625282 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.category();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_brand, "method 'brand'");
      view2131625285 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.brand();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_year, "method 'year'");
      view2131625287 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.year();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_season, "method 'season'");
      view2131625289 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.season();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_label, "method 'label'");
      view2131625291 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.label();
        }
      });
      // This row and the add icon below both open the image selector through the same handler, so
      // changing that method affects both entry points.
      view = finder.findRequiredView(source, R.id.ll_exhibit_photo, "method 'turnToImageSelectorActivity'");
      view2131625239 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.turnToImageSelectorActivity();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_exhibit_add, "method 'turnToImageSelectorActivity'");
      view2131625241 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.turnToImageSelectorActivity();
        }
      });
      // This row and the price, cost and name rows that follow call request…Focus methods with no
      // argument, so which input gets focus is decided entirely inside the activity.
      view = finder.findRequiredView(source, R.id.rl_exhibit_style, "method 'requestStyleFocus'");
      view2131625243 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.requestStyleFocus();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_v1_price, "method 'requestV1PriceFocus'");
      view2131625248 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.requestV1PriceFocus();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_v2_price, "method 'requestV2PriceFocus'");
      view2131625254 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.requestV2PriceFocus();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_v3_price, "method 'requestV3PriceFocus'");
      view2131625256 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.requestV3PriceFocus();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_exhibit_cost, "method 'requestCostPriceFocus'");
      view2131625259 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.requestCostPriceFocus();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_exhibit_color_size, "method 'turnToColorSizeActivity'");
      view2131625245 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.turnToColorSizeActivity();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_name, "method 'requestNameFocus'");
      view2131625278 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.requestNameFocus();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_description, "method 'turnToDescriptionActivity'");
      view2131625280 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.turnToDescriptionActivity();
        }
      });
      // The in-stock row and its text view both call turnToInStockCountActivity, so keep the two
      // bindings together when changing either.
      view = finder.findRequiredView(source, R.id.rl_exhibit_in_stock, "method 'turnToInStockCountActivity'");
      view2131625265 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.turnToInStockCountActivity();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_exhibit_in_stock, "method 'turnToInStockCountActivity'");
      view2131625266 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.turnToInStockCountActivity();
        }
      });
      // castParam casts the clicked view to SwitchCompat and throws, naming onPrivateStatusClick,
      // if the view bound to this id is some other type. Because a compound button toggles before
      // its click listener runs, the handler sees the new checked state.
      view = finder.findRequiredView(source, R.id.sc_exhibit_private, "method 'onPrivateStatusClick'");
      view2131625267 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPrivateStatusClick((SwitchCompat) finder.castParam(p0, "doClick", 0, "onPrivateStatusClick", 0));
        }
      });
      // Uses the same cast as the private switch, and reports under onHidePriceClick if it fails.
      view = finder.findRequiredView(source, R.id.sc_exhibit_hide_price, "method 'onHidePriceClick'");
      view2131625268 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onHidePriceClick((SwitchCompat) finder.castParam(p0, "doClick", 0, "onHidePriceClick", 0));
        }
      });
      view = finder.findRequiredView(source, R.id.ll_exhibit_add_video, "method 'onAddVideoClicked'");
      view2131625271 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddVideoClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.ib_exhibit, "method 'onPlayClicked'");
      view2131625276 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPlayClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_exhibit_record, "method 'onRecordClicked'");
      view2131625277 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRecordClicked();
        }
      });
      // The multi-store row and the select-store text open the same picker, but each still needs
      // its own field so that unbind can clear it.
      view = finder.findRequiredView(source, R.id.rl_exhibit_v1_multi_store, "method 'showSelectMultiStore'");
      view2131625250 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showSelectMultiStore();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_exhibit_select_store, "method 'showSelectMultiStore'");
      view2131625253 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showSelectMultiStore();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_provider, "method 'selectProvider'");
      view2131625261 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectProvider();
        }
      });
      // The fabric and accessory rows call six separate no-argument handlers. None of them
      // receives the view, so the method called is the only thing that tells them apart.
      view = finder.findRequiredView(source, R.id.rl_exhibit_fabric_a, "method 'fabricA'");
      view2131625293 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fabricA();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_fabric_b, "method 'fabricB'");
      view2131625296 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fabricB();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_fabric_c, "method 'fabricC'");
      view2131625299 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fabricC();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_accessory_a, "method 'accessoryA'");
      view2131625302 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.accessoryA();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_accessory_b, "method 'accessoryB'");
      view2131625305 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.accessoryB();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_exhibit_accessory_c, "method 'accessoryC'");
      view2131625308 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.accessoryC();
        }
      });
      // The only focus binding: onStyleFocusChange gets the edit view and whether it gained (true)
      // or lost (false) focus. It is not debounced, so every focus change is delivered.
      view = finder.findRequiredView(source, R.id.et_exhibit_style, "method 'onStyleFocusChange'");
      view2131625244 = view;
      view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View p0, boolean p1) {
          target.onStyleFocusChange(p0, p1);
        }
      });
    }

    /**
     * Detaches every listener set in the constructor and drops all references, which lets the
     * activity be collected; the views are not otherwise changed.
     */
    @Override
    public void unbind() {
      // A second call fails fast here instead of dereferencing the view fields, which are already
      // null.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      // Passing null removes the debouncing listener, and that is what releases its captured
      // activity reference; nulling the field alone would not.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624513.setOnClickListener(null);
      view2131624513 = null;
      view2131624514.setOnClickListener(null);
      view2131624514 = null;
      view2131625282.setOnClickListener(null);
      view2131625282 = null;
      view2131625285.setOnClickListener(null);
      view2131625285 = null;
      view2131625287.setOnClickListener(null);
      view2131625287 = null;
      view2131625289.setOnClickListener(null);
      view2131625289 = null;
      view2131625291.setOnClickListener(null);
      view2131625291 = null;
      view2131625239.setOnClickListener(null);
      view2131625239 = null;
      view2131625241.setOnClickListener(null);
      view2131625241 = null;
      view2131625243.setOnClickListener(null);
      view2131625243 = null;
      view2131625248.setOnClickListener(null);
      view2131625248 = null;
      view2131625254.setOnClickListener(null);
      view2131625254 = null;
      view2131625256.setOnClickListener(null);
      view2131625256 = null;
      view2131625259.setOnClickListener(null);
      view2131625259 = null;
      view2131625245.setOnClickListener(null);
      view2131625245 = null;
      view2131625278.setOnClickListener(null);
      view2131625278 = null;
      view2131625280.setOnClickListener(null);
      view2131625280 = null;
      view2131625265.setOnClickListener(null);
      view2131625265 = null;
      view2131625266.setOnClickListener(null);
      view2131625266 = null;
      view2131625267.setOnClickListener(null);
      view2131625267 = null;
      view2131625268.setOnClickListener(null);
      view2131625268 = null;
      view2131625271.setOnClickListener(null);
      view2131625271 = null;
      view2131625276.setOnClickListener(null);
      view2131625276 = null;
      view2131625277.setOnClickListener(null);
      view2131625277 = null;
      view2131625250.setOnClickListener(null);
      view2131625250 = null;
      view2131625253.setOnClickListener(null);
      view2131625253 = null;
      view2131625261.setOnClickListener(null);
      view2131625261 = null;
      view2131625293.setOnClickListener(null);
      view2131625293 = null;
      view2131625296.setOnClickListener(null);
      view2131625296 = null;
      view2131625299.setOnClickListener(null);
      view2131625299 = null;
      view2131625302.setOnClickListener(null);
      view2131625302 = null;
      view2131625305.setOnClickListener(null);
      view2131625305 = null;
      view2131625308.setOnClickListener(null);
      view2131625308 = null;
      // This view carries a focus listener, not a click listener, so it is cleared with the
      // matching setter. Clearing a click listener instead would leave onStyleFocusChange
      // attached.
      view2131625244.setOnFocusChangeListener(null);
      view2131625244 = null;

      // Cleared last, so the guard above trips only after a complete unbind.
      this.target = null;
    }
  }
}
