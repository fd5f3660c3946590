/*
 * Holds the form state for a batch edit of goods: four price texts, five attributes each kept as
 * an id plus a display name, and one selected flag per field. It extends BaseObservable so
 * data-bound views refresh, with each bindable setter calling notifyPropertyChanged with a numeric
 * property id. Setting a price recomputes its flag from whether the text is empty. Setting an
 * attribute id or name always turns its flag on and never off, so deselecting needs an explicit
 * setSelect call.
 */
package trade.juniu.goods.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class BatchEditModel extends BaseObservable {
    /**
     * Prices are kept as the entered strings, and no number parsing or validation happens in this
     * class.
     */
    private String priceWhole;
    private String pricePack;
    private String priceRetail;
    private String priceCost;

    private String idStore;
    private String idBrand;
    private String idAge;
    private String idSeason;
    private String idLabel;

    private String nameStore;
    private String nameBrand;
    private String nameAge;
    private String nameSeason;
    private String nameLabel;

    /**
     * Every field starts unselected until one of its setters runs.
     */
    private boolean isSelectWhole = false;
    private boolean isSelectPack = false;
    private boolean isSelectRetail = false;
    private boolean isSelectCost = false;
    private boolean isSelectStore = false;
    private boolean isSelectBrand = false;
    private boolean isSelectAge = false;
    private boolean isSelectSeason = false;
    private boolean isSelectLabel = false;

    @Bindable
    public boolean isSelectWhole() {
        return isSelectWhole;
    }

    public void setSelectWhole(boolean selectWhole) {
        isSelectWhole = selectWhole;
        notifyPropertyChanged(95);
    }

    @Bindable
    public boolean isSelectPack() {
        return isSelectPack;
    }

    public void setSelectPack(boolean selectPack) {
        isSelectPack = selectPack;
        notifyPropertyChanged(91);
    }

    @Bindable
    public boolean isSelectRetail() {
        return isSelectRetail;
    }

    public void setSelectRetail(boolean selectRetail) {
        isSelectRetail = selectRetail;
        notifyPropertyChanged(92);
    }

    @Bindable
    public boolean isSelectCost() {
        return isSelectCost;
    }

    public void setSelectCost(boolean selectCost) {
        isSelectCost = selectCost;
        notifyPropertyChanged(87);
    }

    @Bindable
    public boolean isSelectStore() {
        return isSelectStore;
    }

    public void setSelectStore(boolean selectStore) {
        isSelectStore = selectStore;
        notifyPropertyChanged(94);
    }

    @Bindable
    public boolean isSelectBrand() {
        return isSelectBrand;
    }

    public void setSelectBrand(boolean selectBrand) {
        isSelectBrand = selectBrand;
        notifyPropertyChanged(86);
    }

    @Bindable
    public boolean isSelectAge() {
        return isSelectAge;
    }

    public void setSelectAge(boolean selectAge) {
        isSelectAge = selectAge;
        notifyPropertyChanged(85);
    }

    @Bindable
    public boolean isSelectSeason() {
        return isSelectSeason;
    }

    public void setSelectSeason(boolean selectSeason) {
        isSelectSeason = selectSeason;
        notifyPropertyChanged(93);
    }

    @Bindable
    public boolean isSelectLabel() {
        return isSelectLabel;
    }

    public void setSelectLabel(boolean selectLabel) {
        isSelectLabel = selectLabel;
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getPriceWhole() {
        return priceWhole;
    }

    /**
     * Example: "12.5" turns the flag on, while "" or null turns it off, since TextUtils.isEmpty
     * treats null as empty. The flag is notified before the price itself.
     */
    public void setPriceWhole(String priceWhole) {
        this.priceWhole = priceWhole;
        setSelectWhole(!TextUtils.isEmpty(priceWhole));
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getPricePack() {
        return pricePack;
    }

    /**
     * Same rule as the wholesale price: the flag follows whether the text is empty.
     */
    public void setPricePack(String pricePack) {
        this.pricePack = pricePack;
        setSelectPack(!TextUtils.isEmpty(pricePack));
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getPriceRetail() {
        return priceRetail;
    }

    /**
     * Same rule: clearing the retail text also deselects it.
     */
    public void setPriceRetail(String priceRetail) {
        this.priceRetail = priceRetail;
        setSelectRetail(!TextUtils.isEmpty(priceRetail));
        notifyPropertyChanged(78);
    }

    @Bindable
    public String getPriceCost() {
        return priceCost;
    }

    /**
     * Same rule: clearing the cost text also deselects it.
     */
    public void setPriceCost(String priceCost) {
        this.priceCost = priceCost;
        setSelectCost(!TextUtils.isEmpty(priceCost));
        notifyPropertyChanged(76);
    }

    public String getIdStore() {
        return idStore;
    }

    /**
     * The flag is set and notified before the id is stored, so an observer reacting to that
     * notification still reads the previous id. Even a null or empty id marks the field selected.
     */
    public void setIdStore(String idStore) {
        setSelectStore(true);
        this.idStore = idStore;
    }

    public String getIdBrand() {
        return idBrand;
    }

    /**
     * Like setIdStore: the flag is forced on before the id is stored.
     */
    public void setIdBrand(String idBrand) {
        setSelectBrand(true);
        this.idBrand = idBrand;
    }

    public String getIdAge() {
        return idAge;
    }

    public void setIdAge(String idAge) {
        setSelectAge(true);
        this.idAge = idAge;
    }

    public String getIdSeason() {
        return idSeason;
    }

    public void setIdSeason(String idSeason) {
        setSelectSeason(true);
        this.idSeason = idSeason;
    }

    public String getIdLabel() {
        return idLabel;
    }

    /**
     * Like the other id setters: the label is marked selected whatever value is passed.
     */
    public void setIdLabel(String idLabel) {
        setSelectLabel(true);
        this.idLabel = idLabel;
    }

    @Bindable
    public String getNameStore() {
        return nameStore;
    }

    /**
     * Unlike the price setters, an empty or null name still leaves the field selected.
     */
    public void setNameStore(String nameStore) {
        this.nameStore = nameStore;
        setSelectStore(true);
        notifyPropertyChanged(65);
    }

    @Bindable
    public String getNameBrand() {
        return nameBrand;
    }

    /**
     * Same rule: any name value forces the brand flag on.
     */
    public void setNameBrand(String nameBrand) {
        this.nameBrand = nameBrand;
        setSelectBrand(true);
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getNameAge() {
        return nameAge;
    }

    public void setNameAge(String nameAge) {
        this.nameAge = nameAge;
        setSelectAge(true);
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getNameSeason() {
        return nameSeason;
    }

    /**
     * Same rule: any name value forces the season flag on.
     */
    public void setNameSeason(String nameSeason) {
        this.nameSeason = nameSeason;
        setSelectSeason(true);
        notifyPropertyChanged(64);
    }

    @Bindable
    public String getNameLabel() {
        return nameLabel;
    }

    /**
     * Same rule: any name value forces the label flag on.
     */
    public void setNameLabel(String nameLabel) {
        this.nameLabel = nameLabel;
        setSelectLabel(true);
        notifyPropertyChanged(63);
    }
}
