/*
 * Holds one photo's URI, key and cover flag, and implements Parcelable so it can travel in an
 * Intent or Bundle. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package trade.juniu.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 上架图片：本地图片为"file://"路径，key为空表示还未上传到七牛
 */
public class PhotoEntity implements Parcelable {

    private String photoUri;

    private String key;

    private boolean cover;

    public PhotoEntity() {
    }

    /**
     * Reads must follow writeToParcel's order exactly (URI, key, cover byte), or the fields come
     * back shifted.
     */
    protected PhotoEntity(Parcel in) {
        this.photoUri = in.readString();
        this.key = in.readString();
        // The flag travels as a byte: 1 is written for true, and any non-zero byte reads back as
        // true.
        this.cover = in.readByte() != 0;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isCover() {
        return cover;
    }

    public void setCover(boolean cover) {
        this.cover = cover;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photoUri);
        dest.writeString(this.key);
        dest.writeByte(this.cover ? (byte) 1 : (byte) 0);
    }

    /**
     * Android finds this through reflection, so it has to stay public, static, final and named
     * CREATOR.
     */
    public static final Creator<PhotoEntity> CREATOR = new Creator<PhotoEntity>() {
        @Override
        public PhotoEntity createFromParcel(Parcel source) {
            return new PhotoEntity(source);
        }

        @Override
        public PhotoEntity[] newArray(int size) {
            return new PhotoEntity[size];
        }
    };
}
