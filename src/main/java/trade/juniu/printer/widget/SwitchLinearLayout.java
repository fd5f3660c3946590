/*
 * Switches between exactly two child views with a horizontal slide. open() sends child 1 out to
 * the left while child 0 slides in from the right, and close() plays the mirror image. Four
 * TranslateAnimations of one screen width are built once in the constructor and reused for every
 * switch. open() and close() only start the animations and record the new statusType and time; a
 * listener swaps the children's visibility when the animation ends, using statusType to pick the
 * view that stays. Calls made less than OPERATION_TIME apart are ignored, and change() picks open
 * or close from the recorded state.
 */
package trade.juniu.printer.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public class SwitchLinearLayout extends FrameLayout {
    private TranslateAnimation openAnimation1; //打开效果集合
    private TranslateAnimation openAnimation2;
    private TranslateAnimation closeAnimation1; //关闭效果集合
    private TranslateAnimation closeAnimation2;

    /**
     * Starts at 0, so the first open() or close() is never throttled. It is updated only when a
     * switch actually starts, which needs two children.
     */
    private long lastOperationTime = 0; //最后一次操作的时间
    /**
     * Set as soon as a switch starts, not when its animation ends. The end listener relies on it
     * already holding the new state.
     */
    private int statusType = TYPE_CLOSE; //当前view的状态
    //标清关闭状态
    public static final int TYPE_CLOSE = 0;
    //标清开的状态
    public static final int TYPE_OPEN = 1;

    /**
     * 动画播放时间
     */
    public static final long ANIMATION_TIME = 300;
    /**
     * 两次操作的最小间隔 时间过了才可以再次操作
     */
    public static final long OPERATION_TIME = 500;

    public SwitchLinearLayout(Context context) {
        this(context, null);
    }

    public SwitchLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);//防止位移出边框
        initAnimation();
    }

    private void initAnimation() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        // Distances are the full display width in pixels, not this layout's width, so a sliding
        // child fully clears the screen even when the layout is narrow.
        int mWidth = wm.getDefaultDisplay().getWidth();
        //第一个打开效果(动画a)
        openAnimation1 = new TranslateAnimation(0, -mWidth, 0, 0);
        //第二个打开效果(动画b)
        openAnimation2 = new TranslateAnimation(mWidth, 0, 0, 0);
        //第一个关闭效果(动画b)
        closeAnimation1 = new TranslateAnimation(0, mWidth, 0, 0);
        //第二个关闭效果(动画a)
        closeAnimation2 = new TranslateAnimation(-mWidth, 0, 0, 0);

        //给每个动画设置时间
        openAnimation1.setDuration(ANIMATION_TIME);
        openAnimation2.setDuration(ANIMATION_TIME);
        closeAnimation1.setDuration(ANIMATION_TIME);
        closeAnimation2.setDuration(ANIMATION_TIME);
        //设置插值器
        openAnimation1.setInterpolator(new AccelerateInterpolator());
        openAnimation2.setInterpolator(new AccelerateInterpolator());
        closeAnimation1.setInterpolator(new AccelerateInterpolator());
        closeAnimation2.setInterpolator(new AccelerateInterpolator());
        /**
         * 设置动画监听
         * 因为两个动画同时播放且时长相同
         * 所以只要监听其中一个就可以了
         */
        openAnimation1.setAnimationListener(new TranslateAnimationListener());
        // The listener sits on the two animations that run on the outgoing child: openAnimation1
        // on child 1 and closeAnimation1 on child 0.
        closeAnimation1.setAnimationListener(new TranslateAnimationListener());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with this layout's own specs, and the layout then takes the widest
        // child width and the tallest child height, with no padding added. For children of 120x40
        // and 90x60 it measures 120x60; with no children it measures 0x0.
        measureChildren(widthMeasureSpec, heightMeasureSpec);//调用所有子空间的onMeassur()
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {//计算出子控件的最大宽度和最大高度
            View view = getChildAt(i);
            if (width < view.getMeasuredWidth()) {
                width = view.getMeasuredWidth();
            }
            if (height < view.getMeasuredHeight()) {
                height = view.getMeasuredHeight();
            }
        }
        setMeasuredDimension(width, height);//设置本控件所占的空间大小


    }

    /**
     * 打开
     */
    public void open() {
        // With OPERATION_TIME 500 and ANIMATION_TIME 300, a call 300 ms after the last switch is
        // dropped. By the time a call is accepted, the previous 300 ms animation has had time to
        // end and run its listener.
        if (System.currentTimeMillis() - lastOperationTime < OPERATION_TIME) {//防止多次快速切换出bug
            return;
        }
        // With any other child count nothing happens, and neither statusType nor lastOperationTime
        // changes.
        if (getChildCount() == 2) {//要保证 内部控件为两个在开启动画
            View openView = getChildAt(0);
            View closeView = getChildAt(1);
            //给两个View设置动画
            closeView.startAnimation(openAnimation1);
            openView.startAnimation(openAnimation2);
            //更改状态标记
            statusType = TYPE_OPEN;
            //记录最后一次操作时间
            lastOperationTime = System.currentTimeMillis();
        }
    }

    /**
     * 关闭
     */
    public void close() {
        if (System.currentTimeMillis() - lastOperationTime < OPERATION_TIME) {
            return;
        }
        if (getChildCount() == 2) {
            View openView = getChildAt(0);
            View closeView = getChildAt(1);
            // Here child 1 comes back in from the left while child 0, carrying the listener via
            // closeAnimation1, slides out to the right.
            closeView.startAnimation(closeAnimation2);
            openView.startAnimation(closeAnimation1);
            statusType = TYPE_CLOSE;
            lastOperationTime = System.currentTimeMillis();
        }
    }

    /**
     * 切换状态
     */
    public void change() {
        // If the chosen call is throttled or there are not two children, the state stays the same,
        // so a later change() tries the same direction again.
        if (statusType == TYPE_OPEN) {//如果处于打开状态 则关闭，如果处于关闭状态 则打开
            close();
        } else {
            open();
        }
    }

    public int getStatusType() {
        return statusType;
    }

    class TranslateAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        /**
         * The animations don't keep their end position, so both views snap back to their laid-out
         * place when the animation stops. Setting one of them to GONE here is what leaves only the
         * arriving child visible.
         */
        @Override
        public void onAnimationEnd(Animation animation) {
            // Children are looked up by index again, so child 0 is always the view kept in the
            // open state and child 1 the view kept in the closed state.
            View openView = getChildAt(0);//获取打开的文本View
            View closeView = getChildAt(1);//获取关闭的文本View
             /*
            * 当动画播放完后，切换两个View的显示状态
             */
            if (statusType == TYPE_OPEN) {
                openView.setVisibility(VISIBLE);
                closeView.setVisibility(GONE);
            } else {
                openView.setVisibility(GONE);
                closeView.setVisibility(VISIBLE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }


}
