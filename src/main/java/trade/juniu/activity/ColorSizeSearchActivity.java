/*
 * Lets the user tick colors and sizes in one filterable list and hands the choice back. The start
 * method posts the color and size lists with their current selection as a sticky type-0 event.
 * Once the screen registers, getColorSize receives it and transferData builds listData: for each
 * non-empty list, a title row followed by its item rows. search narrows what the adapter shows,
 * and item clicks toggle selection on beans that listData shares with any filtered list. complete
 * turns listData back into 1-based selection maps, posts them as a sticky type-1 event and closes
 * the screen.
 */
package trade.juniu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.juniu.R;
import trade.juniu.adapter.ColorSizeSearchAdapter;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.ColorEntity;
import trade.juniu.model.ColorSizeSearchBean;
import trade.juniu.model.EventBus.ColorSizeSearchEvent;
import trade.juniu.model.SizeEntity;

public class ColorSizeSearchActivity extends SimpleActivity{

    @BindView(R.id.et_color_size_search)
    EditText etColorSizeSearch;
    @BindView(R.id.iv_color_size_delete)
    ImageView ivColorSizeDelete;
    @BindView(R.id.tv_color_size_complete)
    TextView tvColorSizeComplete;
    @BindView(R.id.rv_color_size)
    RecyclerView rvColorSize;

    private ColorSizeSearchAdapter mAdapter;
    private ArrayList<ColorSizeSearchBean> listData;

    public static void startColorSizeSearchActivity(Context context, List<ColorEntity> colorList,
                       List<SizeEntity> sizeList, SparseBooleanArray colorPositions, SparseBooleanArray sizePositions){
        Intent intent = new Intent(context, ColorSizeSearchActivity.class);
        // type 0: data handed to this screen
        EventBus.getDefault().postSticky(new ColorSizeSearchEvent(0, colorList, sizeList, colorPositions, sizePositions));
        // The event is posted sticky before the screen starts, so EventBus still holds it when
        // this screen registers later.
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_color_size_search);
        // Views are bound before super.onCreate, so anything the base class runs during creation
        // finds the fields already set.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
        // Registering delivers the held sticky event at once, and transferData calls mAdapter, so
        // the adapter set up in initView must already exist at this point.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        rvColorSize.setLayoutManager(new LinearLayoutManager(this));
        rvColorSize.addOnItemTouchListener(new ItemClickListener());
        mAdapter = new ColorSizeSearchAdapter();

        rvColorSize.setAdapter(mAdapter);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getColorSize(ColorSizeSearchEvent event){
        if(event.getType() == 0){
            transferData(event.getColorList(), event.getSizeList(), event.getColorPositions(), event.getSizePositions());
        }
    }


    @OnClick(R.id.iv_color_size_delete)
    void delete(){
        // Clearing the text fires the text watcher, so search runs with an empty query and the
        // full list comes back.
        etColorSizeSearch.setText("");
    }

    @OnClick(R.id.tv_color_size_complete)
    void complete(){
        // item type 1: color, 2: size
        SparseBooleanArray colorPosition = getBooleanArray(1);
        // Both maps use the same 1-based order in which the lists arrived; the type-1 event
        // carries only these maps, with both lists null.
        SparseBooleanArray sizePosition = getBooleanArray(2);

        // type 1: selection result
        EventBus.getDefault().postSticky(new ColorSizeSearchEvent(1, null, null, colorPosition, sizePosition));

        finish();
    }

    @OnTextChanged(R.id.et_color_size_search)
    void search(){
        String search = etColorSizeSearch.getText().toString().trim();

        if(TextUtils.isEmpty(search)){
            // An empty or whitespace-only query shows listData itself, so toggles made while a
            // filter was active are visible here.
            mAdapter.setNewData(listData);
        }else{
            onSearch(search);
        }

    }


    /**
     * 构造数据源
     */
    private void transferData(List<ColorEntity> colorList, List<SizeEntity> sizeList, SparseBooleanArray
            colorPositions, SparseBooleanArray sizePositions) {
        // Each call starts a fresh list, so a repeated event replaces the rows rather than
        // appending to them.
        listData = new ArrayList<>();

        if(colorList != null && colorList.size() > 0){
            listData.add(new ColorSizeSearchBean(getString(R.string.tv_stock_color)));

            for(int i = 0; i < colorList.size(); i ++){
                ColorSizeSearchBean bean = new ColorSizeSearchBean(colorList.get(i).getColorName(), colorList.get(i));
                // Keys are the list index plus one, and a missing key counts as unselected. With
                // colorPositions {1: true, 3: false} and three colors, the first color is selected
                // and the second and third are not.
                if(colorPositions.indexOfKey(i + 1) >= 0)
                    bean.setSelect(colorPositions.get(i + 1));
                else
                    bean.setSelect(false);

                listData.add(bean);
            }
        }

        if(sizeList != null && sizeList.size() > 0){
            listData.add(new ColorSizeSearchBean(getString(R.string.tv_stock_size)));

            for(int i = 0; i < sizeList.size(); i ++){
                ColorSizeSearchBean bean = new ColorSizeSearchBean(sizeList.get(i).getSize_value(), sizeList.get(i));
                if(sizePositions.indexOfKey(i + 1) >= 0)
                    bean.setSelect(sizePositions.get(i + 1));
                else
                    bean.setSelect(false);
                listData.add(bean);
            }
        }

        mAdapter.setNewData(listData);
    }

    /**
     * 搜索
     */
    private void onSearch(String search){
        List<ColorSizeSearchBean> list = new ArrayList<>();
        // Matching is a case-sensitive substring test on the name, and titles pass regardless, so
        // a section title stays even when none of its items match. Searching "XL" keeps both "XL"
        // and "XXL".
        for(int i = 0; i < listData.size(); i ++){
            ColorSizeSearchBean bean = listData.get(i);

            // item type 0: section title, always kept
            if(bean.getItemType() == 0) {
                list.add(bean);
                continue;
            }

            if(bean.getName().indexOf(search) != -1){
                // The same bean objects go into the filtered list, so a toggle made while filtered
                // also changes the bean held in listData.
                list.add(bean);
            }
        }

        mAdapter.setNewData(list);
    }

    /**
     * 取得选中的子项的位置
     */
    private SparseBooleanArray getBooleanArray(int type) {
        SparseBooleanArray array = null;
        ArrayList<ColorSizeSearchBean> list = new ArrayList<>();

        // Returns null when no data has arrived. Otherwise keys run from 1 to n over the items of
        // the given type in listData order, mirroring how transferData read the selection.
        if(listData != null && listData.size() != 0) {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).getItemType() == type)
                    list.add(listData.get(i));
            }
            array = new SparseBooleanArray();

            for (int i = 0; i < list.size(); i++) {
                array.put(i + 1, list.get(i).isSelect());
            }

        }

        return array;
    }

    class ItemClickListener extends OnItemClickListener {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // 更新数据
            ColorSizeSearchBean bean = (ColorSizeSearchBean) ((ColorSizeSearchAdapter) baseQuickAdapter).getData().get(i);
            // The bean comes from the adapter's current data, which may be the filtered list, so
            // position i refers to the row on screen rather than to an index in listData.
            bean.setSelect(!bean.isSelect());
            // Redraws every row so the changed tick state shows.
            mAdapter.notifyDataSetChanged();
        }
    }
}
