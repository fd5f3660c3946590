/*
 * Shows a three-step allot progress bar: three icons with labels, joined by two connector lines,
 * all taken from an inflated layout. Each public state method repaints both connectors and all
 * three icons from scratch, so the methods can be called in any order. Labels are only partly
 * touched, though, so text or colors set by one call can remain after another. Icons are
 * SimpleDrawables built from a color plus a check or wrong-sign bitmap, or no bitmap for a step
 * not yet reached. Construction always ends in the state set by finishApplyAllot.
 */
package trade.juniu.allot.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import trade.juniu.R;

public class CustomStepView extends RelativeLayout {

    private List<StepBean> stepBeanList;

    @DrawableRes
    private int currentStepDrawableRes;
    private int currentStep;
    //完成状态
    private int stateLineBetweenComplete;
    //未完成状态
    private int stateLineBetweenUnComplete;
    //完成和未完成状态
    private int stateLineBetweenCompleteAnnUnReach;

    /**
     * Filled by ButterKnife.bind in initView; these are null before that and after unbinding.
     */
    @BindView(R.id.tv_step_one)
    TextView tvStepOne;
    @BindView(R.id.iv_step_one)
    ImageView ivStepOne;
    @BindView(R.id.v_line_between_one_two)
    View vLineBetweenOneTwo;
    @BindView(R.id.tv_step_two)
    TextView tvStepTwo;
    @BindView(R.id.iv_step_two)
    ImageView ivStepTwo;
    @BindView(R.id.v_line_between_two_three)
    View vLineBetweenTwoThree;
    @BindView(R.id.tv_step_three)
    TextView tvStepThree;
    @BindView(R.id.iv_step_three)
    ImageView ivStepThree;
    
    public CustomStepView(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomStepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The layout is inflated without a parent and then added as this view's child, so the view
        // tree exists before binding.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_stepview_allot_detail, null);
        addView(view);
        // Binding has to come before finishApplyAllot, which dereferences the bound fields.
        ButterKnife.bind(this, view);

        finishApplyAllot();
    }

