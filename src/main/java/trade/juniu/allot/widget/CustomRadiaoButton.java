/*
 * Draws a count badge on a radio button. After the normal button drawing, it paints a filled
 * pinkDark circle with the count in white, just right of the button's label and a third of the way
 * down. setNumber stores the count and schedules a redraw. onDraw then sizes the circle from the
 * text measured with textPaint and places it with getButtonTextWidth.
 */
package trade.juniu.allot.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;

public class CustomRadiaoButton extends AppCompatRadioButton{

	/**
	 * Badge count: zero hides the badge, and any value above 99 is drawn as "99+".
	 */
	private int number;
	/**
	 * Both paints are reused on every draw, and onDraw resets their color and size each time
	 * before use.
	 */
	Paint paint = new Paint();
	TextPaint textPaint = new TextPaint();

	public CustomRadiaoButton(Context context) {
		super(context);
	}

	public CustomRadiaoButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomRadiaoButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (number != 0) {
			textPaint.setAntiAlias(true);// 抗锯齿
			textPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
			textPaint.setTextSize(CommonUtil.sp2px(10));
			paint.setColor(ContextCompat.getColor(getContext(), R.color.pinkDark));
			String drawText = number > 99 ? "99+" : String.valueOf(number);
			int textWidth = getTextWidth(String.valueOf(drawText));
			// The radius is the larger of half the text width and getTextHeight, then grows by
			// dp2px(2); the compound += converts the sum back to int.
			int radio = Math.max(textWidth / 2, getTextHeight());
			radio += CommonUtil.dp2px(2) + 0.5;
			paint.setAntiAlias(true);
			// The circle's center x is the label edge plus half the badge text width, and the text
			// below starts at that same edge, so it lies across the circle. For example, an edge
			// of 130 and a text width of 20 put the center at 140.
			canvas.drawCircle(getButtonTextWidth() +  textWidth / 2, getHeight() / 3, radio, paint);
			canvas.drawText(drawText, getButtonTextWidth() + 0.5f, getTextCenterY(getHeight() / 3), textPaint);
		}
	}

	public void setNumber(int number) {
		this.number = number;
		postInvalidate();
	}

	private float getTextCenterY(int rawCenterY) {
		Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
		// Subtracting the midpoint of top and bottom shifts the baseline so the middle of the
		// glyphs sits on rawCenterY.
		return rawCenterY - (fontMetrics.top + fontMetrics.bottom) / 2;
	}

	private int getTextWidth(String text) {
		return (int) (textPaint.measureText(text) + CommonUtil.dp2px(1));
	}

	private int getTextHeight() {
		Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
		return (int) ((fontMetrics.top + fontMetrics.bottom) / 2);
	}

	/**
	 * 获取radiobutton的文字宽度
	 */
	private float getButtonTextWidth() {
		TextPaint textPaint = new TextPaint();
		textPaint.setTextSize(getTextSize());
		String text = getText().toString();
		// With no label the badge goes at three quarters of the width; otherwise it goes at half
		// the width plus half the measured label plus dp2px(3). For example, a width of 200 and a
		// label of 40 give 120 plus that margin. A fresh TextPaint at the view's own text size is
		// used so the badge paint's size does not skew the measurement.
		return TextUtils.isEmpty(text) ? getWidth() * 3 / 4 : (getWidth() / 2 + textPaint.measureText(text) / 2 + CommonUtil.dp2px(3));
	}
}
