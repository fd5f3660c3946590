/*
 * Carries one goods item through the ordering screens: the fastjson-annotated fields take server
 * data keyed by their JSON names, while the rest hold per-order state such as chosen counts,
 * manual prices and UI flags. The item travels between Android components as a Parcelable. The
 * Parcel constructor must read values in exactly the sequence writeToParcel writes them. Equality
 * rests on the pair goodsId plus chooseType. clone gives a copy whose color and size list can be
 * reshaped without touching the source item.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * Cloneable is what lets super.clone in clone() succeed, and Parcelable is served by CREATOR, the
 * Parcel constructor and writeToParcel, which have to stay in step with each other.
 */
public class ChooseGoods implements Cloneable,Parcelable {
	@JSONField(name = "goods_id")
	private String goodsId; // 商品id
	@JSONField(name = "goods_style_serial")
    private String goodsStyleSerial; // 商品款号
	@JSONField(name = "goods_image_info")
    private List<String> goodsImageInfo; // 商品图片路径
	@JSONField(name = "goods_common_timestamp")
    private String goodsCommonTimestamp; // 商品时间戳
	@JSONField(name = "goods_wholesale_price")
    private double goodsWholesalePrice; // 商品批发价
	@JSONField(name = "goods_stock_amount_sum")
    private int goodsStockAmountSum; // 商品库存总数
	@JSONField(name = "goods_owe_delivery_amount_sum")
    private int goodsOweDeliveryAmountSum; // 商品欠货总数
	@JSONField(name = "goods_sell_amount_sum")
    private int goodsSellAmountSum; // 商品销量总数
	@JSONField(name = "out_of_size")
    private int outOfSize; // 超码
	@JSONField(name = "goods_sku_content_list")
    private List<String> goodsSkuContentList; // 尺码list
    /**
     * Has no JSON key, so callers fill it. It is parcelled as a typed list through
     * GoodsColor.CREATOR, and it is the one list that clone rebuilds element by element.
     */
    private List<GoodsColor> colorSizeList; //商品颜色和尺码（可以自行添加）
	private List<String> createOrderRemarkList; //备注（可以自行添加）
	@JSONField(name = "not_delivery_before")
	private int notDeliveryBefore;
    private int chooseCount; //已选商品总数
    /**
     * Together with goodsId this decides equals, so the same goods id under two different
     * chooseType values counts as two separate entries.
     */
    private int chooseType; //已选商品类型
    private double goodsPriceVip1;
    private double originPrice; //吊牌价（手动填写）
    private double discount; //折扣
	@JSONField(name = "history_price")
	private double historyPrice; //历史价格
	@JSONField(name = "history_coupon")
	private String historyCoupon; //历史优惠券
    @JSONField(name = "goods_price_vip2")
    private double goodsPriceVip2;
    @JSONField(name = "goods_price_vip3")
    private double goodsPriceVip3;
	/**
	 * These three flags, like isSelect and showMultiAdd, cross the parcel as one byte each: 1 for
	 * true, 0 for false.
	 */
	private boolean isAdd; //商品是否已加入订单
    private boolean isExpand; //是否展开
    private boolean isPriceEdit; //价格是否修改过
    private String orderId; //订单编号
	private int addCount; //增加商品数量
	private int reduceCount; //减少商品数量

    private String couponId; //优惠券id
    /**
     * ifCount, thenValue and elseValue are only stored, parcelled and printed here; no logic in
     * this class reads them.
     */
    private int ifCount;
    private String thenValue;
    private String elseValue;
    private boolean isSelect = false;  //选中属性
    private boolean showMultiAdd = false;  //是否显示批量添加

	/**
	 * Leaves every field at its Java default (null, 0 or false) until JSON parsing or callers fill
	 * it in.
	 */
	public ChooseGoods() {}

