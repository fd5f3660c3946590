/*
 * Drives a classic Bluetooth printer over an SPP RFCOMM socket. getDeviceArray returns the bonded
 * devices at once and starts a scan; each unbonded device the scan finds is posted to the device
 * Handler. connect opens the socket on a worker thread and reports the outcome through the state
 * Handler, and write then pushes bytes to the socket's stream. mSocket and mOutStream are shared
 * between that worker thread and callers, and they are read and replaced only under the instance
 * lock. Callers should wait for the connected state before writing, because write drops data while
 * no stream is open.
 */
package trade.juniu.printer.library.QS;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

/**
 * QS 蓝牙打印机（经典蓝牙 SPP）
 * 状态 Handler：what 1，arg1 5 连接失败 / 6 连接成功；设备 Handler：what 1，obj 为扫描到的 Device
 */
public class BtService {

    /**
     * Standard Serial Port Profile service UUID, used to open the RFCOMM socket to the printer.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Both Handlers use what 1. They are told apart by which Handler gets the message, and the
     * connection state travels in arg1.
     */
    private static final int MESSAGE_STATE_CHANGE = 1;
    private static final int STATE_FAIL = 5;
    private static final int STATE_CONNECTED = 6;
    private static final int MESSAGE_DEVICE = 1;

    private final Context mContext;
    private final Handler mStateHandler;
    private final Handler mDeviceHandler;
    /**
     * Null when the phone has no Bluetooth adapter; getDeviceArray then returns an empty list.
     */
    private final BluetoothAdapter mAdapter;

    private BluetoothSocket mSocket;
    private OutputStream mOutStream;
    /**
     * Registers the found-device receiver at most once and lets disconnect unregister it only when
     * it is registered, since unregistering an unknown receiver throws.
     */
    private boolean isReceiverRegistered;

    public BtService(Context context, Handler stateHandler, Handler deviceHandler) {
        mContext = context;
        mStateHandler = stateHandler;
        mDeviceHandler = deviceHandler;
        mAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * 已配对的设备；同时开始扫描，新设备经设备 Handler 送出
     */
    public ArrayList<Device> getDeviceArray() {
        ArrayList<Device> list = new ArrayList<>();
        if (mAdapter == null) {
            return list;
        }
        for (BluetoothDevice item : mAdapter.getBondedDevices()) {
            list.add(toDevice(item));
        }
        if (!isReceiverRegistered) {
            mContext.registerReceiver(mFoundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
            isReceiverRegistered = true;
        }
        // With Bluetooth off no scan starts, and the caller gets only the bonded list.
        if (mAdapter.isEnabled() && !mAdapter.isDiscovering()) {
            mAdapter.startDiscovery();
        }
        return list;
    }

    /**
     * 连接打印机，在子线程中进行
     */
    public synchronized void connect(final String address) {
        // Closes any earlier socket first. This also cancels the scan and unregisters the
        // receiver, so no more scan results arrive once connecting starts.
        disconnect();
        new Thread(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket socket = null;
                try {
                    BluetoothDevice device = mAdapter.getRemoteDevice(address);
                    // A running discovery slows down connection attempts, so it is stopped before
                    // the blocking connect.
                    mAdapter.cancelDiscovery();
                    socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    socket.connect();
                    // Publishes the socket and stream under the same lock that write and
                    // disconnect take.
                    synchronized (BtService.this) {
                        mSocket = socket;
                        mOutStream = socket.getOutputStream();
                    }
                    sendState(STATE_CONNECTED);
                } catch (Exception e) {
                    // Closes a half-opened socket and reports state 5; the fields keep the nulls
                    // that disconnect set.
                    closeQuietly(socket);
                    sendState(STATE_FAIL);
                }
            }
        }).start();
    }

    public synchronized void disconnect() {
        closeQuietly(mSocket);
        mSocket = null;
        mOutStream = null;
        if (mAdapter != null && mAdapter.isDiscovering()) {
            mAdapter.cancelDiscovery();
        }
        if (isReceiverRegistered) {
            mContext.unregisterReceiver(mFoundReceiver);
            isReceiverRegistered = false;
        }
    }

    /**
     * 发送打印数据
     */
    public synchronized void write(byte[] data, int deviceType) {
        if (mOutStream == null) {
            return;
        }
        try {
            mOutStream.write(data);
            mOutStream.flush();
        } catch (IOException e) {
            // A failed write tears the link down and reports state 5, so the caller has to connect
            // again.
            disconnect();
            sendState(STATE_FAIL);
        }
    }

    private void sendState(int state) {
        if (mStateHandler != null) {
            mStateHandler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
        }
    }

    private static void closeQuietly(BluetoothSocket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static Device toDevice(BluetoothDevice item) {
        Device device = new Device();
        device.setDeviceName(item.getName());
        device.setDeviceAddress(item.getAddress());
        return device;
    }

    private final BroadcastReceiver mFoundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice item = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Bonded devices are skipped because getDeviceArray already returned them.
            if (item != null && item.getBondState() != BluetoothDevice.BOND_BONDED && mDeviceHandler != null) {
                mDeviceHandler.obtainMessage(MESSAGE_DEVICE, toDevice(item)).sendToTarget();
            }
        }
    };
}
