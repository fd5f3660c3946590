/*
 * Wraps a list of orders so it can be passed in a Parcel. writeToParcel writes the list as a typed
 * list. The Parcel constructor reads it back through CreateOrderModel.CREATOR, so both sides must
 * keep the same single-list layout.
 */
package trade.juniu.local.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import trade.juniu.order.model.CreateOrderModel;

public class LocalOrderModel implements Parcelable {

    List<CreateOrderModel> modelList;

    /**
     * This is the only constructor, so every instance is made from a Parcel through CREATOR.
     */
    protected LocalOrderModel(Parcel in) {
        modelList = in.createTypedArrayList(CreateOrderModel.CREATOR);
    }

    public static final Creator<LocalOrderModel> CREATOR = new Creator<LocalOrderModel>() {
        @Override
        public LocalOrderModel createFromParcel(Parcel in) {
            return new LocalOrderModel(in);
        }

        @Override
        public LocalOrderModel[] newArray(int size) {
            return new LocalOrderModel[size];
        }
    };

    public List<CreateOrderModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<CreateOrderModel> modelList) {
        this.modelList = modelList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as -1 and read back by createTypedArrayList as null, so null
        // survives the round trip.
        dest.writeTypedList(modelList);
    }
}
