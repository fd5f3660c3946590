/*
 * Tests the printer settings screen and the screens it opens: printer type, choosing a QS or BXL
 * device, footers, the custom template, and printing a test page or an order. Before each test a
 * QsPrinter is listening and Bluetooth is enabled with one paired device named QS-80. The footer
 * list is answered because the settings screen requests it on start. settings starts the screen
 * through its own starter, passing 0 or an order's transaction id.
 */
package trade.juniu.misc;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;

import java.nio.charset.Charset;
import java.util.Collections;

import trade.juniu.R;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.printer.entity.PrinterDefineEntity;
import trade.juniu.printer.utlis.PrinterDefineUtils;
import trade.juniu.printer.view.impl.BxlPrinterChooseActivity;
import trade.juniu.printer.view.impl.PageFooterActivity;
import trade.juniu.printer.view.impl.PrinterActivity;
import trade.juniu.printer.view.impl.PrinterDefineActivity;
import trade.juniu.printer.view.impl.PrinterTypeActivity;
import trade.juniu.printer.view.impl.QSPrinterChooseActivity;
import trade.juniu.stub.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9, job 7: printer settings, choosing a printer, footers, the custom template, printing an order. */
public class PrinterJobsTest extends MiscTestBase {

    /**
     * Created before any screen connects, so printed bytes land in its buffer.
     */
    private QsPrinter printer;

    @Before
    public void pairPrinter() throws Exception {
        printer = new QsPrinter();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The paired set holds only this device, so a chooser built from paired devices has one
        // row, and row 0 is this device.
        BluetoothDevice paired = adapter.getRemoteDevice(PRINTER_MAC);
        shadowOf(paired).setName("QS-80");
        shadowOf(adapter).setBondedDevices(Collections.singleton(paired));
        server.answer("v1/store/store-printer-footer-list", json("footers"));
    }

    private PrinterActivity settings(int transactionId) {
        // HomeFragment:307 (0), OrderDetailActivity (the order's id)
        PrinterActivity.startPrinterActivity(app, transactionId);
        return started(PrinterActivity.class);
    }

    @Test
    public void printerTypeIsChosenFromTheList() {
        PrinterActivity settings = settings(0);
        await("v1/store/store-printer-footer-list");
        // The count from the footers answer is shown on the settings screen.
        assertTrue(texts(settings).contains("1条"));

        click(settings, R.id.ll_printer_type_choose);
        PrinterTypeActivity types = started(PrinterTypeActivity.class);
        Host.idleFor(200);
        // Row 2 of the type list carries type 285, which the chooser returns as printer_type_key
        // in its result Intent.
        tapRow(view(types, R.id.rv_printer_type), 2);
        assertEquals(285, shadowOf(types).getResultIntent().getIntExtra("printer_type_key", 0));
        // The chooser's result is handed to the settings screen with receiveResult. The screen
        // stores the type in preferences and shows its label, with no printer chosen yet.
        shadowOf(settings).receiveResult(new Intent(settings, PrinterTypeActivity.class), Activity.RESULT_OK,
                shadowOf(types).getResultIntent());
        Host.idleFor(200);
        assertEquals(285, PreferencesUtil.getInt(app, "PRINTER_TYPE", 0));
        assertTrue(texts(settings).contains("BXL 110mm"));
        assertTrue(texts(settings).contains("未选择打印机"));
    }

    @Test
    public void qsPrinterIsPickedFromThePairedOnes() {
        PrinterActivity settings = settings(0);
        click(settings, R.id.ll_printer_machine);
        QSPrinterChooseActivity chooser = started(QSPrinterChooseActivity.class);
        ListView list = view(chooser, R.id.lv_printer);
        assertTrue(texts(chooser).contains("QS-80"));
        // Clicking the first item stores the device's address and finishes the chooser with
        // RESULT_OK. The settings screen is then given that result with no data and shows the
        // name.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(PRINTER_MAC, PreferencesUtil.getString(app, "PRINTER_ADDRESS", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        shadowOf(settings).receiveResult(new Intent(settings, QSPrinterChooseActivity.class), Activity.RESULT_OK, null);
        Host.idleFor(200);
        assertTrue(texts(settings).contains("QS-80"));
    }

