/*
 * Static helpers shared by the sales, stock, order and store screens. They convert between the
 * server's color-size matrices and GoodsColor/GoodsSize lists. A matrix comes either as a JSON
 * object of color to size to count, or as arrays of per-size records with one array per color;
 * edited lists are turned back into JSON for requests. A common path is to parse a matrix with
 * getOrderGoodsColorSizeList, change counts, filter with getSizeNotZeroGoodsColorList or
 * getDataWithoutIllegal, then serialize with getGoodsColorString or getCreateOrderMatrix. Other
 * helpers map role, record, stock-type and allot codes to string, color and drawable resources,
 * format money, counts and timestamps, and fill avatar, image and phone views, reading resources
 * through getBaseApplicationContext and stored settings through PreferencesUtil. Several methods
 * change the lists or entities they are given and return those same objects.
 */
package trade.juniu.application.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.RegexUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.math.BigDecimal;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.model.AreaTemp;
import trade.juniu.model.ChangeReturn.ChangeReturnColorSize;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseColor;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.ChooseSize;
import trade.juniu.model.GoodStockOwe;
import trade.juniu.model.Goods;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsColorSize;
import trade.juniu.model.GoodsDetail;
import trade.juniu.model.GoodsSize;
import trade.juniu.model.GoodsStock;
import trade.juniu.model.GoodsStockVaryListEntity;
import trade.juniu.model.Order;
import trade.juniu.model.OrderDetail;
import trade.juniu.model.OrderOperation;
import trade.juniu.model.OrderOperationGoods;
import trade.juniu.model.Remark;
import trade.juniu.model.Store;
import trade.juniu.printer.library.BasePrint.PrinterConfig;
import trade.juniu.printer.utlis.PrinterUtil;
import trade.juniu.remit.Utils;
import trade.juniu.store.entity.IndividualDetailEntity;
import trade.juniu.store.entity.InventoryResultEntity;
import trade.juniu.work.OffWorkNoteActivity;

import static trade.juniu.application.BaseApplication.getBaseApplicationContext;

public class JuniuUtil {

    /**
     * 将店员的代号转换成字符串
     *
     * @param role 代号
     * @return 代号所代表的职位
     */
    public static String userRoleSwitch(String role) {
        // Role code "1" gives the employee text, "2" manager and "3" boss, and any other code the
        // unknown text; role must not be null, because a Java switch on a null String throws
        // NullPointerException.
        String userRole;
        switch (role) {
            case "1":
                userRole = getBaseApplicationContext().getString(R.string.tv_common_employee);
                break;
            case "2":
                userRole = getBaseApplicationContext().getString(R.string.tv_common_manager);
                break;
            case "3":
                userRole = getBaseApplicationContext().getString(R.string.tv_common_boss);
                break;
            default:
                userRole = getBaseApplicationContext().getString(R.string.tv_common_unknow);
                break;
        }
        return userRole;
    }


    /**
     * 获取商品的颜色字符串
     *
     * @param colorList 颜色列表
     * @return 商品的颜色字符串
     */
    public static String getColorString(List<GoodsDetail.ColorList> colorList) {
        // Each color name is followed by one space, so colors "Red" and "Blue" give "Red Blue "
        // with a trailing space; a null or empty list gives the empty string.
        StringBuilder goodsColor = new StringBuilder();
        if ((colorList == null) || (colorList.size() == 0))
            return goodsColor.toString();
        if (colorList != null) {
            for (GoodsDetail.ColorList colorEntity : colorList) {
                String colorName = colorEntity.getColorName();
                goodsColor.append(colorName).append(" ");
            }
        }
        return goodsColor.toString();
    }

    /**
     * 获取商品的尺码字符串
     *
     * @param sizeList 尺码
     * @return 商品的尺码字符串
     */
    public static String getSizeString(List<GoodsDetail.SizeList> sizeList) {
        // Uses each entry's size value, not its size name, and adds a space after each one, so the
        // result has a trailing space; a null or empty list gives the empty string.
        StringBuilder goodsSize = new StringBuilder();
        if ((sizeList == null) || (sizeList.size() == 0))
            return goodsSize.toString();
        for (GoodsDetail.SizeList sizeEntity : sizeList) {
            String sizeName = sizeEntity.getSizeValue();
            goodsSize.append(sizeName).append(" ");
        }
        return goodsSize.toString();
    }

    /**
     * 将后台传过来的库存矩阵的颜色总数传出
     *
     * @param colorSizeMatrix 颜色尺码矩阵
     * @return 商品颜色总数
     */
    public static Integer getColorCount(String colorSizeMatrix) {
        // Counts the top-level array elements, one per color, so the input must be a JSON array;
        // an array holding two color entries gives 2.
        JSONArray colorSizeArray = JSON.parseArray(colorSizeMatrix);
        return colorSizeArray.size();
    }

    /**
     * 将后台传过来的库存矩阵的尺码总数传出
     *
     * @param colorSizeMatrix 颜色尺码矩阵
     * @return 商品尺码总数
     */
    public static Integer getSizeCount(String colorSizeMatrix) {
        JSONArray colorSizeArray = JSON.parseArray(colorSizeMatrix);
        // Reads only the size_list array of the first color, so it assumes all colors carry the
        // same sizes; an empty matrix returns 0 before getJSONObject(0) is reached.
        return colorSizeArray.size() == 0 ? 0 : colorSizeArray.getJSONObject(0).getJSONArray("size_list").size();
    }

    /**
     * 判断商品是否卖完（任一尺码数量小于0）
     *
     * @param goodsStockMatrix 矩阵
     * @return true/false
     */
    public static boolean isSellOut(String goodsStockMatrix) {

        // Unlike getColorCount, this expects an object of colors, each an object of size to
        // integer count, and the result is true only when some count is below zero; a count of
        // exactly zero does not count.
        boolean isOutStore = false;

        JSONObject colorObjectList = JSON.parseObject(goodsStockMatrix);
        Set<String> colorKeySet = colorObjectList.keySet();

        // The label lets the inner break leave both loops at the first negative count, because one
        // negative cell already decides the answer; a plain break would stop only the size loop
        // and keep scanning colors.
        outside:
        for (String colorKey : colorKeySet) {
            JSONObject sizeObject = colorObjectList.getJSONObject(colorKey);
            Set<String> sizeKeySet = sizeObject.keySet();
            for (String sizeKey : sizeKeySet) {
                int count = sizeObject.getIntValue(sizeKey);
                if (count < 0) {
                    isOutStore = true;
                    break outside;
                }
            }
        }

        return isOutStore;
    }

