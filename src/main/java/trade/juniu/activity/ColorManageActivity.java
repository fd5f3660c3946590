/*
 * Edits the color list. Colors are added by name, their hidden flag is toggled by tapping, and a
 * long press starts a drag through an ItemTouchHelper driven by MyItemTouchCallback. Adding goes
 * to the server right away and then reloads the whole list, which replaces any unsaved hide or
 * order changes. Tap and drag changes live only in the adapter's data until saveColor sends it.
 * saveColor reads mAdapter.getData(), so the saved order and sort values follow the rows as they
 * currently appear.
 */
package trade.juniu.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.adapter.ColorManageAdapter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.application.widget.MyItemTouchCallback;
import trade.juniu.model.ColorEntity;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 颜色管理: 新增颜色, 长按拖动排序, 滑动删除, 点击隐藏/显示, 保存
 */
public class ColorManageActivity extends SimpleActivity {

    private List<ColorEntity> mColorList = new ArrayList<>();
    private ColorManageAdapter mAdapter;
    private EditText etColorName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_color_manage);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_color_manage_save).setOnClickListener(v -> saveColor());
        etColorName = (EditText) findViewById(R.id.et_color_manage_name);
        findViewById(R.id.tv_color_manage_add).setOnClickListener(v -> addColor());

        RecyclerView rvColorManage = (RecyclerView) findViewById(R.id.rv_color_manage);
        rvColorManage.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ColorManageAdapter(this, mColorList);
        // A tap flips hidden locally: 1 becomes 0, and any other value, such as 0, becomes 1. Only
        // the tapped row is redrawn.
        mAdapter.setItemClickListener(position -> {
            ColorEntity colorEntity = mAdapter.getData().get(position);
            colorEntity.setHidden(colorEntity.getHidden() == 1 ? 0 : 1);
            mAdapter.notifyItemChanged(position);
        });
        rvColorManage.setAdapter(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchCallback(mAdapter));
        itemTouchHelper.attachToRecyclerView(rvColorManage);
        // 长按开始拖动
        GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // findChildViewUnder returns null for a press between rows or below the last one,
                // so a drag starts only on a real row.
                View child = rvColorManage.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    itemTouchHelper.startDrag(rvColorManage.getChildViewHolder(child));
                }
            }
        });
        rvColorManage.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // The detector sees every touch so it can spot long presses. Returning false
                // leaves the event to the RecyclerView and the item touch helper, so scrolling and
                // taps still work.
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        getColorList();
    }

    private void getColorList() {
        Subscription subscription = HttpService.getInstance().getColorList()
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject dataObject) {
                        // A missing "color" field parses to null and falls back to an empty list,
                        // so the adapter never gets null.
                        List<ColorEntity> list = JSON.parseArray(dataObject.getString("color"), ColorEntity.class);
                        mColorList = list == null ? new ArrayList<>() : list;
                        mAdapter.reloadList(mColorList);
                    }
                });
        addSubscrebe(subscription);
    }

    private void addColor() {
        String name = etColorName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Runs without the loading transformer, so no loading dialog appears. On success, the
        // input is cleared and the full list is fetched again.
        Subscription subscription = HttpService.getInstance().addColorSize("0", name, "")
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        etColorName.setText("");
                        getColorList();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 按当前顺序保存(与尺码管理相同的格式: id / sort / name / hidden)
     */
    private void saveColor() {
        JSONArray colorArray = new JSONArray();
        List<ColorEntity> list = mAdapter.getData();
        // Every row in the adapter is sent, moved or not, so each color gets a fresh sort value on
        // every save.
        for (int i = 0; i < list.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", list.get(i).getColorId());
            // sort is 1000 plus the row index, as a string: the first row gets "1000" and the
            // third gets "1002", so the server order follows the on-screen order.
            jsonObject.put("sort", "" + (1000 + i));
            jsonObject.put("name", list.get(i).getColorName());
            jsonObject.put("hidden", list.get(i).getHidden());
            colorArray.add(jsonObject);
        }
        Subscription subscription = HttpService.getInstance().updateColor("0", colorArray.toJSONString())
                .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // The screen closes only after the server confirms the save.
                        CommonUtil.toast(getString(R.string.tv_color_manage_saved));
                        finish();
                    }
                });
        addSubscrebe(subscription);
    }
}
