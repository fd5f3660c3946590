/*
 * Holds the integer codes that set income labels (1) apart from expense labels (2).
 */
package trade.juniu.remit;

public class Utils {
    /** 汇款方式存入方式类型 */
    //收入
     public static int REMIT_LABEL_TYPE_IN =1;

     //支出
    public static int REMIT_LABEL_TYPE_OUT =2;
}