    /**
     *  申请完成 调拨中
     */
    public void finishApplyAllot() {
        // Both connectors are gray because only step one counts as done here; tvStepOne's color is
        // left as it was.
        vLineBetweenOneTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grayDiscountBg));
        vLineBetweenTwoThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grayDiscountBg));

        // The cast assumes the resource yields a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.iv_progress_check_sign_allot_detail);
        Bitmap checkedBitmap = bitmapDrawable.getBitmap();
        SimpleDrawable checkedDrawable = new SimpleDrawable(ContextCompat.getColor(getContext(), R.color.yellowAllot), checkedBitmap);
        ivStepOne.setImageDrawable(checkedDrawable);

        // A null bitmap marks a step not yet reached. One drawable instance is shared by steps two
        // and three.
        SimpleDrawable unCheckedDrawable = new SimpleDrawable(ContextCompat.getColor(getContext(), R.color.grayDiscountBg), null);
        ivStepTwo.setImageDrawable(unCheckedDrawable);
        ivStepThree.setImageDrawable(unCheckedDrawable);
    }

    /**
     * 完成调拨中（调拨完成/部分入库异常）
     */
    public void finishExecuteAllot(boolean isInstiative) {
        // When isInstiative is true, step one's connector, icon and label are grayed. When false,
        // step one gets the apply-to-execute line drawable, a yellow icon and a black label.
        if (isInstiative) {
            vLineBetweenOneTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grayDiscountBg));
        } else {
            vLineBetweenOneTwo.setBackgroundResource(R.drawable.bg_step_apply_execute_line);
        }
        vLineBetweenTwoThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grayDiscountBg));

        BitmapDrawable bitmapDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.iv_progress_check_sign_allot_detail);
        Bitmap checkedBitmap = bitmapDrawable.getBitmap();
        SimpleDrawable checkedDrawable = new SimpleDrawable(ContextCompat.getColor(getContext(), isInstiative ? R.color.grayDiscountBg : R.color.yellowAllot), checkedBitmap);
        ivStepOne.setImageDrawable(checkedDrawable);
        tvStepOne.setTextColor(ContextCompat.getColor(getContext(), isInstiative ? R.color.greyText : R.color.blackText));

        // Step two takes the check bitmap on blueText, while step three stays gray with no bitmap.
        SimpleDrawable uncheckedExecuteDrawable = new SimpleDrawable(ContextCompat.getColor(getContext(), R.color.blueText), checkedBitmap);
        ivStepTwo.setImageDrawable(uncheckedExecuteDrawable);

        SimpleDrawable unCheckedDrawable = new SimpleDrawable(ContextCompat.getColor(getContext(), R.color.grayDiscountBg), null);
        ivStepThree.setImageDrawable(unCheckedDrawable);
    }

    /**
     * 完成已完成
     */
    public void finishInStockAllot(boolean isInitiative) {
        if (isInitiative) {
            vLineBetweenOneTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grayDiscountBg));
        } else {
            vLineBetweenOneTwo.setBackgroundResource(R.drawable.bg_step_apply_execute_line);
        }
        // The second connector uses the execute-to-in-stock line and step three gets a greenAllot
        // check. This is the only state where all three icons carry the check bitmap.
        vLineBetweenTwoThree.setBackgroundResource(R.drawable.bg_step_execute_finish_instock_line);

        BitmapDrawable bitmapDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.iv_progress_check_sign_allot_detail);
        Bitmap checkedBitmap = bitmapDrawable.getBitmap();
        SimpleDrawable checkedDrawable = new SimpleDrawable(ContextCompat.getColor(getContext(), isInitiative ? R.color.grayDiscountBg : R.color.yellowAllot), checkedBitmap);
        ivStepOne.setImageDrawable(checkedDrawable);
        tvStepOne.setTextColor(ContextCompat.getColor(getContext(), isInitiative ? R.color.greyText : R.color.blackText));

        SimpleDrawable uncheckedExecuteDrawable = new SimpleDrawable(ContextCompat.getColor(getContext(), R.color.blueText), checkedBitmap);
        ivStepTwo.setImageDrawable(uncheckedExecuteDrawable);

        SimpleDrawable unCheckedDrawable = new SimpleDrawable(ContextCompat.getColor(getContext(), R.color.greenAllot), checkedBitmap);
        ivStepThree.setImageDrawable(unCheckedDrawable);
    }

    /**
     * 完成异常
     */
    public void finishInStockException(boolean isInitiative) {
        if (isInitiative) {
            vLineBetweenOneTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grayDiscountBg));
        } else {
            vLineBetweenOneTwo.setBackgroundResource(R.drawable.bg_step_apply_execute_line);
        }

        // Steps one and two match finishInStockAllot. Step three takes the wrong-sign bitmap on
        // pinkDark, and the connector uses the diff line drawable.
        vLineBetweenTwoThree.setBackgroundResource(R.drawable.bg_step_execute_diff_instock_line);

        BitmapDrawable bitmapDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.iv_progress_check_sign_allot_detail);
        Bitmap checkedBitmap = bitmapDrawable.getBitmap();
        SimpleDrawable checkedDrawable = new SimpleDrawable(ContextCompat.getColor(getContext(), isInitiative ? R.color.grayDiscountBg : R.color.yellowAllot), checkedBitmap);
        ivStepOne.setImageDrawable(checkedDrawable);
        tvStepOne.setTextColor(ContextCompat.getColor(getContext(), isInitiative ? R.color.greyText : R.color.blackText));

        SimpleDrawable uncheckedExecuteDrawable = new SimpleDrawable(ContextCompat.getColor(getContext(), R.color.blueText), checkedBitmap);
        ivStepTwo.setImageDrawable(uncheckedExecuteDrawable);

        BitmapDrawable bitmapDrawable2 = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.iv_progress_wrong_sign_allot_detail);
        Bitmap unCheckedBitmap = bitmapDrawable2.getBitmap();
        SimpleDrawable unCheckedDrawable = new SimpleDrawable(ContextCompat.getColor(getContext(), R.color.pinkDark), unCheckedBitmap);
        ivStepThree.setImageDrawable(unCheckedDrawable);
    }

    /**
     * Both connectors go gray, and step three is always gray with no bitmap. isInitiative picks
     * which step shows the pinkDark wrong sign and has its label replaced with the cancel string:
     * step two when true, step one when false. The other of those two gets the empty gray icon,
     * and no other method sets these labels back.
     */
    public void cancelAllot(boolean isInitiative) {
        vLineBetweenOneTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grayDiscountBg));
        vLineBetweenTwoThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grayDiscountBg));

        BitmapDrawable bitmapDrawable2 = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.iv_progress_wrong_sign_allot_detail);
        Bitmap unCheckedBitmap = bitmapDrawable2.getBitmap();
        SimpleDrawable unCheckedDrawable = new SimpleDrawable(ContextCompat.getColor(getContext(), R.color.pinkDark),unCheckedBitmap);
        SimpleDrawable uncheckedExecuteDrawable = new SimpleDrawable(ContextCompat.getColor(getContext(), R.color.grayDiscountBg), null);
        ivStepThree.setImageDrawable(uncheckedExecuteDrawable);

        if (isInitiative){
            ivStepTwo.setImageDrawable(unCheckedDrawable);
            ivStepOne.setImageDrawable(uncheckedExecuteDrawable);
            tvStepTwo.setText(R.string.tv_allot_cancel_allot);
        } else {
            ivStepOne.setImageDrawable(unCheckedDrawable);
            ivStepTwo.setImageDrawable(uncheckedExecuteDrawable);
            tvStepOne.setText(R.string.tv_allot_cancel_allot);
        }
    }

    /**
     * 设置步骤三的文字
     */
    public void setLastStepText(@StringRes int text){
        // 0 is treated as no text, so the current label is kept.
        if (text != 0){
            tvStepThree.setText(text);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    static class StepBean {
        private String name;
        private int state;
        @DrawableRes
        private int completeDrawables;
        @DrawableRes
        private int umCompleteDrawables;
    }

}
