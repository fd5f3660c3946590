/*
 * Keeps the remit label list and an in/out type for the label manager screen, and turns the type
 * into display text. The label list is created empty and handed out by reference for in-place
 * filling.
 */
package trade.juniu.remit.model;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.model.remit.RemitMethodLabel;
import trade.juniu.remit.Utils;

public class RemitLabelManagerModel extends BaseObservable {
    private List<RemitMethodLabel> labelList = new ArrayList<>();
    /**
     * Starts at 0 rather than a Utils constant. Until setRemitType runs, its meaning depends on
     * those constants' values.
     */
    private int remitType;

    public void setRemitType(int remitType) {
        this.remitType = remitType;
    }


    public List<RemitMethodLabel> getLabelList() {
        return labelList;
    }

    /**
     * Any value other than REMIT_LABEL_TYPE_IN yields the outgoing text. The string is looked up
     * from the application context on each call.
     */
    public String getRemitLabelTypeText() {
        return remitType == Utils.REMIT_LABEL_TYPE_IN ?
                BaseApplication.getBaseApplicationContext().getString(R.string.tv_remit_label_in)
                : BaseApplication.getBaseApplicationContext().getString(R.string.tv_remit_label_out);
    }

    public int getRemitType() {
        return remitType;
    }
}
