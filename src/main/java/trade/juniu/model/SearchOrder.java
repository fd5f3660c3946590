/*
 * Carries a search entry (time and style text) and the list position that was clicked, and can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR is the hook Android uses to rebuild instances.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchOrder implements Parcelable {
    private String time;
    private String style;
    /**
     * The two-argument constructor leaves this at 0; it is still written to and read from the
     * Parcel.
     */
    private int clickPosition;

    public SearchOrder() {
    }

    public SearchOrder(String time, String style) {
        this.time = time;
        this.style = style;
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the Parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is time, style, clickPosition; the Parcel constructor reads in exactly this order,
        // so any added field must go in the same place in both.
        dest.writeString(this.time);
        dest.writeString(this.style);
        dest.writeInt(this.clickPosition);
    }

    protected SearchOrder(Parcel in) {
        this.time = in.readString();
        this.style = in.readString();
        this.clickPosition = in.readInt();
    }

    /**
     * Android looks up this static field by name to unparcel the class; newArray supplies typed
     * arrays of the given size, with null elements.
     */
    public static final Parcelable.Creator<SearchOrder> CREATOR = new Parcelable.Creator<SearchOrder>() {
        @Override
        public SearchOrder createFromParcel(Parcel source) {
            return new SearchOrder(source);
        }

        @Override
        public SearchOrder[] newArray(int size) {
            return new SearchOrder[size];
        }
    };
}
