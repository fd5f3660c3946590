/*
 * Snapshot of printer and store settings plus data for one print job. The constructor reads the
 * user, store, market and address strings and the device type, pattern and sleep time from
 * preferences at creation time. A later preference change therefore needs a new instance. The
 * supplier phone, footers, timestamp and transaction detail stay null, and the transaction id and
 * daily order number stay 0, until their setters are called.
 */
package trade.juniu.printer.model;

import java.util.List;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.PrinterTransactionDetail;
import trade.juniu.printer.entity.PageFooterEntity;

public class PrinterModel {
    private String userId;
    private String storeId;
    private String marketName;
    private String storeAddress;
    private int deviceType;
    private int pattern;
    private int sleepType;
    private String printerAddress;
    private String printerName;
    private String supplierPhone;
    private List<PageFooterEntity> footerList;
    private int printNumber;
    private int transactionId;
    private String timestamp;
    private int dailyOrderNumber;
    private PrinterTransactionDetail transactionDetail;

    public PrinterModel() {
        userId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USER_ID");
        storeId = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "CURRENT_STORE_ID");
        marketName = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "PROVINCE_CITY_AREA");
        // The area string is followed directly by the street address with no separator, so area
        // "AB" and address "12" give "AB12". marketName holds the same area string alone.
        storeAddress = (PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "PROVINCE_CITY_AREA") + PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_ADDRESS"));
        // Falls back to 479 for the device type, and below to 202 for the sleep type, when no
        // value is stored. Pattern is read with getInt and no default given here.
        deviceType = PreferencesUtil.getInt(BaseApplication.getBaseApplicationContext(), "PRINTER_TYPE", 479);
        pattern = PreferencesUtil.getInt(BaseApplication.getBaseApplicationContext(), "PRINTER_PATTERN");
        sleepType = PreferencesUtil.getInt(BaseApplication.getBaseApplicationContext(), "PRINTER_SLEEP_TIME", 202);
        // Printer address and name start empty rather than null.
        printerAddress = "";
        printerName = "";

        // Defaults to 1 until setPrintNumber changes it.
        printNumber = 1;
    }

    public int getPattern() {
        return pattern;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String mUserId) {
        this.userId = mUserId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String mStoreId) {
        this.storeId = mStoreId;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String mMarketName) {
        this.marketName = mMarketName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String mStoreAddress) {
        this.storeAddress = mStoreAddress;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getPrinterAddress() {
        return printerAddress;
    }

    public void setPrinterAddress(String printerAddress) {
        this.printerAddress = printerAddress;
    }

    public String getPrinterName() {
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public String getSupplierPhone() {
        return supplierPhone;
    }

    public void setSupplierPhone(String supplierPhone) {
        this.supplierPhone = supplierPhone;
    }

    public List<PageFooterEntity> getFooterList() {
        return footerList;
    }

    public void setFooterList(List<PageFooterEntity> footerList) {
        this.footerList = footerList;
    }

    public void setPrintNumber(int printNumber) {
        this.printNumber = printNumber;
    }

    public int getSleepType() {
        return sleepType;
    }

    public void setSleepType(int sleepType) {
        this.sleepType = sleepType;
    }

    public int getPrintNumber() {
        return printNumber;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getDailyOrderNumber() {
        return dailyOrderNumber;
    }

    public void setDailyOrderNumber(int dailyOrderNumber) {
        this.dailyOrderNumber = dailyOrderNumber;
    }

    public PrinterTransactionDetail getTransactionDetail() {
        return transactionDetail;
    }

    public void setTransactionDetail(PrinterTransactionDetail transactionDetail) {
        this.transactionDetail = transactionDetail;
    }
}