	/**
	 * Parcel values carry no names, so this reads them back purely by position. Adding, removing
	 * or reordering a field here without the same change in writeToParcel shifts every later read
	 * onto the wrong value.
	 */
	protected ChooseGoods(Parcel in) {
		goodsId = in.readString();
		goodsStyleSerial = in.readString();
		goodsImageInfo = in.createStringArrayList();
		goodsCommonTimestamp = in.readString();
		goodsWholesalePrice = in.readDouble();
		goodsStockAmountSum = in.readInt();
		goodsOweDeliveryAmountSum = in.readInt();
		goodsSellAmountSum = in.readInt();
		outOfSize = in.readInt();
		historyPrice = in.readDouble();
		historyCoupon = in.readString();
		goodsSkuContentList = in.createStringArrayList();
		goodsPriceVip2 = in.readDouble();
		goodsPriceVip3 = in.readDouble();
		// Needs GoodsColor.CREATOR to turn each parcelled element back into a GoodsColor.
		colorSizeList = in.createTypedArrayList(GoodsColor.CREATOR);
		createOrderRemarkList = in.createStringArrayList();
		chooseCount = in.readInt();
		chooseType = in.readInt();
		goodsPriceVip1 = in.readDouble();
		originPrice = in.readDouble();
		discount = in.readDouble();
		// A byte of 0 reads back as false and any other value as true.
		isAdd = in.readByte() != 0;
		isExpand = in.readByte() != 0;
		isPriceEdit = in.readByte() != 0;
		orderId = in.readString();
		addCount = in.readInt();
		reduceCount = in.readInt();
		couponId = in.readString();
		ifCount = in.readInt();
		thenValue = in.readString();
		elseValue = in.readString();
		isSelect = in.readByte() != 0;
		showMultiAdd = in.readByte() != 0;
	}

	/**
	 * Android looks up this static field to unparcel a ChooseGoods. createFromParcel hands the
	 * Parcel to the protected constructor, and newArray sizes arrays for typed-array unparcelling.
	 */
	public static final Creator<ChooseGoods> CREATOR = new Creator<ChooseGoods>() {
		@Override
		public ChooseGoods createFromParcel(Parcel in) {
			return new ChooseGoods(in);
		}

		@Override
		public ChooseGoods[] newArray(int size) {
			return new ChooseGoods[size];
		}
	};

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

    public String getGoodsStyleSerial() {
		return goodsStyleSerial;
	}

	public void setGoodsStyleSerial(String goodsStyleSerial) {
		this.goodsStyleSerial = goodsStyleSerial;
	}

	public List<String> getGoodsImageInfo() {
		return goodsImageInfo;
	}

	public void setGoodsImageInfo(List<String> goodsImageInfo) {
		this.goodsImageInfo = goodsImageInfo;
	}

	public String getGoodsCommonTimestamp() {
		return goodsCommonTimestamp;
	}

	public void setGoodsCommonTimestamp(String goodsCommonTimestamp) {
		this.goodsCommonTimestamp = goodsCommonTimestamp;
	}

	public double getGoodsWholesalePrice() {
		return goodsWholesalePrice;
	}

	public void setGoodsWholesalePrice(double goodsWholesalePrice) {
		this.goodsWholesalePrice = goodsWholesalePrice;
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

	public int getOutOfSize() {
		return outOfSize;
	}

	public void setOutOfSize(int outOfSize) {
		this.outOfSize = outOfSize;
	}

	public List<String> getGoodsSkuContentList() {
		return goodsSkuContentList;
	}

	public void setGoodsSkuContentList(List<String> goodsSkuContentList) {
		this.goodsSkuContentList = goodsSkuContentList;
	}

    /**
     * Returns the stored list itself, not a copy, so adding or removing colors through the result
     * changes this item directly.
     */
    public List<GoodsColor> getColorSizeList() {
		return colorSizeList;
    }

	/**
	 * clone() installs its freshly built list through this setter.
	 */
	public void setColorSizeList(List<GoodsColor> colorSizeList) {
		this.colorSizeList = colorSizeList;
	}

	public List<String> getCreateOrderRemarkList() {
		return createOrderRemarkList;
	}

	public void setCreateOrderRemarkList(List<String> createOrderRemarkList) {
		this.createOrderRemarkList = createOrderRemarkList;
	}

    public int getChooseCount() {
		return chooseCount;
	}

	public void setChooseCount(int chooseCount) {
		this.chooseCount = chooseCount;
    }

	public int getChooseType() {
		return chooseType;
	}

	public void setChooseType(int chooseType) {
		this.chooseType = chooseType;
	}

    public double getGoodsPriceVip1() {
		return goodsPriceVip1;
	}

	public void setGoodsPriceVip1(double goodsPriceVip1) {
		this.goodsPriceVip1 = goodsPriceVip1;
	}

    public double getOriginPrice() {
		return originPrice;
	}

	public void setOriginPrice(double originPrice) {
		this.originPrice = originPrice;
	}

    public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
    }

