/*
 * Binds InfoActivity's views and click handlers. bind() builds an InnerUnbinder, whose constructor
 * looks up each required view in source, assigns it to the matching activity field and attaches
 * click listeners that call the activity's handler methods. The unbinder keeps its own references
 * to the six clickable views so that unbind() can detach their listeners and clear every bound
 * field. bind must run before the activity touches its view fields, and unbind may run only once,
 * since a second call throws.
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

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class InfoActivity$$ViewBinder<T extends InfoActivity> implements ViewBinder<T>
{

	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The finder and source are used only while the constructor runs and are not stored.
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends InfoActivity> implements Unbinder
	{
		/**
		 * Non-null from construction until unbind; its null value is what marks the bindings as
		 * already cleared.
		 */
		protected T target;

		/**
		 * These six fields hold the views that got click listeners; the back button and the four
		 * row views have no activity field, so these references are the only way unbind can reach
		 * them.
		 */
		private View tvInfoConfirmView;
		private View ivCommonBackView;
		private View rlInfoLogoView;
		private View rlInfoMarketView;
		private View rlInfoWechatQrView;
		private View rlInfoDefineQrView;

		protected InnerUnbinder(T target, Finder finder, Object source)
		{
			this.target = target;

			View view;
			// Each required lookup fails with an error naming the quoted field if the id is absent
			// from source or the view is not of the given type, so a layout change surfaces at
			// bind time rather than as a later null.
			target.ivInfoLogo = finder.findRequiredViewAsType(source, R.id.iv_info_logo, "field 'ivInfoLogo'", SimpleDraweeView.class);
			target.etInfoName = finder.findRequiredViewAsType(source, R.id.et_info_name, "field 'etInfoName'", EditText.class);
			target.tvInfoMarket = finder.findRequiredViewAsType(source, R.id.tv_info_market, "field 'tvInfoMarket'", TextView.class);
			target.etInfoAddress = finder.findRequiredViewAsType(source, R.id.et_info_address, "field 'etInfoAddress'", EditText.class);
			target.etInfoMobile = finder.findRequiredViewAsType(source, R.id.et_info_mobile, "field 'etInfoMobile'", EditText.class);
			target.etInfoWechat = finder.findRequiredViewAsType(source, R.id.et_info_wechat, "field 'etInfoWechat'", EditText.class);
			target.llInfoContainer = finder.findRequiredViewAsType(source, R.id.ll_info_container, "field 'llInfoContainer'", LinearLayout.class);
			target.mIvInfoHeadLogo = finder.findRequiredViewAsType(source, R.id.iv_info_head_logo, "field 'mIvInfoHeadLogo'", SimpleDraweeView.class);
			target.mTvInfoHeadName = finder.findRequiredViewAsType(source, R.id.tv_info_head_name, "field 'mTvInfoHeadName'", TextView.class);
			target.mTvInfoHeadAddress = finder.findRequiredViewAsType(source, R.id.tv_info_head_address, "field 'mTvInfoHeadAddress'", TextView.class);
			target.mTvInfoHeadWecht = finder.findRequiredViewAsType(source, R.id.tv_info_head_wechat, "field 'mTvInfoHeadWecht'", TextView.class);
			target.mIvInfoHeadWechat = finder.findRequiredViewAsType(source, R.id.iv_info_head_wechat, "field 'mIvInfoHeadWechat'", ImageView.class);
			target.mTvInfoHeadPhone = finder.findRequiredViewAsType(source, R.id.tv_info_head_phone, "field 'mTvInfoHeadPhone'", TextView.class);
			target.tvInfoDefineQr = finder.findRequiredViewAsType(source, R.id.tv_info_define_qr, "field 'tvInfoDefineQr'", TextView.class);
			// The confirm view backs both a field and a click handler, so it is fetched untyped
			// once, cast for the field, and the same instance gets the listener.
			view = finder.findRequiredView(source, R.id.tv_info_confirm, "field 'tvInfoConfirm' and method 'confirm'");
			target.tvInfoConfirm = (TextView) finder.castView(view, R.id.tv_info_confirm, "field 'tvInfoConfirm'");
			tvInfoConfirmView = view;
			// DebouncingOnClickListener ignores repeated clicks that arrive before the previous
			// one has been dispatched, which keeps one quick double tap from submitting the update
			// twice.
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View v) {
					// target is the final constructor parameter captured by the anonymous class,
					// so every click goes to the activity instance bound here.
					target.confirm();
				}
			});
			// The back button is bound only for its click handler; the description string names
			// the method in the error if the view is missing.
			view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
			ivCommonBackView = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View v) {
					target.back();
				}
			});
			view = finder.findRequiredView(source, R.id.rl_info_logo, "method 'logo'");
			rlInfoLogoView = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View v) {
					target.logo();
				}
			});
			view = finder.findRequiredView(source, R.id.rl_info_market, "method 'market'");
			rlInfoMarketView = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View v) {
					target.market();
				}
			});
			view = finder.findRequiredView(source, R.id.rl_info_wechat_qr, "method 'intoWechatQR'");
			rlInfoWechatQrView = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View v) {
					target.intoWechatQR();
				}
			});
			view = finder.findRequiredView(source, R.id.rl_info_define_qr, "method 'intoDefineQR'");
			rlInfoDefineQrView = view;
			view.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View v) {
					target.intoDefineQR();
				}
			});
		}

		@Override
		public void unbind() {
			T target = this.target;
			// The first unbind nulls this.target at its end, so this check makes a second call
			// fail instead of touching views that are already cleared.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.ivInfoLogo = null;
			target.etInfoName = null;
			target.tvInfoMarket = null;
			target.etInfoAddress = null;
			target.etInfoMobile = null;
			target.etInfoWechat = null;
			target.llInfoContainer = null;
			target.mIvInfoHeadLogo = null;
			target.mTvInfoHeadName = null;
			target.mTvInfoHeadAddress = null;
			target.mTvInfoHeadWecht = null;
			target.mIvInfoHeadWechat = null;
			target.mTvInfoHeadPhone = null;
			target.tvInfoDefineQr = null;
			target.tvInfoConfirm = null;

			// Removing each listener drops the anonymous listener, and with it the reference to
			// the activity that the listener captured.
			tvInfoConfirmView.setOnClickListener(null);
			tvInfoConfirmView = null;
			ivCommonBackView.setOnClickListener(null);
			ivCommonBackView = null;
			rlInfoLogoView.setOnClickListener(null);
			rlInfoLogoView = null;
			rlInfoMarketView.setOnClickListener(null);
			rlInfoMarketView = null;
			rlInfoWechatQrView.setOnClickListener(null);
			rlInfoWechatQrView = null;
			rlInfoDefineQrView.setOnClickListener(null);
			rlInfoDefineQrView = null;

			this.target = null;
		}
	}
}
