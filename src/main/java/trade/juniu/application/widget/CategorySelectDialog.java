/*
 * Single-choice dialog for one kind of category, chosen by the type passed in, whose list is
 * fetched from the server each time the dialog is shown. The type picks the title from a string
 * array, is sent with the request and is passed back to the listener, so the caller can tell which
 * kind was picked. Tapping a row closes the dialog and reports that category; the adapter reads
 * mList, which each response replaces.
 */
package trade.juniu.application.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.model.CategoryList;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 分类单选弹窗：type 0 仓库、1 品牌、2 年龄、3 季节、4 标签
 */
public class CategorySelectDialog extends Dialog {

    /**
     * Used as an index into the title array, so it must lie within that array's bounds.
     */
    private final int mType;
    private final List<CategoryList> mList = new ArrayList<>();
    private final ArrayAdapter<CategoryList> mAdapter;
    private OnCategorySelectListener mOnCategorySelectListener;

    public CategorySelectDialog(Context context, int type) {
        super(context, R.style.MyDialog);
        mType = type;
        // Requested before setContentView, as Dialog needs window features set before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_category_select, null);
        String[] titles = context.getResources().getStringArray(R.array.category_select_title);
        ((TextView) view.findViewById(R.id.tv_title)).setText(titles[type]);
        ListView lvCategory = (ListView) view.findViewById(R.id.lv_category_select);
        mAdapter = new ArrayAdapter<CategoryList>(context, R.layout.item_category_select, R.id.tv_item_category_select, mList) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                // super.getView inflates item_category_select and fills the text view from
                // toString; the next line then replaces that text with the category name.
                View item = super.getView(position, convertView, parent);
                ((TextView) item.findViewById(R.id.tv_item_category_select)).setText(getItem(position).getCategoryName());
                return item;
            }
        };
        lvCategory.setAdapter(mAdapter);
        // The empty view shows while mList is empty, including the moment before the first
        // response arrives.
        lvCategory.setEmptyView(view.findViewById(R.id.tv_category_select_empty));
        lvCategory.setOnItemClickListener((parent, v, position, id) -> {
            dismiss();
            if (mOnCategorySelectListener != null) {
                mOnCategorySelectListener.onSelect(mType, mList.get(position));
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        // The request runs after super.show so the dialog is already visible, with its empty view,
        // while loading; each later show fetches again.
        HttpService.getInstance().getCategoryList(mType).subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                // When the key is absent, getString gives null and parseArray returns null, so the
                // list is simply emptied.
                List<CategoryList> list = JSON.parseArray(jsonObject.getString("category_list"), CategoryList.class);
                mList.clear();
                if (list != null) {
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setOnCategorySelectListener(OnCategorySelectListener onCategorySelectListener) {
        mOnCategorySelectListener = onCategorySelectListener;
    }

    public interface OnCategorySelectListener {
        void onSelect(int flag, CategoryList data);
    }
}