	public boolean isExpand() {
		return isExpand;
	}

	public void setExpand(boolean expand) {
		isExpand = expand;
	}

	public boolean isAdd() {
		return isAdd;
	}

	public void setAdd(boolean add) {
		isAdd = add;
	}

	public boolean isPriceEdit() {
		return isPriceEdit;
	}

	public void setPriceEdit(boolean priceEdit) {
		isPriceEdit = priceEdit;
	}

	public double getHistoryPrice() {
		return historyPrice;
	}

	public void setHistoryPrice(double historyPrice) {
		this.historyPrice = historyPrice;
	}

	public String getHistoryCoupon() {
		return historyCoupon;
	}

	public void setHistoryCoupon(String historyCoupon) {
		this.historyCoupon = historyCoupon;
	}

    public double getGoodsPriceVip2() {
		return goodsPriceVip2;
	}

	public void setGoodsPriceVip2(double goodsPriceVip2) {
		this.goodsPriceVip2 = goodsPriceVip2;
	}

	public double getGoodsPriceVip3() {
		return goodsPriceVip3;
	}

	public void setGoodsPriceVip3(double goodsPriceVip3) {
		this.goodsPriceVip3 = goodsPriceVip3;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public int getAddCount() {
		return addCount;
	}

	public void setAddCount(int addCount) {
		this.addCount = addCount;
	}

	public int getReduceCount() {
		return reduceCount;
	}

	public void setReduceCount(int reduceCount) {
		this.reduceCount = reduceCount;
    }

	public String getCouponId() {
		return couponId;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public int getIfCount() {
		return ifCount;
	}

	public void setIfCount(int ifCount) {
		this.ifCount = ifCount;
	}

	public String getThenValue() {
		return thenValue;
	}

	public void setThenValue(String thenValue) {
		this.thenValue = thenValue;
	}

	public String getElseValue() {
		return elseValue;
	}

	public void setElseValue(String elseValue) {
		this.elseValue = elseValue;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public boolean isShowMultiAdd() {
		return showMultiAdd;
	}

	public void setShowMultiAdd(boolean showMultiAdd) {
		this.showMultiAdd = showMultiAdd;
	}

	public int getNotDeliveryBefore() {
		return notDeliveryBefore;
	}

	public void setNotDeliveryBefore(int notDeliveryBefore) {
		this.notDeliveryBefore = notDeliveryBefore;
	}

	@Override
	public boolean equals(Object obj) {
		String otherGoodId = ((ChooseGoods) obj).getGoodsId();
		int otherGoodChooseType = ((ChooseGoods) obj).getChooseType();
		return this.getGoodsId().equals(otherGoodId) && this.getChooseType() == otherGoodChooseType;
	}

    @Override
	public ChooseGoods clone() throws CloneNotSupportedException {
		ChooseGoods goods = (ChooseGoods) super.clone();

		// 深拷贝颜色尺码列表
		List<GoodsColor> oldColorSizeList = goods.getColorSizeList();
		// Always an ArrayList, whatever list type the source held.
		List<GoodsColor> newColorSizeList = new ArrayList<>();
		for (GoodsColor goodsColor : oldColorSizeList) {
			newColorSizeList.add(goodsColor.clone());
		}
		// From here on, adding or removing colors on the copy leaves the source item's list
		// untouched.
		goods.setColorSizeList(newColorSizeList);

		return goods;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes in the fixed sequence the Parcel constructor reads; the flags argument is not
		// consulted.
		dest.writeString(goodsId);
		dest.writeString(goodsStyleSerial);
		dest.writeStringList(goodsImageInfo);
		dest.writeString(goodsCommonTimestamp);
		dest.writeDouble(goodsWholesalePrice);
		dest.writeInt(goodsStockAmountSum);
		dest.writeInt(goodsOweDeliveryAmountSum);
		dest.writeInt(goodsSellAmountSum);
		dest.writeInt(outOfSize);
		dest.writeDouble(historyPrice);
		dest.writeString(historyCoupon);
		dest.writeStringList(goodsSkuContentList);
		dest.writeDouble(goodsPriceVip2);
		dest.writeDouble(goodsPriceVip3);
		// Each GoodsColor is written through its own writeToParcel, matching createTypedArrayList
		// on the read side.
		dest.writeTypedList(colorSizeList);
		dest.writeStringList(createOrderRemarkList);
		dest.writeInt(chooseCount);
		dest.writeInt(chooseType);
		dest.writeDouble(goodsPriceVip1);
		dest.writeDouble(originPrice);
		dest.writeDouble(discount);
		// Booleans go out as bytes because the constructor reads them back with readByte.
		dest.writeByte((byte) (isAdd ? 1 : 0));
		dest.writeByte((byte) (isExpand ? 1 : 0));
		dest.writeByte((byte) (isPriceEdit ? 1 : 0));
		dest.writeString(orderId);
		dest.writeInt(addCount);
		dest.writeInt(reduceCount);
		dest.writeString(couponId);
		dest.writeInt(ifCount);
		dest.writeString(thenValue);
		dest.writeString(elseValue);
		dest.writeByte((byte) (isSelect ? 1 : 0));
		dest.writeByte((byte) (showMultiAdd ? 1 : 0));
	}

	@Override
	public String toString() {
		// Lists print through their own toString, so colorSizeList shows whatever
		// GoodsColor.toString produces.
		return "ChooseGoods{" +
				"goodsId='" + goodsId + '\'' +
				", goodsStyleSerial='" + goodsStyleSerial + '\'' +
				", goodsImageInfo=" + goodsImageInfo +
				", goodsCommonTimestamp='" + goodsCommonTimestamp + '\'' +
				", goodsWholesalePrice=" + goodsWholesalePrice +
				", goodsStockAmountSum=" + goodsStockAmountSum +
				", goodsOweDeliveryAmountSum=" + goodsOweDeliveryAmountSum +
				", goodsSellAmountSum=" + goodsSellAmountSum +
				", outOfSize=" + outOfSize +
				", historyPrice=" + historyPrice +
				", historyCoupon='" + historyCoupon + '\'' +
				", goodsSkuContentList=" + goodsSkuContentList +
				", goodsPriceVip2=" + goodsPriceVip2 +
				", goodsPriceVip3=" + goodsPriceVip3 +
				", colorSizeList=" + colorSizeList +
				", createOrderRemarkList=" + createOrderRemarkList +
				", chooseCount=" + chooseCount +
				", chooseType=" + chooseType +
				", goodsPriceVip1=" + goodsPriceVip1 +
				", originPrice=" + originPrice +
				", discount=" + discount +
				", isAdd=" + isAdd +
				", isExpand=" + isExpand +
				", isPriceEdit=" + isPriceEdit +
				", orderId='" + orderId + '\'' +
				", addCount=" + addCount +
				", reduceCount=" + reduceCount +
				", couponId='" + couponId + '\'' +
				", ifCount=" + ifCount +
				", thenValue='" + thenValue + '\'' +
				", elseValue='" + elseValue + '\'' +
				", isSelect=" + isSelect +
				", showMultiAdd=" + showMultiAdd +
				'}';
	}
}
