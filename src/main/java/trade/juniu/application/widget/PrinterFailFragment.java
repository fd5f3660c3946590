/*
 * A dialog for printer settings used in three modes: before printing, after a failed print, or for
 * allot printing. newInstance stores the mode in arguments. onCreateView binds the views and then
 * initData reads the mode plus the saved printer type, printer name and delivery model from
 * preferences to fill in labels and visibility. Clicks change the printer type through
 * PrinterTypeDialog, open a printer chooser activity whose result refreshes the name, switch the
 * delivery model between 101 and 102, or report cancel or retry to the listener before dismissing.
 * setMsgText may be called before the view exists; the message is kept and applied in initData.
 */
package trade.juniu.application.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.printer.singleton.PrinterSingleton;
import trade.juniu.printer.utlis.PrinterUtil;
import trade.juniu.printer.view.impl.BxlPrinterChooseActivity;
import trade.juniu.printer.view.impl.QSPrinterChooseActivity;

public class PrinterFailFragment extends DialogFragment {

    /**
     * NORMAL shows the deliver title and printer button and hides the message. FAIL shows the fail
     * title, retry button and message. ALLOT behaves like FAIL but also hides both model rows.
     */
    public static final int DIALOG_TYPE_FAIL = 1101;
    public static final int DIALOG_TYPE_NORMAL = 1102;
    public static final int DIALOG_TYPE_ALLOT = 1103;

    /**
     * The chooser is started from this fragment, so its result arrives in this fragment's
     * onActivityResult under this code.
     */
    private static final int PRINTER_CHOOSE = 101;
    private int mType;
    private String mBleName;
    private String mBleAddress;
    /**
     * Supplies the QS device list and the Bxl Bluetooth scan used by chooseName.
     */
    private PrinterSingleton mSingleton;
    private int mDialogType;
    private String mErrorMsg;
    /**
     * Created lazily on the first type click and reused after that.
     */
    private PrinterTypeDialog printerTypeDialog;
    private OnPrinterRetryClickListener onPrinterFailClickListener;


    @BindView(R.id.tv_printer_fail_type)
    TextView tvPrinterFailType;
    @BindView(R.id.tv_printer_fail_name)
    TextView tvPrinterFailName;
    @BindView(R.id.tv_printer_fail_msg)
    TextView tvPrinterFailMsg;
    @BindView(R.id.iv_printer_simple)
    ImageView ivPrinterSimple;
    @BindView(R.id.iv_printer_complex)
    ImageView ivPrinterComplex;
    @BindView(R.id.tv_print_title)
    TextView tvPrintTitle;
    @BindView(R.id.tv_common_retry)
    TextView tvCommonRetry;
    @BindView(R.id.rl_printer_simple)
    RelativeLayout rlPrinterSimple;
    @BindView(R.id.rl_printer_complex)
    RelativeLayout rlPrinterComplex;

    Unbinder unbinder;

