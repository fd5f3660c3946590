/*
 * Bundles three nested lists of option strings and a SparseArray of strings so they can be passed
 * around as one value. The constructor and setters store the references they receive without
 * copying them. Nothing checks that the nested lists line up with each other.
 */
package trade.juniu.model;

import android.util.SparseArray;

import java.util.ArrayList;

public class AreaTemp {
    /**
     * Code that reads all three option lists at the same position relies on their sizes matching,
     * and this class does not check that.
     */
    private ArrayList<String> mOptions1Items;
    private ArrayList<ArrayList<String>> mOptions2Items;
    private ArrayList<ArrayList<ArrayList<String>>> mOptions3Items;
    /**
     * SparseArray maps int keys to strings without boxing the keys, and get returns null for a key
     * that was never put.
     */
    private SparseArray<String> mMarketSparseArray;

    public AreaTemp(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items,
                    ArrayList<ArrayList<ArrayList<String>>> options3Items, SparseArray<String> marketSparseArray) {
        this.mOptions1Items = options1Items;
        this.mOptions2Items = options2Items;
        this.mOptions3Items = options3Items;
        this.mMarketSparseArray = marketSparseArray;
    }

    public ArrayList<String> getOptions1Items() {
        return mOptions1Items;
    }

    public void setOptions1Items(ArrayList<String> options1Items) {
        mOptions1Items = options1Items;
    }

    public ArrayList<ArrayList<String>> getOptions2Items() {
        return mOptions2Items;
    }

    public void setOptions2Items(ArrayList<ArrayList<String>> options2Items) {
        mOptions2Items = options2Items;
    }

    public ArrayList<ArrayList<ArrayList<String>>> getOptions3Items() {
        return mOptions3Items;
    }

    public void setOptions3Items(ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        mOptions3Items = options3Items;
    }

    public SparseArray<String> getMarketSparseArray() {
        return mMarketSparseArray;
    }

    public void setMarketSparseArray(SparseArray<String> marketSparseArray) {
        mMarketSparseArray = marketSparseArray;
    }
}
