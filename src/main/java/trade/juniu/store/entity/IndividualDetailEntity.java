/*
 * Models the reply for one individual inventory check as nested beans that fastjson fills from the
 * snake_case keys named in each @JSONField annotation. The outer object only wraps
 * GoodsInventoryIndividualDetail, which carries an id, two counts and a list of GoodsInventoryList
 * rows. Those rows also implement Parcelable, so a row can be written into an Android Parcel and
 * rebuilt from it. writeToParcel and the Parcel constructor must walk the fields in the same
 * order. GoodsColorSizeList, nested in the row, describes one colour and size entry with ids, sort
 * keys and amounts, plus two flags that have no JSON key and start false.
 */
package trade.juniu.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import trade.juniu.model.GoodsColor;

/**
 * Wrapper whose only field is read from the top-level key goods_inventory_individual_detail.
 * Nothing sets it otherwise, so if that key is missing the getter returns null.
 */
public class IndividualDetailEntity {

    @JSONField(name = "goods_inventory_individual_detail")
    private GoodsInventoryIndividualDetail goodsInventoryIndividualDetail;

    public GoodsInventoryIndividualDetail getGoodsInventoryIndividualDetail() {
        return goodsInventoryIndividualDetail;
    }

    public void setGoodsInventoryIndividualDetail(GoodsInventoryIndividualDetail goodsInventoryIndividualDetail) {
        this.goodsInventoryIndividualDetail = goodsInventoryIndividualDetail;
    }

    public static class GoodsInventoryIndividualDetail {

        /**
         * Kept as a String, while InventoryDetailsEntity reads the same key
         * goods_inventory_individual_id into an int. Moving a value between the two needs
         * String.valueOf or Integer.parseInt.
         */
        @JSONField(name = "goods_inventory_individual_id")
        private String goodsInventoryIndividualId;
        /**
         * The two counts are ints, so a missing key leaves them at 0 rather than marking them
         * absent.
         */
        @JSONField(name = "goods_serial_id_count")
        private int goodsSerialIdCount;
        @JSONField(name = "goods_inventory_amount")
        private int goodsInventoryAmount;
        /**
         * Null when the key is absent or holds JSON null, so check it before iterating.
         */
        @JSONField(name = "goods_inventory_list")
        private List<GoodsInventoryList> goodsInventoryList;

        public String getGoodsInventoryIndividualId() {
            return goodsInventoryIndividualId;
        }

        public void setGoodsInventoryIndividualId(String goodsInventoryIndividualId) {
            this.goodsInventoryIndividualId = goodsInventoryIndividualId;
        }

        public int getGoodsSerialIdCount() {
            return goodsSerialIdCount;
        }

        public void setGoodsSerialIdCount(int goodsSerialIdCount) {
            this.goodsSerialIdCount = goodsSerialIdCount;
        }

        public int getGoodsInventoryAmount() {
            return goodsInventoryAmount;
        }

        public void setGoodsInventoryAmount(int goodsInventoryAmount) {
            this.goodsInventoryAmount = goodsInventoryAmount;
        }

        public List<GoodsInventoryList> getGoodsInventoryList() {
            return goodsInventoryList;
        }

        public void setGoodsInventoryList(List<GoodsInventoryList> goodsInventoryList) {
            this.goodsInventoryList = goodsInventoryList;
        }

        /**
         * One row of the inventory list, filled from the annotated keys below. colorSizeList has
         * no annotation, so none of the snake_case keys used here feeds it; it is set through
         * setColorSizeList or restored from a Parcel.
         */
        public static class GoodsInventoryList implements Parcelable {

            @JSONField(name = "goods_stock_amount_sum")
            private int goodsStockAmountSum;
            @JSONField(name = "goods_owe_delivery_amount_sum")
            private int goodsOweDeliveryAmountSum;
            @JSONField(name = "goods_id")
            private int goodsId;
            @JSONField(name = "goods_inventory_amount_sum")
            private int goodsInventoryAmountSum;
            @JSONField(name = "goods_sell_amount_sum")
            private int goodsSellAmountSum;
            @JSONField(name = "goods_style_serial")
            private String goodsStyleSerial;
            /**
             * Held as a double, so a price such as 19.9 is stored as the nearest binary fraction.
             * Round or format it before display or equality checks.
             */
            @JSONField(name = "goods_wholesale_price")
            private double goodsWholesalePrice;
            /**
             * Kept as the raw text received; nothing in this class parses or validates it as a
             * time.
             */
            @JSONField(name = "goods_common_timestamp")
            private String goodsCommonTimestamp;
            @JSONField(name = "goods_image_info")
            private List<String> goodsImageInfo;
            /**
             * Plain strings exactly as received. Nothing here turns them into the GoodsColor
             * objects held in colorSizeList; the two lists are filled and read independently.
             */
            @JSONField(name = "goods_color_size_list") // 颜色 尺码列表
            private List<String> goodsColorSizeList;
            // 颜色尺码列表(所有具体的明细列表)
            private List<GoodsColor> colorSizeList;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsStyleSerial() {
                return goodsStyleSerial;
            }

