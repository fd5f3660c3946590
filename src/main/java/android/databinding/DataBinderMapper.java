/*
 * Connects layout resource ids, root view tags and binding classes, and maps property ids back to
 * property names. getDataBinder switches on a layout id and passes the inflated root view and the
 * binding component to that layout's binding class. getLayoutId turns a root view tag string into
 * one of those layout ids, so a tag can be resolved first and the id then handed to getDataBinder.
 * convertBrIdToString reads a property name out of a fixed array. The lookups share no mutable
 * state, and any id or tag the switches do not cover gives null or 0 instead of an exception.
 */
package android.databinding;

import trade.juniu.BR;

/**
 * 布局与绑定类的对应（旧版数据绑定由编译器为应用生成的类）
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    /**
     * Holds no state, so one instance can serve every lookup from any caller.
     */
    public DataBinderMapper() {
    }

    /**
     * Builds the binding object for one inflated root view. layoutId must be one of the listed
     * R.layout constants, and each case hands the view and the unchanged component to that
     * layout's bind method. For example, a view inflated from activity_share yields
     * ActivityShareBinding.bind(view, bindingComponent). Any other id, including the 0 that
     * getLayoutId returns for an unknown tag, falls through to null, so callers must expect a null
     * binding.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Switching on an int only compiles because each R.layout value used as a case label is a
        // compile-time constant.
        switch(layoutId) {
                // bind works on a view that already exists, so the view passed in must have been
                // inflated from the layout named in its case.
                case trade.juniu.R.layout.activity_allot_center:
                    return trade.juniu.databinding.ActivityAllotCenterBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.activity_allot_detail:
                    return trade.juniu.databinding.ActivityAllotDetailBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.activity_batch_edit:
                    return trade.juniu.databinding.ActivityBatchEditBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.activity_create_order:
                    return trade.juniu.databinding.ActivityCreateOrderBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.activity_exhibit:
                    return trade.juniu.databinding.ActivityExhibitBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.activity_invite_customer:
                    return trade.juniu.databinding.ActivityInviteCustomerBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.activity_push:
                    return trade.juniu.databinding.ActivityPushBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.activity_return_goods:
                    return trade.juniu.databinding.ActivityReturnGoodsBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.activity_share:
                    return trade.juniu.databinding.ActivityShareBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.activity_stock_statistics:
                    return trade.juniu.databinding.ActivityStockStatisticsBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.divider_exhibit_fundamental:
                    return trade.juniu.databinding.DividerExhibitFundamentalBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.divider_exhibit_option:
                    return trade.juniu.databinding.DividerExhibitOptionBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.fragment_choose_customer:
                    return trade.juniu.databinding.FragmentChooseCustomerBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.fragment_choose_goods:
                    return trade.juniu.databinding.FragmentChooseGoodsBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.fragment_shelf:
                    return trade.juniu.databinding.FragmentShelfBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.header_common_choose_goods_listview:
                    return trade.juniu.databinding.HeaderCommonChooseGoodsListviewBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.view_choose_customer:
                    return trade.juniu.databinding.ViewChooseCustomerBinding.bind(view, bindingComponent);
                case trade.juniu.R.layout.view_create_order_customer:
                    return trade.juniu.databinding.ViewCreateOrderCustomerBinding.bind(view, bindingComponent);
        }
        // Null here means that no binding applies to this layout id. It is not treated as an
        // error.
        return null;
    }

    /**
     * Variant for a binding built from several root views at once. The switch has no cases, so
     * every layoutId returns null and no layout here is bound from an array of roots.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        switch(layoutId) {
        }
        return null;
    }

    /**
     * Resolves a root view tag such as "layout/activity_push_0" to its layout id. A null tag
     * returns 0 at once. Otherwise tag.hashCode() picks at most one candidate case, and equals
     * then confirms the exact text, because different strings can share a hash. A matching hash
     * with different text breaks out of the switch. 0 is the value getDataBinder has no case for,
     * so an unknown tag ends in a null binding.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // String.hashCode is fully specified by the Java platform, so these case labels give the
        // same result on every run and device.
        final int code = tag.hashCode();
        switch(code) {
            // Each case pairs one hash with one exact tag, and the trailing _0 is part of the text
            // that equals must match.
            case -289347862: {
                if(tag.equals("layout/activity_allot_center_0")) {
                    return trade.juniu.R.layout.activity_allot_center;
                }
                break;
            }
            case 1607803878: {
                if(tag.equals("layout/activity_allot_detail_0")) {
                    return trade.juniu.R.layout.activity_allot_detail;
                }
                break;
            }
            case -1019225621: {
                if(tag.equals("layout/activity_batch_edit_0")) {
                    return trade.juniu.R.layout.activity_batch_edit;
                }
                break;
            }
            case -533236089: {
                if(tag.equals("layout/activity_create_order_0")) {
                    return trade.juniu.R.layout.activity_create_order;
                }
                break;
            }
            case -1197333793: {
                if(tag.equals("layout/activity_exhibit_0")) {
                    return trade.juniu.R.layout.activity_exhibit;
                }
                break;
            }
            case 793372634: {
                if(tag.equals("layout/activity_invite_customer_0")) {
                    return trade.juniu.R.layout.activity_invite_customer;
                }
                break;
            }
            case 528403094: {
                if(tag.equals("layout/activity_push_0")) {
                    return trade.juniu.R.layout.activity_push;
                }
                break;
            }
            case -1225470781: {
                if(tag.equals("layout/activity_return_goods_0")) {
                    return trade.juniu.R.layout.activity_return_goods;
                }
                break;
            }
            case 1474640613: {
                if(tag.equals("layout/activity_share_0")) {
                    return trade.juniu.R.layout.activity_share;
                }
                break;
            }
            case -498500504: {
                if(tag.equals("layout/activity_stock_statistics_0")) {
                    return trade.juniu.R.layout.activity_stock_statistics;
                }
                break;
            }
            case 257232581: {
                if(tag.equals("layout/divider_exhibit_fundamental_0")) {
                    return trade.juniu.R.layout.divider_exhibit_fundamental;
                }
                break;
            }
            case -567068553: {
                if(tag.equals("layout/divider_exhibit_option_0")) {
                    return trade.juniu.R.layout.divider_exhibit_option;
                }
                break;
            }
            case 166677773: {
                if(tag.equals("layout/fragment_choose_customer_0")) {
                    return trade.juniu.R.layout.fragment_choose_customer;
                }
                break;
            }
            case 1570944329: {
                if(tag.equals("layout/fragment_choose_goods_0")) {
                    return trade.juniu.R.layout.fragment_choose_goods;
                }
                break;
            }
            case 728957105: {
                if(tag.equals("layout/fragment_shelf_0")) {
                    return trade.juniu.R.layout.fragment_shelf;
                }
                break;
            }
            case 1175561054: {
                if(tag.equals("layout/header_common_choose_goods_listview_0")) {
                    return trade.juniu.R.layout.header_common_choose_goods_listview;
                }
                break;
            }
            case -1313217374: {
                if(tag.equals("layout/view_choose_customer_0")) {
                    return trade.juniu.R.layout.view_choose_customer;
                }
                break;
            }
            case 876550062: {
                if(tag.equals("layout/view_create_order_customer_0")) {
                    return trade.juniu.R.layout.view_create_order_customer;
                }
                break;
            }
        }
        // Reached when no case hash matches, or when a hash matches but the tag text differs.
        return 0;
    }

    /**
     * Returns the property name stored at position id in sKeys. Ids below 0, or at or beyond the
     * array length, return null instead of throwing ArrayIndexOutOfBoundsException. For example,
     * id 0 gives "_all", id 1 gives "accessoryA", and an id equal to sKeys.length gives null. The
     * position of each name is its id, so inserting, removing or reordering entries changes the
     * name that every later id maps to.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Nested holder class: the JVM initializes it, and so allocates sKeys, only when sKeys is
     * first read. Here that happens only in convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Entry i is the name for id i. The bounds check in convertBrIdToString relies on this
         * array's length.
         */
        static String[] sKeys = new String[]{
            "_all",
            "accessoryA",
            "accessoryB",
            "accessoryC",
            "addStoreLink",
            "addWatermark",
            "ageId",
            "ageName",
            "blackListCount",
            "brandId",
            "brandName",
            "carriedStandard",
            "categoryList",
            "changeOrderAddCount",
            "changeOrderAmount",
            "changeOrderReduceCount",
            "chooseGoodsCount",
            "chooseGoodsList",
            "chooseStyleCount",
            "classOfSafety",
            "clickPosition",
            "codeType",
            "color",
            "costPrice",
            "createOrderAmount",
            "createOrderCount",
            "customer",
            "customerExist",
            "customerId",
            "customerName",
            "customerOwe",
            "customerTelephone",
            "customerVip",
            "customerWechatAvatar",
            "deliverType",
            "description",
            "designerName",
            "designerStyleSerial",
            "fabricA",
            "fabricB",
            "fabricC",
            "followerCount",
            "fragmentShow",
            "goodsCommonMaterialId",
            "goodsStockCostPriceSum",
            "goodsStockTypeText",
            "goodsStyleList",
            "hidePrice",
            "imageUrlList",
            "inStockCount",
            "ingredient",
            "inspectorName",
            "labelId",
            "labelName",
            "level",
            "materialId",
            "model",
            "moq",
            "moreClickPosition",
            "name",
            "nameAge",
            "nameBrand",
            "nameFocused",
            "nameLabel",
            "nameSeason",
            "nameStore",
            "nameX",
            "newFollowerCount",
            "orderAddress",
            "oweNumber",
            "percentage",
            "photoEntityList",
            "picPath",
            "picUrl",
            "placeOfOrigin",
            "presenter",
            "priceCost",
            "pricePack",
            "priceRetail",
            "priceWhole",
            "recentGoodsList",
            "returnGoodsAmount",
            "returnGoodsCount",
            "seasonId",
            "seasonName",
            "selectAge",
            "selectBrand",
            "selectCost",
            "selectExhibitStoreCount",
            "selectLabel",
            "selectNumber",
            "selectPack",
            "selectRetail",
            "selectSeason",
            "selectStore",
            "selectWhole",
            "sellsGoodsList",
            "serialNum",
            "shareContent",
            "shareGoodsId",
            "shareMode",
            "shipmentPeriod",
            "showCost",
            "size",
            "statusPrivate",
            "stockAmountSum",
            "stockAmountSumAvailable",
            "stockStatisticsList",
            "storageId",
            "storageName",
            "storeId",
            "style",
            "totalDiscount",
            "type",
            "uploadSuccess",
            "v1Price",
            "v2Price",
            "v3Price",
            "videoPath",
            "videoUrl",
            "view",
            "viewModel",
            "vip",
            "visitorCount"};
    }
}
