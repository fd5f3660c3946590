/*
 * Lists the supported printer models and returns the tapped model's integer code in the result
 * under printer_type_key. The list is built once in initData, and the adapter also gets the
 * currently stored PRINTER_TYPE preference. This activity does not write that preference itself;
 * the caller receives the code through the activity result.
 */
package trade.juniu.printer.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.printer.adapter.PrinterTypeAdapter;
import trade.juniu.printer.entity.PrinterTypeEntity;

/**
 * 选择打印机型号，结果 "printer_type_key"
 */
public class PrinterTypeActivity extends SimpleActivity {

    /**
     * Filled in initData. A tapped row's position indexes straight into this list, so rows and
     * entries have to stay in the same order.
     */
    private List<PrinterTypeEntity> mList = new ArrayList<>();

    public static void startPrinterTypeActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PrinterTypeActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the base onCreate so that initView's findViewById calls find the
        // RecyclerView.
        setContentView(R.layout.activity_printer_type);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // Each entry pairs a model code with its label. The codes are what callers receive and
        // compare, so they must stay unchanged; every entry uses the same icon.
        mList.add(new PrinterTypeEntity(479, getString(R.string.tv_printer_type_qs), R.drawable.iv_printer_type_device));
        mList.add(new PrinterTypeEntity(166, getString(R.string.tv_printer_type_jb), R.drawable.iv_printer_type_device));
        mList.add(new PrinterTypeEntity(285, getString(R.string.tv_printer_type_bxl), R.drawable.iv_printer_type_device));
        mList.add(new PrinterTypeEntity(177, getString(R.string.tv_printer_type_ab), R.drawable.iv_printer_type_device));
        mList.add(new PrinterTypeEntity(155, getString(R.string.tv_printer_type_zk), R.drawable.iv_printer_type_device));
        mList.add(new PrinterTypeEntity(188, getString(R.string.tv_printer_type_aps), R.drawable.iv_printer_type_device));
        mList.add(new PrinterTypeEntity(133, getString(R.string.tv_printer_type_aps_tab), R.drawable.iv_printer_type_device));
        mList.add(new PrinterTypeEntity(199, getString(R.string.tv_printer_type_pc), R.drawable.iv_printer_type_device));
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
        RecyclerView rvPrinterType = (RecyclerView) findViewById(R.id.rv_printer_type);
        rvPrinterType.setLayoutManager(new LinearLayoutManager(this));
        // 479 is the fallback when no PRINTER_TYPE is stored, and it is the same code as the first
        // entry.
        rvPrinterType.setAdapter(new PrinterTypeAdapter(mList, PreferencesUtil.getInt(this, "PRINTER_TYPE", 479)));
        rvPrinterType.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Returns only the code. When the user leaves with the back arrow no result is
                // set, so the caller sees RESULT_CANCELED.
                intent.putExtra("printer_type_key", mList.get(position).getPintType());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
