/*
 * Prints the receipt header. bulid emits a fixed sequence of sections through the base class's
 * printText, sendCmd and changeLine, so the call order is the top-to-bottom order on paper. Store
 * details come from saved preferences, and order and customer data come from transactionDetail.
 * The header style value from defineEntity selects among layouts 1, 2 and 3. Style commands such
 * as bold or double size stay active until reset, so each section turns them off after its text.
 */
package trade.juniu.printer.library.PrintImpl.define;

import android.text.TextUtils;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.PrinterTransactionDetail;
import trade.juniu.printer.entity.PrinterDefineEntity;
import trade.juniu.printer.library.BasePrint.BasePrint;
import trade.juniu.printer.library.BasePrint.Cmd;
import trade.juniu.printer.utlis.PrinterUtil;

public class DefineHeaderModelImpl extends DefineBaseModelImpl{

    public DefineHeaderModelImpl(PrinterTransactionDetail transactionDetail, PrinterDefineEntity defineEntity, int deviceType, BasePrint basePrint) {
        super(transactionDetail, defineEntity,deviceType, basePrint);
    }

    @Override
    public void bulid() {

        // Reordering these calls reorders the printed lines, and style left active by one section
        // would carry into the next.
        printOrderType();
        printStoreName();
        printOrderNumberAndTime();
        printCustomerAndAppoint();
        printPhoneAndAddress();
        printAppointMobile();


    }

    /**
     *  打印销售单类型
     */
    private void printOrderType(){

        // Title line, built by groupPullOverNormal with an empty left part; falls back to the
        // default sales slip label when the order type name is empty.
        printText(PrinterUtil.groupPullOverNormal(getPrintLength(),"",
                TextUtils.isEmpty(transactionDetail.getOrderTypeName())?
                getString(R.string.tv_printer_sales_slip):transactionDetail.getOrderTypeName()));
        changeLine();

    }

