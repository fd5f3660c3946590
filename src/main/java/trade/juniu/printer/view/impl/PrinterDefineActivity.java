/*
 * Edits the print template. It loads one PrinterDefineEntity, shows PrinterEditFragment, and swaps
 * to PrinterSelectFragment for the header, detail or payment section the user taps. Both fragments
 * sit in the same container and only one is visible at a time. The same entity object is handed to
 * both fragments; onSave stores that object and returns RESULT_OK, while the back arrow finishes
 * without saving.
 */
package trade.juniu.printer.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import trade.juniu.R;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.printer.entity.PrinterDefineEntity;
import trade.juniu.printer.utlis.PrinterDefineUtils;

/**
 * 自定义打印模板：PrinterEditFragment 显示当前模板，PrinterSelectFragment 修改表头、明细、收款
 */
public class PrinterDefineActivity extends SimpleActivity {

    private PrinterDefineEntity mDefineEntity;
    private PrinterEditFragment mEditFragment;
    private PrinterSelectFragment mSelectFragment;

    public static void startPrinterDefineActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PrinterDefineActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate, because initView looks its views up with
        // findViewById.
        setContentView(R.layout.activity_printer_define);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        mDefineEntity = PrinterDefineUtils.getModelDefine();
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.iv_common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEditFragment = new PrinterEditFragment();
        mEditFragment.setDefineEntity(mDefineEntity);
        mEditFragment.setOnPrinterEditClickListener(new EditClickListener());
        mSelectFragment = new PrinterSelectFragment();
        mSelectFragment.setOnPrinterSelectClickListener(new SelectClickListener());
        // commitNow runs the transaction at once, so both fragments exist before any tap; the
        // select fragment starts hidden.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_printer_define, mEditFragment)
                .add(R.id.fl_printer_define, mSelectFragment)
                .hide(mSelectFragment)
                .commitNow();
    }

    private void showSelect(int type) {
        getSupportFragmentManager().beginTransaction().hide(mEditFragment).show(mSelectFragment).commitNow();
        // Runs after the synchronous show. The type picks the section, and the shared entity is
        // passed again on every switch.
        mSelectFragment.initView(type, mDefineEntity);
    }

    private void showEdit() {
        getSupportFragmentManager().beginTransaction().hide(mSelectFragment).show(mEditFragment).commitNow();
        // Rebuilds the edit view each time it comes back to the front.
        mEditFragment.initView();
    }

    class EditClickListener implements PrinterEditFragment.OnPrinterEditClickListener {

        @Override
        public void onHeader() {
            showSelect(PrinterSelectFragment.SELECT_TYPE_HEADER);
        }

        @Override
        public void onDetails() {
            showSelect(PrinterSelectFragment.SELECT_TYPE_DETAILS);
        }

        @Override
        public void onCash() {
            showSelect(PrinterSelectFragment.SELECT_TYPE_CASH);
        }

        @Override
        public void onSave() {
            // 保存当前用户的模板
            PrinterDefineUtils.savePrinterModel(mDefineEntity);
            setResult(RESULT_OK);
            finish();
        }
    }

    class SelectClickListener implements PrinterSelectFragment.OnPrinterSelectClickListener {

        @Override
        public void onBack() {
            showEdit();
        }

        /**
         * Confirm and back both return to the edit fragment. Neither one saves; saving happens
         * only in onSave.
         */
        @Override
        public void onEnsure() {
            showEdit();
        }
    }
}