            public void setGoodsStyleSerial(String goodsStyleSerial) {
                this.goodsStyleSerial = goodsStyleSerial;
            }

            public double getGoodsWholesalePrice() {
                return goodsWholesalePrice;
            }

            public void setGoodsWholesalePrice(double goodsWholesalePrice) {
                this.goodsWholesalePrice = goodsWholesalePrice;
            }

            public String getGoodsCommonTimestamp() {
                return goodsCommonTimestamp;
            }

            public void setGoodsCommonTimestamp(String goodsCommonTimestamp) {
                this.goodsCommonTimestamp = goodsCommonTimestamp;
            }

            public int getGoodsInventoryAmountSum() {
                return goodsInventoryAmountSum;
            }

            public void setGoodsInventoryAmountSum(int goodsInventoryAmountSum) {
                this.goodsInventoryAmountSum = goodsInventoryAmountSum;
            }

            public int getGoodsStockAmountSum() {
                return goodsStockAmountSum;
            }

            public void setGoodsStockAmountSum(int goodsStockAmountSum) {
                this.goodsStockAmountSum = goodsStockAmountSum;
            }

            public int getGoodsOweDeliveryAmountSum() {
                return goodsOweDeliveryAmountSum;
            }

            public void setGoodsOweDeliveryAmountSum(int goodsOweDeliveryAmountSum) {
                this.goodsOweDeliveryAmountSum = goodsOweDeliveryAmountSum;
            }

            public int getGoodsSellAmountSum() {
                return goodsSellAmountSum;
            }

            public void setGoodsSellAmountSum(int goodsSellAmountSum) {
                this.goodsSellAmountSum = goodsSellAmountSum;
            }

            public List<String> getGoodsImageInfo() {
                return goodsImageInfo;
            }

            public void setGoodsImageInfo(List<String> goodsImageInfo) {
                this.goodsImageInfo = goodsImageInfo;
            }

            public List<String> getGoodsColorSizeList() {
                return goodsColorSizeList;
            }

            public void setGoodsColorSizeList(List<String> goodsColorSizeList) {
                this.goodsColorSizeList = goodsColorSizeList;
            }

            public List<GoodsColor> getColorSizeList() {
                return colorSizeList;
            }

            public void setColorSizeList(List<GoodsColor> colorSizeList) {
                this.colorSizeList = colorSizeList;
            }

            /**
             * CREATOR is the static field Android looks up to rebuild this type from a Parcel.
             * createFromParcel hands the Parcel to the protected constructor, and newArray only
             * allocates an array of the requested size whose slots are all null.
             */
            public static final Parcelable.Creator<GoodsInventoryList> CREATOR = new Parcelable.Creator<GoodsInventoryList>() {
                @Override
                public GoodsInventoryList createFromParcel(Parcel source) {
                    return new GoodsInventoryList(source);
                }

                @Override
                public GoodsInventoryList[] newArray(int size) {
                    return new GoodsInventoryList[size];
                }
            };

            /**
             * Declaring the Parcel constructor removes Java's implicit default one. This explicit
             * no-argument constructor keeps an empty instance available for fastjson and other
             * callers.
             */
            public GoodsInventoryList() {
            }

            /**
             * Reads fields in exactly the order writeToParcel wrote them: goodsId, style serial,
             * price, timestamp, the four sums, then the two string lists and the GoodsColor list.
             * Reading in another order, or adding a field on one side only, shifts every later
             * read and yields wrong values or an exception.
             */
            protected GoodsInventoryList(Parcel in) {
                this.goodsId = in.readInt();
                this.goodsStyleSerial = in.readString();
                this.goodsWholesalePrice = in.readDouble();
                this.goodsCommonTimestamp = in.readString();
                this.goodsInventoryAmountSum = in.readInt();
                this.goodsStockAmountSum = in.readInt();
                this.goodsOweDeliveryAmountSum = in.readInt();
                this.goodsSellAmountSum = in.readInt();
                // A list written as null comes back as null here rather than as an empty list, so
                // null survives the round trip.
                this.goodsImageInfo = in.createStringArrayList();
                this.goodsColorSizeList = in.createStringArrayList();
                // Uses GoodsColor.CREATOR to rebuild each element, so GoodsColor has to stay
                // Parcelable for this row to parcel.
                this.colorSizeList = in.createTypedArrayList(GoodsColor.CREATOR);
            }

