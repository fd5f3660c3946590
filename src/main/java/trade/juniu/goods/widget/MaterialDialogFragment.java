/*
 * Shows a dialog with no title bar and a transparent window that asks for two texts, a material
 * and a percent, and hands both to a listener. Callers set the title, content and listener on the
 * instance returned by newInstance before its view is created, because onCreateView reads mTitle
 * and mContent only once, when it fills the labels and hints. Confirm checks both fields, toasts a
 * hint for the first empty one, and otherwise reports both values and closes. Cancel only closes.
 */
package trade.juniu.goods.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;

public class MaterialDialogFragment extends DialogFragment {


    @BindView(R.id.tv_material_dialog_title)
    TextView tvMaterialDialogTitle;
    @BindView(R.id.et_material_dialog_material)
    EditText etMaterialDialogMaterial;
    @BindView(R.id.et_material_dialog_percent)
    EditText etMaterialDialogPercent;
    @BindView(R.id.tv_material_dialog_material)
    TextView tvMaterialDialogMaterial;
    @BindView(R.id.tv_material_dialog_percent)
    TextView tvMaterialDialogPercent;

    /**
     * confirm calls this without a null check, so it must be set before the user can confirm with
     * both fields filled.
     */
    private OnConfirmClickListener mConfirmClickListener;

    /**
     * A null or empty title or content leaves the layout's own texts in place; see initDialogText.
     */
    private String mTitle;
    private String mContent;

    /**
     * 创建MaterialDialogFragment
     *
     * @return MaterialDialogFragment实例
     */
    public static MaterialDialogFragment newInstance() {
        // The bundle stays empty: nothing is passed through arguments, and all settings go through
        // the setters.
        Bundle args = new Bundle();
        MaterialDialogFragment fragment = new MaterialDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_material_dialog, container, false);
        // Must run before the two init calls, which write into the views bound here.
        ButterKnife.bind(this, view);

        initDialogBackground();
        initDialogText();

        return view;
    }

    private void initDialogBackground() {

        // This runs in onCreateView, before DialogFragment puts the view into its dialog, which
        // requestWindowFeature needs.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();
        if (window != null) {
            //透明背景
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
    }

    private void initDialogText() {

        if (!TextUtils.isEmpty(mTitle)) {
            tvMaterialDialogTitle.setText(mTitle);
        }

        if (!TextUtils.isEmpty(mContent)) {
            // The same content fills all four format strings, so one setContent call relabels both
            // rows and both hints; with empty content all four keep their layout defaults.
            tvMaterialDialogMaterial.setText(
                    String.format(getContext().
                            getString(R.string.tv_material_dialog_material), mContent));
            tvMaterialDialogPercent.setText(
                    String.format(getContext().
                            getString(R.string.tv_material_dialog_percent), mContent));
            etMaterialDialogMaterial.setHint(
                    String.format(getContext().
                            getString(R.string.et_material_dialog_material_hint), mContent));
            etMaterialDialogPercent.setHint(
                    String.format(getContext().
                            getString(R.string.et_material_dialog_percent_hint), mContent));
        }
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * 设置模块
     *
     * @param content
     */
    public void setContent(String content) {
        mContent = content;
    }

    /**
     * 设置确定按钮监听器
     *
     * @param confirmClickListener
     */
    public void setConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        mConfirmClickListener = confirmClickListener;
    }

    /**
     * 确定按钮
     */
    @OnClick(R.id.tv_material_dialog_confirm)
    void confirm() {
        // Values are taken untrimmed, so a field holding only spaces counts as filled.
        String material = etMaterialDialogMaterial.getText().toString();
        String percent = etMaterialDialogPercent.getText().toString();
        // Material is checked first: with both fields empty, only the material hint is shown.
        if (TextUtils.isEmpty(material)) {
            CommonUtil.toast(R.string.tv_material_dialog_material_hint);
        } else if (TextUtils.isEmpty(percent))
            CommonUtil.toast(R.string.tv_material_dialog_percent_hint);
        else {
            // The listener runs before dismiss, while the fragment is still showing.
            mConfirmClickListener.onConfirmClick(material, percent);
            dismiss();
        }
    }

    /**
     * 取消按钮
     */
    @OnClick(R.id.tv_material_dialog_cancel)
    void cancel() {
        dismiss();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * @desp 确定按钮的监听器
     */
    public interface OnConfirmClickListener {

        /**
         * 确定按钮的点击事件。
         *
         * @param material 商品面料
         * @param percent  面料比例
         */
        void onConfirmClick(String material, String percent);
    }
}
