/*
 * Builds a multi-group filter popup and turns the user's choices into request parameters. The
 * groups come from the category list returned by HttpService: an optional status group, then store
 * category, brand, age, season and label. Each item carries two flags: isShowSelect, which is what
 * the list currently shows, and isSelect, which is the committed choice. Reset only edits the
 * shown flags, the ensure button copies shown into committed, and every dismiss copies committed
 * back into shown, so unconfirmed taps are dropped. Data is fetched once at construction or on
 * every show, and a response identical to the previous one is ignored so existing selections
 * survive.
 */
package trade.juniu.application.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.activity.ScreenMorePopupAdapter;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.model.CategoryList;
import trade.juniu.model.ScreenMorePopupBean;
import trade.juniu.network.HttpService;

public class ScreenMorePopupWindow extends ScreenBasePopupWindow {

    /**
     * Category id given to the synthetic "all" entry at index 0 of every group; getScreenData
     * treats a first selected id equal to it as no filter.
     */
    private final static int SELECT_ALL = -1;
    /**
     * Serialized text of the last applied response; an identical response is skipped so a reload
     * on show does not wipe selections.
     */
    private String lastJson;

    private RecyclerView rvScreen;
    private TextView tvScreenReset;
    private TextView tvScreenEnsure;

    private ScreenMorePopupAdapter mAdapter;
    /**
     * Groups in display order, filled only by CategorySubscriber; getCategorySelector and
     * getScreenData read the committed flags from this list.
     */
    List<ScreenMorePopupBean> moreList = new ArrayList<>();
    /**
     * When true a status group (type 5) is placed before the five category groups.
     */
    private boolean isStatus;
    /**
     * When true the category list is requested on every show instead of once in the constructor.
     */
    private boolean isLoad;

    public ScreenMorePopupWindow(ScreenTabView tabView, boolean status, boolean load) {
        super(tabView, R.layout.popup_screen_multiselect);
        isStatus = status;
        isLoad = load;
        // Without lazy loading the request is made at once, so the groups can be ready before the
        // first show.
        if (!isLoad)
            getPayeeList();

    }

    @Override
    public void initView(View view) {
        rvScreen = view.findViewById(R.id.rv_screen);
        rvScreen.setLayoutManager(new LinearLayoutManager(BaseApplication.getBaseApplicationContext()));
        tvScreenReset = view.findViewById(R.id.tv_screen_reset);
        tvScreenEnsure = view.findViewById(R.id.tv_screen_ensure);
        tvScreenReset.setOnClickListener(new ResetClick());
        tvScreenEnsure.setOnClickListener(new EnsureClick());
        mAdapter = new ScreenMorePopupAdapter();
        rvScreen.setAdapter(mAdapter);
    }

    public int getType() {
        return ScreenPopupWindow.TYPE_MORE;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        onOperationCancel();
    }

    @Override
    public void show(View view) {
        super.show(view);
        if (isLoad)
            getPayeeList();
    }

    private void getPayeeList() {
        // The response is handled asynchronously by CategorySubscriber.onNext.
        HttpService.getInstance().getCategoryList(-1).subscribe(new CategorySubscriber());
    }

