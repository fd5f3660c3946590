/*
 * Maps one duty record, with on- and off-duty times, a store id and integer state codes, from JSON
 * through fastjson key annotations into plain fields. Nothing is derived or checked; isAuto and
 * isOnDuty read two of the codes as yes/no by comparing them with 1.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

public class Duty {

    /**
     * offDutyStatus is a separate code from dutyState; isOnDuty reads only dutyState.
     */
    @JSONField(name = "off_duty_status")
    private int    offDutyStatus;
    @JSONField(name = "duty_id")
    private int    dutyId;
    @JSONField(name = "on_duty_time")
    private String onDutyTime;
    @JSONField(name = "off_duty_time")
    private String offDutyTime;
    @JSONField(name = "duty_state")
    private int    dutyState;
    /**
     * storeId and the codes are ints here, so a key missing from the payload decodes to 0.
     */
    @JSONField(name = "store_id")
    private int    storeId;
    @JSONField(name = "auto_toggle_duty")
    private int    autoToggleDuty;
    @JSONField(name = "created_at")
    private String createdAt;
    @JSONField(name = "updated_at")
    private String updatedAt;
    @JSONField(name = "deleted_at")
    private String deletedAt;

    public int getDutyId() {
        return dutyId;
    }

    public void setDutyId(int dutyId) {
        this.dutyId = dutyId;
    }

    public String getOnDutyTime() {
        return onDutyTime;
    }

    public void setOnDutyTime(String onDutyTime) {
        this.onDutyTime = onDutyTime;
    }

    public String getOffDutyTime() {
        return offDutyTime;
    }

    public void setOffDutyTime(String offDutyTime) {
        this.offDutyTime = offDutyTime;
    }

    public int getDutyState() {
        return dutyState;
    }

    public void setDutyState(int dutyState) {
        this.dutyState = dutyState;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getAutoToggleDuty() {
        return autoToggleDuty;
    }

    public void setAutoToggleDuty(int autoToggleDuty) {
        this.autoToggleDuty = autoToggleDuty;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * True only for exactly 1; 0, 2 or an absent key, which decodes as 0, all give false.
     */
    public boolean isAuto() {
        return autoToggleDuty == 1;
    }

    /**
     * Same rule on dutyState: only 1 counts as on duty, so a record without duty_state reads as
     * off.
     */
    public boolean isOnDuty() {
        return dutyState == 1;
    }

    public int getOffDutyStatus() {
        return offDutyStatus;
    }

    public void setOffDutyStatus(int offDutyStatus) {
        this.offDutyStatus = offDutyStatus;
    }
}