    /**
     * 将后台传过来的库存矩阵传出来
     *
     * @param goodsColorSizeMatrix 颜色尺码矩阵
     * @return 商品颜色尺码列表
     */
    public static List<GoodsColor> getOrderGoodsColorSizeList(String goodsColorSizeMatrix) {

        // The list is built color by color, so if a JSONException is thrown partway through, the
        // catch below still returns the colors that were completed before it.
        List<GoodsColor> stockColorList = new ArrayList<>();

        try {
            // Null, empty or "[]" input means there is no matrix and yields an empty list.
            if (TextUtils.isEmpty(goodsColorSizeMatrix) || goodsColorSizeMatrix.equals("[]")) {
                return stockColorList;
            }

            // The server may send an empty array where a color's size object is expected; turning
            // every "[]" into "{}" lets org.json parse it as an object, so {"Blue":[]} becomes
            // {"Blue":{}} and Blue gets an empty size list.
            goodsColorSizeMatrix = goodsColorSizeMatrix.replaceAll("\\[\\]", "{}");

            // In the same way a one-element array [0] becomes the object {0:0}, which org.json
            // accepts despite the unquoted key, so that color gets one size named "0" with count
            // 0.
            String replaceStock = goodsColorSizeMatrix.replaceAll("\\[0\\]", "{0:0}");

            org.json.JSONObject colorObjectList = new org.json.JSONObject(replaceStock);
            Iterator<String> colorKeySet = colorObjectList.keys();

            // Each color key becomes one GoodsColor and each size key inside it one GoodsSize
            // whose count is the cell value; {"Red":{"S":1,"M":2}} gives Red with S=1 and M=2.
            while (colorKeySet.hasNext()) {
                String colorKey = colorKeySet.next();
                GoodsColor stockColor = new GoodsColor();
                stockColor.setColor(colorKey);
                List<GoodsSize> stockSizeList = new ArrayList<>();
                org.json.JSONObject sizeObject = colorObjectList.getJSONObject(colorKey);
                Iterator<String> sizeKeySet = sizeObject.keys();
                while (sizeKeySet.hasNext()) {
                    String sizeKey = sizeKeySet.next();
                    GoodsSize stockSize = new GoodsSize();
                    stockSize.setSize(sizeKey);
                    // getInt throws JSONException for a cell that is not a number, which ends
                    // parsing; the colors finished before it are still returned.
                    stockSize.setCount(sizeObject.getInt(sizeKey));
                    stockSizeList.add(stockSize);
                }
                stockColor.setSizeList(stockSizeList);
                stockColorList.add(stockColor);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return stockColorList;
    }

    /**
     * Parses the same color-to-size object as getOrderGoodsColorSizeList, with the same rewrites
     * of "[]" and "[0]", but stores each cell as goodsStockAmount and starts every count at 0.
     */
    public static List<GoodsColor> getOrderGoodsColorSizeListWithoutSort(String goodsColorSizeMatrix) {

        List<GoodsColor> stockColorList = new ArrayList<>();

        try {

            if (TextUtils.isEmpty(goodsColorSizeMatrix) || goodsColorSizeMatrix.equals("[]")) {
                return stockColorList;
            }

            // Same rewrite as in getOrderGoodsColorSizeList, so a color whose sizes arrive as an
            // empty array parses as an empty object.
            goodsColorSizeMatrix = goodsColorSizeMatrix.replaceAll("\\[\\]", "{}");

            String replaceStock = goodsColorSizeMatrix.replaceAll("\\[0\\]", "{0:0}");

            org.json.JSONObject colorObjectList = new org.json.JSONObject(replaceStock);
            Iterator<String> colorKeySet = colorObjectList.keys();

            while (colorKeySet.hasNext()) {
                String colorKey = colorKeySet.next();
                GoodsColor stockColor = new GoodsColor();
                stockColor.setColor(colorKey);
                org.json.JSONObject sizeObject = colorObjectList.getJSONObject(colorKey);
                Iterator<String> sizeKeySet = sizeObject.keys();
                List<GoodsSize> stockSizeList = new ArrayList<>();
                while (sizeKeySet.hasNext()) {
                    String sizeKey = sizeKeySet.next();
                    GoodsSize stockSize = new GoodsSize();
                    stockSize.setSize(sizeKey);
                    // The count starts at zero and the server value is kept only as the stock
                    // amount, so {"Red":{"S":5}} gives S with count 0 and stock amount 5.
                    stockSize.setCount(0);
                    stockSize.setGoodsStockAmount(sizeObject.getInt(sizeKey));
                    stockSizeList.add(stockSize);
                }
                stockColor.setSizeList(stockSizeList);
                stockColorList.add(stockColor);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return stockColorList;
    }

    /**
     * Inserts a GoodsSize named by the tv_common_one_hand string, with no count set, at index 0 of
     * each color's size list that has more than one size. The lists are changed in place and the
     * same list is returned; a single-size color gets no entry, and calling this twice inserts a
     * second entry.
     */
    public static List<GoodsColor> getGoodsColorSizeWithOneHand(List<GoodsColor> goodsColorList) {
        for (GoodsColor goodsColor : goodsColorList) {
            List<GoodsSize> goodsSizeList = goodsColor.getSizeList();
            // A fresh GoodsSize is created for each color, so no two colors share the same mutable
            // entry.
            GoodsSize goodsSize = new GoodsSize();
            String oneHand = BaseApplication.getBaseApplicationContext().getString(R.string.tv_common_one_hand);
            goodsSize.setSize(oneHand);
            if (goodsSizeList.size() > 1) {
                goodsSizeList.add(0, goodsSize);
            }
        }
        return goodsColorList;
    }

    /**
     * Reverses getGoodsColorSizeWithOneHand in place: the first size is removed only when the list
     * has more than one entry and that first name equals the one-hand string, so a real size in
     * first place is never removed.
     */
    public static List<GoodsColor> removeOneHandFromGoodsColorSize(List<GoodsColor> goodsColorList) {
        for (GoodsColor goodsColor : goodsColorList) {
            List<GoodsSize> goodsSizeList = goodsColor.getSizeList();
            if (goodsSizeList.size() > 1) {
                String oneHand = BaseApplication.getBaseApplicationContext().getString(R.string.tv_common_one_hand);
                String sizeName = goodsSizeList.get(0).getSize();
                if ((sizeName != null) && sizeName.equals(oneHand)) {
                    goodsSizeList.remove(0);
                }
            }
        }
        return goodsColorList;
    }

    /**
     * 将后台传过来的已欠库存矩阵设置进入到颜色尺码列表中
     *
     * @param goodsColorList          颜色尺码列表
     * @param goodsColorSizeOweMatrix 颜色尺码矩阵
     * @return 商品颜色尺码列表
     */
    public static List<GoodsColor> setGoodsColorSizeListOweData(List<GoodsColor> goodsColorList, String goodsColorSizeOweMatrix) {

        // With no owe matrix the list is returned untouched, and each size's own value keeps
        // whatever it held before.
        if (TextUtils.isEmpty(goodsColorSizeOweMatrix) || goodsColorSizeOweMatrix.equals("[]")) {
            return goodsColorList;
        }

        // The owe matrix is an object of color to an object of size to amount; every color in
        // goodsColorList must appear in it as a key, because each size lookup below reads from
        // that color's object.
        JSONObject colorObject = JSON.parseObject(goodsColorSizeOweMatrix);

        for (GoodsColor goodsColor : goodsColorList) {
            String colorKey = goodsColor.getColor();
            JSONObject sizeObject = colorObject.getJSONObject(colorKey);
            for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                // Each size's own value is overwritten in place from the cell with the same size
                // name.
                goodsSize.setOwn(sizeObject.getIntValue(goodsSize.getSize()));
            }
        }

        return goodsColorList;
    }

    /**
     * 商品批量入库时商品列表
     *
     * @param goodsStockList
     * @return
     */
    public static List<GoodsColor> getStockColorSizeList(List<GoodsStock> goodsStockList) {

        // stockColorList and colorList are kept parallel: index i of colorList holds the color of
        // the GoodsColor at index i, so indexOf on a color name finds that color's group.
        List<GoodsColor> stockColorList = new ArrayList<>();
        List<String> colorList = new ArrayList<>();

        // A null or empty stock list gives an empty result.
        if ((goodsStockList == null) || (goodsStockList.size() == 0))
            return stockColorList;

        for (GoodsStock goodsStock : goodsStockList) {

            String color = goodsStock.getColor();
            int index = colorList.indexOf(color);

            // The first row of a color opens a new group, and later rows with that color are added
            // to the group's size list. Colors keep their order of first appearance and sizes keep
            // row order, so rows (Red,S),(Blue,S),(Red,M) give Red[S,M] then Blue[S].
            if (index == -1) {
                GoodsColor goodsColor = new GoodsColor();
                goodsColor.setColor(color);
                List<GoodsSize> sizeList = new ArrayList<>();

                GoodsSize goodsSize = new GoodsSize();
                goodsSize.setSize(goodsStock.getSize());
                // Each row's stock amount becomes the size's count, its owed delivery amount
                // becomes own, and its available amount is copied as is.
                goodsSize.setCount(goodsStock.getGoodsStockAmount());
                goodsSize.setOwn(goodsStock.getOweDeliveryAmount());
                goodsSize.setAvailableAmount(goodsStock.getAvailableAmount());
                sizeList.add(goodsSize);
                goodsColor.setSizeList(sizeList);
                stockColorList.add(goodsColor);
                colorList.add(color);

            } else {

                GoodsColor goodsColor = stockColorList.get(index);
                List<GoodsSize> sizeList = goodsColor.getSizeList();
                GoodsSize goodsSize = new GoodsSize();
                goodsSize.setSize(goodsStock.getSize());
                goodsSize.setCount(goodsStock.getGoodsStockAmount());
                goodsSize.setOwn(goodsStock.getOweDeliveryAmount());
                goodsSize.setAvailableAmount(goodsStock.getAvailableAmount());
                sizeList.add(goodsSize);

            }
        }

        return stockColorList;
    }

    /**
     * 通过字符串获取GoodsStock列表
     *
     * @param data
     * @return
     */
    public static List<GoodsStock> getGoodsStockByStr(String data) {
        List<GoodsStock> stockList = new ArrayList<>();
        // data is an array of arrays of stock objects, one inner array per color, and all rows are
        // flattened into one list; if parsing yields null or an empty array, the result is an
        // empty list.
        JSONArray jsonArray = JSON.parseArray(data);
        if ((jsonArray == null) || (jsonArray.size() == 0))
            return stockList;
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONArray array = jsonArray.getJSONArray(i);
            // A null or empty inner array is skipped and the loop goes on to the next color.
            if ((array == null) || (array.size() == 0))
                continue;
            for (int j = 0; j < array.size(); j++) {
                // Each element is turned back into JSON text with getString and then parsed into a
                // GoodsStock bean.
                GoodsStock goodsStock = JSON.parseObject(array.getString(j), GoodsStock.class);
                stockList.add(goodsStock);
            }
        }

        return stockList;
    }

    /**
     * 将商品的颜色尺码矩阵转变成字符串
     *
     * @param goodsColorList 商品颜色列表
     * @return 商品的颜色尺码矩阵字符串
     */
    public static String getGoodsColorString(List<GoodsColor> goodsColorList) {

        // Builds the object shape that getOrderGoodsColorSizeList reads, color name to size name
        // to count, so Red with S=1 and M=2 becomes {"Red":{"S":1,"M":2}}. A repeated color or
        // size name replaces the earlier value, because put overwrites an existing key.
        org.json.JSONObject colorObject = new org.json.JSONObject();
        try {
            for (GoodsColor goodsColor : goodsColorList) {

                org.json.JSONObject sizeObject = new org.json.JSONObject();

                for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                    sizeObject.put(goodsSize.getSize(), goodsSize.getCount());
                }

                colorObject.put(goodsColor.getColor(), sizeObject);
            }
        } catch (JSONException e) {
            // A JSONException is only printed, and the colors added before it stay in the returned
            // string.
            e.printStackTrace();
        }

        return colorObject.toString();
    }


    /**
     * 将商品的颜色尺码矩阵转变成字符串
     *
     * @param goodsColorList 商品颜色列表
     * @return 商品的颜色尺码矩阵字符串
     */
    public static String getGoodsColorStockAmountString(List<GoodsColor> goodsColorList) {
        // Same shape as getGoodsColorString, but each cell holds goodsStockAmount instead of
        // count, the field that getOrderGoodsColorSizeListWithoutSort fills.
        org.json.JSONObject colorObject = new org.json.JSONObject();
        try {
            for (GoodsColor goodsColor : goodsColorList) {

                org.json.JSONObject sizeObject = new org.json.JSONObject();

                for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                    sizeObject.put(goodsSize.getSize(), goodsSize.getGoodsStockAmount());
                }

                colorObject.put(goodsColor.getColor(), sizeObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return colorObject.toString();
    }
    /**
     * 将商品的颜色尺码矩阵转变成字符串
     *
     * @param goodsColorList 商品颜色列表
     * @return 商品的颜色尺码矩阵字符串
     */
    public static String getGoodsColorStockAmountForMultiAddString(List<GoodsColor> goodsColorList) {

        // Writes count into each cell exactly as getGoodsColorString does;
        // resetGoodsChooseMatrixCountWithoutSort calls it with a list whose counts are all zero.
        org.json.JSONObject colorObject = new org.json.JSONObject();
        try {
            for (GoodsColor goodsColor : goodsColorList) {

                org.json.JSONObject sizeObject = new org.json.JSONObject();

                for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                    sizeObject.put(goodsSize.getSize(), goodsSize.getCount());
                }

                colorObject.put(goodsColor.getColor(), sizeObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return colorObject.toString();
    }

    /**
     * 库存操作中将Goods转换成矩阵
     *
     * @param stockGoodsList
     * @return
     */
    public static String getGoodsInOutStockMatrix(List<Goods> stockGoodsList) {
        // For stock in/out, each goods' choose matrix is parsed and its zero cells dropped. A new
        // Goods carrying only the goods id and the remaining cells is then passed to
        // getGoodsColorSizeString.
        List<Goods> goodsList = new ArrayList<>();

        for (Goods goodsEntity : stockGoodsList) {
            String goodsChooseMatrix = goodsEntity.getGoodsChooseMatrix();
            List<GoodsColor> goodsColorList = getOrderGoodsColorSizeList(goodsChooseMatrix);
            // Dropping zero cells keeps sizes that were not touched out of the request, and a
            // color whose cells are all zero disappears from it.
            goodsColorList = getSizeNotZeroGoodsColorList(goodsColorList);
            Goods goods = new Goods();
            goods.setColorSizeList(goodsColorList);
            goods.setGoodsId(goodsEntity.getGoodsId());
            goodsList.add(goods);
        }

        return getGoodsColorSizeString(goodsList);
    }

    /**
     * Serializes each goods as {"color_size_matrix":{color:{size:count}},"goods_id":id} into a
     * single JSON array string; zero counts are written too, so callers filter them out first when
     * needed.
     */
    public static String getGoodsColorSizeString(List<Goods> goodsList) {
        JSONArray colorSizeArray = new JSONArray();

        for (Goods goods : goodsList) {

            JSONObject colorSizeObject = new JSONObject();
            JSONObject colorObject = new JSONObject();

            for (GoodsColor goodsColor : goods.getColorSizeList()) {
                JSONObject sizeObject = new JSONObject();
                for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                    sizeObject.put(goodsSize.getSize(), goodsSize.getCount());
                }
                colorObject.put(goodsColor.getColor(), sizeObject);
            }

            colorSizeObject.put("color_size_matrix", colorObject);
            colorSizeObject.put("goods_id", goods.getGoodsId());

            colorSizeArray.add(colorSizeObject);
        }

        return JSON.toJSONString(colorSizeArray);
    }


    /**
     * 获取库存盘点中间盘点明细纵向结果
     *
     * @param goodsList
     * @return
     */
    public static String getInventoryColorSizeString(List<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> goodsList) {

        // Each cell holds the counted inventory minus the recorded stock, so a size counted at 5
        // against stock 3 is sent as 2, and a shortfall is sent as a negative number.
        JSONArray colorSizeArray = new JSONArray();
        for (InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList goods : goodsList) {

            JSONObject colorSizeObject = new JSONObject();
            JSONObject colorObject = new JSONObject();
            for (GoodsColor goodsColor : goods.getColorSizeList()) {

                JSONObject sizeObject = new JSONObject();

                for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                    sizeObject.put(goodsSize.getSize(), goodsSize.getInventory() - goodsSize.getStock());
                }

                colorObject.put(goodsColor.getColor(), sizeObject);
            }
            colorSizeObject.put("color_size_matrix", colorObject);
            colorSizeObject.put("goods_id", goods.getGoodsId());

            colorSizeArray.add(colorSizeObject);
        }
        return JSON.toJSONString(colorSizeArray);
    }

    /**
     * 获取库存盘点中间盘点明细纵向结果(嵌套Goods Id)
     *
     * @param goodsList
     * @return
     */
    public static String getInventoryGoodsIdSkuIdString(List<ChooseGoods> goodsList) {

        // Each goods becomes a one-key object {goodsId:{skuId:inventory}}, and the sizes of all
        // its colors are merged into one object keyed by SKU id, so colors are not kept apart.
        JSONArray colorSizeObject = new JSONArray();

        for (ChooseGoods goods : goodsList) {

            JSONObject sizeObject = new JSONObject();
            for (GoodsColor goodsColor : goods.getColorSizeList()) {
                for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                    // A repeated SKU id replaces the inventory value written earlier for it.
                    sizeObject.put(goodsSize.getSkuId(), goodsSize.getInventory());
                }
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(goods.getGoodsId(), sizeObject);
            colorSizeObject.add(jsonObject);
        }
        return JSON.toJSONString(colorSizeObject);
    }


    /**
     * 生成订单时商品列表转化为String
     *
     * @param orderGoodsList
     * @return
     */
    public static JSONArray getCreateOrderMatrix(List<Goods> orderGoodsList) {

        // Returns a JSONArray rather than a string, so the caller can put it into a larger request
        // object.
        JSONArray colorSizeArray = new JSONArray();

        for (Goods orderGoods : orderGoodsList) {

            JSONObject colorSizeObject = new JSONObject();
            JSONObject colorObject = new JSONObject();

            for (GoodsColor goodsColor : orderGoods.getColorSizeList()) {

                JSONObject sizeObject = new JSONObject();

                for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                    // 不为0的数据才保存
                    if (goodsSize.getCount() != 0) {
                        sizeObject.put(goodsSize.getSize(), goodsSize.getCount());
                    }
                }

                // A color is written only if at least one of its sizes passed the zero filter, so
                // Red{S:0,M:2} with Blue{S:0} becomes {"Red":{"M":2}}.
                if (sizeObject.size() != 0) {
                    colorObject.put(goodsColor.getColor(), sizeObject);
                }
            }

            // 最外层以及颜色为空
            if (!colorObject.isEmpty()) {
                // When every cell was zero, the matrix key is left out and goods_style carries the
                // style serial instead, so each entry has exactly one of the two keys.
                colorSizeObject.put("color_size_matrix", colorObject);
            } else {
                colorSizeObject.put("goods_style", orderGoods.getGoodsStyleSerial());
            }

            // goods_id, consultative_price and discount are written for every goods, whichever
            // branch ran above.
            colorSizeObject.put("goods_id", orderGoods.getGoodsId());
            colorSizeObject.put("consultative_price", orderGoods.getConsultativePrice());
            colorSizeObject.put("discount", orderGoods.getDiscount());
            colorSizeArray.add(colorSizeObject);
        }

        return colorSizeArray;
    }

    /**
     * 退货商品列表转化为String
     *
     * @param orderGoodsList
     * @return
     */
    public static JSONArray getReturnGoodsMatrix(List<Goods> orderGoodsList) {

        // Same zero filtering and goods_style fallback as getCreateOrderMatrix, but each entry
        // carries the goods' total price and chosen count instead of price and discount.
        JSONArray colorSizeArray = new JSONArray();

        for (Goods orderGoods : orderGoodsList) {

            JSONObject colorSizeObject = new JSONObject();
            JSONObject colorObject = new JSONObject();

            for (GoodsColor goodsColor : orderGoods.getColorSizeList()) {

                JSONObject sizeObject = new JSONObject();

                for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                    // 不为0的数据才保存
                    if (goodsSize.getCount() != 0) {
                        sizeObject.put(goodsSize.getSize(), goodsSize.getCount());
                    }
                }

                if (sizeObject.size() != 0) {
                    colorObject.put(goodsColor.getColor(), sizeObject);
                }
            }

            // 最外层以及颜色为空
            if (!colorObject.isEmpty()) {
                colorSizeObject.put("color_size_matrix", colorObject);
            } else {
                colorSizeObject.put("goods_style", orderGoods.getGoodsStyleSerial());
            }

            colorSizeObject.put("goods_id", orderGoods.getGoodsId());
            colorSizeObject.put("goods_total_price", orderGoods.getGoodsTotalPrice());
            colorSizeObject.put("goods_total_num", orderGoods.getGoodsChooseCount());
            // delta_price is always sent as the string "0" by this method.
            colorSizeObject.put("delta_price", "0");

            colorSizeArray.add(colorSizeObject);
        }

        return colorSizeArray;
    }

    /**
     * 根据服装一级分类id获取一级分类
     *
     * @param shopCategoryId 一级分类id
     */
    public static String getShopCategoryById(String shopCategoryId) {

        String shopCategoryString = PreferencesUtil.getString(getBaseApplicationContext(), "SHOP_CATEGORY_MAP"); // 保存JSON格式的服装一级分类
        // Assumes SHOP_CATEGORY_MAP holds a JSON object of category id to name; the lookup returns
        // the name stored under shopCategoryId.
        JSONObject shopCategoryMap = JSON.parseObject(shopCategoryString);

        return shopCategoryMap.getString(shopCategoryId);
    }

    /**
     * Stock type codes "1" to "7" give the text for in, out, adjust, send, return, allot in and
     * allot out; any other code gets the error text, and the code must not be null.
     */
    public static String getGoodsStockTypeText(String goodsStockType) {
        String goodsStockTypeText;
        switch (goodsStockType) {
            case "1":
                goodsStockTypeText = getBaseApplicationContext().getString(R.string.tv_common_into);
                break;

            case "2":
                goodsStockTypeText = getBaseApplicationContext().getString(R.string.tv_common_out);
                break;

            case "3":
                goodsStockTypeText = getBaseApplicationContext().getString(R.string.tv_common_adjust);
                break;

            case "4":
                goodsStockTypeText = getBaseApplicationContext().getString(R.string.tv_common_send);
                break;

            case "5":
                goodsStockTypeText = getBaseApplicationContext().getString(R.string.tv_common_return);
                break;

            case "6":
                goodsStockTypeText = getBaseApplicationContext().getString(R.string.tv_commont_allot_stock_in);
                break;

            case "7":
                goodsStockTypeText = getBaseApplicationContext().getString(R.string.tv_commont_allot_stock_out);
                break;

            default:
                goodsStockTypeText = getBaseApplicationContext().getString(R.string.tv_common_error);
                break;
        }

        return goodsStockTypeText;
    }

    /**
     * Same as getGoodsStockTypeText, except that allot-in "6" shares the in text of "1" and
     * allot-out "7" shares the out text of "2", so record details show only the direction.
     */
    public static String getGoodsStockTypeTextInRecordDetail(String goodsStockType) {
        String goodsStockTypeText;
        switch (goodsStockType) {
            case "1":
            case "6":
                goodsStockTypeText = getBaseApplicationContext().getString(R.string.tv_common_into);
                break;

            case "2":
            case "7":
                goodsStockTypeText = getBaseApplicationContext().getString(R.string.tv_common_out);
                break;

            case "3":
                goodsStockTypeText = getBaseApplicationContext().getString(R.string.tv_common_adjust);
                break;

            case "4":
                goodsStockTypeText = getBaseApplicationContext().getString(R.string.tv_common_send);
                break;

            case "5":
                goodsStockTypeText = getBaseApplicationContext().getString(R.string.tv_common_return);
                break;

            default:
                goodsStockTypeText = getBaseApplicationContext().getString(R.string.tv_common_error);
                break;
        }

        return goodsStockTypeText;
    }

    /**
     * Color resources for the same codes; an unknown code falls back to pinkDark, the same color
     * as adjust "3".
     */
    public static int getGoodsStockTypeColor(String goodsStockType) {
        int goodsStockTypeColor;
        switch (goodsStockType) {
            case "1":
                goodsStockTypeColor = R.color.green;
                break;

            case "2":
                goodsStockTypeColor = R.color.orange;
                break;

            case "3":
                goodsStockTypeColor = R.color.pinkDark;
                break;

            case "4":
                goodsStockTypeColor = R.color.greyText;
                break;

            case "5":
                goodsStockTypeColor = R.color.greenDark;
                break;

            case "6":
                goodsStockTypeColor = R.color.green1cc;
                break;

            case "7":
                goodsStockTypeColor = R.color.blueText;
                break;


            default:
                goodsStockTypeColor = R.color.pinkDark;
                break;
        }

        return goodsStockTypeColor;
    }

    /**
     * Icons exist only for codes "1" to "5", so the allot codes "6" and "7" get the error icon
     * here.
     */
    @Deprecated
    public static int getGoodsStockTypeImage(String goodsStockType) {
        int goodsStockTypeImage;
        switch (goodsStockType) {
            case "1":
                goodsStockTypeImage = R.drawable.iv_stock_record_into;
                break;

            case "2":
                goodsStockTypeImage = R.drawable.iv_stock_record_out;
                break;

            case "3":
                goodsStockTypeImage = R.drawable.iv_stock_record_adjust;
                break;

            case "4":
                goodsStockTypeImage = R.drawable.iv_stock_record_send;
                break;

            case "5":
                goodsStockTypeImage = R.drawable.iv_stock_record_return;
                break;

            default:
                goodsStockTypeImage = R.drawable.iv_stock_record_error;
                break;
        }

        return goodsStockTypeImage;
    }

    /**
     * Border backgrounds: "6" shares the green border of "1", "7" has its own blue border, and
     * unknown codes use the pinkDark border of "3".
     */
    public static int getGoodsStockTypeDrawableRes(String goodsStockType) {
        int goodsStockTypeImage;
        switch (goodsStockType) {
            case "1":
            case "6":
                goodsStockTypeImage = R.drawable.bg_tv_green_border;
                break;

            case "2":
                goodsStockTypeImage = R.drawable.bg_tv_orange_border;
                break;

            case "3":
                goodsStockTypeImage = R.drawable.bg_tv_pinkdark_border;
                break;

            case "4":
                goodsStockTypeImage = R.drawable.bg_tv_grey_border;
                break;

            case "5":
                goodsStockTypeImage = R.drawable.bg_tv_greendard_border;
                break;

            case "7":
                goodsStockTypeImage = R.drawable.bg_tv_blue_border;
                break;

            default:
                goodsStockTypeImage = R.drawable.bg_tv_pinkdark_border;
                break;
        }

        return goodsStockTypeImage;
    }

    /**
     * Returns the same resource for every code as getGoodsStockTypeColor.
     */
    public static int getGoodsStockTypeTextColor(String goodsStockType) {
        int goodsStockTypeTextColor;
        switch (goodsStockType) {
            case "1":
                goodsStockTypeTextColor = R.color.green;
                break;

            case "2":
                goodsStockTypeTextColor = R.color.orange;
                break;

            case "3":
                goodsStockTypeTextColor = R.color.pinkDark;
                break;

            case "4":
                goodsStockTypeTextColor = R.color.greyText;
                break;

            case "5":
                goodsStockTypeTextColor = R.color.greenDark;
                break;

            case "6":
                goodsStockTypeTextColor = R.color.green1cc;
                break;

            case "7":
                goodsStockTypeTextColor = R.color.blueText;
                break;

            default:
                goodsStockTypeTextColor = R.color.pinkDark;
                break;
        }

        return goodsStockTypeTextColor;
    }

    public static String getInOutAmountString(int inOutAmount, String goodsStockType) {
        String inOutAmountString;
        // Zero gives an empty string. Otherwise the magnitude gets a prefix by type: "1" always "
        // +", "2" always " -", "3" by the sign of the amount, and other types get no sign. So -5
        // with "3" gives " -5", and -5 with "4" gives "5".
        if (inOutAmount == 0) {
            inOutAmountString = "";
        } else {
            inOutAmountString = String.valueOf(Math.abs(inOutAmount));
            switch (goodsStockType) {
                case "1":
                    inOutAmountString = " +" + inOutAmountString;
                    break;

                case "2":
                    inOutAmountString = " -" + inOutAmountString;
                    break;

                case "3":
                    if (inOutAmount > 0) {
                        inOutAmountString = " +" + inOutAmountString;
                    }
                    if (inOutAmount < 0) {
                        inOutAmountString = " -" + inOutAmountString;
                    }
                    break;

                default:
                    break;
            }
        }
        return inOutAmountString;
    }

    public static List<Goods> resetChooseMatrixCount(List<Goods> goodsList) {

        // Each goods is reset in place and added to the new list, so the result holds the caller's
        // objects, not copies. Its choose matrix is rebuilt from its stock matrix with every count
        // set to 0, and its choose count becomes "0".
        List<Goods> resetGoodsList = new ArrayList<>();
        for (Goods goodsEntity : goodsList) {

            List<GoodsColor> goodsColorList = getOrderGoodsColorSizeList(goodsEntity.getGoodsStockMatrix());
            for (GoodsColor goodsColor : goodsColorList) {
                for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                    goodsSize.setCount(0);
                }
            }
            resetGoodsList.add(goodsEntity);

            String colorSizeMatrix = getGoodsColorString(goodsColorList);
            // The entity just added is the last element, so get(size - 1) is goodsEntity itself.
            resetGoodsList.get(resetGoodsList.size() - 1).setGoodsChooseMatrix(colorSizeMatrix);
            resetGoodsList.get(resetGoodsList.size() - 1).setGoodsChooseCount("0");

        }

        return resetGoodsList;
    }

