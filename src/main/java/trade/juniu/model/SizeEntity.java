/*
 * Describes one size entry: template id, value, sort key, name and id, all as Strings. It can be
 * sent between Android components as a Parcelable, and writeToParcel and the Parcel constructor
 * handle the five fields in the same order.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SizeEntity implements Parcelable {

    private String size_template_id;
    private String size_value;
    /**
     * The sort key is a String, so ordering by it as text puts "10" before "9"; numeric ordering
     * needs parsing first.
     */
    private String size_sort;
    private String size_name;
    private String size_id;

    public String getSize_template_id() {
        return size_template_id;
    }

    public void setSize_template_id(String size_template_id) {
        this.size_template_id = size_template_id;
    }

    public String getSize_value() {
        return size_value;
    }

    public void setSize_value(String size_value) {
        this.size_value = size_value;
    }

    public String getSize_sort() {
        return size_sort;
    }

    public void setSize_sort(String size_sort) {
        this.size_sort = size_sort;
    }

    public String getSize_name() {
        return size_name;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public String getSize_id() {
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is template id, value, sort, name, id; the Parcel constructor reads in that
        // same order, so both must change together.
        dest.writeString(this.size_template_id);
        dest.writeString(this.size_value);
        dest.writeString(this.size_sort);
        dest.writeString(this.size_name);
        dest.writeString(this.size_id);
    }

    /**
     * Leaves every field null; values are set through the setters afterwards.
     */
    public SizeEntity() {
    }

    /**
     * Reads the five Strings in the order writeToParcel wrote them; a mismatch would silently put
     * values in the wrong fields, since all share one type.
     */
    protected SizeEntity(Parcel in) {
        this.size_template_id = in.readString();
        this.size_value = in.readString();
        this.size_sort = in.readString();
        this.size_name = in.readString();
        this.size_id = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild SizeEntity from a Parcel; newArray
     * returns an array of the given size with null elements.
     */
    public static final Parcelable.Creator<SizeEntity> CREATOR = new Parcelable.Creator<SizeEntity>() {
        @Override
        public SizeEntity createFromParcel(Parcel source) {
            return new SizeEntity(source);
        }

        @Override
        public SizeEntity[] newArray(int size) {
            return new SizeEntity[size];
        }
    };
}
