/*
 * Holds one store printer footer record, with all eight values kept as strings named after the
 * snake_case keys of the sample, and makes it Parcelable so it can pass between Android
 * components. writeToParcel and the Parcel constructor form a matched pair: both walk the same
 * eight fields in the same order, and any mismatch would shift every later value into the wrong
 * field.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PageFooter implements Parcelable {

    /**
     * "store_printer_footer_id": "58",
     * "store_id": "1",
     * "store_printer_footer": "v4566",
     * "operate_user_id": "1",
     * "store_printer_footer_delete": "0",
     * "create_timestamp": "1502930647",
     * "store_printer_footer_type": "1",
     * "store_printer_footer_title": "qq"
     */

    private String store_printer_footer_id;
    private String store_id;
    private String store_printer_footer;
    private String operate_user_id;
    /**
     * Delete marker and type are code strings, so compare them with equals, not ==.
     */
    private String store_printer_footer_delete;
    private String create_timestamp;
    private String store_printer_footer_type;
    private String store_printer_footer_title;

    public String getStore_printer_footer_id() {
        return store_printer_footer_id;
    }

    public void setStore_printer_footer_id(String store_printer_footer_id) {
        this.store_printer_footer_id = store_printer_footer_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_printer_footer() {
        return store_printer_footer;
    }

    public void setStore_printer_footer(String store_printer_footer) {
        this.store_printer_footer = store_printer_footer;
    }

    public String getOperate_user_id() {
        return operate_user_id;
    }

    public void setOperate_user_id(String operate_user_id) {
        this.operate_user_id = operate_user_id;
    }

    public String getStore_printer_footer_delete() {
        return store_printer_footer_delete;
    }

    public void setStore_printer_footer_delete(String store_printer_footer_delete) {
        this.store_printer_footer_delete = store_printer_footer_delete;
    }

    public String getCreate_timestamp() {
        return create_timestamp;
    }

    public void setCreate_timestamp(String create_timestamp) {
        this.create_timestamp = create_timestamp;
    }

    public String getStore_printer_footer_type() {
        return store_printer_footer_type;
    }

    public void setStore_printer_footer_type(String store_printer_footer_type) {
        this.store_printer_footer_type = store_printer_footer_type;
    }

    public String getStore_printer_footer_title() {
        return store_printer_footer_title;
    }

    public void setStore_printer_footer_title(String store_printer_footer_title) {
        this.store_printer_footer_title = store_printer_footer_title;
    }

    /**
     * Returns 0 because only strings are written, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so unset fields round-trip as null rather than failing.
        dest.writeString(this.store_printer_footer_id);
        dest.writeString(this.store_id);
        dest.writeString(this.store_printer_footer);
        dest.writeString(this.operate_user_id);
        dest.writeString(this.store_printer_footer_delete);
        dest.writeString(this.create_timestamp);
        dest.writeString(this.store_printer_footer_type);
        dest.writeString(this.store_printer_footer_title);
    }

    /**
     * Every field starts null; callers fill them through the setters.
     */
    public PageFooter() {
    }

    /**
     * Reads in writeToParcel's exact order, eight strings in a row, so the two methods must change
     * together.
     */
    protected PageFooter(Parcel in) {
        this.store_printer_footer_id = in.readString();
        this.store_id = in.readString();
        this.store_printer_footer = in.readString();
        this.operate_user_id = in.readString();
        this.store_printer_footer_delete = in.readString();
        this.create_timestamp = in.readString();
        this.store_printer_footer_type = in.readString();
        this.store_printer_footer_title = in.readString();
    }

    /**
     * Android locates this static CREATOR to rebuild footers; newArray returns an array of nulls.
     */
    public static final Creator<PageFooter> CREATOR = new Creator<PageFooter>() {
        @Override
        public PageFooter createFromParcel(Parcel source) {
            return new PageFooter(source);
        }

        @Override
        public PageFooter[] newArray(int size) {
            return new PageFooter[size];
        }
    };
}
