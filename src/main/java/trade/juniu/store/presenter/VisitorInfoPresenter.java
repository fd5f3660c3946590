/*
 * Declares the visitor detail presenter: load and save one visitor's details, and set its labels,
 * add a new label, set black-list and frequent flags, a remark and an integer vip value.
 */
package trade.juniu.store.presenter;

import java.util.List;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.store.entity.LabelEntity;

public abstract class VisitorInfoPresenter extends BasePresenter {
    public abstract void getWeChatDetail();

    public abstract void saveWeChatDetail();

    public abstract void setSelectorLabel(List<LabelEntity> label);

    public abstract void addVisitorLabel(String label);

    public abstract void setBlack(boolean isBlack);

    public abstract void setFrequent(boolean isFrequent);

    public abstract void setRemark(String remaek);

    public abstract void setVip(int vip);
}