    /**
     * 打印店铺名，并按表头样式打印店铺地址、电话和微信
     */
    private void printStoreName(){

        // Double size, bold and centering apply to the store name; size and bold are reset after
        // the two line feeds, but alignment stays centered until ALIGN_LEFT below.
        sendCmd(Cmd.SIZE_DOUBLE);
        sendCmd(Cmd.BOLD_ON);
        sendCmd(Cmd.ALIGN_MIDDLE);


        String storeName = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),"STORE_NAME");
        printText(storeName);
        changeLine();
        changeLine();
        sendCmd(Cmd.BOLD_OFF);
        sendCmd(Cmd.SIZE_NORMAL);

        // Style 2 prints the address while alignment is still centered; style 3 prints it after
        // switching to left alignment, and style 1 prints no address.
        if(defineEntity.getHeader() == 2){

            String  province_city_area = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),"PROVINCE_CITY_AREA");
            String  storeAddress = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),"STORE_ADDRESS");

            printText(String.format(getString(R.string.tv_customer_address_allot_item),province_city_area + storeAddress));
            changeLine();
        }


        sendCmd(Cmd.ALIGN_LEFT);


        if(defineEntity.getHeader() == 3){

            String  province_city_area = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),"PROVINCE_CITY_AREA");
            String  storeAddress = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),"STORE_ADDRESS");

            printText(String.format(getString(R.string.tv_customer_address_allot_item),province_city_area + storeAddress));
            changeLine();

            // Style 3 also prints a mobile and WeChat line; an empty mobile is replaced with the
            // placeholder text.
            String  mobile = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),"MOBILE_filter");
            if(TextUtils.isEmpty(mobile)){
                mobile = getString(R.string.tv_printer_null);
            }

            String weChat = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),"STORE_WECHAT");
            if(TextUtils.isEmpty(mobile)){
                weChat = getString(R.string.tv_printer_null);
            }


            // Mobile goes on the left; the WeChat part is left empty when weChat is empty, and a
            // dashed separator closes the block.
            printText(PrinterUtil.groupPullOverNormal(getPrintLength(),
                    String.format(getString(R.string.tv_printer_header_mobile), mobile),
                    TextUtils.isEmpty(weChat)?"":String.format(getString(R.string.tv_printer_header_wechat),weChat)));
            changeLine();
            printDashLine();
        }


    }

    private void printOrderNumberAndTime(){

        String orderNumber = getString(R.string.tv_printer_order_number);
        // The order number is the operate date plus the daily serial, e.g. serial 7 prints as "#"
        // + date + "-7", with the shortened time placed on the right.
        String dateStr = DateUtil.getDateString(transactionDetail.getOperateTimestamp());
        int dailySerial = transactionDetail.getTransactionDailySerial();
        String time = getString(R.string.tv_printer_time)+"："+ DateUtil.dataChangeShort(transactionDetail.getOperateTimestamp());
        printText(PrinterUtil.groupPullOverNormal(getPrintLength(), orderNumber + "："+"#"+dateStr +"-"+ dailySerial, time));
        changeLine();


    }

    private void printCustomerAndAppoint(){

        // Only style 1 prints the customer and seller line in double size; groupPullOver also
        // receives whether the device width is not 210.
        if(defineEntity.getHeader() == 1){
            sendCmd(Cmd.SIZE_DOUBLE);
        }
        sendCmd(Cmd.BOLD_ON);

        String customer =  getString(R.string.tv_printer_customer)+":"+transactionDetail.getCustomerInfo().getCustomerName();
        String sellerUser =  getString(R.string.tv_printer_seller_user)+":"+transactionDetail.getSellerUser();
        if(defineEntity.getHeader() == 1){
            printText(PrinterUtil.groupPullOver(getPrintLength(),
                    PrinterUtil.getDeviceSize(deviceType)!=210,
                    customer, sellerUser));
        }else{
            printText(PrinterUtil.groupPullOverNormal(getPrintLength(), customer, sellerUser));
        }


        // Bold and size are reset before the line feed so the following sections print in normal
        // style.
        sendCmd(Cmd.BOLD_OFF);
        if(defineEntity.getHeader() == 1){
            sendCmd(Cmd.SIZE_NORMAL);
        }
        changeLine();



    }

    private void printPhoneAndAddress(){

        StringBuilder stringBuilder = new StringBuilder();
        PrinterTransactionDetail.CustomerInfo customerInfo = transactionDetail.getCustomerInfo();

        stringBuilder.append(getString(R.string.tv_printer_contact)+"：");
        StringBuilder stringBuilderMobile = new StringBuilder();

        // The customer phone is added, followed by " - ", only when it is non-empty and JuniuUtil
        // does not treat the customer name as a retail customer; the address or a placeholder
        // always follows.
        if(!TextUtils.isEmpty(customerInfo.getCustomerTelephone()) && !JuniuUtil.isRetailCustomer(customerInfo.getCustomerName())){
            stringBuilderMobile.append(customerInfo.getCustomerTelephone()).append(" - ");
        }

        if(!TextUtils.isEmpty(transactionDetail.getTransactionAddress())){
            stringBuilderMobile.append(transactionDetail.getTransactionAddress());
        }else {
            stringBuilderMobile.append(getString(R.string.tv_printer_null));
        }

        stringBuilder.append(stringBuilderMobile.toString());
        // The line ends with its own CRLF inside the text rather than through changeLine.
        stringBuilder.append("\r\n");
        printText(stringBuilder.toString());
    }


    private void printAppointMobile(){
        String mobile = null;
        // Each field is used only when its display flag equals 1 and the seller value is
        // non-empty; otherwise it stays null.
        if(defineEntity.getAppointMobile() == 1&& !TextUtils.isEmpty(transactionDetail.getSellerUserMobile())){
            mobile  =String.format(getString(R.string.tv_printer_appoint_mobile),transactionDetail.getSellerUserMobile());
        }

        String wechat = null;
        if(defineEntity.getAppointWechat() == 1&& !TextUtils.isEmpty(transactionDetail.getSellerUserWechat())){
             wechat = String.format(getString(R.string.tv_printer_appoint_wechat),transactionDetail.getSellerUserWechat());
        }


        if(!TextUtils.isEmpty(mobile) || !TextUtils.isEmpty(wechat)){

            // Exactly one branch runs: mobile alone, WeChat alone, or both on one line. Each is
            // printed in bold, and a single line feed follows.
            if(!TextUtils.isEmpty(mobile) && TextUtils.isEmpty(wechat)){
                //只打印手机号
                sendCmd(Cmd.BOLD_ON);
                printText(mobile);
                sendCmd(Cmd.BOLD_OFF);
            }else if(TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(wechat)){
                //  打印微信
                sendCmd(Cmd.BOLD_ON);
                printText(wechat);
                sendCmd(Cmd.BOLD_OFF);
            }else if(!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(wechat)){
                sendCmd(Cmd.BOLD_ON);
                printText(PrinterUtil.groupPullOver(getPrintLength(),false,mobile,wechat));
                sendCmd(Cmd.BOLD_OFF);
            }

            changeLine();

        }
    }
}
