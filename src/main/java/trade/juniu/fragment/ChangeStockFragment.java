/*
 * Shows a full-screen dialog with a transparent background that offers stock-in, stock-out or
 * cancel. onCreate sets the style before any view exists, and onCreateView binds the views and
 * then starts one slide animation on all three buttons. Choosing in or out dismisses the dialog
 * and opens InOutStockActivity with type "1" or "2" and a matching label, using a slide-up
 * transition.
 */
package trade.juniu.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import trade.juniu.R;
import trade.juniu.activity.InOutStockActivity;

/**
 * 出退库、入库弹窗
 */

public class ChangeStockFragment extends DialogFragment {

    @BindView(R.id.iv_change_stock_in) ImageView ivChangeStockIn;
    @BindView(R.id.iv_change_stock_out) ImageView ivChangeStockOut;
    @BindView(R.id.iv_change_stock_cancel) ImageView ivChangeStockCancel;

    public static ChangeStockFragment newInstance() {
        
        // The fragment reads no arguments, so the bundle stays empty.
        Bundle args = new Bundle();
        
        ChangeStockFragment fragment = new ChangeStockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the fullscreen theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {

        Window window = getDialog().getWindow();
        if (window != null) {
            // A fully transparent background lets the layout's own background show instead of the
            // theme's.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }

        View rootView = inflater.inflate(R.layout.fragment_change_stock, container, false);

        // Must run before loadAnimation, which uses the bound image views.
        ButterKnife.bind(this, rootView);

        loadAnimation();

        return rootView;
    }

    @OnClick(R.id.iv_change_stock_in)
    void inStock(){
        dismiss();
        Intent intent = new Intent(getContext(),InOutStockActivity.class);
        // "1" marks stock-in, and outStock passes "2" to the same activity; the text extra is the
        // label shown for that mode.
        intent.putExtra("goodsStockType","1");
        intent.putExtra("goodsStockText",getResources().getString(R.string.tv_common_into));
        startActivity(intent);
        // Called right after startActivity so the new screen slides up from the bottom while the
        // current one stays in place.
        getActivity().overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay_in_out);
    }

    @OnClick(R.id.iv_change_stock_out)
    void outStock(){
        dismiss();
        Intent intent = new Intent(getContext(),InOutStockActivity.class);
        intent.putExtra("goodsStockType","2");
        intent.putExtra("goodsStockText",getResources().getString(R.string.tv_common_out));
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay_in_out);
    }

    @OnClick(R.id.iv_change_stock_cancel)
    void cancel(){
        // Only closes the dialog and starts nothing.
        dismiss();
    }

    private void loadAnimation() {
        // A single Animation instance is shared by all three buttons, so they move in step.
        final Animation slideOut = AnimationUtils.loadAnimation(getContext(),
            R.anim.translate_change_stock_in);

        ivChangeStockIn.startAnimation(slideOut);
        ivChangeStockOut.startAnimation(slideOut);
        ivChangeStockCancel.startAnimation(slideOut);
    }
}
