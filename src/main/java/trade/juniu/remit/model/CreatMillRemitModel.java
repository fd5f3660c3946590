/*
 * Holds the form state for creating a remit entry: payee list, selected payee, label id, remark,
 * amount, remit id, creation times, last selections and an in/out type. The direction lives in
 * remitType, which starts as the outgoing constant and is flipped by toggleRemitType. isIncome()
 * is derived from it. Apart from remitLabelList, each field is read and written through a plain
 * getter and setter pair.
 */
package trade.juniu.remit.model;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.model.Payees;
import trade.juniu.model.remit.RemitMethodLabel;
import trade.juniu.remit.Utils;

public class CreatMillRemitModel extends BaseObservable {

    /**
     * Null until setCashRemitList runs. CreatMillRemitInteractorImpl sets it to the parsed payees,
     * or to an empty list when the JSON key is absent.
     */
    private List<Payees> cashRemitList;
    private int labelId;
    private String remark;
    private boolean isIncome;
    private Payees selectCashBean;
    /**
     * Created empty and returned by reference from getRemitLabelList, which has no matching
     * setter, so callers fill it in place.
     */
    private List<RemitMethodLabel> remitLabelList = new ArrayList<>();
    /**
     * Defaults to outgoing until setRemitType or toggleRemitType changes it.
     */
    private int remitType = Utils.REMIT_LABEL_TYPE_OUT;
    /**
     * Held as text; nothing here parses or validates the amount.
     */
    private String remitAmount;
    private int remitId;
    private String createdAt;
    private String lastCreateAt;
    private String lastSelectPayeesMethod;
    private String lastSelectLabelName;


    public List<RemitMethodLabel> getRemitLabelList() {
        return remitLabelList;
    }

    public List<Payees> getCashRemitList() {
        return cashRemitList;
    }


    public void setIsIncome(boolean isIncome) {
        this.isIncome = isIncome;
    }


    /**
     * Derived from remitType alone: true only when it equals Utils.REMIT_LABEL_TYPE_IN.
     */
    public boolean isIncome() {
        return remitType == Utils.REMIT_LABEL_TYPE_IN;
    }

    public void setSelectCashBean(Payees selectPayeesBean) {
        this.selectCashBean = selectPayeesBean;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setCashRemitList(List<Payees> payeesList) {
        this.cashRemitList = payeesList;
    }

    public Payees getSelectRemitMethod() {
        return selectCashBean;
    }

    public int getRemitType() {
        return remitType;
    }

    public void setRemitType(int remitType) {
        this.remitType = remitType;
    }

    /**
     * Two-way flip. IN becomes OUT, and any other value becomes IN, whether that is OUT or an
     * unrecognised number set through setRemitType.
     */
    public void toggleRemitType() {
        if (remitType == Utils.REMIT_LABEL_TYPE_IN) {
            remitType = Utils.REMIT_LABEL_TYPE_OUT;
        } else {
            remitType = Utils.REMIT_LABEL_TYPE_IN;
        }
    }

    public void setRemitAmount(String remitAmount) {
        this.remitAmount = remitAmount;
    }

    public String getRemark() {
        return remark;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getRemitAmount() {
        return remitAmount;
    }

    public int getRemitId() {
        return remitId;
    }

    /**
     * Maps ids below 1 to null and others to their decimal text. For example, the default 0 or -3
     * gives null, while 42 gives "42".
     */
    public String getRemitIdIfNull() {
        return remitId < 1 ? null : String.valueOf(remitId);
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setRemitId(int remitId) {
        this.remitId = remitId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getLastCreateAt() {
        return lastCreateAt;
    }

    public void setLastCreateAt(String lastCreateAt) {
        this.lastCreateAt = lastCreateAt;
    }

    public String getLastSelectPayeesMethod() {
        return lastSelectPayeesMethod;
    }

    public void setLastSelectPayeesMethod(String lastSelectPayeesMethod) {
        this.lastSelectPayeesMethod = lastSelectPayeesMethod;
    }

    public String getLastSelectLabelName() {
        return lastSelectLabelName;
    }

    public void setLastSelectLabelName(String lastSelectLabelName) {
        this.lastSelectLabelName = lastSelectLabelName;
    }
}