    class CategorySubscriber extends BaseSubscriber<JSONObject> {
        @Override
        public void onNext(JSONObject jsonObject) {



            // Rebuilds only when the serialized response differs from the last one; two identical
            // responses in a row leave moreList and every isSelect and isShowSelect flag untouched
            // on the second.
            if (lastJson == null || !lastJson.equals(jsonObject.toJSONString())) {
                lastJson = jsonObject.toJSONString();
                // Clearing first keeps groups from piling up across reloads; every rebuilt group
                // starts with only "all" selected.
                moreList.clear();
                if (isStatus)
                    moreList.add(getCategoryStatus());
                // All five lists are read from the category_list object; the types 0 to 4 set
                // below are the values getHttpParameter maps to request parameter names.
                JSONObject json = jsonObject.getJSONObject("category_list");

                //仓库
                String jsonStore = json.getString("storage_category_list");
                List<CategoryList> storeList = JSONArray.parseArray(jsonStore, CategoryList.class); //仓库数据
                //往仓库集合头部添加全选
                CategoryList categoryAll = getCategoryAll();
                // Index 0 is reserved for "all" in every group: reset, getCategorySelector and
                // getScreenData all rely on this position.
                storeList.add(0, categoryAll);
                ScreenMorePopupBean beanStore = new ScreenMorePopupBean();
                beanStore.setTitleName(BaseApplication.getBaseApplicationContext().getString(R.string.tv_category_title_store));
                beanStore.setType(0);
                beanStore.setBeans(storeList);
                moreList.add(beanStore);

                //品牌
                String jsonBrand = json.getString("brand_list"); //品牌
                List<CategoryList> brandList = JSONArray.parseArray(jsonBrand, CategoryList.class); //品牌数据
                //往品牌集合头部添加全选
                brandList.add(0, getCategoryAll());
                ScreenMorePopupBean beanBrand = new ScreenMorePopupBean();
                beanBrand.setTitleName(BaseApplication.getBaseApplicationContext().getString(R.string.tv_category_title_brand));
                beanBrand.setType(1);
                beanBrand.setBeans(brandList);
                moreList.add(beanBrand);

                //年龄
                String jsonAge = json.getString("age_list"); //年龄
                List<CategoryList> ageList = JSONArray.parseArray(jsonAge, CategoryList.class); //年龄数据
                //往年龄集合头部添加全选
                ageList.add(0, getCategoryAll());
                ScreenMorePopupBean beanAge = new ScreenMorePopupBean();
                beanAge.setTitleName(BaseApplication.getBaseApplicationContext().getString(R.string.tv_category_title_age));
                beanAge.setType(2);
                beanAge.setBeans(ageList);
                moreList.add(beanAge);

                //季节
                String jsonSeason = json.getString("season_list"); //季节
                List<CategoryList> seasonList = JSONArray.parseArray(jsonSeason, CategoryList.class); //季节数据
                //往季节集合头部添加全选
                seasonList.add(0, getCategoryAll());
                ScreenMorePopupBean beanSeason = new ScreenMorePopupBean();
                beanSeason.setTitleName(BaseApplication.getBaseApplicationContext().getString(R.string.tv_category_title_season));
                beanSeason.setType(3);
                beanSeason.setBeans(seasonList);
                moreList.add(beanSeason);

                //标签
                String jsonLabel = json.getString("label_list"); //标签
                List<CategoryList> labelList = JSONArray.parseArray(jsonLabel, CategoryList.class); //标签数据
                //往标签集合头部添加全选
                labelList.add(0, getCategoryAll());
                ScreenMorePopupBean beanLabel = new ScreenMorePopupBean();
                beanLabel.setTitleName(BaseApplication.getBaseApplicationContext().getString(R.string.tv_category_title_label));
                beanLabel.setType(4);
                beanLabel.setBeans(labelList);
                moreList.add(beanLabel);

                // Only a changed response reaches the adapter.
                mAdapter.setNewData(moreList);
            }
        }
    }

