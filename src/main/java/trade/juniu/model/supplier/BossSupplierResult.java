/*
 * Holds a supplier search result: a list of nested BossSupplier entries plus an int off-duty
 * status. Setting that status also writes it to preferences under OFF_DUTY_STATUS through
 * PreferencesUtil, using the application context. When fastjson binds off_duty_status through this
 * setter, the value is saved as a side effect of parsing. The nested BossSupplier maps id, name
 * and mobile from JSON and has three unannotated fields that callers set.
 */
package trade.juniu.model.supplier;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;

/**
 * @desction: 进货商结果
 */
public class BossSupplierResult {
    /**
     * Stays null when boss_supplier_list is absent, because no empty default is supplied.
     */
    @JSONField(name = "boss_supplier_list")
    private List<BossSupplier> bossSupplierList;

    @JSONField(name = "off_duty_status")
    private int offDutyStatus;

    public List<BossSupplier> getBossSupplierList() {
        return bossSupplierList;
    }

    public void setBossSupplierList(List<BossSupplier> bossSupplierList) {
        this.bossSupplierList = bossSupplierList;
    }

    public int getOffDutyStatus() {
        return offDutyStatus;
    }

    /**
     * The field is assigned first and then saved, so the application context must already be
     * available whenever this runs, including during parsing. getOffDutyStatus reads only the
     * field, never the saved preference.
     */
    public void setOffDutyStatus(int offDutyStatus) {
        this.offDutyStatus = offDutyStatus;
        PreferencesUtil.putInt(BaseApplication.getBaseApplicationContext(),
                "OFF_DUTY_STATUS", offDutyStatus);
    }

    public static class BossSupplier {
        @JSONField(name = "boss_supplier_id")
        private int bossSupplierId;

        @JSONField(name = "boss_supplier_name")
        private String bossSupplierName;

        @JSONField(name = "boss_supplier_mobile")
        private String bossSupplierMobile;

        private boolean select;
        private String showInSearch;
        private String logo;

        public int getBossSupplierId() {
            return bossSupplierId;
        }

        public void setBossSupplierId(int bossSupplierId) {
            this.bossSupplierId = bossSupplierId;
        }

        public String getBossSupplierName() {
            return bossSupplierName;
        }

        public void setBossSupplierName(String bossSupplierName) {
            this.bossSupplierName = bossSupplierName;
        }

        public String getBossSupplierMobile() {
            return bossSupplierMobile;
        }

        public void setBossSupplierMobile(String bossSupplierMobile) {
            this.bossSupplierMobile = bossSupplierMobile;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getShowInSearch() {
            return showInSearch;
        }

        public void setShowInSearch(String showInSearch) {
            this.showInSearch = showInSearch;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
