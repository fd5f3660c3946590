/*
 * Abstract presenter contract for creating a remittance, loading payee methods and labels, and
 * adding a new label.
 */
package trade.juniu.remit.presenter;

import trade.juniu.application.presenter.BasePresenter;

/**
 * 创建工厂回款Presenter
 */
public abstract class CreateMillRemitPresenter extends BasePresenter {
    /**
     * 新建付款记录
     */
    public abstract void createRemit();
    public abstract void getCashList();
    public abstract void getLabelList();
    public abstract void addRemitLabel(String labelContent);
}
