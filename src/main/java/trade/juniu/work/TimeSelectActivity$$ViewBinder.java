/*
 * Binds the time selection screen's view fields to their layout views, and routes taps on the
 * back, cancel and save views to the activity's onBack, onCancelSelect and saveTime methods. bind
 * only creates an InnerUnbinder, whose constructor does all lookups, casts and listener setup at
 * once. That unbinder keeps the three clickable views so unbind can later detach their listeners,
 * then clears the target so the bindings can be released only once.
 */
package trade.juniu.work;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class TimeSelectActivity$$ViewBinder<T extends trade.juniu.work.TimeSelectActivity> implements
		ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends trade.juniu.work.TimeSelectActivity> implements
			Unbinder {
		protected T target;

		private View ivCommonBackView;

		private View tvCancelTimeView;

		private View tvSaveView;

		/**
		 * findRequiredView fails with the given description when the id is absent from the layout,
		 * so a layout missing any of these five views fails here during binding.
		 */
		protected InnerUnbinder(final T target, Finder finder, Object source) {
			this.target = target;

			View view;
			view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onBack'");
			target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
			ivCommonBackView = view;
			// Taps are delivered through ButterKnife's debouncing listener, which drops a repeated
			// tap that arrives before the previous one has been handled.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onBack();
				}
			});

			view = finder.findRequiredView(source, R.id.tv_cancel_time, "field 'tvCancelTime' and method 'onCancelSelect'");
			target.tvCancelTime = finder.castView(view, R.id.tv_cancel_time, "field 'tvCancelTime'");
			tvCancelTimeView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onCancelSelect();
				}
			});

			view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'saveTime'");
			target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
			tvSaveView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.saveTime();
				}
			});

			// These two views have no click handler, so a typed lookup is enough and no view
			// reference is kept for unbind.
			target.tvTitleSelectTime = finder.findRequiredViewAsType(source, R.id.tv_title_select_time, "field 'tvTitleSelectTime'", TextView.class);
			target.timepicker = finder.findRequiredViewAsType(source, R.id.timepicker, "field 'timepicker'", TimePicker.class);
		}

		@Override
		public void unbind() {
			T target = this.target;
			// target is set to null only at the end of unbind, so a second unbind call ends here
			// with an exception.
			if (target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			}

			target.ivCommonBack = null;
			target.tvCancelTime = null;
			target.tvSave = null;
			target.tvTitleSelectTime = null;
			target.timepicker = null;

			// Removing the listeners matters because each anonymous listener holds the target
			// activity, and a view outliving the activity would otherwise keep it reachable.
			ivCommonBackView.setOnClickListener(null);
			ivCommonBackView = null;
			tvCancelTimeView.setOnClickListener(null);
			tvCancelTimeView = null;
			tvSaveView.setOnClickListener(null);
			tvSaveView = null;

			this.target = null;
		}
	}
}
