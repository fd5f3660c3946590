/*
 * Turns the store's footer configuration into printable lines. getFooterList parses the nested
 * footer JSON into PageFooter records, converts each with getFooterEntity, which calls getValue to
 * build one labelled line, and sorts the results by numeric type. getFooterString and getFooterPc
 * then render that sorted list, each with the store address first. Most labels come from app
 * string resources through BaseApplication, so the application context must exist before any of
 * these methods run.
 */
package trade.juniu.printer.interactor.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.model.PageFooter;
import trade.juniu.printer.entity.PageFooterEntity;
import trade.juniu.printer.interactor.PrinterInteractor;
import trade.juniu.printer.utlis.PrinterFooterUtils;
import trade.juniu.printer.utlis.PrinterUtil;

public final class PrinterInteractorImpl implements PrinterInteractor {

    /**
     * 小票页脚相关工具类
     */
    PrinterFooterUtils footerUtils = new PrinterFooterUtils();

    @Inject
    public PrinterInteractorImpl() {
    }


    /**
     * 处理页脚数据
     */
    @Override
    public List<PageFooterEntity> getFooterList(JSONObject jsonObject) {
        List<PageFooterEntity> entityList = new ArrayList<>();
        // A missing footer key returns an empty list rather than failing.
        if (jsonObject.getString("store_printer_footer_list") != null) {
            // The value is itself JSON text: an object whose every key maps to an array of footer
            // records, so it is parsed a second time.
            JSONObject footerObject = JSON.parseObject(jsonObject.getString("store_printer_footer_list"));
            Set<String> keySet = footerObject.keySet();
            for (String key : keySet) {
                String arrStr = footerObject.getString(key);
                List<PageFooter> pageList = JSON.parseArray(arrStr, PageFooter.class);
                for (int i = 0; i < pageList.size(); i++) {
                    entityList.add(getFooterEntity(pageList.get(i)));
                }
            }
            // Orders by type ascending, so types 103 then 101 become 101 then 103;
            // Collections.sort is stable, so equal types keep the order they were collected in.
            Collections.sort(entityList, new SortComparator());
        }
        return entityList;
    }

    @Override
    public PageFooterEntity getFooterEntity(PageFooter model) {
        PageFooterEntity entity = new PageFooterEntity();
        // The type arrives as a string; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException and stops the whole list.
        entity.setType(Integer.parseInt(model.getStore_printer_footer_type()));
        entity.setTitle(model.getStore_printer_footer_title());
        entity.setValue(getValue(model));
        return entity;
    }

    /**
     * 小票尾部用于蓝牙打印
     */
    @Override
    public String getFooterString(String address, List<PageFooterEntity> listData) {
        StringBuilder footer = new StringBuilder();

        // The address line always comes first and is emitted even when listData is null; every
        // line ends in CRLF.
        footer.append(BaseApplication.getBaseApplicationContext().getString(R.string.tv_printer_footer_store_address));
        footer.append("：");
        footer.append(address);
        footer.append("\r\n");
        if (listData == null) {
            return footer.toString();
        }
        for (int i = 0; i < listData.size(); i++) {
            footer.append(listData.get(i).getValue());
            footer.append("\r\n");
        }
        return footer.toString();
    }

    /**
     * 小票尾部用于pc端打印
     */
    @Override
    public String getFooterPc(String address, List<PageFooterEntity> listData) {
        // With two entities the result is a JSON array of three strings, the address line followed
        // by each value; a null list instead returns the bare address line as plain text, not
        // JSON.
        JSONArray array = new JSONArray();
        StringBuilder footer = new StringBuilder();

        footer.append("档口地址：");
        footer.append(address);
        array.add(footer.toString());
        if (listData == null) {
            return footer.toString();
        }
        for (int i = 0; i < listData.size(); i++) {
            array.add(listData.get(i).getValue());
        }
        return array.toJSONString();
    }

    @Override
    public String getSupplierPhone(JSONObject jsonObject) {
        // fastjson returns null when the key is absent.
        String supplierPhone = jsonObject.getString("supplier_phone");
        return supplierPhone;
    }

    /**
     * Builds the printed line for one footer by switching on its type string and reading
     * type-specific keys from the footer JSON; types outside 101 to 107 fall through and yield an
     * empty string. For example, type 102 yields the mobile label, a full-width colon, the number
     * and the contact in parentheses. A key missing from the JSON is appended as the text "null".
     */
    public String getValue(PageFooter model) {
        StringBuilder value = new StringBuilder();
        String type = model.getStore_printer_footer_type();
        String footInfo = model.getStore_printer_footer();
        JSONObject jsonObject = JSON.parseObject(footInfo);
        switch (type) {
            case "101": {
                value.append(BaseApplication.getBaseApplicationContext().getString(R.string.tv_printer_footer_phone));
                value.append("：");
                value.append(jsonObject.getString("区号") + "-");
                value.append(jsonObject.getString("座机号码"));
                break;
            }
            case "102": {
                value.append(BaseApplication.getBaseApplicationContext().getString(R.string.tv_printer_footer_moblie));
                value.append("：");
                value.append(jsonObject.getString("手机号"));
                value.append(" (" + jsonObject.getString("联系人") + ")");
                break;
            }
            case "103": {
                value.append(BaseApplication.getBaseApplicationContext().getString(R.string.tv_printer_footer_wechat_store));
                value.append("：");
                value.append(jsonObject.getString("微信账号"));
                break;
            }
            case "104": {
                value.append(BaseApplication.getBaseApplicationContext().getString(R.string.tv_printer_footer_alipay));
                value.append("：");
                value.append(jsonObject.getString("支付宝账号"));
                value.append(" (" + jsonObject.getString("账户姓名") + ")");
                break;
            }
            case "105": {

                // The bank type uses the bank name from the JSON as its label instead of a string
                // resource.
                value.append(jsonObject.getString("银行"));
                value.append("：");

                // The card number is passed through PrinterUtil.getBankAccoun before it is
                // printed.
                value.append(PrinterUtil.getBankAccoun(jsonObject.getString("卡号")));

                value.append(" (" + jsonObject.getString("户名") + ")");
                break;
            }
            case "106": {
                value.append(BaseApplication.getBaseApplicationContext().getString(R.string.tv_printer_footer_store_statement));
                value.append("：");
                value.append(jsonObject.getString("content"));
                break;
            }
            case "107": {
                // The free-form type takes its label from the JSON title and separates it with an
                // ASCII colon and a space, unlike the other types.
                value.append(jsonObject.getString("title") + ": ");
                value.append(jsonObject.getString("content"));
                break;
            }
        }
        return value.toString();
    }

    class SortComparator implements Comparator<PageFooterEntity> {

        @Override
        public int compare(PageFooterEntity entity1, PageFooterEntity entity2) {
            // Subtraction gives ascending order by type; types are small footer codes, so the
            // difference stays within int range.
            return entity1.getType() - entity2.getType();
        }
    }

}
