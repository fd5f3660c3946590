/*
 * Checks the printer layer below the screens. listen sets a connect listener on PrinterSingleton
 * that records end, success and fail in order, and the tests connect both the BXL and QS links to
 * a good and a bad address. The test object subscribes to EventBus to collect the PrinterEvent
 * posts from scans. The slip tests print the allot_detail data through the 80 and 110 mm
 * implementations and check the GBK text and command bytes the printer receives.
 */
package trade.juniu.misc;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import trade.juniu.model.EventBus.PrinterEvent;
import trade.juniu.model.allot.AllotDetailInfo;
import trade.juniu.printer.library.BasePrint.Cmd;
import trade.juniu.printer.library.PrintImpl.allot.AllotPrinterTo110Impl;
import trade.juniu.printer.library.PrintImpl.allot.AllotPrinterTo80Impl;
import trade.juniu.printer.singleton.PrinterSingleton;
import trade.juniu.stub.Host;

import com.bixolon.printer.service.ServiceManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The printer rules: connect events of both links, device discovery, and the 80/110 mm slip layout. */
public class PrinterRulesTest extends MiscTestBase {

    private static final java.nio.charset.Charset GBK = java.nio.charset.Charset.forName("GBK");

    /**
     * Callback names in arrival order; assertions compare the whole sequence.
     */
    private final List<String> events = new ArrayList<>();
    private final List<PrinterEvent> found = new ArrayList<>();

    /**
     * Called again after onDestroy and events.clear, so the next connect's callbacks are recorded
     * into a fresh list.
     */
    private void listen() {
        PrinterSingleton.getInstance().setOnPrinterConnectListener(new PrinterSingleton.OnPrinterConnectListener() {
            public void onEnd() { events.add("end"); }
            public void onSuccess() { events.add("success"); }
            public void onFail() { events.add("fail"); }
        });
    }

    /**
     * Receives events only while the object is registered in scansPostPrinterEvents; events are
     * kept in arrival order.
     */
    @Subscribe
    public void onPrinterEvent(PrinterEvent event) {
        found.add(event);
    }

    @Test
    public void bxlConnectReportsSuccessOrFailure() {
        listen();
        // After a short idle, a BXL connect to the address reports end and then success.
        PrinterSingleton.getInstance().getBxlPrinter().connect(PRINTER_MAC);
        Host.idleFor(100);
        assertEquals(java.util.Arrays.asList("end", "success"), events);

        // dropping the link reports a failure too (BasePrinterActivity silences it on purpose)
        PrinterSingleton.getInstance().onDestroy();
        Host.idleFor(100);
        assertEquals(java.util.Arrays.asList("end", "success", "end", "fail"), events);
        events.clear();
        listen();
        // An address that names no device gives end and then fail.
        PrinterSingleton.getInstance().getBxlPrinter().connect("no printer");
        Host.idleFor(100);
        assertEquals(java.util.Arrays.asList("end", "fail"), events);
    }

    @Test
    public void qsConnectReportsSuccessOrFailure() throws Exception {
        // The QsPrinter must exist so the socket is there to connect to. The QS connect reports
        // later, so the test waits until two events have arrived.
        new QsPrinter();
        listen();
        PrinterSingleton.getInstance().getQsPrinter().connect(PRINTER_MAC);
        assertTrue(Host.idleUntil(() -> events.size() == 2, 5000));
        assertEquals(java.util.Arrays.asList("end", "success"), events);

        PrinterSingleton.getInstance().onDestroy();
        events.clear();
        listen();
        PrinterSingleton.getInstance().getQsPrinter().connect("no printer");
        assertTrue(Host.idleUntil(() -> events.size() == 2, 5000));
        assertEquals(java.util.Arrays.asList("end", "fail"), events);
    }