            /**
             * Returns 0 because nothing parcelled here is a file descriptor, which is the only
             * special content this value reports.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * flags is never consulted. Every call writes all eleven fields in the same order the
             * Parcel constructor reads them back, so edits here must be mirrored there.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.goodsId);
                dest.writeString(this.goodsStyleSerial);
                dest.writeDouble(this.goodsWholesalePrice);
                dest.writeString(this.goodsCommonTimestamp);
                dest.writeInt(this.goodsInventoryAmountSum);
                dest.writeInt(this.goodsStockAmountSum);
                dest.writeInt(this.goodsOweDeliveryAmountSum);
                dest.writeInt(this.goodsSellAmountSum);
                dest.writeStringList(this.goodsImageInfo);
                dest.writeStringList(this.goodsColorSizeList);
                // Writes each GoodsColor through its own writeToParcel, with the list size first
                // so createTypedArrayList knows how many to read.
                dest.writeTypedList(this.colorSizeList);
            }

            /**
             * One colour and size entry, filled from JSON by the annotated keys. Unlike its
             * enclosing row it is not Parcelable, so it cannot be written to a Parcel as is.
             */
            public static class GoodsColorSizeList {

                @JSONField(name = "goods_stock_amount")
                private int goodsStockAmount;
                @JSONField(name = "goods_sku_id")
                private int goodsSkuId;
                @JSONField(name = "color_id")
                private int colorId;
                @JSONField(name = "goods_inventory_content_id")
                private int goodsInventoryContentId;
                @JSONField(name = "size_id")
                private int sizeId;
                @JSONField(name = "goods_id")
                private int goodsId;
                /**
                 * colorSort and sizeSort are stored as received. Nothing in this class orders
                 * entries by them; any sorting is up to the caller.
                 */
                @JSONField(name = "color_sort")
                private int colorSort;
                @JSONField(name = "size_sort")
                private int sizeSort;
                /**
                 * Kept as a String while the neighbouring amounts are ints. A caller needing a
                 * number must parse it and cope with null or non-numeric text.
                 */
                @JSONField(name = "goods_sku_inventory_amount")
                private String goodsSkuInventoryAmount;
                @JSONField(name = "goods_sku_stock_amount")
                private int goodsSkuStockAmount;
                @JSONField(name = "color")
                private String color;
                @JSONField(name = "size")
                private String size;

                /**
                 * Neither flag has a JSON key, so fastjson leaves both at false unless a matching
                 * property appears. They change only through the constructor (isOneHand) or their
                 * setters.
                 */
                private boolean isOneHand = false;
                private boolean isFirstData = false;

                /**
                 * Needed because the three-argument constructor below removes the implicit
                 * default, and fastjson needs an empty instance to fill.
                 */
                public GoodsColorSizeList() {
                }

                /**
                 * Sets only the colour name, colour id and isOneHand. For example, new
                 * GoodsColorSizeList("red", 3, true) gives colorId 3 and isOneHand true, while
                 * sizeId, goodsSkuId and every amount stay 0, size stays null and isFirstData
                 * stays false.
                 */
                public GoodsColorSizeList(String color, int colorId, boolean isOneHand) {
                    this.color = color;
                    this.colorId = colorId;
                    this.isOneHand = isOneHand;
                }

                public int getGoodsInventoryContentId() {
                    return goodsInventoryContentId;
                }

                public void setGoodsInventoryContentId(int goodsInventoryContentId) {
                    this.goodsInventoryContentId = goodsInventoryContentId;
                }

                public int getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(int goodsId) {
                    this.goodsId = goodsId;
                }

                public int getGoodsSkuId() {
                    return goodsSkuId;
                }

                public void setGoodsSkuId(int goodsSkuId) {
                    this.goodsSkuId = goodsSkuId;
                }

                public int getColorId() {
                    return colorId;
                }

                public void setColorId(int colorId) {
                    this.colorId = colorId;
                }

                public int getSizeId() {
                    return sizeId;
                }

                public void setSizeId(int sizeId) {
                    this.sizeId = sizeId;
                }

                public int getColorSort() {
                    return colorSort;
                }

                public void setColorSort(int colorSort) {
                    this.colorSort = colorSort;
                }

                public int getSizeSort() {
                    return sizeSort;
                }

                public void setSizeSort(int sizeSort) {
                    this.sizeSort = sizeSort;
                }

                public int getGoodsStockAmount() {
                    return goodsStockAmount;
                }

                public void setGoodsStockAmount(int goodsStockAmount) {
                    this.goodsStockAmount = goodsStockAmount;
                }

                public String getGoodsSkuInventoryAmount() {
                    return goodsSkuInventoryAmount;
                }

                public void setGoodsSkuInventoryAmount(String goodsSkuInventoryAmount) {
                    this.goodsSkuInventoryAmount = goodsSkuInventoryAmount;
                }

                public int getGoodsSkuStockAmount() {
                    return goodsSkuStockAmount;
                }

                public void setGoodsSkuStockAmount(int goodsSkuStockAmount) {
                    this.goodsSkuStockAmount = goodsSkuStockAmount;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public boolean isOneHand() {
                    return isOneHand;
                }

                /**
                 * Under JavaBean naming this setter and isOneHand() form a property called
                 * oneHand, not isOneHand.
                 */
                public void setOneHand(boolean oneHand) {
                    isOneHand = oneHand;
                }

                public boolean isFirstData() {
                    return isFirstData;
                }

                public void setFirstData(boolean firstData) {
                    isFirstData = firstData;
                }
            }
        }
    }
}