    @Test
    public void bxlPrinterIsFoundByAScan() {
        // With type 285 stored, the machine row opens the BXL chooser instead of the QS one. The
        // device appears only after a scan, so the list is waited for.
        PreferencesUtil.putInt(app, "PRINTER_TYPE", 285);
        PrinterActivity settings = settings(0);
        click(settings, R.id.ll_printer_machine);
        BxlPrinterChooseActivity chooser = started(BxlPrinterChooseActivity.class);
        assertTrue(Host.idleUntil(() -> texts(chooser).contains("QS-80"), 3000));
        ListView list = view(chooser, R.id.lv_printer);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("QS-80", PreferencesUtil.getString(app, "PRINTER_NAME", ""));
        assertEquals(PRINTER_MAC, PreferencesUtil.getString(app, "PRINTER_ADDRESS", ""));
    }

    @Test
    public void testPageIsPrintedWithTheFooters() {
        // Name and address are stored up front, so the print tap goes to the paired device without
        // a chooser.
        PreferencesUtil.putString(app, "PRINTER_NAME", "QS-80");
        PreferencesUtil.putString(app, "PRINTER_ADDRESS", PRINTER_MAC);
        PrinterActivity test = settings(0);
        await("v1/store/store-printer-footer-list");
        click(test, R.id.tv_print);
        // The test page must contain a number that comes from the footers answer.
        String page = new String(printer.settle(), Charset.forName("GBK"));
        assertTrue(page, page.contains("88886666"));
    }

    @Test
    public void anOrderIsPrintedAndCounted() {
        PreferencesUtil.putString(app, "PRINTER_NAME", "QS-80");
        PreferencesUtil.putString(app, "PRINTER_ADDRESS", PRINTER_MAC);
        // The order path uses store 7 and transaction 88, the same id given to settings.
        server.answer("v3/printer/store/7/transaction/88", json("printer_order"));
        server.answer("v3/transaction/88/increase_print_count", "\"ok\"");
        PrinterActivity order = settings(88);
        await("v3/printer/store/7/transaction/88");
        click(order, R.id.tv_print);
        // Printing an order also calls increase_print_count, which is awaited before the bytes are
        // checked.
        await("v3/transaction/88/increase_print_count");
        String slip = new String(printer.settle(), Charset.forName("GBK"));
        assertTrue(slip, slip.contains("销售单"));
        assertTrue(slip, slip.contains("张三"));
        assertTrue(slip, slip.contains("A100"));
    }

    @Test
    public void footersAreListedAndDeleted() {
        server.answer("v1/store/remove-store-printer-footer", "{}");
        PrinterActivity settings = settings(0);
        click(settings, R.id.ll_printer_footer_next);
        PageFooterActivity footers = started(PageFooterActivity.class);
        assertTrue(Host.idleUntil(() -> texts(footers).contains("座机号码：88886666"), 5000));

        RecyclerView list = view(footers, R.id.rv_page_footer);
        // Clicks row 1's own delete button and then the confirm text in the dialog. The removal
        // body must name footer 9, and the screen's result must be RESULT_OK.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_footer_delete).performClick();
        clickInDialog("确定");
        assertTrue(await("v1/store/remove-store-printer-footer").body.contains("store_printer_footer_id=9"));
        assertEquals(Activity.RESULT_OK, shadowOf(footers).getResultCode());
    }

    @Test
    public void customTemplateIsSavedForTheUser() {
        PrinterActivity settings = settings(0);
        click(settings, R.id.ll_printer_define);
        PrinterDefineActivity define = started(PrinterDefineActivity.class);
        assertTrue(texts(define).contains("样式1"));

        click(define, R.id.ll_printer_define_header);
        // The header picker shows style names as text; picking the third and confirming changes
        // the header shown.
        withText(define.getWindow().getDecorView(), "样式3").performClick();
        click(define, R.id.tv_printer_define_ensure);
        assertTrue(texts(define).contains("样式3"));
        click(define, R.id.tv_printer_define_save);

        // Saving stores the template where PrinterDefineUtils reads it back, so a header of 3
        // shows the choice was kept.
        PrinterDefineEntity saved = PrinterDefineUtils.getModelDefine();
        assertEquals(3, saved.getHeader());
        assertEquals(Activity.RESULT_OK, shadowOf(define).getResultCode());
    }
}
