/*
 * Plain data holder for one goods item on the shelf, made only of private fields with getter and
 * setter pairs and no logic or checks.
 */
package trade.juniu.goods.entity;

/**
 * 在架列表的商品
 */
public class GoodsEntity {

    /**
     * Kept as a String; nothing here checks its format.
     */
    private String goodsId;

    /**
     * Boolean getters take an is prefix on the field name, giving isHasVideo and isHasImage.
     */
    private boolean hasVideo;

    // 批发价
    private double price;

    /**
     * The three counts are ints that start at 0 until set.
     */
    private int salesCount;

    private int stockCount;

    private int watchCount;

    // 款号
    private String style;

    // 款号-名称
    private String name;

    /**
     * Times are stored as Strings exactly as given; no parsing happens in this class.
     */
    private String exhibitTime;

    private boolean isPrivate;

    private String firstPublicTime;

    // true表示价格公开
    private boolean priceStatus;

    /**
     * hasImage is a separate flag and is not worked out from whether image is set; the two can
     * disagree.
     */
    private String image;

    private boolean hasImage;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExhibitTime() {
        return exhibitTime;
    }

    public void setExhibitTime(String exhibitTime) {
        this.exhibitTime = exhibitTime;
    }

    /**
     * The field is already named isPrivate, so its pair is isPrivate and setPrivate rather than
     * isIsPrivate.
     */
    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        this.isPrivate = aPrivate;
    }

    public String getFirstPublicTime() {
        return firstPublicTime;
    }

    public void setFirstPublicTime(String firstPublicTime) {
        this.firstPublicTime = firstPublicTime;
    }

    public boolean isPriceStatus() {
        return priceStatus;
    }

    public void setPriceStatus(boolean priceStatus) {
        this.priceStatus = priceStatus;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }
}
