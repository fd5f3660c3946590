/*
 * Edits the counted quantity for each size within one color. A quantity can change by typing, by
 * the plus button or by the minus button, and each way writes into the GoodsSize entity. A change
 * on row 0 copies its count to every size in the list. Focus is kept in the entities rather than
 * the views: after each change setFocus flags only the edited row, and the next bind requests
 * focus for the field whose entity is flagged. The optional OnChangeListener is called after every
 * change.
 */
package trade.juniu.store.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.model.GoodsSize;

/**
 * @desscription:修改商品盘点
 */
public class ModifyInventorySizeAdapter extends BaseQuickAdapter<GoodsSize, BaseViewHolder>{

    /**
     * This listener is optional, and null is checked before each call.
     */
    private OnChangeListener onChangeListener;

    public void setOnChangeListener(OnChangeListener onChangeListener){
        this.onChangeListener = onChangeListener;
    }

    public ModifyInventorySizeAdapter(){
        super(R.layout.item_modify_inventory_size, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSize entity){
        // Row 0 acts as the control for all sizes. Its size text is black and its plus and minus
        // buttons are set as selected, while the other rows use grey text.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_inventory_stock, entity.getSize());
        helper.setTextColor(R.id.tv_inventory_stock, position == 0?ContextCompat.getColor(mContext, R.color
                .blackText):ContextCompat.getColor(mContext, R.color.greyText));
        helper.setText(R.id.tv_inventory_last_count, String.valueOf(entity.getInventory()));
        EditText etInventoryCount = helper.getView(R.id.et_inventory_count);
        etInventoryCount.setText(String.valueOf(entity.getCount()));
        // The watcher compares the text before and after an edit, and only a real difference
        // updates the entity, so setting identical text changes nothing.
        etInventoryCount.addTextChangedListener(new TextWatcher(){

            String before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
                before = s.toString();
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){

            }


            @Override
            public void afterTextChanged(Editable s){
                String after = s.toString();
                if(!before.equals(after)){
                    // Empty text is stored as 0, so clearing the field sets the count to 0.
                    entity.setCount(Integer.parseInt(TextUtils.isEmpty(after)?"0":after));
                    // 0 行改变
                    if(position == 0){
                        // A change on row 0 is copied to every row, row 0 included.
                        change(entity.getCount());
                    }
                    setFocus(position);
                    if(onChangeListener != null){
                        onChangeListener.onChange();
                    }
                }
            }
        });
        // Only the entity flagged by setFocus asks for focus, which brings the cursor back to the
        // edited field after the list rebinds.
        if(entity.isFocus()){
            etInventoryCount.setFocusable(true);
            etInventoryCount.setFocusableInTouchMode(true);
            etInventoryCount.requestFocus();
        }
        ImageView ivInventoryAdd = helper.getView(R.id.iv_inventory_add);
        ivInventoryAdd.setSelected(position == 0);
        // The plus button adds one and has no upper limit.
        ivInventoryAdd.setOnClickListener(view -> {
            // 盘点数量+1
            entity.setCount(entity.getCount() + 1);
            if(position == 0){
                change(entity.getCount());
            }
            setFocus(position);
            if(onChangeListener != null){
                onChangeListener.onChange();
            }
        });
        ImageView ivInventoryReduce = helper.getView(R.id.iv_inventory_reduce);
        ivInventoryReduce.setSelected(position == 0);
        // The minus button stops at zero: a count of 0 stays 0, and a count of 2 becomes 1.
        ivInventoryReduce.setOnClickListener(view -> {
            // 盘点数量-1
            entity.setCount(entity.getCount() == 0?0:entity.getCount() - 1);
            if(position == 0){
                change(entity.getCount());
            }
            setFocus(position);
            if(onChangeListener != null){
                onChangeListener.onChange();
            }
        });
    }

    /**
     * 改变其他行盘点数量
     *
     * @param count
     */
    private void change(int count){
        // Overwrites every entry in the data list. For example, setting row 0 to 5 makes every
        // size 5.
        for(GoodsSize sizeEntity : getData()){
            sizeEntity.setCount(count);
        }
    }

    /**
     * 改变焦点
     *
     * @param position
     */
    private void setFocus(int position){
        // All flags are cleared before one is set, so at most one entity holds focus. The position
        // must be a valid index into getData().
        for(GoodsSize sizeEntity : getData()){
            sizeEntity.setFocus(false);
        }
        getData().get(position).setFocus(true);
    }

    /**
     * Fired after any count change made in this adapter; ModifyInventoryAdapter uses it to rebind
     * the color row.
     */
    public interface OnChangeListener{
        void onChange();
    }
}
