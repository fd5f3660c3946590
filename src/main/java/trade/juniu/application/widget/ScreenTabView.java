/*
 * A tab-like header view that inflates a layout holding a clickable row with a label and an arrow
 * icon, and toggles between an open and a closed look. A click on the row notifies the registered
 * OnScreenClickListener and then flips isOpen through change(). change() plays a rotate animation
 * on the icon, and the label colour and icon image swap only when that animation ends, in
 * OpenAnimationListener or CloseAnimationListener. The colour and icon resource fields are shared
 * state that those listeners read, so setters that change them affect the next toggle.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import trade.juniu.R;

public class ScreenTabView extends LinearLayout {

    private LinearLayout screenLayout;
    private TextView screenName;
    private ImageView screenIcon;
    private OnScreenClickListener onScreenClickListener;
    private Animation openAnimation;
    private Animation closeAnimation;
    /**
     * Open/closed flag, starting closed. It is flipped by change() and read back by isOpen().
     */
    private boolean isOpen = false;
    /**
     * The closed (down) and open (up) icon and text colour resources are read only when an
     * animation ends, not when they are assigned.
     */
    private int downRes = R.drawable.iv_common_arrows_black;
    private int upRes = R.drawable.iv_common_arrows_red;
    private int downColor = R.color.blackText;
    private int upColor = R.color.pinkDark;
    /**
     * When false, change() still updates isOpen but starts no animation, so the end listeners that
     * swap colour and icon never run and the look stays as it was.
     */
    private boolean isAnimation = true;


    public ScreenTabView(Context context) {
        this(context,null);
    }

    public ScreenTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScreenTabView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Inflating with this view as root attaches the layout's children to this LinearLayout,
        // which the findViewById calls below rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.view_screen_tab, this);
        screenLayout = (LinearLayout) findViewById(R.id.ll_screen);
        screenName = (TextView) findViewById(R.id.tv_screen_name);
        screenIcon = (ImageView) findViewById(R.id.iv_screen_icon);

        screenLayout.setOnClickListener(new ClickListener());
    }

    public LinearLayout getScreenLayout(){
        return screenLayout;
    }

    public TextView getScreenName(){
        return screenName;
    }

    public ImageView getScreenIcon(){
        return screenIcon;
    }

    public void setScreenName(String name){
        screenName.setText(name);
    }

    /**
     * Replaces both arrow resources and shows the closed one at once. The open one first appears
     * after the next open animation ends.
     */
    public void setScreenIcon(int downRes, int upRes){
        this.downRes = downRes;
        this.upRes = upRes;
        screenIcon.setImageResource(downRes);
    }

    public boolean isOpen(){
        return isOpen;
    }

    /**
     * Toggles the current state: when isOpen is false this becomes change(true), and when it is
     * true this becomes change(false).
     */
    public void change(){
        change(!isOpen);
    }
    public void change(boolean open){
        isOpen = open;
        if (isOpen){
            onOpen();
        }else {
            onClocse();
        }
    }

    private void onOpen(){
        // The animation is loaded and given its listener only on first use, and the same instance
        // is reused on every later open.
        if (openAnimation == null){
            openAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_bottom_top);
            openAnimation.setAnimationListener(new OpenAnimationListener());
        }
        if (isAnimation) {
            screenIcon.startAnimation(openAnimation);
        }
    }

    private void onClocse(){
        // This is loaded lazily like the open animation, so each of the two animations is created
        // at most once per view.
        if (closeAnimation == null){
            closeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_top_bottom);
            closeAnimation.setAnimationListener(new CloseAnimationListener());
        }
        if(isAnimation) {
            screenIcon.startAnimation(closeAnimation);
        }
    }

    /**
     * 文字颜色
     * @param colorRes
     */
    public void setTextColor(int colorRes){
        // The same colour goes to both states, so later toggles keep the label in this single
        // colour.
        downColor = colorRes;
        upColor = colorRes;
        screenName.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * 图标
     * @param drawableRes
     */
    public void setIcon(int drawableRes){
        // Both states get the same drawable, so the end listeners keep showing it after any
        // toggle.
        downRes = drawableRes;
        upRes = drawableRes;
        screenIcon.setImageResource(drawableRes);
    }

    /**
     * 设置点击动画
     * @param animation
     */
    public void setAnimation(boolean animation){
        this.isAnimation = animation;
    }

    /**
     * 时间段下标（R.array.book_date_choose_new）
     */
    @IntDef({0, 1, 2, 3, 4, 5})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DateCode {
    }

    public interface OnScreenClickListener{
        void OnScreenClick();
    }

    public void setOnScreenClickListener(OnScreenClickListener onScreenClickListener){
        this.onScreenClickListener = onScreenClickListener;
    }

    /**
     * Without a registered listener the click is ignored entirely, including the state toggle.
     * With one, the listener runs before change() flips the state.
     */
    class ClickListener implements OnClickListener{

        @Override
        public void onClick(View v) {
            if (onScreenClickListener != null){
                onScreenClickListener.OnScreenClick();
                change();
            }
        }
    }

    class OpenAnimationListener implements Animation.AnimationListener{

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Once the rotation finishes, this applies the open colour and icon. A zero upRes
            // skips both steps.
            if (upRes != 0) {
                screenName.setTextColor(ContextCompat.getColor(getContext(), upColor));
                screenIcon.setImageResource(upRes);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    class CloseAnimationListener implements Animation.AnimationListener{

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // This restores the closed colour and icon, behind the same upRes check that the open
            // listener uses.
            if (upRes != 0) {
                screenName.setTextColor(ContextCompat.getColor(getContext(), downColor));
                screenIcon.setImageResource(downRes);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