    /**
     * The mode travels in arguments so it is still available when the fragment is recreated;
     * initData falls back to NORMAL if it is missing.
     */
    public static PrinterFailFragment newInstance(int dialogType) {
        Bundle args = new Bundle();
        args.putInt("dialogType", dialogType);
        PrinterFailFragment fragment = new PrinterFailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_printer_fail, container, false);
        // Binding has to happen before initData, which writes into the bound views. The unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initData() {
        mDialogType = getArguments().getInt("dialogType", DIALOG_TYPE_NORMAL);
        mSingleton = PrinterSingleton.getInstance();
        // When no type is stored, 479 is used; PrinterUtil turns the type into its label.
        mType = PreferencesUtil.getInt(getContext(), "PRINTER_TYPE", 479);
        mBleName = PreferencesUtil.getString(getContext(), "PRINTER_NAME",
                getString(R.string.str_unconnected));
        tvPrinterFailType.setText(PrinterUtil.getPrinterType(mType));
        // A name that is stored but empty also shows the unconnected text.
        if (TextUtils.isEmpty(mBleName)) {
            tvPrinterFailName.setText(R.string.str_unconnected);
        } else {
            tvPrinterFailName.setText(mBleName);
        }
        if (!TextUtils.isEmpty(mErrorMsg)) {
            setMsgText(mErrorMsg);
        }
        tvPrinterFailMsg.setVisibility(mDialogType != DIALOG_TYPE_NORMAL ? View.VISIBLE : View.GONE);
        tvPrintTitle.setText(mDialogType == DIALOG_TYPE_NORMAL ? getString(R.string
                .tv_print_deliver_title) : getString(R.string.tv_print_fail));
        tvCommonRetry.setText(mDialogType == DIALOG_TYPE_NORMAL ? getString(R.string
                .tv_common_printer) : getString(R.string.tv_common_retry));
        rlPrinterSimple.setVisibility(mDialogType == DIALOG_TYPE_ALLOT ? View.GONE : View
                .VISIBLE);
        rlPrinterComplex.setVisibility(mDialogType == DIALOG_TYPE_ALLOT ? View.GONE : View
                .VISIBLE);
        // Delivery model defaults to 101, the simple row, when nothing has been saved yet.
        setPrintModel(PreferencesUtil.getInt(getContext(), "PRINTER_DELIVER_TYPE", 101));
    }

    @OnClick(R.id.ll_printer_fail_type)
    void chooseType() {
        if (printerTypeDialog == null) {
            printerTypeDialog = new PrinterTypeDialog(getContext(), new TypeChooseListener());
        }
        printerTypeDialog.show();
    }

    @OnClick(R.id.ll_printer_fail_name)
    void chooseName() {
        // Type 285 opens the Bxl chooser after starting a Bluetooth printer search. Any other type
        // opens the QS chooser with the QS printer's device list passed as extras.
        if (mType != 285) {
            Intent intent = new Intent(BaseApplication.getBaseApplicationContext(),
                    QSPrinterChooseActivity.class);
            intent.putParcelableArrayListExtra("device", mSingleton.getQsPrinter()
                    .getDeviceArray());
            startActivityForResult(intent, PRINTER_CHOOSE);
        } else {
            Intent intent = new Intent(BaseApplication.getBaseApplicationContext(),
                    BxlPrinterChooseActivity.class);
            mSingleton.getBxlPrinter().findBluetoothPrinters();
            startActivityForResult(intent, PRINTER_CHOOSE);
        }
    }

    @OnClick(R.id.rl_printer_simple)
    void simple() {
        // The choice is saved first, so it persists, and then reflected in the two images.
        PreferencesUtil.putInt(getContext(), "PRINTER_DELIVER_TYPE", 101);
        setPrintModel(101);
    }

    @OnClick(R.id.rl_printer_complex)
    void complex() {
        PreferencesUtil.putInt(getContext(), "PRINTER_DELIVER_TYPE", 102);
        setPrintModel(102);
    }

    @OnClick(R.id.tv_common_cancel)
    void cancel() {
        // The listener is optional; the dialog dismisses either way.
        if (onPrinterFailClickListener != null) {
            onPrinterFailClickListener.onCancelClick();
        }
        this.dismiss();
    }

    @OnClick(R.id.tv_common_retry)
    void retry() {
        if (onPrinterFailClickListener != null) {
            onPrinterFailClickListener.onRetryClick();
        }
        this.dismiss();
    }

    /**
     * 101 selects only the simple image and 102 only the complex one; any other value leaves both
     * unselected.
     */
    private void setPrintModel(int model) {
        ivPrinterSimple.setSelected(model == 101);
        ivPrinterComplex.setSelected(model == 102);
    }

    public void setMsgText(String msg) {
        // The message is stored so that initData can apply it if the view does not exist yet.
        mErrorMsg = msg;
        if (tvPrinterFailMsg != null) {
            tvPrinterFailMsg.setText(msg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Name and address are read back from preferences rather than from data, and an empty name
        // falls back to the unconnected text.
        if (resultCode == Activity.RESULT_OK && requestCode == PRINTER_CHOOSE) {
            mBleName = PreferencesUtil.getString(getContext(), "PRINTER_NAME", "");
            mBleAddress = PreferencesUtil.getString(getContext(), "PRINTER_ADDRESS", "");
            if (TextUtils.isEmpty(mBleName)) {
                tvPrinterFailName.setText(R.string.str_unconnected);
            } else {
                tvPrinterFailName.setText(mBleName);
            }
        }
    }

    public void setOnPrinterFailClickListener(OnPrinterRetryClickListener
            onPrinterFailClickListener) {
        this.onPrinterFailClickListener = onPrinterFailClickListener;
    }

    public interface OnPrinterRetryClickListener {
        void onCancelClick();

        void onRetryClick();
    }

    /**
     * Updates the in-memory type, its label and the stored preference together, so a later
     * chooseName picks the chooser that matches the new type.
     */
    class TypeChooseListener implements PrinterTypeDialog.OnTypeChooseListener {

        @Override
        public void onTypeChoose(int type) {
            mType = type;
            tvPrinterFailType.setText(PrinterUtil.getPrinterType(mType));
            PreferencesUtil.putInt(getContext(), "PRINTER_TYPE", mType);
        }
    }

}