    /**
     * Runs on every dismiss: discards pending taps by restoring each item's shown state from its
     * committed state.
     */
    private void onOperationCancel() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ScreenMorePopupBean bean = mAdapter.getData().get(i);
            for (int j = 0; j < bean.getBeans().size(); j++) {
                bean.getBeans().get(j).setShowSelect(bean.getBeans().get(j).isSelect());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Commits the shown state of every item as the selection that getCategorySelector and
     * getScreenData will read.
     */
    private void onOperationEnsure() {
        mAdapter.notifyDataSetChanged();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ScreenMorePopupBean bean = mAdapter.getData().get(i);
            for (int j = 0; j < bean.getBeans().size(); j++) {
                bean.getBeans().get(j).setSelect(bean.getBeans().get(j).isShowSelect());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sets only the shown flags so that just "all" is selected in each group; nothing is committed
     * until ensure is pressed, and a dismiss without ensure restores the earlier selection.
     */
    private void onOperationReset() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ScreenMorePopupBean bean = mAdapter.getData().get(i);
            for (int j = 0; j < bean.getBeans().size(); j++) {
                if (j == 0) {
                    bean.getBeans().get(j).setShowSelect(true);
                } else {
                    bean.getBeans().get(j).setShowSelect(false);
                }

            }
        }
        mAdapter.setNewData(moreList);
    }


    class ResetClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onOperationReset();
        }
    }

    class EnsureClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Commit must come before dismiss, because dismiss calls onOperationCancel, which
            // would otherwise copy the old committed flags back over the user's choices.
            onOperationEnsure();
            dismiss();
            if (onScreenCompleteListener != null) {
                // The listener is notified after the selection is committed, so it can read
                // getCategorySelector at once.
                onScreenCompleteListener.onComplete();
            }
        }
    }

    /**
     * Builds a query fragment of committed choices, with one "&name=[ids]" pair per group that has
     * specific items selected. Index 0 ("all") is never sent, and groups with nothing selected
     * beyond it are left out. For example, brand ids 3 and 7 with no other picks give
     * "&brand_id=[3,7]", and "all" alone in every group gives an empty string.
     */
    public String getCategorySelector() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < moreList.size(); i++) {
            ScreenMorePopupBean bean = moreList.get(i);
            List<CategoryList> list = bean.getBeans();
            if (list.size() == 0)
                continue;

            JSONArray jsonArray = new JSONArray();
            for (int j = 1; j < list.size(); j++) {
                if (list.get(j).isSelect()) {
                    jsonArray.add(list.get(j).getCategoryId());
                }
            }
            if (jsonArray.size() <= 0)
                continue;
            builder.append("&")
                    .append(getHttpParameter(bean.getType()))
                    .append("=")
                    .append(jsonArray.toString());
        }
        return builder.toString();
    }

    /**
     * Maps a group type to its request parameter name; 0 to 4 are the category groups, and any
     * other type, including the status group's 5, falls back to goods_status.
     */
    private String getHttpParameter(int type) {
        String mHttpParameter = "goods_status";
        switch (type) {
            case 0:
                mHttpParameter = "storage_category_id";
                break;
            case 1:
                mHttpParameter = "brand_id";
                break;
            case 2:
                mHttpParameter = "age_id";
                break;
            case 3:
                mHttpParameter = "season_id";
                break;
            case 4:
                mHttpParameter = "label_id";
                break;
        }
        return mHttpParameter;
    }

    /**
     * Builds the status group locally rather than from the response: "all" plus a public and a
     * private entry.
     */
    private ScreenMorePopupBean getCategoryStatus() {
        ScreenMorePopupBean mPopupBean = new ScreenMorePopupBean();
        mPopupBean.setTitleName(BaseApplication.getBaseApplicationContext().getString(R.string.tv_category_title_status));
        mPopupBean.setType(5);
        List<CategoryList> storeList = new ArrayList<>();
        CategoryList categoryAll = getCategoryAll();
        CategoryList categoryPublic = new CategoryList(0, 1, "公开");
        CategoryList categoryPrivate = new CategoryList(0, 2, "私密");
        storeList.add(categoryAll);
        storeList.add(categoryPublic);
        storeList.add(categoryPrivate);
        mPopupBean.setBeans(storeList);

        return mPopupBean;
    }

    /**
     * Returns a new "all" entry on each call, selected in both committed and shown states, so each
     * freshly built group starts unfiltered.
     */
    private CategoryList getCategoryAll() {
        CategoryList categoryAll = new CategoryList();
        categoryAll.setCategoryName(BaseApplication.getBaseApplicationContext().getString(R.string.tv_screen_all));
        categoryAll.setCategoryId(SELECT_ALL);
        categoryAll.setSelect(true);
        categoryAll.setShowSelect(true);
        return categoryAll;
    }

    /*调用即时获取筛选数据*/
    public String getScreenData(int type) {
        // Returns the committed selection for one group type. For a category group, null means the
        // first selected id is "all"; otherwise it is the JSON array of every selected id, such as
        // "[4,9]". For status (type 5), two selected ids give "0", and a single choice gives its
        // id, with "all" (-1) also reported as "0".
        JSONArray json = null;
        // Nothing can be read before the first response has built the groups.
        if (moreList == null || moreList.size() == 0)
            return null;
        for (int i = 0; i < moreList.size(); i++) {
            ScreenMorePopupBean popupBean = moreList.get(i);
            if (popupBean.getType() == type) {
                List<CategoryList> categoryLists = popupBean.getBeans();
                json = getJsonData(categoryLists);
                // Category groups leave the loop and are handled below; only the status group
                // returns from inside it.
                if (type != 5 || json == null)
                    break;

                if (json.size() == 2) {
                    return 0 + "";
                } else {
                    String status = json.getString(0);
                    if (status.equals("-1"))
                        status = 0 + "";
                    return status;
                }
            }
        }
        String value = null;
        // Because "all" sits at index 0, a first id of -1 means "all" is among the picks, so no
        // filter is reported.
        if (json.getIntValue(0) == SELECT_ALL)
            return null;
        else
            value = json.toString();
        return value;
    }

    /**
     * Collects the ids of committed items in list order, "all" included; returns null for a null
     * or empty list and an empty array when nothing is selected.
     */
    public JSONArray getJsonData(List<CategoryList> categoryLists) {
        JSONArray jsonArray = null;
        if (categoryLists != null && categoryLists.size() != 0) {
            jsonArray = new JSONArray();
            for (int i = 0; i < categoryLists.size(); i++) {
                if (categoryLists.get(i).isSelect()) {
                    jsonArray.add(categoryLists.get(i).getCategoryId());
                }
            }
        }
        return jsonArray;
    }

}