    @Test
    public void scansPostPrinterEvents() throws Exception {
        new QsPrinter();
        EventBus.getDefault().register(this);
        try {
            // BXL: nothing paired -> state 422
            PrinterSingleton.getInstance().getBxlPrinter().findBluetoothPrinters();
            Host.idleFor(100);
            assertEquals(422, found.get(0).getState());

            // QS: paired devices come back at once, found ones as events
            BluetoothDevice paired = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(PRINTER_MAC);
            shadowOf(paired).setName("QS-80");
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(paired));
            // getDeviceArray returns the paired devices straight away, without waiting for a scan.
            assertEquals("QS-80", PrinterSingleton.getInstance().getQsPrinter().getDeviceArray().get(0).getDeviceName());

            BluetoothDevice near = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
            shadowOf(near).setName("QS-NEW");
            // A found-device broadcast is sent by hand, and the QS scan turns it into a
            // PrinterEvent carrying the name and address. It arrives second in found, after the
            // BXL event.
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, near));
            Host.idleFor(100);
            assertEquals("QS-NEW", found.get(1).getDevice().getDeviceName());
            assertEquals("00:11:22:33:44:66", found.get(1).getDevice().getDeviceAddress());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void allotSlipFitsTheWidthOf80And110mmPaper() throws Exception {
        AllotDetailInfo info = JSON.parseObject(json("allot_detail"), AllotDetailInfo.class);
        QsPrinter qs = new QsPrinter();
        PrinterSingleton.getInstance().getQsPrinter().connect(PRINTER_MAC);
        Host.idleFor(300);

        // The 80 mm slip is printed and settled first, so its byte length end80 splits the
        // capture: bytes before it are the 80 mm slip and the rest are the 110 mm slip.
        new AllotPrinterTo80Impl(479, info).print(1);
        int end80 = qs.settle().length;
        new AllotPrinterTo110Impl(155, info).print(1);
        byte[] all = qs.settle();
        String slip80 = new String(all, 0, end80, GBK);
        String slip110 = new String(all, end80, all.length - end80, GBK);

        for (String slip : new String[]{slip80, slip110}) {
            assertTrue(slip.contains("调货单"));
            assertTrue(slip.contains("调入门店：东门店"));
            assertTrue(slip.contains("调出门店：西门店"));
            assertTrue(slip.contains("单号：DB0001"));
            assertTrue(slip.contains("A100"));
        }
        // the rule line is as wide as the paper: 24 (80 mm) or 34 (110 mm) heavy bars
        assertTrue(slip80.contains(repeat("━", 24) + "\r\n"));
        assertFalse(slip80.contains(repeat("━", 25)));
        assertTrue(slip110.contains(repeat("━", 34) + "\r\n"));
        // only the 80 mm JB/QS printers are sent the paper cut
        assertTrue(indexOf(all, Cmd.CUT_JB, 0) >= 0 && indexOf(all, Cmd.CUT_JB, 0) < end80);
        assertEquals(-1, indexOf(all, Cmd.CUT_JB, end80));
    }

    @Test
    public void bxlPrinterReceivesTheSlip() {
        AllotDetailInfo info = JSON.parseObject(json("allot_detail"), AllotDetailInfo.class);
        PrinterSingleton.getInstance().getBxlPrinter().connect(PRINTER_MAC);
        Host.idleFor(100);
        // ServiceManager keeps every byte received for the address across prints, so only the
        // bytes after before are decoded.
        int before = ServiceManager.getReceivedData(PRINTER_MAC).length;
        new AllotPrinterTo110Impl(285, info).print(1);
        byte[] data = ServiceManager.getReceivedData(PRINTER_MAC);
        String received = new String(data, before, data.length - before, GBK);
        assertTrue(received.contains("调出门店：西门店"));
        assertTrue(received.contains(repeat("━", 34)));
    }

    /**
     * Builds s repeated n times; an n of 0 gives an empty string.
     */
    private static String repeat(String s, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(s);
        return b.toString();
    }

    /**
     * Plain search for part in data starting at from, returning the first index or -1. The loop
     * stops at the last start where part still fits, so a part longer than the remaining data
     * gives -1 without reading past the end.
     */
    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }
}
