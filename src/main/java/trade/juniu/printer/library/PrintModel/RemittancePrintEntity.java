/*
 * Mutable holder for one remittance entry: an amount string, an account string and a refund flag
 * that starts false.
 */
package trade.juniu.printer.library.PrintModel;

public class RemittancePrintEntity {
    private String monty;
    private String account;
    private boolean isRefund = false;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMonty() {
        return monty;
    }

    public void setMonty(String monty) {
        this.monty = monty;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }
}
