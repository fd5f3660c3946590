/*
 * Connects ChangePriceActivity's annotated fields to views found in the source through the Finder,
 * and sends clicks on the back view to the activity's onBackPressed. bind returns an InnerUnbinder
 * that does the lookups in its constructor and keeps the target and the clicked view, so that
 * unbind can later clear the fields and detach the listener.
 */
package trade.juniu.order.view.impl;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class ChangePriceActivity$$ViewBinder<T extends ChangePriceActivity>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends ChangePriceActivity> implements Unbinder {
		protected T target;

		private View view2131624368;

		protected InnerUnbinder(final T target, Finder finder, Object source) {
			this.target = target;

			// Each findRequired call throws when the id is missing or the view has the wrong type;
			// the quoted string names the field or method in that error.
			target.tlChangePrice = finder.findRequiredViewAsType(source, R.id.tl_change_price, "field 'tlChangePrice'", TabLayout.class);
			target.vpChangePrice = finder.findRequiredViewAsType(source, R.id.vp_change_price, "field 'vpChangePrice'", ViewPager.class);
			target.tvChangePriceConfirm = finder.findRequiredViewAsType(source, R.id.tv_change_price_confirm, "field 'tvChangePriceConfirm'", TextView.class);
			view2131624368 = finder.findRequiredView(source, R.id.view_change_price_back, "method 'onBackPressed'");
			// The debouncing listener ignores a click that follows another too closely, so a
			// double tap does not run onBackPressed twice.
			view2131624368.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onBackPressed();
				}
			});
		}

		@Override
		public void unbind() {
			T target = this.target;
			// A second unbind throws, because the first one ends by setting target to null.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.tlChangePrice = null;
			target.vpChangePrice = null;
			target.tvChangePriceConfirm = null;

			// The listener is detached before the reference is dropped, so the view no longer
			// holds the anonymous listener that captured target.
			view2131624368.setOnClickListener(null);
			view2131624368 = null;

			this.target = null;
		}
	}
}
