// Stand-in for the Bixolon printer SDK (a device library no registry serves): only the members this app calls.
package com.bixolon.printer.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A stand-in printer link: no radio is used. A well-formed Bluetooth address (or host and port)
 * connects; every command then goes to that printer, which keeps the bytes it received
 * (getReceivedData). State changes reach the handler as what 1 with arg1 0 (none), 1 (connecting)
 * or 2 (connected); a search reports the paired devices as what 7 (null when there are none).
 * The printer answers no status requests.
 */
public class ServiceManager {

    private static final int MESSAGE_STATE_CHANGE = 1;
    private static final int MESSAGE_BLUETOOTH_DEVICE_SET = 7;
    private static final int STATE_NONE = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;
    /** 832 dots: 104 mm at 203 dpi. */
    private static final int MAX_WIDTH = 832;
    private static final int CODE_PAGE_GBK = 936;

    private static final Map<String, ByteArrayOutputStream> PRINTERS = new HashMap<>();

    private final Handler mHandler;
    private String mAddress;
    private String mConnected;

    public ServiceManager(int id, Context context, Handler handler, Looper looper) {
        mHandler = handler;
    }

    /** What the printer at this address (or host:port) has received. */
    public static byte[] getReceivedData(String address) {
        synchronized (PRINTERS) {
            ByteArrayOutputStream out = PRINTERS.get(address);
            return out == null ? new byte[0] : out.toByteArray();
        }
    }

    public void findBluetoothPrinters() {
        Set<BluetoothDevice> devices = null;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            try {
                devices = adapter.getBondedDevices();
            } catch (SecurityException e) {
                devices = null;
            }
        }
        if (devices != null && devices.isEmpty()) {
            devices = null;
        }
        send(MESSAGE_BLUETOOTH_DEVICE_SET, 0, devices);
    }

    public void connect(String macAddress, boolean isSecure) {
        open(macAddress, macAddress != null && BluetoothAdapter.checkBluetoothAddress(macAddress));
    }

    public void connect(String host, int port, int timeout) {
        open(host + ":" + port, host != null && !host.isEmpty() && port > 0 && port < 65536);
    }

    /** Connects again to the last address. */
    public void connect() {
        open(mAddress, mAddress != null);
    }

    private void open(String address, boolean reachable) {
        disconnect();
        send(MESSAGE_STATE_CHANGE, STATE_CONNECTING, null);
        if (!reachable) {
            send(MESSAGE_STATE_CHANGE, STATE_NONE, null);
            return;
        }
        mAddress = address;
        synchronized (PRINTERS) {
            if (!PRINTERS.containsKey(address)) {
                PRINTERS.put(address, new ByteArrayOutputStream());
            }
            mConnected = address;
        }
        send(MESSAGE_STATE_CHANGE, STATE_CONNECTED, null);
    }

    public void disconnect() {
        boolean wasConnected;
        synchronized (PRINTERS) {
            wasConnected = mConnected != null;
            mConnected = null;
        }
        if (wasConnected) {
            send(MESSAGE_STATE_CHANGE, STATE_NONE, null);
        }
    }

    public void shutDown() {
        disconnect();
    }

    /** Sends the bytes to the connected printer; nothing goes out without a connection. */
    public void executeCommand(byte[] command, boolean isResponseRequired) {
        synchronized (PRINTERS) {
            if (mConnected != null && command != null) {
                PRINTERS.get(mConnected).write(command, 0, command.length);
            }
        }
    }

    /** Status and setting requests: this printer has none to answer. */
    public void executeCommand(int processId, int argument) {
    }

    public void executeCommand(int processId, byte[] command) {
        executeCommand(command, false);
    }

    public int getMaxWidth() {
        return MAX_WIDTH;
    }

    public int getCodePage() {
        return CODE_PAGE_GBK;
    }

    /** Raster only. */
    public int getBitmapMode() {
        return 0;
    }

    private void send(int what, int arg1, Object obj) {
        if (mHandler != null) {
            mHandler.obtainMessage(what, arg1, -1, obj).sendToTarget();
        }
    }
}