    public static Goods resetGoodsChooseMatrixCount(Goods goodsEntity) {

        // Single-goods form of resetChooseMatrixCount: the choose matrix takes the stock matrix's
        // colors and sizes with every count 0, so stock {"Red":{"S":5}} gives choose matrix
        // {"Red":{"S":0}}.
        List<GoodsColor> goodsColorList = getOrderGoodsColorSizeList(goodsEntity.getGoodsStockMatrix());
        for (GoodsColor goodsColor : goodsColorList) {
            for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                goodsSize.setCount(0);
            }
        }

        String colorSizeMatrix = getGoodsColorString(goodsColorList);
        goodsEntity.setGoodsChooseMatrix(colorSizeMatrix);
        goodsEntity.setGoodsChooseCount("0");
        return goodsEntity;

    }

    public static Goods resetGoodsChooseMatrixCountWithoutSort(Goods goodsEntity, List<GoodsColor> goodsColorSrc) {

        // The choose matrix is built from the stock matrix parsed by
        // getOrderGoodsColorSizeListWithoutSort, whose counts are already 0, so every cell written
        // is 0.
        List<GoodsColor> goodsColorList = getOrderGoodsColorSizeListWithoutSort(goodsEntity.getGoodsStockMatrix());
        // The copy is a new list holding the same GoodsColor objects, so the loop below changes
        // the sizes inside goodsColorSrc that the caller holds.
        List<GoodsColor> goodsColorList1 = new ArrayList<>(goodsColorSrc);

        // 重置数量
        for (GoodsColor goodsColor : goodsColorList1) {
            for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                // Each size's current count is moved into goodsStockAmount before count is
                // cleared, so count 3 becomes stock amount 3 with count 0.
                goodsSize.setGoodsStockAmount(goodsSize.getCount());
                goodsSize.setCount(0);
            }
        }

        String colorSizeMatrix = getGoodsColorStockAmountForMultiAddString(goodsColorList);
        goodsEntity.setGoodsChooseMatrix(colorSizeMatrix);
        goodsEntity.setGoodsChooseCount("0");
        return goodsEntity;
    }

    /**
     * Returns new GoodsColor wrappers that share the original GoodsSize objects and keep only
     * sizes whose count is not zero. Negative counts are kept, and a color left with no sizes is
     * dropped.
     */
    public static List<GoodsColor> getSizeNotZeroGoodsColorList(List<GoodsColor> goodsColorList) {

        List<GoodsColor> tempGoodsColorList = new ArrayList<>();

        for (GoodsColor goodsColor : goodsColorList) {
            GoodsColor tempGoodsColor = new GoodsColor();

            List<GoodsSize> tempGoodsSizeList = new ArrayList<>();

            for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                if (goodsSize.getCount() != 0) {
                    tempGoodsSizeList.add(goodsSize);
                }
            }
            if (tempGoodsSizeList.size() != 0) {
                tempGoodsColor.setSizeList(tempGoodsSizeList);
                tempGoodsColor.setColor(goodsColor.getColor());
                tempGoodsColorList.add(tempGoodsColor);
            }
        }
        return tempGoodsColorList;
    }

    public static String getLastTwoLettersOfName(String name) {
        // Keeps the last two characters for avatar text, so "Store" gives "re"; a one- or
        // two-character name is returned whole, and null or empty gives "".
        if (TextUtils.isEmpty(name)) {
            name = "";
        } else {
            int nameLength = name.length();

            if (nameLength > 2) {
                name = name.substring(nameLength - 2);
            }
        }

        return name;
    }

    public static String removeMoneyDecimal(String money) {
        // Cuts everything from the first dot, truncating rather than rounding, so "12.99" gives
        // "12"; null or empty gives "0".
        if (TextUtils.isEmpty(money)) {
            money = "0";
        } else if (money.contains(".")) {
            int dotIndex = money.indexOf(".");
            money = money.substring(0, dotIndex);
        }
        return money;
    }

    public static String removeDecimalZero(String money) {
        // Removes the fraction only when it is exactly ".0" or ".00", so "12.00" gives "12" while
        // "12.50" and "12.10" stay as they are; null or empty gives "0".
        if (TextUtils.isEmpty(money)) {
            money = "0";
        } else if (money.endsWith(".00") || money.endsWith(".0")) {
            int dotIndex = money.indexOf(".");
            money = money.substring(0, dotIndex);
        }
        return money;
    }

    public static String getDecimalDotTwo(String money) {
        // Keeps at most two fraction digits by truncation, then removes an all-zero fraction.
        // "12.3456" gives "12.34", "12.001" gives "12.00" and then "12", and "12.5" stays "12.5";
        // null or empty gives "0".
        if (TextUtils.isEmpty(money)) {
            money = "0";
        } else if (money.contains(".")) {
            int dotIndex = money.indexOf(".");
            // substring(dotIndex) includes the dot, so a length above 3 means more than two digits
            // after it.
            if (money.substring(dotIndex).length() > 3)
                money = money.substring(0, dotIndex + 3);
            money = removeDecimalZero(money);
        }
        return money;
    }

    /**
     * 修改时间戳格式（月-日 时:分:秒）
     *
     * @param timeStamp 时间戳原格式
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static String getTimeFromMonthToSecond(String timeStamp) {
        // timeStamp must follow yyyy-MM-dd HH:mm:ss; parse with a ParsePosition returns null on a
        // mismatch instead of throwing, so a date reaches format only for matching input.
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        ParsePosition pos1 = new ParsePosition(0);
        Date strToDate1 = formatter1.parse(timeStamp, pos1);

        SimpleDateFormat formatter2 = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA);
        return formatter2.format(strToDate1);
    }

    /**
     * 修改时间戳格式（月-日 时:分）
     *
     * @param timeStamp 时间戳原格式
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static String getTimeFromMonthToMinute(String timeStamp) {
        // Same parsing as getTimeFromMonthToSecond; only the output drops the seconds.
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        ParsePosition pos1 = new ParsePosition(0);
        Date strToDate1 = formatter1.parse(timeStamp, pos1);

        SimpleDateFormat formatter2 = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return formatter2.format(strToDate1);
    }

    /**
     * 修改时间戳格式（月.日）
     *
     * @param timeStamp 时间戳原格式
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static String getTimeFromMonthToDay(String timeStamp) {
        // Only the date part is parsed, and a full timestamp also works, because parse with a
        // ParsePosition stops at the end of the pattern and ignores the rest of the text.
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        ParsePosition pos1 = new ParsePosition(0);
        Date strToDate1 = formatter1.parse(timeStamp, pos1);

        SimpleDateFormat formatter2 = new SimpleDateFormat("MM.dd", Locale.CHINA);
        return formatter2.format(strToDate1);
    }

    /**
     * 修改时间戳格式（月/日）
     *
     * @param timeStamp 时间戳原格式
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static String getTimeFromMonthLineDay(String timeStamp) {
        // Same parsing as getTimeFromMonthToDay, with a slash between month and day in the output.
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        ParsePosition pos1 = new ParsePosition(0);
        Date strToDate1 = formatter1.parse(timeStamp, pos1);

        SimpleDateFormat formatter2 = new SimpleDateFormat("MM/dd", Locale.CHINA);
        return formatter2.format(strToDate1);
    }

    /**
     * 修改时间戳格式（时：分）
     *
     * @param timeStamp 时间戳原格式
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static String getTimeFromHourToMinute(String timeStamp) {
        // The input needs the full date and time pattern even though only hours and minutes are
        // output.
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        ParsePosition pos1 = new ParsePosition(0);
        Date strToDate1 = formatter1.parse(timeStamp, pos1);

        SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm", Locale.CHINA);
        return formatter2.format(strToDate1);
    }

    /**
     * Cuts a full timestamp down to its date by parsing and reformatting; the input must include
     * the time fields, because the parse pattern requires them.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static String getDateFromTimeStamp(String timeStamp) {
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        ParsePosition pos1 = new ParsePosition(0);
        Date strToDate1 = formatter1.parse(timeStamp, pos1);

        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return formatter2.format(strToDate1);
    }

    /**
     * Picks one of three avatar styles. A non-empty image URI is loaded and the text hidden; the
     * retail customer name gets a fixed resource URI; any other name gets a fixed background
     * resource with the last two characters of the name shown on top.
     */
    public static void setCustomerAvatarOrName(String imageUri, String imageName,
                                               SimpleDraweeView ivAvatarImage, TextView tvAvatarText) {
        if (!TextUtils.isEmpty(imageUri)) {

            ivAvatarImage.setImageURI(Uri.parse(imageUri));
            // INVISIBLE rather than GONE keeps the text view's space, so the layout does not shift
            // between avatar styles.
            tvAvatarText.setVisibility(View.INVISIBLE);

        } else {
            String customerRetail = getBaseApplicationContext().getString(R.string.tv_customer_retail);
            // equals is called on the resource string, so a null imageName simply goes to the last
            // branch.
            if (customerRetail.equals(imageName)) {

                Uri retailAvatarUri = Uri.parse("res://trade.juniu/2130837851");
                ivAvatarImage.setImageURI(retailAvatarUri);
                tvAvatarText.setVisibility(View.INVISIBLE);

            } else {

                Uri backgroundUri;
                String lastTwoLettersOfName;
                backgroundUri = Uri.parse("res://trade.juniu/2131558505");
                lastTwoLettersOfName = JuniuUtil.getLastTwoLettersOfName(imageName);
                ivAvatarImage.setImageURI(backgroundUri);

                tvAvatarText.setVisibility(View.VISIBLE);
                tvAvatarText.setText(lastTwoLettersOfName);

            }

        }
    }

    /**
     * 设置用户手机号
     *
     * @param mobile              用户手机号原始数据
     * @param tvCustomerMobile    用户名显示控件
     */
    public static void setCustomerMobile(String mobile, TextView tvCustomerMobile) {
        // Empty input, the retail placeholder mobile, or any number starting with the empty-mobile
        // prefix shows the "nothing" text; any other number is shown as given.
        String nothing = getBaseApplicationContext().getString(R.string.tv_common_nothing);
        if (TextUtils.isEmpty(mobile)) {
            tvCustomerMobile.setText(nothing);
        } else {
            String customerRetailMobile = getBaseApplicationContext().getString(R.string.tv_customer_retail_mobile);
            String customerEmptyMobile = getBaseApplicationContext().getString(R.string.tv_customer_empty_mobile);
            if (mobile.equals(customerRetailMobile) || mobile.startsWith(customerEmptyMobile)) {
                tvCustomerMobile.setText(nothing);
            } else {
                tvCustomerMobile.setText(mobile);
            }
        }
    }

    /**
     * 设置零售用户手机号为无(用于请求数据)
     *
     * @param customerMobile 用户手机号原始数据
     */
    public static String setRetailCustomerMobileNothing(String customerMobile) {
        // Same test as setCustomerMobile, but returns the "nothing" string itself so it can be
        // used as a request value.
        if (TextUtils.isEmpty(customerMobile)) {
            customerMobile = getBaseApplicationContext().getString(R.string.tv_common_nothing);
        } else {
            String customerRetailMobile = getBaseApplicationContext().getString(R.string.tv_customer_retail_mobile);
            String customerEmptyMobile = getBaseApplicationContext().getString(R.string.tv_customer_empty_mobile);
            if (customerMobile.equals(customerRetailMobile) || customerMobile.startsWith(customerEmptyMobile)) {
                customerMobile = getBaseApplicationContext().getString(R.string.tv_common_nothing);
            }
        }
        return customerMobile;
    }

    /**
     * 设置零售用户手机号为无(用于显示数据)
     *
     * @param customerMobile              用户手机号原始数据
     */
    public static String setRetailCustomerMobileEmpty(String customerMobile) {
        // Same test again, returning the empty string instead, so placeholder numbers appear
        // blank.
        if (TextUtils.isEmpty(customerMobile)) {
            customerMobile = "";
        } else {
            String customerRetailMobile = getBaseApplicationContext().getString(R.string.tv_customer_retail_mobile);
            String customerEmptyMobile = getBaseApplicationContext().getString(R.string.tv_customer_empty_mobile);
            if (customerMobile.equals(customerRetailMobile) || customerMobile.startsWith(customerEmptyMobile)) {
                customerMobile = "";
            }
        }
        return customerMobile;
    }


    /**
     * 如果商品存在图片，加载图片，否则显示占位图，显示商品备注
     *
     * @param imageList     商品图片List
     * @param styleName     商品备注
     * @param ivGoodsImage  商品图片视图
     * @param tvGoodsImage  商品备注视图
     */
    public static void setGoodsImageOrName(List<String> imageList, String styleName, SimpleDraweeView ivGoodsImage, TextView tvGoodsImage) {
        // Only the first URL is shown, with a fixed query suffix appended; with no images the
        // placeholder resource is loaded and the style name is shown over it.
        if (imageList == null || imageList.size() == 0) {
            Uri placeHolderUri = Uri.parse("res://trade.juniu/2130837792");
            ivGoodsImage.setImageURI(placeHolderUri);
            tvGoodsImage.setText(styleName);
            tvGoodsImage.setVisibility(View.VISIBLE);
        } else {
            ivGoodsImage.setImageURI(Uri.parse(imageList.get(0) + "?imageView2/1/w/480/h/480/q/100"));
            tvGoodsImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 如果商品存在图片，加载图片，否则显示占位图，显示商品备注
     *
     * @param url          商品图片
     * @param styleName    商品备注
     * @param ivGoodsImage 商品图片视图
     * @param tvGoodsImage 商品备注视图
     */
    public static void setGoodsImageOrName(String url, String styleName, SimpleDraweeView ivGoodsImage, TextView tvGoodsImage) {
        // Single-URL form with the same placeholder and suffix rules; a null or empty url counts
        // as no image.
        if (TextUtils.isEmpty(url)) {
            Uri placeHolderUri = Uri.parse("res://trade.juniu/2130837792");
            ivGoodsImage.setImageURI(placeHolderUri);
            tvGoodsImage.setText(styleName);
            tvGoodsImage.setVisibility(View.VISIBLE);
        } else {
            ivGoodsImage.setImageURI(Uri.parse(url + "?imageView2/1/w/480/h/480/q/100"));
            tvGoodsImage.setVisibility(View.INVISIBLE);
        }
    }

    public static int getTotalCountFromColorList(List<GoodsColor> goodsColorList) {
        // Sums count across all colors and sizes, so negative counts lower the total; 3 and -1
        // give 2.
        int count = 0;

        for (GoodsColor goodsColor : goodsColorList) {
            for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                count += goodsSize.getCount();
            }
        }

        return count;
    }

    public static int getImageForRecordType(String recordType) {
        int imageId;

        // The four money types share the cash icon and both return types share the return icon;
        // any type not listed gets the delete icon.
        switch (recordType) {
            case "create_order":
                imageId = R.drawable.iv_order_record_sale;
                break;
            case "order_delivery":
                imageId = R.drawable.iv_order_record_send;
                break;
            case "small_change":
            case "remittance":
            case "refund":
            case "charge_off":
                imageId = R.drawable.iv_order_record_cash;
                break;
            case "order_modification":
                imageId = R.drawable.iv_order_record_change;
                break;
            case "order_modification_other":
                imageId = R.drawable.iv_order_record_change_other;
                break;

            case "order_return_goods":
            case "order_return_goods_other":
                imageId = R.drawable.iv_order_record_return;
                break;
            default:
                imageId = R.drawable.iv_order_record_delete;
                break;
        }
        return imageId;
    }

    public static String getTextForRecordType(String recordType) {
        // Starts from recordType, so an unknown type is shown as its raw code; both return-goods
        // types map to the same text.
        String text = recordType;

        switch (recordType) {
            case "create_order":
                text = getBaseApplicationContext().getString(R.string.tv_record_type_create_order);
                break;
            case "order_delivery":
                text = getBaseApplicationContext().getString(R.string.tv_record_type_order_delivery);
                break;
            case "small_change":

                text = getBaseApplicationContext().getString(R.string.tv_record_type_samll_change);
                break;
            case "remittance":
                text = getBaseApplicationContext().getString(R.string.tv_record_type_remittance);
                break;
            case "refund":
                text = getBaseApplicationContext().getString(R.string.tv_record_type_refund);
                break;
            case "order_modification":
                text = getBaseApplicationContext().getString(R.string.tv_record_type_other_modification);
                break;
            case "order_modification_other":
                text = getBaseApplicationContext().getString(R.string.tv_record_type_order_modification_other);
                break;
            case "order_return_goods_other":
                text = getBaseApplicationContext().getString(R.string.tv_record_type_order_return_goods);
                break;
            case "order_return_goods":
                text = getBaseApplicationContext().getString(R.string.tv_record_type_order_return_goods);
                break;
            case "charge_off":
                text = getBaseApplicationContext().getString(R.string.tv_common_charge_off);
                break;
            default:
                break;
        }
        return text;
    }

    public static String getAmountForRecordType(String recordType, OrderOperation dataEntity) {
        // As in getTextForRecordType, an unknown type returns the raw type string.
        String string = recordType;
        switch (recordType) {
            case "create_order":
                String createGoodsAmount = String.valueOf(dataEntity.getOrderCreateTotalPrice());
                // The total price is cut to at most two fraction digits and an all-zero fraction
                // is removed, so a value printing as "120.0" becomes "120".
                createGoodsAmount = JuniuUtil.getDecimalDotTwo(createGoodsAmount);
                String createGoodCount = dataEntity.getOrderCreateGoodsAmount();
                string = String.format(getBaseApplicationContext().getString(R.string.tv_common_rmb_count), createGoodCount, createGoodsAmount);
                break;

            case "order_delivery":
                String sendGoodsAmount = dataEntity.getDeliveryGoodsAmount();
                string = String.format(getBaseApplicationContext().getString(R.string.tv_common_goods_count), sendGoodsAmount);
                break;

            case "small_change":
            case "remittance":
            case "refund":
                String amount = dataEntity.getAmount();
                string = String.format(getBaseApplicationContext().getString(R.string.tv_common_rmb_amount), amount);
                break;

            case "order_return_goods":
            case "order_return_goods_other":

                String returnGoodsCount = String.valueOf(dataEntity.getReturnGoodsAmount());
                // The return total is rounded half up by CommonUtil.getRoundHalfUpString before it
                // is cut to two digits.
                String returnGoodsAmount = JuniuUtil.getDecimalDotTwo(CommonUtil.getRoundHalfUpString(dataEntity.getReturnGoodsTotalPrice()));
                string = String.format(getBaseApplicationContext().getString(R.string.tv_common_rmb_count), returnGoodsCount, returnGoodsAmount);
                break;

            case "order_modification":
            case "order_modification_other":

                // For modifications the line is the added pieces, formatted through
                // tv_order_change_positive_amount, then a slash, then the negative amount as
                // given, then the net price in parentheses; a count part is skipped when empty or
                // "0".
                StringBuilder countBuilder = new StringBuilder();

                String positiveAmount = dataEntity.getModificationGoodsPositiveAmount();
                if (!TextUtils.isEmpty(positiveAmount) && !positiveAmount.equals("0")) {
                    positiveAmount = String.format(getBaseApplicationContext().getString(R.string.tv_order_change_positive_amount), positiveAmount);
                    countBuilder.append(positiveAmount);
                }
                String negativeAmount = dataEntity.getModificationGoodsNegativeAmount();
                if (!TextUtils.isEmpty(negativeAmount) && !negativeAmount.equals("0")) {
                    // The slash is added only after a written positive part, so a change with only
                    // a negative part has no leading slash.
                    if (countBuilder.length() != 0) {
                        countBuilder.append("/");
                    }
                    countBuilder.append(negativeAmount);
                }

                // The net price sums amount times unit price over every size record of every
                // modified goods, where each getGoodsColorSizeList entry is a JSON array string of
                // GoodsColorSize records. Amounts 3 and -1 at price 10 give 20, and a single -3 at
                // price 10 gives -30.
                if (dataEntity.getModificationGoodsList() != null && dataEntity.getModificationGoodsList().size() > 0) {
                    double allPrice = 0.0;
                    for (int i = 0; i < dataEntity.getModificationGoodsList().size(); i++) {
                        OrderOperationGoods goods = dataEntity.getModificationGoodsList().get(i);
                        if (goods.getGoodsColorSizeList() != null) {
                            for (int j = 0; j < goods.getGoodsColorSizeList().size(); j++) {
                                List<GoodsColorSize> goodsColorSizeList = JSON.parseArray(goods.getGoodsColorSizeList().get(j), GoodsColorSize.class);
                                if (goodsColorSizeList != null) {
                                    for (int n = 0; n < goodsColorSizeList.size(); n++) {
                                        allPrice += goodsColorSizeList.get(n).getAmount() * goods.getGoodsPrice();
                                    }
                                }
                            }
                        }
                    }
                    countBuilder.append(" (");
                    // The sign is written separately and PrinterUtil.printHideNumber gets only the
                    // magnitude, so -30 is written as "-", then PrinterConfig.RMB, then the
                    // formatted 30.
                    if (allPrice < 0) {
                        countBuilder.append("-");
                    }
                    countBuilder.append(PrinterConfig.RMB);
                    countBuilder.append(PrinterUtil.printHideNumber(Math.abs(allPrice)));
                    countBuilder.append(")");
                }

                string = countBuilder.toString();
                break;

            case "charge_off":
                // Charge-off amounts go through getStringPrice: half-up rounding, then removal of
                // a ".0" or ".00" fraction.
                string = getStringPrice(dataEntity.getChargeOffAmount());
                break;

            default:
                break;
        }
        return string;
    }

    public static void setCashMethodByOperationType(String recordType, String transactionType, OrderOperation dataEntity, TextView tvCashMethod) {
        // Remittance and refund show the payment method, charge_off shows a reference to the
        // charged-off order, and every other type hides the view.
        switch (recordType) {
            case "remittance":
                String cashMethod = dataEntity.getRemitMethod();
                cashMethod = String.format(getBaseApplicationContext().getString(R.string.tv_order_record_cash), cashMethod);
                tvCashMethod.setText(cashMethod);
                tvCashMethod.setVisibility(View.VISIBLE);
                break;
            case "refund":
                cashMethod = dataEntity.getRefundMethod();
                cashMethod = String.format(getBaseApplicationContext().getString(R.string.tv_order_record_cash), cashMethod);
                tvCashMethod.setText(cashMethod);
                tvCashMethod.setVisibility(View.VISIBLE);
                break;
            case "charge_off":
                // transactionType "1" takes the date from the charge-off transaction's creation
                // time, and any other type uses the operation's own creation time; both add the
                // charged-off transaction's daily serial after " #". transactionType must not be
                // null here.
                if (transactionType.equals("1")) {
                    tvCashMethod.setText("被核销订单：" + DateUtil.dataFormatMMdd(dataEntity.getChargeOffTransactionCreatedAt()) + " #" + dataEntity.getChargeOffTransactionDailySerial());
                } else {
                    tvCashMethod.setText("被核销订单：" + DateUtil.dataFormatMMdd(dataEntity.getCreatedAt()) + " #" + dataEntity.getChargeOffTransactionDailySerial());
                }
                tvCashMethod.setVisibility(View.VISIBLE);
                // Only this branch sets the text color, to grey.
                tvCashMethod.setTextColor(ContextCompat.getColor(getBaseApplicationContext(), R.color.greyText));
                break;
            default:
                tvCashMethod.setVisibility(View.GONE);
                break;
        }
    }

    public static String getOperationIdByOperationType(String recordType, OrderOperation orderOperation) {
        // Returns the id field that matches the record type; an unknown type returns the type
        // string itself, and charge_off turns its id into a string with String.valueOf.
        String string = recordType;
        switch (recordType) {
            case "create_order":
                string = orderOperation.getOrderId();
                break;
            case "order_delivery":
                string = orderOperation.getOrderDeliveryId();
                break;
            case "small_change":
                string = orderOperation.getSmallChangeId();
                break;
            case "remittance":
                string = orderOperation.getOrderRemittanceId();
                break;
            case "refund":
                string = orderOperation.getOrderRefundId();
                break;
            case "order_modification":
                string = orderOperation.getOrderRemittanceId();
                break;
            case "order_modification_other":
                string = orderOperation.getOrderModificationId();
                break;
            case "order_return_goods_other":
                string = orderOperation.getOrderReturnGoodsId();
                break;
            case "order_return_goods":
                string = orderOperation.getOrderReturnGoodsId();
                break;
            case "charge_off":
                string = String.valueOf(orderOperation.getChargeOffOrderId());
                break;
            default:
                break;
        }
        return string;
    }

    public static boolean isOrderRevokeByOperationType(String recordType) {
        boolean isOrderRevoke;
        // order_modification_other is not in this list because isOtherRevokeByOperationType
        // handles it; the cash types, charge_off and unknown types give false.
        switch (recordType) {
            case "create_order":
            case "order_delivery":
            case "order_modification":
            case "order_return_goods_other":
            case "order_return_goods":
                isOrderRevoke = true;
                break;
            case "small_change":
            case "remittance":
            case "refund":
            case "charge_off":
            default:
                isOrderRevoke = false;
                break;
        }
        return isOrderRevoke;
    }

    public static boolean isOtherRevokeByOperationType(String recordType) {
        boolean isOtherRevoke;
        // True only for order_modification_other.
        switch (recordType) {
            case "order_modification_other":
                isOtherRevoke = true;
                break;
            default:
                isOtherRevoke = false;
                break;
        }
        return isOtherRevoke;
    }

    public static boolean judgePhone(String phone) {
        // A null phone gives false; otherwise the result is true for any number starting with
        // "122" or exactly equal to "18888888888".
        return (null != phone) && (phone.startsWith("122") || phone.equals("18888888888"));
    }


    public static String getChooseColorIdList(List<ChooseColor> chooseColorList) {

        // Serializes the color ids in list order as a JSON array string, so ids "3" and "7" give
        // ["3","7"].
        List<String> chooseColorIdList = new ArrayList<>();

        for (ChooseColor chooseColor : chooseColorList) {
            String colorId = chooseColor.getColorId();
            chooseColorIdList.add(colorId);
        }

        return JSON.toJSONString(chooseColorIdList);
    }

    public static String getChooseSizeIdList(List<ChooseSize> chooseSizeList) {

        // Same as getChooseColorIdList, for size ids.
        List<String> chooseSizeIdList = new ArrayList<>();

        for (ChooseSize chooseSize : chooseSizeList) {
            String sizeId = chooseSize.getSizeId();
            chooseSizeIdList.add(sizeId);
        }

        return JSON.toJSONString(chooseSizeIdList);
    }

    public static int getLeftDays(String time) {
        // Returns whole days from now until the expiry, truncated, so 36 hours ahead gives 1, and
        // an expiry already passed gives 0. time must follow yyyy-MM-dd HH:mm:ss for parse to
        // return a date.
        Date date1 = new Date(System.currentTimeMillis()); // 当前时间戳
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        ParsePosition pos = new ParsePosition(0);
        Date date2 = formatter.parse(time, pos); // 过期时间戳

        // 1000 * 3600 * 24 is 86,400,000, which fits in an int; the difference in milliseconds is
        // a long, and the quotient is cast to int.
        int leftDays = (int) ((date2.getTime() - date1.getTime()) / (1000 * 3600 * 24));

        if (leftDays < 0) {
            leftDays = 0;
        }
        return leftDays;
    }

    /**
     * 去除 {} 和 []
     *
     * @param originString 原始字符串
     */
    public static String removeSpecialSign(String originString) {
        // An empty object becomes the empty string and an empty array becomes null; any other
        // input, including the same brackets with spaces inside, is returned unchanged.
        // originString must not be null.
        if (originString.equals("{}")) {
            originString = originString.replace("{}", "");
        }
        if (originString.equals("[]")) {
            originString = null;
        }
        return originString;
    }

    public static String getTransactionCountString(String type, int goodsCount, int positiveCount, int negativeCount) {
        // Modification types go to getChangeOrderCountText, and unknown types give the empty
        // string.
        String string = "";
        switch (type) {
            case "order_create_goods_sku":
                string = getBaseApplicationContext().getString(R.string.tv_common_goods_count, String.valueOf(goodsCount));
                break;

            case "order_modification_goods_sku":
                string = getChangeOrderCountText(positiveCount, negativeCount);
                break;

            case "return_goods_sku":
                string = getBaseApplicationContext().getString(R.string.tv_common_return_goods_count, String.valueOf(goodsCount));
                break;

            default:

                break;
        }

        return string;
    }


    public static String getChangeOrderCountString(int add, int reduce) {
        // Add 3 and reduce -2 give "(+3/-2" followed by the piece unit and ")". Only a positive
        // add or a negative reduce is written, so add 0 with reduce -2 gives "(-2" plus the unit
        // and ")".
        StringBuilder countBuilder = new StringBuilder();
        countBuilder.append("(");
        if (add > 0) {
            countBuilder.append("+").append(add);
        }
        if (reduce < 0) {
            // The check is length() > 1 rather than > 0 because "(" is already in the builder, so
            // the slash appears only after an add part was written.
            if (countBuilder.length() > 1) {
                countBuilder.append("/");
            }
            countBuilder.append(reduce);
        }
        countBuilder.append(getBaseApplicationContext().getString(R.string.tv_common_piece));
        countBuilder.append(")");
        return countBuilder.toString();
    }

    public static String getChangeOrderCountText(int add, int reduce) {
        // Same as getChangeOrderCountString without the parentheses; the length check still works,
        // because a written add part is at least two characters, such as "+3".
        StringBuilder countBuilder = new StringBuilder();
        if (add > 0) {
            countBuilder.append("+").append(add);
        }
        if (reduce < 0) {
            if (countBuilder.length() > 1) {
                countBuilder.append("/");
            }
            countBuilder.append(reduce);
        }
        countBuilder.append(getBaseApplicationContext().getString(R.string.tv_common_piece));
        return countBuilder.toString();
    }

    public static String getChangeCountString(int add, int reduce) {
        // Puts the piece unit after each part, so add 3 and reduce -2 give "+3", unit, "/-2",
        // unit; if neither part is written the result is the empty string.
        StringBuilder countBuilder = new StringBuilder();
        if (add > 0) {
            countBuilder.append("+").append(add).append(getBaseApplicationContext().getString(R.string.tv_common_piece));
        }
        if (reduce < 0) {
            if (countBuilder.length() > 1) {
                countBuilder.append("/");
            }
            countBuilder.append(reduce).append(getBaseApplicationContext().getString(R.string.tv_common_piece));
        }
        return countBuilder.toString();
    }

    public static String getChangeReturnAmountString(double changeReturnAmount) {
        // A positive amount gets "+" and the tv_common_rmb text before its magnitude, and a
        // negative one gets "-". Zero uses the tv_common_piece text followed by "0.0".
        // getDecimalDotTwo then trims the fraction.
        String changeAmountString = "";
        if (changeReturnAmount > 0) {
            changeAmountString = "+" + getBaseApplicationContext().getString(R.string.tv_common_rmb) + Math.abs(changeReturnAmount);
        }
        if (changeReturnAmount < 0) {
            changeAmountString = "-" + getBaseApplicationContext().getString(R.string.tv_common_rmb) + Math.abs(changeReturnAmount);
        }
        if (changeReturnAmount == 0) {
            changeAmountString = getBaseApplicationContext().getString(R.string.tv_common_piece) + Math.abs(changeReturnAmount);
        }
        // Double.toString leaves a ".0" on whole values, so 12.0 becomes "12" here, while 12.345
        // is cut to "12.34".
        changeAmountString = getDecimalDotTwo(changeAmountString);
        return changeAmountString;
    }

    public static List<GoodsColorSize> getChangOrderGoodsList(OrderDetail orderDetail) {
        // Flattens the per-color JSON strings of every modified goods into one list of
        // GoodsColorSize records, each marked with its goods' style serial; a missing modification
        // list gives an empty result.
        List<OrderDetail.ChangeReturnInfo.ChangeReturnGoods> changeOrderGoodsList = orderDetail.getChangeReturnInfo().getModificationGoodsList();
        List<GoodsColorSize> goodsColorSizeList = new ArrayList<>();

        if (changeOrderGoodsList == null) {
            changeOrderGoodsList = new ArrayList<>();
        }

        for (OrderDetail.ChangeReturnInfo.ChangeReturnGoods changeReturnGoods : changeOrderGoodsList) {
            String goodsStyle = changeReturnGoods.getGoodsStyleSerial();
            List<String> goodsStringList = changeReturnGoods.getGoodsColorSizeList();
            List<GoodsColorSize> goodsList = new ArrayList<>();
            for (String goodsString : goodsStringList) {
                List<GoodsColorSize> tempList = JSON.parseArray(goodsString, GoodsColorSize.class);
                goodsList.addAll(tempList);
            }
            for (GoodsColorSize goods : goodsList) {
                goods.setGoodsStyle(goodsStyle);
            }
            goodsColorSizeList.addAll(goodsList);
        }

        return goodsColorSizeList;
    }

    public static List<OrderDetail.OrderInfo.OrderGoodsInfoV2> getReturnGoodsList(OrderDetail orderDetail) {

        List<OrderDetail.OrderInfo.OrderGoodsInfoV2> orderInfoGoodsList = new ArrayList<>();
        List<OrderDetail.ChangeReturnInfo.ChangeReturnGoods> returnGoodsList = orderDetail.getChangeReturnInfo().getReturnGoodsGoodsList();
        List<OrderDetail.ChangeReturnInfo.ReturnGoodsRemarkInfo> returnGoodsRemarkList = orderDetail.getChangeReturnInfo().getReturnGoodsRemarkInfo();

        // Missing lists are replaced with empty ones, so both loops below run without null checks.
        if (returnGoodsList == null) {
            returnGoodsList = new ArrayList<>();
        }

        if (returnGoodsRemarkList == null) {
            returnGoodsRemarkList = new ArrayList<>();
        }

        // 将退货商品转化为订单商品
        for (OrderDetail.ChangeReturnInfo.ChangeReturnGoods returnGoods : returnGoodsList) {
            OrderDetail.OrderInfo.OrderGoodsInfoV2 orderGoodsInfo = new OrderDetail.OrderInfo.OrderGoodsInfoV2();
            orderGoodsInfo.setGoodsId(returnGoods.getGoodsId());
            orderGoodsInfo.setGoodsSellAmountSum(returnGoods.getGoodsAmountSum());
            orderGoodsInfo.setGoodsStyleSerial(returnGoods.getGoodsStyleSerial());
            orderGoodsInfo.setGoodsImageInfo(returnGoods.getGoodsImageInfo());
            orderGoodsInfo.setConsultativePrice(returnGoods.getGoodsPrice());
            // The raw per-color JSON strings are carried over unchanged as the order content list.
            orderGoodsInfo.setGoodsOrderContentList(returnGoods.getGoodsColorSizeList());
            orderInfoGoodsList.add(orderGoodsInfo);
        }

        // 按款号匹配退货备注
        for (OrderDetail.OrderInfo.OrderGoodsInfoV2 orderGoodsInfo : orderInfoGoodsList) {

            // Remarks are attached by matching style serial; if several remark groups share one
            // serial, the last match replaces the remark lists set by earlier matches.
            for (OrderDetail.ChangeReturnInfo.ReturnGoodsRemarkInfo returnGoodsRemark : returnGoodsRemarkList) {

                if (orderGoodsInfo.getGoodsStyleSerial().equals(returnGoodsRemark.getGoodsStyleSerial())) {

                    List<OrderDetail.ChangeReturnInfo.ReturnGoodsRemarkInfo.GoodsRemarkList> goodsRemarkList = returnGoodsRemark.getGoodsRemarkList();
                    if (goodsRemarkList == null) {
                        goodsRemarkList = new ArrayList<>();
                    }

                    List<OrderDetail.OrderInfo.OrderGoodsInfoV2.RemarkList> remarkList = new ArrayList<>();

                    for (OrderDetail.ChangeReturnInfo.ReturnGoodsRemarkInfo.GoodsRemarkList goodsRemark : goodsRemarkList) {
                        OrderDetail.OrderInfo.OrderGoodsInfoV2.RemarkList remark = new OrderDetail.OrderInfo.OrderGoodsInfoV2.RemarkList();
                        remark.setOrderGoodsRemarkContent(goodsRemark.getReturnGoodsRemarkContent());
                        // The remark's timestamp is stored in the remark id field.
                        remark.setOrderGoodsRemarkId(goodsRemark.getReturnGoodsRemarkTimestamp());
                        remarkList.add(remark);
                    }
                    orderGoodsInfo.setRemarkList(remarkList);

                }
            }
        }

        return orderInfoGoodsList;
    }

    /**
     * Overload for the array form: each string is a JSON array of size records for one color and
     * becomes one GoodsColor. The amount becomes count, and inventory and stock amount are copied
     * over.
     */
    public static List<GoodsColor> getOrderGoodsColorSizeList(List<String> goodsStringList) {
        List<GoodsColor> goodsColorList = new ArrayList<>();
        for (String goodsString : goodsStringList) {
            List<GoodsColorSize> tempList = JSON.parseArray(goodsString, GoodsColorSize.class);
            GoodsColor goodsColor = new GoodsColor();
            List<GoodsSize> goodsSizeList = new ArrayList<>();
            for (GoodsColorSize goodsColorSize : tempList) {
                // The color is set from every record in turn, so the last record's color wins; an
                // empty array leaves the color null.
                goodsColor.setColor(goodsColorSize.getColor());

                GoodsSize goodsSize = new GoodsSize();
                goodsSize.setSize(goodsColorSize.getSize());

                int sizeCount = goodsColorSize.getAmount();
                goodsSize.setCount(sizeCount);
                goodsSize.setInventory(goodsColorSize.getInventory());
                goodsSize.setGoodsStockAmount(goodsColorSize.getGoodsStockAmount());
                goodsSizeList.add(goodsSize);
            }

            goodsColor.setSizeList(goodsSizeList);
            goodsColorList.add(goodsColor);
        }
        return goodsColorList;

    }
    /**
     * Same per-color parsing for sales data: the sales count becomes count, the sales amount
     * becomes amount, and the return count is kept.
     */
    public static List<GoodsColor> getGoodsSalesColorSizeList(List<String> goodsStringList) {
        List<GoodsColor> goodsColorList = new ArrayList<>();
        for (String goodsString : goodsStringList) {
            List<GoodsColorSize> tempList = JSON.parseArray(goodsString, GoodsColorSize.class);
            GoodsColor goodsColor = new GoodsColor();
            List<GoodsSize> goodsSizeList = new ArrayList<>();
            for (GoodsColorSize goodsColorSize : tempList) {
                goodsColor.setColor(goodsColorSize.getColor());

                GoodsSize goodsSize = new GoodsSize();
                goodsSize.setSize(goodsColorSize.getSize());

                int sizeCount = goodsColorSize.getSalesCount();
                goodsSize.setCount(sizeCount);

                double salesAmount = goodsColorSize.getSalesAmount();
                goodsSize.setAmount(salesAmount);

                int returnCount = goodsColorSize.getReturnCount();
                goodsSize.setReturnCount(returnCount);

                goodsSizeList.add(goodsSize);
            }

            goodsColor.setSizeList(goodsSizeList);
            goodsColorList.add(goodsColor);
        }
        return goodsColorList;
    }

    /**
     * Stock form of the same array parsing: each size keeps its SKU id, stock amount and owed
     * delivery amount.
     */
    public static List<GoodsColor> getStockGoodsColorSizeList(List<String> goodsStringList) {

        List<GoodsColor> goodsColorList = new ArrayList<>();

        for (String goodsString : goodsStringList) {
            List<GoodsColorSize> tempList = JSON.parseArray(goodsString, GoodsColorSize.class);

            GoodsColor goodsColor = new GoodsColor();

            List<GoodsSize> goodsSizeList = new ArrayList<>();
            for (GoodsColorSize goodsColorSize : tempList) {
                goodsColor.setColor(goodsColorSize.getColor());

                GoodsSize goodsSize = new GoodsSize();
                goodsSize.setSize(goodsColorSize.getSize());

                goodsSize.setSkuId(goodsColorSize.getGoodsSkuId());

                int stockAmount = goodsColorSize.getGoodsStockAmount();
                goodsSize.setStock(stockAmount);

                goodsSize.setOwn(goodsColorSize.getOweDeliveryAmount());

                goodsSizeList.add(goodsSize);
            }

            goodsColor.setSizeList(goodsSizeList);
            goodsColorList.add(goodsColor);
        }

        return goodsColorList;
    }

    public static List<GoodsColor> getCreateOrderColorSizeList(List<String> goodsStringList) {

        List<GoodsColor> goodsColorList = new ArrayList<>();

        for (String goodsString : goodsStringList) {
            List<GoodsColorSize> tempList = JSON.parseArray(goodsString, GoodsColorSize.class);

            GoodsColor goodsColor = new GoodsColor();

            List<GoodsSize> goodsSizeList = new ArrayList<>();

            if (tempList != null) {
                for (GoodsColorSize goodsColorSize : tempList) {
                    goodsColor.setColor(goodsColorSize.getColor());

                    GoodsSize goodsSize = new GoodsSize();
                    goodsSize.setSize(goodsColorSize.getSize());

                    goodsSize.setPositiveAmount(goodsColorSize.getModificationPositiveAmount());
                    goodsSize.setNegativAmount(goodsColorSize.getModificationNegativAmount());

                    int sizeCount = goodsColorSize.getSalesCount();
                    goodsSize.setCount(sizeCount);

                    int ownCount = goodsColorSize.getOweDeliveryAmount();
                    goodsSize.setOwn(ownCount);

                    goodsSizeList.add(goodsSize);
                }
            }

            goodsColor.setSizeList(goodsSizeList);
            goodsColorList.add(goodsColor);
        }

        return goodsColorList;
    }

    public static List<GoodsColor> getReturnGoodsColorSizeList(List<String> goodsStringList) {

        List<GoodsColor> goodsColorList = new ArrayList<>();

        for (String goodsString : goodsStringList) {
            JSONArray goodsArray = JSON.parseArray(goodsString);

            GoodsColor goodsColor = new GoodsColor();

            List<GoodsSize> goodsSizeList = new ArrayList<>();

            if (goodsArray != null) {
                for (int i = 0; i < goodsArray.size(); i++) {
                    JSONObject goodsObject = goodsArray.getJSONObject(i);

                    goodsColor.setColor(goodsObject.getString("color"));

                    GoodsSize goodsSize = new GoodsSize();
                    goodsSize.setSize(goodsObject.getString("size"));
                    goodsSize.setCount(goodsObject.getIntValue("amount"));

                    goodsSizeList.add(goodsSize);
                }
            }

            goodsColor.setSizeList(goodsSizeList);

            goodsColorList.add(goodsColor);
        }

        return goodsColorList;
    }

    /**
     * 通过销量对商品排序
     *
     * @param chooseGoodsList 商品列表
     * @return 排序后的商品列表
     */
    public static List<ChooseGoods> sortGoodsListBySellsAmount(List<ChooseGoods> chooseGoodsList) {

        // Sorts the given list in place with the highest goodsSellAmountSum first, so sums 5 and 9
        // come out as 9 then 5, and returns that same list.
        Collections.sort(chooseGoodsList, new Comparator<ChooseGoods>() {
            @Override
            public int compare(ChooseGoods o1, ChooseGoods o2) {
                return o2.getGoodsSellAmountSum() - o1.getGoodsSellAmountSum(); // 降序
            }
        });

        return chooseGoodsList;
    }

    /**
     * 返回最近三日商品列表
     *
     * @param chooseGoodsList 商品列表
     * @return 最近三日商品列表
     */
    public static List<ChooseGoods> getRecentGoodsList(List<ChooseGoods> chooseGoodsList) {
        Date standardDate = new Date();
        // The cutoff is now minus 259,200,000 ms, three 24-hour days; only goods whose common
        // timestamp is strictly later are kept, in input order.
        long time = standardDate.getTime() - 3 * 24 * 60 * 60 * 1000; // 三天之前
        standardDate.setTime(time);
        List<ChooseGoods> tempList = new ArrayList<>();
        for (ChooseGoods chooseGoods : chooseGoodsList) {
            String goodsTimestamp = chooseGoods.getGoodsCommonTimestamp();

            // A formatter is made for each goods, and every timestamp must follow yyyy-MM-dd
            // HH:mm:ss for parse to return a date.
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            ParsePosition pos1 = new ParsePosition(0);
            Date goodsDate = formatter1.parse(goodsTimestamp, pos1);

            time = goodsDate.getTime();

            if (time > standardDate.getTime()) {
                tempList.add(chooseGoods);
            }
        }
        return tempList;
    }

    /**
     * 将String转换成颜色尺码列表 V2转V1
     *
     * @param goodsColorSize 原String
     * @return 商品的颜色尺码列表
     */
    public static List<GoodsColor> StringToGoodsColorSizeList(String goodsColorSize) {
        // The string is an array of per-color arrays; getString turns each inner array back into
        // its JSON text for the list overload of getOrderGoodsColorSizeList, and null elements are
        // skipped.
        JSONArray jsonArray = JSON.parseArray(goodsColorSize);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            if (jsonArray.getString(i) != null) {
                list.add(jsonArray.getString(i));
            }
        }
        return JuniuUtil.getOrderGoodsColorSizeList(list);
    }

    /**
     * 将String转换成颜色尺码列表 V2转V1
     *
     * @param goodsColorSize 原String
     * @return 商品的颜色尺码列表
     */
    public static List<GoodsColor> StringToSalesColorSizeList(String goodsColorSize) {
        // Unwraps the string the same way as StringToGoodsColorSizeList, but passes the pieces to
        // getGoodsSalesColorSizeList.
        JSONArray jsonArray = JSON.parseArray(goodsColorSize);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            if (jsonArray.getString(i) != null) {
                list.add(jsonArray.getString(i));
            }
        }
        return JuniuUtil.getGoodsSalesColorSizeList(list);
    }


    /**
     * 将json字符串转换成欠库存列表
     *
     * @param goodsSkuContent sku内容
     * @return 商家欠库存的列表
     */
    public static List<GoodsColor> getGoodsStockOweList(String goodsSkuContent) {

        // The outer array holds one inner array per color, and null entries are skipped; each
        // inner array is parsed into GoodStockOwe records that give stock, owed delivery and
        // available amounts for each size.
        JSONArray jsonArray = JSON.parseArray(goodsSkuContent);

        List<GoodsColor> goodsColorList = new ArrayList<>();

        for (int i = 0; i < jsonArray.size(); i++) {

            if (jsonArray.get(i) == null) {
                continue;
            }

            String colorStr = jsonArray.getString(i);

            List<GoodStockOwe> goodStockOwes = JSON.parseArray(colorStr, GoodStockOwe.class);

            GoodsColor goodsColor = new GoodsColor();
            List<GoodsSize> goodsSizeList = new ArrayList<>();

            for (GoodStockOwe goodsStockOwe : goodStockOwes) {
                goodsColor.setColor(goodsStockOwe.getColor());

                GoodsSize goodsSize = new GoodsSize();
                goodsSize.setSize(goodsStockOwe.getSize());

                goodsSize.setStock(goodsStockOwe.getGoodsStockAmount());
                goodsSize.setOwn(goodsStockOwe.getOweDeliveryAmount());

                goodsSize.setAvailableAmount(goodsStockOwe.getAvailableAmount());

                goodsSizeList.add(goodsSize);
            }

            goodsColor.setSizeList(goodsSizeList);

            goodsColorList.add(goodsColor);
        }

        return goodsColorList;
    }

    /**
     * 将json字符串转换成客户欠货列表
     *
     * @param goodsSkuContent sku内容
     * @return 客户间欠货列表
     */
    public static List<GoodsColor> getClientStockOweList(String goodsSkuContent) {

        // Client owe form: sizes with zero owed delivery are skipped, and a color is kept only if
        // the owed amounts of its remaining sizes add up to a non-zero total.
        JSONArray jsonArray = JSON.parseArray(goodsSkuContent);

        List<GoodsColor> goodsColorList = new ArrayList<>();

        for (int i = 0; i < jsonArray.size(); i++) {

            if (jsonArray.get(i) == null) {
                continue;
            }

            String colorStr = jsonArray.getString(i);

            List<GoodStockOwe> goodStockOwes = JSON.parseArray(colorStr, GoodStockOwe.class);

            GoodsColor goodsColor = new GoodsColor();
            List<GoodsSize> goodsSizeList = new ArrayList<>();

            int colorOweSum = 0;
            for (GoodStockOwe goodsStockOwe : goodStockOwes) {

                int oweDelivery = goodsStockOwe.getOweDeliveryAmount();

                if (oweDelivery == 0) {
                    continue;
                }

                // The color name comes from the records that pass the filter; a color whose
                // records are all skipped never gets a name, but the sum check below drops it
                // anyway.
                goodsColor.setColor(goodsStockOwe.getColor());

                GoodsSize goodsSize = new GoodsSize();
                goodsSize.setSize(goodsStockOwe.getSize());
                goodsSize.setStock(goodsStockOwe.getStockAmount());

                colorOweSum += oweDelivery;
                goodsSize.setOwn(oweDelivery);

                goodsSizeList.add(goodsSize);
            }

            // The test is on the sum, so sizes owing 2 and -2 cancel out and the whole color is
            // dropped.
            if (colorOweSum != 0) {
                goodsColor.setSizeList(goodsSizeList);
                goodsColorList.add(goodsColor);
            }
        }

        return goodsColorList;
    }

    public static List<GoodsColor> getClientTransferList(String goodsTransferContentStr) {

        // Same filtering as getClientStockOweList, but on sell amount, which becomes each size's
        // count; sizes with zero sells are skipped, and colors whose sells add up to zero are
        // dropped.
        JSONArray jsonArray = JSON.parseArray(goodsTransferContentStr);

        List<GoodsColor> goodsColorList = new ArrayList<>();

        for (int i = 0; i < jsonArray.size(); i++) {

            if (jsonArray.get(i) == null) {
                continue;
            }

            String colorStr = jsonArray.getString(i);

            List<GoodStockOwe> goodStockOwes = JSON.parseArray(colorStr, GoodStockOwe.class);

            GoodsColor goodsColor = new GoodsColor();
            List<GoodsSize> goodsSizeList = new ArrayList<>();

            int sellSum = 0;
            for (GoodStockOwe goodsStockOwe : goodStockOwes) {

                int sellAmount = goodsStockOwe.getSellAmount();

                if (sellAmount == 0) {
                    continue;
                }

                goodsColor.setColor(goodsStockOwe.getColor());

                GoodsSize goodsSize = new GoodsSize();
                goodsSize.setSize(goodsStockOwe.getSize());

                sellSum += sellAmount;
                goodsSize.setCount(sellAmount);

                goodsSizeList.add(goodsSize);
            }

            if (sellSum != 0) {
                goodsColor.setSizeList(goodsSizeList);
                goodsColorList.add(goodsColor);
            }
        }

        return goodsColorList;
    }

    public static boolean isRetailCustomer(String customerName) {
        // Compares with the retail customer string, so a null name gives false.
        String retailName = getBaseApplicationContext().getString(R.string.tv_customer_retail);
        if (retailName.equals(customerName)) {
            return true;
        }
        return false;
    }

    public static boolean isOneHandString(String sizeName) {
        // sizeName must not be null, because equals is called on it.
        String oneHandString = getBaseApplicationContext().getString(R.string.tv_common_one_hand);
        if (sizeName.equals(oneHandString)) {
            return true;
        }
        return false;
    }

    public static ArrayList<ChooseColor> getChooseColorList(GoodsDetail goodsDetail) {
        // Turns the goods' colors into ChooseColor entries with id and name, each marked with
        // setOriginal(true); a goods with no colors gives an empty list.
        ArrayList<ChooseColor> chooseColorList = new ArrayList<>();
        if ((goodsDetail.getColorList() != null) && (goodsDetail.getColorList().size() != 0)) {
            for (GoodsDetail.ColorList colorEntity : goodsDetail.getColorList()) {
                String colorId = colorEntity.getColorId();
                String colorName = colorEntity.getColorName();
                ChooseColor chooseColor = new ChooseColor();
                chooseColor.setColorId(colorId);
                chooseColor.setColorName(colorName);
                chooseColor.setOriginal(true);
                chooseColorList.add(chooseColor);
            }
        }
        return chooseColorList;
    }

    public static ArrayList<ChooseSize> getChooseSizeList(GoodsDetail goodsDetail) {
        // Same as getChooseColorList, for sizes with id, name and value, each marked original.
        ArrayList<ChooseSize> chooseSizeList = new ArrayList<>();
        if ((goodsDetail.getSizeList() != null) && (goodsDetail.getSizeList().size() != 0)) {
            for (GoodsDetail.SizeList sizeEntity : goodsDetail.getSizeList()) {
                String sizeId = sizeEntity.getSizeId();
                String sizeName = sizeEntity.getSizeName();
                String sizeValue = sizeEntity.getSizeValue();
                ChooseSize chooseSize = new ChooseSize();
                chooseSize.setSizeId(sizeId);
                chooseSize.setSizeName(sizeName);
                chooseSize.setSizeValue(sizeValue);
                chooseSize.setOriginal(true);
                chooseSizeList.add(chooseSize);
            }
        }
        return chooseSizeList;
    }

    public static boolean isGoodsPrivate(int goodsStatus) {
        // Status 2 means private, and getGoodsStatus reverses this mapping: true gives "2" and
        // false gives "1".
        return goodsStatus == 2;
    }

    public static boolean isHidePrice(int priceStatus) {
        // Price status 1 means hidden, and getPriceStatus reverses this mapping: true gives "1"
        // and false gives "2".
        return priceStatus == 1;
    }

    public static String getGoodsStatus(boolean isPrivate) {
        return isPrivate ? "2" : "1";
    }

    public static String getPriceStatus(boolean isHidePrice) {
        return isHidePrice ? "1" : "2";
    }

    /**
     * 判断是否是店员
     */
    public static boolean isStoreEmployee() {
        // A missing role, or any role other than manager "2" and boss "3", counts as an employee,
        // using the same codes as userRoleSwitch.
        String role = PreferencesUtil.getString(getBaseApplicationContext(), "ROLE");
        return TextUtils.isEmpty(role) || (!role.equals("2") && !role.equals("3"));
    }

    /**
     * 自定义标志符
     */
    public static String getExistFlag() {

        // The two parts are joined as strings, not added: the millisecond clock times 100000, then
        // a random int below 100000 with no zero padding, so clock 1000 and random 42 give
        // "10000000042".
        return String.valueOf(System.currentTimeMillis() * 100000)
                + (int) (Math.random() * 100000);
    }


    /**
     * 保存集市信息
     *
     * @param storeEntity 集市信息
     */
    public static void saveStoreInfo(Store storeEntity) {

        // Each store field is written under a fixed preference key; getStoreExactlyAddress later
        // reads PROVINCE_CITY_AREA and STORE_ADDRESS from these.
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_LOGO", storeEntity.getStoreLogo()); // 保存集市logo
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_CITY", storeEntity.getStoreMarketCity()); // 保存集市 所在城市名称
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_NAME", storeEntity.getStoreName()); // 保存集市名称
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_WECHAT_QR_CONTENT", storeEntity.getStoreWechatQRContent()); // 保存集市服务二维码内容
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_BOSS_WECHAT_QR_IMG", storeEntity.getStoreBossWechatQRImg()); // 老板二维码
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_BOSS_WECHAT_QR_IMG_CONTENT", storeEntity.getStoreBossWechatQRImgContent()); // 老板二维码内容
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_EXPIRE_DATE", storeEntity.getExpireAt()); // 保存账户过期时间
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_MARKET_ID", storeEntity.getStoreMarketId()); // 保存集市ID
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_MARKET_NAME", storeEntity.getStoreMarketName()); // 保存集市名称
        PreferencesUtil.putString(getBaseApplicationContext(), "PROVINCE_CITY_AREA", storeEntity.getProvinceCityArea()); // 保存集市位置：XX省-XX市-XX区/县
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_ADDRESS", storeEntity.getStoreAddress()); // 保存集市 集市详细地址
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_PHONE", storeEntity.getStorePhone());
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_WECHAT", storeEntity.getStoreWechat());
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_WECHAT_QR", storeEntity.getStoreWechatQr());
        PreferencesUtil.putString(getBaseApplicationContext(), "APPLY_BOSS_ID", storeEntity.getBossId());
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_CUSTOM_QR", storeEntity.getStoreCustomQr());
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_CUSTOM_QR_CONTENT", storeEntity.getStoreCustomQrContent());
        PreferencesUtil.putString(getBaseApplicationContext(), "STORE_CUSTOM_QR_TITLE", storeEntity.getStoreCustomQrTitle());

        // 购买了库存模块（is_buy_stock 为 "1"）才开放库存
        boolean isBuyStock = "1".equals(storeEntity.isBuyStock());
        // Calling "1".equals with the flag as argument stores false when the flag is null.
        PreferencesUtil.putBoolean(getBaseApplicationContext(), "IS_BUY_STOCK", isBuyStock);

    }

    /**
     * 集市详细地址
     */
    public static String getStoreExactlyAddress() {
        // Joins the area and the street address with no separator between them.
        String storeCity = PreferencesUtil.getString(getBaseApplicationContext(), "PROVINCE_CITY_AREA");
        String storeAddress = PreferencesUtil.getString(getBaseApplicationContext(), "STORE_ADDRESS");

        return String.format("%s%s", storeCity, storeAddress);
    }

    public static List<IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList> getColorSizeListFromIndividual(IndividualDetailEntity entity) {

        // Fills each inventory-detail entity in place with a color list built from its per-color
        // JSON strings, and returns the same list, or null when there is none. The inventory
        // amount goes through Integer.parseInt, so it must be a numeric string.
        List<IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList> entryTemp;

        entryTemp = entity.getGoodsInventoryIndividualDetail().getGoodsInventoryList();

        if (entryTemp == null) {
            entryTemp = null;
        } else {

            for (IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList goods : entryTemp) {
                List<String> strings = goods.getGoodsColorSizeList();
                List<GoodsColor> goodsColorList = new ArrayList<>();

                for (String goodsString : strings) {
                    List<IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList.GoodsColorSizeList> temps = JSON.parseArray(goodsString, IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList.GoodsColorSizeList.class);

                    GoodsColor goodsColor = new GoodsColor();

                    List<GoodsSize> goodsSizeList = new ArrayList<>();

                    for (IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList.GoodsColorSizeList goodsColorSize : temps) {
                        goodsColor.setColor(goodsColorSize.getColor());
                        GoodsSize goodsSize = new GoodsSize();
                        goodsSize.setSize(goodsColorSize.getSize());
                        goodsSize.setSkuId(goodsColorSize.getGoodsSkuId() + "");
                        int stockAmount = goodsColorSize.getGoodsStockAmount();
                        goodsSize.setStock(stockAmount);
                        goodsSize.setInventory(Integer.parseInt(goodsColorSize.getGoodsSkuInventoryAmount()));
                        // Count is set equal to the inventory just parsed, so code that works on
                        // count starts from the counted value.
                        goodsSize.setCount(goodsSize.getInventory());
                        goodsSizeList.add(goodsSize);
                    }

                    goodsColor.setSizeList(goodsSizeList);
                    goodsColorList.add(goodsColor);
                }
                goods.setColorSizeList(goodsColorList);
            }
        }

        return entryTemp;
    }

    public static List<ChooseGoods> getChooseGoodsListFromIndividual(IndividualDetailEntity entity) {
        // Builds ChooseGoods from the same detail data and returns null, not an empty list, when
        // the detail has no goods list. Sizes keep SKU id, stock and inventory.
        List<ChooseGoods> chooseGoodsList = new ArrayList<>();

        List<IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList> tempList;
        tempList = entity.getGoodsInventoryIndividualDetail().getGoodsInventoryList();

        if (tempList == null) {
            chooseGoodsList = null;
        } else {


            for (IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList goods : tempList) {
                ChooseGoods chooseGoods = new ChooseGoods();
                chooseGoods.setGoodsId(goods.getGoodsId() + "");

                chooseGoods.setOriginPrice(goods.getGoodsWholesalePrice());
                chooseGoods.setGoodsImageInfo(goods.getGoodsImageInfo());

                chooseGoods.setGoodsStyleSerial(goods.getGoodsStyleSerial());

                // The choose count starts from the goods' inventory sum, and the stock sum is
                // copied alongside it.
                chooseGoods.setChooseCount(goods.getGoodsInventoryAmountSum());
                chooseGoods.setGoodsStockAmountSum(goods.getGoodsStockAmountSum());

                List<String> strings = goods.getGoodsColorSizeList();
                List<GoodsColor> goodsColorList = new ArrayList<>();

                for (String goodsString : strings) {
                    List<IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList.GoodsColorSizeList> temps = JSON.parseArray(goodsString, IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList.GoodsColorSizeList.class);

                    GoodsColor goodsColor = new GoodsColor();

                    List<GoodsSize> goodsSizeList = new ArrayList<>();

                    for (IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList.GoodsColorSizeList goodsColorSize : temps) {
                        goodsColor.setColor(goodsColorSize.getColor());
                        GoodsSize goodsSize = new GoodsSize();
                        goodsSize.setSize(goodsColorSize.getSize());
                        goodsSize.setSkuId(goodsColorSize.getGoodsSkuId() + "");

                        int stockAmount = goodsColorSize.getGoodsStockAmount();
                        goodsSize.setStock(stockAmount);
                        goodsSize.setInventory(Integer.parseInt(goodsColorSize.getGoodsSkuInventoryAmount()));
                        goodsSizeList.add(goodsSize);
                    }

                    goodsColor.setSizeList(goodsSizeList);
                    goodsColorList.add(goodsColor);
                }

                // Runs after all sizes are added, because getGoodsColorSizeWithOneHand inserts
                // only into size lists with more than one entry.
                goodsColorList = JuniuUtil.getGoodsColorSizeWithOneHand(goodsColorList);

                chooseGoods.setColorSizeList(goodsColorList);
                chooseGoodsList.add(chooseGoods);
            }
        }

        return chooseGoodsList;
    }


    public static List<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> getColorSizeListFromInventoryResult(InventoryResultEntity entity) {

        // Inventory-result form of getColorSizeListFromIndividual: it parses records with the
        // individual-detail record class and reads an empty inventory amount as 0, but does not
        // copy inventory into count.
        List<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> entryTemp;

        entryTemp = entity.getGoodsInventoryResult().getGoodsInventoryList();

        if (entryTemp == null) {
            entryTemp = null;
        } else {

            for (InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList goods : entryTemp) {
                List<String> strings = goods.getGoodsColorSizeList();
                List<GoodsColor> goodsColorList = new ArrayList<>();

                for (String goodsString : strings) {
                    List<IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList.GoodsColorSizeList> temps = JSON.parseArray(goodsString, IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList.GoodsColorSizeList.class);

                    GoodsColor goodsColor = new GoodsColor();

                    List<GoodsSize> goodsSizeList = new ArrayList<>();

                    for (IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList.GoodsColorSizeList goodsColorSize : temps) {
                        goodsColor.setColor(goodsColorSize.getColor());
                        GoodsSize goodsSize = new GoodsSize();
                        goodsSize.setSize(goodsColorSize.getSize());
                        goodsSize.setSkuId(goodsColorSize.getGoodsSkuId() + "");
                        int stockAmount = goodsColorSize.getGoodsStockAmount();
                        goodsSize.setStock(stockAmount);
                        goodsSize.setInventory(Integer.parseInt(TextUtils.isEmpty(goodsColorSize.getGoodsSkuInventoryAmount()) ? "0" : goodsColorSize.getGoodsSkuInventoryAmount()));
                        goodsSizeList.add(goodsSize);
                    }

                    goodsColor.setSizeList(goodsSizeList);
                    goodsColorList.add(goodsColor);
                }
                goods.setColorSizeList(goodsColorList);
            }
        }

        return entryTemp;
    }

    /**
     * 加载市场省市县信息
     *
     * @param dataArray 初始数组
     * @param areaTemp  临时变量
     */
    public static AreaTemp loadMarketList(JSONArray dataArray, AreaTemp areaTemp) {

        // Builds three parallel levels for a picker: options1 gets each province name, options2 a
        // list of its city names, and options3 a list of county names for each city, all in array
        // order. Each county is also put into marketSparseArray under its integer areaId.
        for (int i = 0; i < dataArray.size(); i++) {

            JSONObject cityObject = dataArray.getJSONObject(i);
            String option1Item = cityObject.getString("areaName");
            areaTemp.getOptions1Items().add(option1Item);

            JSONArray areaArray = cityObject.getJSONArray("cities");
            ArrayList<String> areaList = new ArrayList<>();
            ArrayList<ArrayList<String>> marketListList = new ArrayList<>();

            for (int j = 0; j < areaArray.size(); j++) {
                JSONObject areaObject = areaArray.getJSONObject(j);
                String option2Item = areaObject.getString("areaName");
                areaList.add(option2Item);

                JSONArray marketArray = areaObject.getJSONArray("counties");
                ArrayList<String> marketList = new ArrayList<>();

                for (int k = 0; k < marketArray.size(); k++) {
                    String name = marketArray.getJSONObject(k).getString("areaName");
                    // areaId must be an integer string, since parseInt throws
                    // NumberFormatException otherwise.
                    Integer id = Integer.parseInt(marketArray.getJSONObject(k).getString("areaId"));

                    // A name longer than 10 is cut by CommonUtil.substring(name, 0, 10) and gets
                    // "..." appended; the picker and the sparse array both store this shortened
                    // name.
                    if (name.length() > 10) {
                        name = CommonUtil.substring(name, 0, 10) + "...";
                    }

                    areaTemp.getMarketSparseArray().put(id, name);
                    marketList.add(name);
                }
                marketListList.add(marketList);
            }
            areaTemp.getOptions2Items().add(areaList);
            areaTemp.getOptions3Items().add(marketListList);
        }

        return areaTemp;
    }

    /**
     * 通过等级获得会员标识资源Id
     *
     * @param customerVip 会员等级
     * @return 资源Id
     */
    public static int getCustomerVipResourceId(String customerVip) {

        int vipResourceId;

        // An empty or unknown level falls back to the v1 icon, the same as level "1".
        if (TextUtils.isEmpty(customerVip)) {

            vipResourceId = R.drawable.iv_common_v1_medium;

        } else {
            switch (customerVip) {
                case "1":
                    vipResourceId = R.drawable.iv_common_v1_medium;
                    break;
                case "2":
                    vipResourceId = R.drawable.iv_common_v2_medium;
                    break;
                case "3":
                    vipResourceId = R.drawable.iv_common_v3_medium;
                    break;
                default:
                    vipResourceId = R.drawable.iv_common_v1_medium;
                    break;
            }
        }

        return vipResourceId;
    }

    /**
     * 通过客户等级选择商品价格
     *
     * @param chooseGoods 输入商品实体
     * @param customerVip 客户VIP
     * @return 商品价格
     */
    public static double getGoodsPriceByCustomerVip(ChooseGoods chooseGoods, String customerVip) {

        // Levels "1", empty and unknown use the wholesale price, and "2" and "3" use the VIP
        // prices. A VIP price of 0 counts as unset and falls back to wholesale, so level "3" with
        // VIP3 price 0 and wholesale 50 gives 50.
        if (TextUtils.isEmpty(customerVip)) {
            customerVip = "1";
        }

        double wholesalePrice = chooseGoods.getGoodsWholesalePrice(); // 默认批发价

        double goodsPrice = wholesalePrice;

        switch (customerVip) {
            case "1":
                goodsPrice = wholesalePrice;
                break;
            case "2":
                goodsPrice = chooseGoods.getGoodsPriceVip2();
                break;
            case "3":
                goodsPrice = chooseGoods.getGoodsPriceVip3();
                break;
            default:
                goodsPrice = wholesalePrice;
                break;
        }

        if (goodsPrice == 0) {
            goodsPrice = wholesalePrice;
        }

        return goodsPrice;
    }

    public static String getStringDiscountFromDouble(@FloatRange(from = 0, to = 1) double discount) {
        // Turns a rate from 0 to 1 into a value out of ten with two decimals, rounding half up:
        // 0.85 gives "8.50" and 1 gives "10.00".
        BigDecimal bigDecimal = new BigDecimal(10 * discount);
        BigDecimal result = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return result.toString();
    }

    /**
     * 通过手机号判断是否是模拟账号
     *
     * @param mobile 手机号
     * @return 是/否
     */
    public static boolean isSimulatedAccount(String mobile) {
        // Matches "138" followed by one digit repeated eight times, eleven digits in all, such as
        // "13855555555"; \\1 refers back to the captured digit.
        String regex = "^138(\\d)\\1{7}$";
        return RegexUtils.isMatch(regex, mobile);
    }

    public static boolean isSingleColorGoodsCountZero(GoodsColor goodsColor) {

        // Sums the counts, so a color with +2 and -2 reports zero just like a color with no
        // quantities.
        int count = 0;
        List<GoodsSize> goodsSizeList = goodsColor.getSizeList();

        for (GoodsSize goodsSize : goodsSizeList) {
            count += goodsSize.getCount();
        }

        return count == 0;
    }

    public static List<GoodsColor> getDataWithoutIllegal(List<GoodsColor> goodsColorList) {

        // Like getSizeNotZeroGoodsColorList, it keeps only non-zero counts and shares the
        // GoodsSize objects, but it also drops the one-hand entry; isOneHandString needs every
        // size name to be non-null.
        List<GoodsColor> tempGoodsColorList = new ArrayList<>();

        for (GoodsColor goodsColor : goodsColorList) {
            GoodsColor tempGoodsColor = new GoodsColor();

            List<GoodsSize> tempGoodsSizeList = new ArrayList<>();

            for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                if ((goodsSize.getCount() != 0) && !isOneHandString(goodsSize.getSize())) {
                    tempGoodsSizeList.add(goodsSize);
                }
            }
            if (tempGoodsSizeList.size() != 0) {
                tempGoodsColor.setSizeList(tempGoodsSizeList);
                tempGoodsColor.setColor(goodsColor.getColor());
                tempGoodsColorList.add(tempGoodsColor);
            }
        }
        return tempGoodsColorList;
    }

    /**
     * Groups flat change records by color, taking each size's count from the record's change-owe
     * amount. LinkedHashMap keeps colors in order of first appearance, so (Red,S),(Blue,S),(Red,M)
     * give Red[S,M] then Blue[S]; an empty record list gives an empty result.
     */
    @NonNull
    public static List<GoodsColor> getGoodsColorSizeList(ChangeReturnGoods changeReturnGoods) {

        LinkedHashMap<String, GoodsColor> goodsColorSizeMap = new LinkedHashMap<>();

        List<ChangeReturnColorSize> colorSizeList = changeReturnGoods.getEntityList();

        for (ChangeReturnColorSize changeColorSize : colorSizeList) {

            String changeColor = changeColorSize.getColor();

            if (!goodsColorSizeMap.containsKey(changeColor)) {
                GoodsColor goodsColor = new GoodsColor();
                goodsColor.setColor(changeColor);
                List<GoodsSize> goodsSizeList = new ArrayList<>();

                GoodsSize goodsSize = new GoodsSize();
                goodsSize.setSize(changeColorSize.getSize());
                int changeOweDeliveryAmount = changeColorSize.getChangeOwe();
                goodsSize.setCount(changeOweDeliveryAmount);

                goodsSizeList.add(goodsSize);
                goodsColor.setSizeList(goodsSizeList);
                goodsColorSizeMap.put(changeColor, goodsColor);

            } else {
                GoodsColor goodsColor = goodsColorSizeMap.get(changeColor);
                List<GoodsSize> goodsSizeList = goodsColor.getSizeList();

                GoodsSize goodsSize = new GoodsSize();
                goodsSize.setSize(changeColorSize.getSize());
                int changeOweDeliveryAmount = changeColorSize.getChangeOwe();
                goodsSize.setCount(changeOweDeliveryAmount);

                goodsSizeList.add(goodsSize);
            }
        }

        return new ArrayList<>(goodsColorSizeMap.values());
    }

    public static double calculateCouponSalesAmount(int goodsCount, int ifValue, String thenValue, String elseValue) {
        double goodsSalesAmount;
        // Each full group of ifValue pieces costs thenValue and each leftover piece costs
        // elseValue. For 7 pieces with ifValue 3, then 100 and else 40, 7/3 = 2 groups and 7%3 = 1
        // leftover give 240; for 2 pieces the quotient is 0 and the result is 2 * 40 = 80. ifValue
        // must not be 0, and both prices must parse as doubles.
        if (goodsCount / ifValue == 0) {
            goodsSalesAmount = goodsCount * Double.parseDouble(elseValue);
        } else {
            goodsSalesAmount = (goodsCount / ifValue) * Double.parseDouble(thenValue) + (goodsCount % ifValue) * Double.parseDouble(elseValue);
        }
        return goodsSalesAmount;
    }

    public static String getCategoryTypeName(int type) {
        String categoryTypeName;
        // Type 0 gives the store title, 1 brand, 2 age and 3 season; every other value, including
        // negatives, gets the label title.
        switch (type) {
            case 0:
                categoryTypeName = getBaseApplicationContext().getString(R.string.tv_category_title_store);
                break;
            case 1:
                categoryTypeName = getBaseApplicationContext().getString(R.string.tv_category_title_brand);
                break;
            case 2:
                categoryTypeName = getBaseApplicationContext().getString(R.string.tv_category_title_age);
                break;
            case 3:
                categoryTypeName = getBaseApplicationContext().getString(R.string.tv_category_title_season);
                break;
            default:
                categoryTypeName = getBaseApplicationContext().getString(R.string.tv_category_title_label);
                break;
        }
        return categoryTypeName;
    }

    public static boolean isShowChangePrice(String createStr, String returnStr) {
        // True when either JSON string is non-empty; neither string is parsed.
        return !TextUtils.isEmpty(createStr) || !TextUtils.isEmpty(returnStr);
    }

    public static boolean isShowChangePrice(String createStr, String returnStr, String id) {
        // True only when id is an element of the create array or the return array, returning at
        // the first match; an empty id always gives false.
        boolean isShow = false;
        if (!TextUtils.isEmpty(id)) {
            if (!TextUtils.isEmpty(createStr)) {
                JSONArray jsonArray = JSONArray.parseArray(createStr);
                for (int i = 0; i < jsonArray.size(); i++) {
                    if (id.equals(jsonArray.getString(i))) {
                        isShow = true;
                        return true;
                    }
                }
            }

            if (!TextUtils.isEmpty(returnStr)) {
                JSONArray jsonArray = JSONArray.parseArray(returnStr);
                for (int i = 0; i < jsonArray.size(); i++) {
                    if (id.equals(jsonArray.getString(i))) {
                        isShow = true;
                        return true;
                    }
                }
            }
        }
        return isShow;
    }

    public static String getGoodsStockMatrix(List<ChooseColor> chooseColorList, List<ChooseSize> chooseSizeList) {

        // Every chosen color name maps to every chosen size value with count 0, so 2 colors and 3
        // sizes give 6 zero cells, in the shape getOrderGoodsColorSizeList reads; repeated names
        // collapse into one key.
        org.json.JSONObject colorObject = new org.json.JSONObject();
        try {
            for (ChooseColor chooseColor : chooseColorList) {

                org.json.JSONObject sizeObject = new org.json.JSONObject();

                for (ChooseSize chooseSize : chooseSizeList) {
                    sizeObject.put(chooseSize.getSizeValue(), 0);
                }

                colorObject.put(chooseColor.getColorName(), sizeObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return colorObject.toString();
    }

    public static String getStockTypePlusMinus(String goodsStockType) {
        String stockTypePlusMinus;
        // In, return and allot-in ("1", "5", "6") get "+", out, send and allot-out ("2", "4", "7")
        // get "-", and adjust "3" and unknown codes get no sign.
        switch (goodsStockType) {
            case "1":
                stockTypePlusMinus = "+";
                break;

            case "2":
                stockTypePlusMinus = "-";
                break;

            case "3":
                stockTypePlusMinus = "";
                break;

            case "4":
                stockTypePlusMinus = "-";
                break;

            case "5":
                stockTypePlusMinus = "+";
                break;

            case "6":
                stockTypePlusMinus = "+";
                break;

            case "7":
                stockTypePlusMinus = "-";
                break;

            default:
                stockTypePlusMinus = "";
                break;
        }
        return stockTypePlusMinus;
    }

    public static String getStockTypeName(Context context, String goodsStockType) {

        String stockTypePlusMinus;
        // Codes "1" to "5" read their text through the given context, while "6" and "7" read it
        // through the application context; unknown codes give the empty string.
        switch (goodsStockType) {
            case "1":
                stockTypePlusMinus = context.getString(R.string.tv_change_input);
                break;

            case "2":
                stockTypePlusMinus = context.getString(R.string.tv_change_output);
                break;

            case "3":
                stockTypePlusMinus = context.getString(R.string.tv_change_adjust);
                break;

            case "4":
                stockTypePlusMinus = context.getString(R.string.tv_change_send);
                break;

            case "5":
                stockTypePlusMinus = context.getString(R.string.tv_change_return);
                break;

            case "6":
                stockTypePlusMinus = getBaseApplicationContext().getString(R.string.tv_allot_stock_in_record);
                break;

            case "7":
                stockTypePlusMinus = getBaseApplicationContext().getString(R.string.tv_allot_stock_out_record);
                break;

            default:
                stockTypePlusMinus = "";
                break;
        }
        return stockTypePlusMinus;
    }


    public static List<String> getRemarkName(List<OrderDetail.OrderInfo.OrderGoodsInfoV2.RemarkList> remarkLists) {
        List<String> strList = null;
        // Returns null, not an empty list, for null or empty input; otherwise it returns the
        // remark contents in order.
        if ((remarkLists == null) || (remarkLists.size() == 0)) {
            return strList;
        }
        strList = new ArrayList<>();

        for (OrderDetail.OrderInfo.OrderGoodsInfoV2.RemarkList remark : remarkLists) {
            strList.add(remark.getOrderGoodsRemarkContent());
        }

        return strList;
    }


    /**
     * 将v2版本的库存矩阵转成v1版本
     *
     * @param goodsColorSizeList
     * @return
     */
    public static List<GoodsColor> converV2ColorSizeToV1(String goodsColorSizeList) {

        // Each element is an array of size records for one color. The color comes from the first
        // record, and each size gets amount, size and SKU id, but not count. Every inner array
        // needs at least one record because of get(0).
        JSONArray jsonArray = JSON.parseArray(goodsColorSizeList);

        List<GoodsColor> target = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            List<GoodsColorSize> goodsColorSize = JSON.parseArray(jsonArray.get(i).toString(), GoodsColorSize.class);

            GoodsColor goodsColor = new GoodsColor();
            goodsColor.setColor(goodsColorSize.get(0).getColor());

            List<GoodsSize> goodsSizes = new ArrayList<>();
            for (GoodsColorSize item : goodsColorSize) {
                GoodsSize goodsSize = new GoodsSize();
                goodsSize.setAmount(item.getAmount());
                goodsSize.setSize(item.getSize());
                goodsSize.setSkuId(item.getGoodsSkuId());
                goodsSizes.add(goodsSize);
            }

            goodsColor.setSizeList(goodsSizes);
            target.add(goodsColor);
        }

        return target;

    }

    /**
     * 将v2版本的库存变动矩阵转成v1版本
     *
     * @param goodsColorSizeList
     * @return
     */
    public static List<GoodsColor> converV2ColorSizeToV1(List<List<GoodsStockVaryListEntity.GoodsStockVaryList.GoodsColorSizeList>> goodsColorSizeList) {

        List<GoodsColor> target = new ArrayList<>();
        // Null inner lists are skipped, the amount is copied into both amount and count, and the
        // numeric SKU id becomes a string. Each non-null inner list still needs a first element
        // for its color.
        for (int i = 0; i < goodsColorSizeList.size(); i++) {
            List<GoodsStockVaryListEntity.GoodsStockVaryList.GoodsColorSizeList> goodsColorSize = goodsColorSizeList.get(i);

            if (goodsColorSize == null) {
                continue;
            }

            GoodsColor goodsColor = new GoodsColor();
            goodsColor.setColor(goodsColorSize.get(0).getColor());

            List<GoodsSize> goodsSizes = new ArrayList<>();
            for (GoodsStockVaryListEntity.GoodsStockVaryList.GoodsColorSizeList item : goodsColorSize) {
                GoodsSize goodsSize = new GoodsSize();
                goodsSize.setAmount(item.getAmount());
                goodsSize.setCount(item.getAmount());
                goodsSize.setSize(item.getSize());
                goodsSize.setSkuId(item.getGoodsSkuId() + "");
                goodsSizes.add(goodsSize);
            }

            goodsColor.setSizeList(goodsSizes);
            target.add(goodsColor);
        }

        return target;

    }

    public static String getAllotStatusName(int allotType, int status, int applyNum, int receiveNum) {
        String statusName = "";
        // For status 1 or 2 with allotType 1 or 2, the text depends on the type and may include
        // applyNum or receiveNum; with any other type the case falls through, so status 1 with
        // type 3 ends at the finished text of case 3. Statuses outside 1 to 5 give the empty
        // string.
        switch (status) {

            // 其他调拨类型依次落入后续分支
            case 1:
                if (allotType == 1) {
                    statusName = getBaseApplicationContext().getString(R.string.tv_allot_wait_for_execute);
                    break;
                }
                if (allotType == 2) {
                    // getString with a format argument puts applyNum into the resource text;
                    // receiveNum is used the same way below.
                    statusName = getBaseApplicationContext().getString(R.string.tv_allot_wait_for_execute_with_num, applyNum);
                    break;
                }
            case 2:
                if (allotType == 1) {
                    statusName = getBaseApplicationContext().getString(R.string.tv_allot_wait_for_stock_with_num, receiveNum);
                    break;
                }
                if (allotType == 2) {
                    statusName = getBaseApplicationContext().getString(R.string.tv_allot_wait_for_stock_in);
                    break;
                }
            case 3:
                statusName = getBaseApplicationContext().getString(R.string.tv_allot_finish);
                break;
            case 4:
                statusName = getBaseApplicationContext().getString(R.string.tv_allot_instock_receive_diff);
                break;
            case 5:
                statusName = getBaseApplicationContext().getString(R.string.tv_allot_cancel_allot);
                break;
        }

        return statusName;
    }

    /**
     * 0 means no background. That covers status 1 with type 1, status 2 for an initiated record
     * whose type is not 1, and statuses 3, 5 and unknown ones.
     */
    @DrawableRes
    public static int getAllotStatusDrawable(int allotStockType, int status, boolean initiative) {
        int drawableRes = 0;
        switch (status) {

            // 待执行
            case 1:
                drawableRes = allotStockType == 1 ? 0 : R.drawable.tv_common_yellow_bg;
                break;

            // 待入库
            case 2:
                if (initiative) {
                    drawableRes = (allotStockType == 1) ? R.drawable.tv_common_blue_bg : 0;
                } else {
                    drawableRes = R.drawable.tv_common_blue_bg;
                }
                break;

            // 入库差异
            case 4:
                drawableRes = R.drawable.tv_common_red_bg;
                break;
        }

        return drawableRes;
    }

    public static int getAllotStatusTextColor(int allotStockType, int status, boolean initiative) {

        int textColor = 0;
        // Status 1 is white only when the type is not 1 and the record is not initiated. Status 2
        // is white unless an initiated record has a type other than 1. Status 4 is white, 3 and 5
        // are grey, and unknown statuses give 0.
        switch (status) {
            // 待执行
            case 1:
                textColor = (allotStockType != 1 && !initiative) ? R.color.white : R.color.greyText;
                break;

            // 待入库
            case 2:
                if (initiative) {
                    textColor = (allotStockType == 1) ? R.color.white : R.color.greyText;
                } else {
                    textColor = R.color.white;
                }
                break;

            // 已完成
            case 3:
                textColor = R.color.greyText;
                break;

            // 入库差异
            case 4:
                textColor = R.color.white;
                break;

            // 已取消
            case 5:
                textColor = R.color.greyText;
                break;
        }

        return textColor;
    }

    /**
     * 判断页面是否有弹窗
     *
     * @param activity Activity
     */
    public static boolean isAlertShow(Activity activity) {
        // Searches the content view for a view with id outmost_container, and finding one counts
        // as an alert being shown.
        return (((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).findViewById(R.id.outmost_container) != null);
    }

    /**
     * 是否隐藏价格
     *
     * @return true/false
     */
    public static boolean isHiddenPrice() {
        int hiddenPrice = PreferencesUtil.getInt(getBaseApplicationContext(), "HIDDEN_PRICE");
        // Only a stored HIDDEN_PRICE of 1 hides prices.
        return hiddenPrice == 1;
    }

    public static String getHiddenPrice(String price) {
        return isHiddenPrice() ? "**" : price;
    }

    public static String getHiddenPrice(double price) {
        // Masks the price as "**" when prices are hidden; this overload formats through
        // getStringPrice first.
        return isHiddenPrice() ? "**" : getStringPrice(price);
    }

    public static long getSelectCalendarTime(String createAt) {
        // Returns the creation time in milliseconds, moved back one calendar day when it is less
        // than 24 hours before now. A time in the future gives a negative difference and is moved
        // back too. createAt must follow yyyy-MM-dd HH:mm:ss.
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        ParsePosition pos1 = new ParsePosition(0);
        Date strToDate1 = formatter1.parse(createAt, pos1);

        Calendar calendarCreateAt = Calendar.getInstance();
        calendarCreateAt.setTime(strToDate1);

        long dataDiff = System.currentTimeMillis() - calendarCreateAt.getTimeInMillis();

        if (dataDiff < 24 * 60 * 60 * 1000) {
            calendarCreateAt.add(Calendar.DAY_OF_MONTH, -1);
        }

        return calendarCreateAt.getTimeInMillis();
    }

    public static boolean showTransactionDebt(String transactionType) {
        // Every type except "1" shows debt; transactionType must not be null.
        return !transactionType.equals("1");
    }

    /**
     * 是否处于下班状态
     *
     * @return true/false
     */
    public static boolean isOffDutyState() {
        int offDutyStatus = PreferencesUtil.getInt(getBaseApplicationContext(), "OFF_DUTY_STATUS");
        // Only a stored OFF_DUTY_STATUS of 1 means off duty.
        return offDutyStatus == 1;
    }

    public static void shouldShowOffWorkNote(Activity activity) {
        // When off duty, opens OffWorkNoteActivity from the given activity; otherwise nothing
        // happens.
        boolean isOffDutyState = isOffDutyState();
        if (isOffDutyState) {
            Intent intent = new Intent(activity, OffWorkNoteActivity.class);
            activity.startActivity(intent);
        }
    }

    public static String getHideStrPrice(double num) {
        // Rounds half up through CommonUtil, removes a ".0" or ".00" fraction, then masks the
        // result with "**" if prices are hidden.
        return getHiddenPrice(removeDecimalZero(CommonUtil.getRoundHalfUpString(num)));
    }

    public static String getRemitTypeText(int remitType) {
        // Any type other than Utils.REMIT_LABEL_TYPE_IN gets the remit-out text.
        return remitType == Utils.REMIT_LABEL_TYPE_IN ? getBaseApplicationContext().getString(R.string.tv_common_remit_in) : getBaseApplicationContext().getString(R.string.tv_common_remit_out);
    }

    public static List<Order> transformOrderRemarkList(List<Order> orderList) {

        // Rebuilds each order's remark list in place as Remark objects, with the creation time
        // becoming the remark time; an order with no remarks gets an empty list, and the same
        // order list is returned.
        for (Order order : orderList) {
            List<Order.RemarkList> originRemarkList = order.getRemarkList();

            List<Remark> salesOrderRemarkList = new ArrayList<>();

            if (originRemarkList == null) {
                originRemarkList = new ArrayList<>();
            }

            for (Order.RemarkList originRemark : originRemarkList) {
                Remark salesOrderRemark = new Remark();
                salesOrderRemark.setRemarkId(originRemark.getRemarkId());
                salesOrderRemark.setUsername(originRemark.getUsername());
                salesOrderRemark.setRemarkContent(originRemark.getRemarkContent());
                salesOrderRemark.setRemarkTime(originRemark.getCreatedAt());

                salesOrderRemarkList.add(salesOrderRemark);
            }

            order.setOrderRemarkList(salesOrderRemarkList);
        }

        return orderList;
    }


    public static String getRemarkContentMatrix(List<Remark> orderRemarkList, String userId) {

        // Every remark gets an empty created_at and the same userId along with its own content; an
        // empty list returns null, not "[]".
        JSONArray remarkArray = new JSONArray();

        for (Remark remark : orderRemarkList) {
            JSONObject remarkObject = new JSONObject();
            remarkObject.put("created_at", "");
            remarkObject.put("remark_user_id", userId);
            remarkObject.put("remark_content", remark.getRemarkContent());
            remarkArray.add(remarkObject);
        }

        return remarkArray.size() == 0 ? null : remarkArray.toJSONString();
    }

    public static String getStringPrice(double num) {
        // Rounds half up through CommonUtil, then removes a ".0" or ".00" fraction.
        return removeDecimalZero(CommonUtil.getRoundHalfUpString(num));
    }

    public static String splitPositiveNegative(int positive, int negative) {
        // Positive 3 and negative -2 give "+3/-2". The negative part always uses Math.abs with a
        // "-" prefix, so passing 2 also gives "-2". Zero parts are left out, and both zero gives
        // the empty string.
        StringBuilder changeCount = new StringBuilder();
        if (!(positive == 0 && negative == 0)) {

            if (positive != 0) {
                changeCount.append("+").append(positive);
            }

            if (negative != 0) {
                if (positive != 0) {
                    changeCount.append("/");
                }
                changeCount.append("-").append(Math.abs(negative));
            }
        }
        return TextUtils.isEmpty(changeCount.toString()) ? "" : changeCount.toString();
    }


}
