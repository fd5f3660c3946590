/*
 * Plain carrier for a list of supplier beans with no logic; the list reference is stored and
 * returned as given.
 */
package trade.juniu.provider.model;

import java.util.List;

import trade.juniu.model.supplier.BossSupplierBean;

public class SearchEvent {
    public List<BossSupplierBean> getBossSupplierBeen() {
        return bossSupplierBeen;
    }

    public void setBossSupplierBeen(List<BossSupplierBean> bossSupplierBeen) {
        this.bossSupplierBeen = bossSupplierBeen;
    }

    private List<BossSupplierBean> bossSupplierBeen;
}
