/*
 * Event payload pairing a printer Device with an int state. state is 0 and device is null until
 * set.
 */
package trade.juniu.model.EventBus;

import trade.juniu.printer.library.QS.Device;

/**
 * 打印机扫描/连接结果
 */
public class PrinterEvent {

    private Device device;
    private int state;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
