/*
 * Lists colour entries for management, with drag reordering and swipe deletion. Each row shows a
 * colour dot built from the entry's hex value, its name, a mask when the entry is hidden, and a
 * selection icon whose click goes to the registered OnItemClickListener with the row position.
 * onMove and onSwiped, reached through the ItemTouchAdapter interface, edit mList in place, and
 * getData returns that same list, so callers see the new order and the deletions.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Collections;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.widget.MyItemTouchCallback;
import trade.juniu.model.ColorEntity;

public class ColorManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MyItemTouchCallback.ItemTouchAdapter {
    private List<ColorEntity> mList;
    private Context mContext;
    /**
     * Both names are read once from string resources, and onBindViewHolder tests each entry's name
     * against them for exact equality.
     */
    private String WHITE_BLACK_STRIPE_NAME;  //黑白条纹颜色命
    private String WHITE_COLOR_NAME; //白色颜色命

    public ColorManageAdapter(Context context, List<ColorEntity> dataEntityList) {
        mContext = context;
        mList = dataEntityList;

        //初始化颜色名
        WHITE_BLACK_STRIPE_NAME = context.getString(R.string.tv_color_stripe_name);
        WHITE_COLOR_NAME = context.getString(R.string.tv_color_white_name);
    }

    /**
     * The new list replaces the old reference instead of being copied, and every row is rebound.
     */
    public void reloadList(List<ColorEntity> dataEntityList) {
        mList = dataEntityList;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * Item指定区域点击响应事件
         *
         * @param position item的索引号
         */
        void onItemClick(int position);
    }

    /**
     * 返回颜色列表
     *
     * @return colorList
     */
    public List<ColorEntity> getData() {
        // Returns the adapter's own list, which reflects every drag and swipe made so far.
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_color_manage, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_color)
        RoundedImageView ivColor;
        @BindView(R.id.view_divider)
        View viewDivider;
        @BindView(R.id.tv_color)
        TextView tvColor;
        @BindView(R.id.iv_color_selected)
        ImageView ivColorSelected;
        @BindView(R.id.v_color_mask)
        View vColorMask;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            // Later steps override earlier ones: an empty colour value hides the dot, but a name
            // equal to the stripe name shows it again with the striped drawable. An entry named
            // white gets 10 px padding and a visible divider; any other entry resets the padding
            // to 0 and sets the divider to INVISIBLE, which still takes layout space, so recycled
            // rows drop earlier settings.
            ColorEntity dataEntity = mList.get(position);

            //颜色
            String colorValue = dataEntity.getColorValue();

            //设置颜色
            ((MyViewHolder) holder).ivColor.setImageDrawable(CommonUtil.turnHexToColorDrawable(colorValue));

            //显示名字
            ((MyViewHolder) holder).tvColor.setText(dataEntity.getColorName());

            //没有颜色值时隐藏颜色点
            if (TextUtils.isEmpty(dataEntity.getColorValue()))
                ((MyViewHolder) holder).ivColor.setVisibility(View.GONE);
            else
                ((MyViewHolder) holder).ivColor.setVisibility(View.VISIBLE);

            //只有颜色名为黑白条纹颜色名，才设置黑白条纹
            if (dataEntity.getColorName() != null && dataEntity.getColorName().equals(WHITE_BLACK_STRIPE_NAME)) {
                ((MyViewHolder) holder).ivColor.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).ivColor.setImageResource(R.drawable.iv_color_black_white_stripe);
            }

            //缩放白色
            if (dataEntity.getColorName() != null && dataEntity.getColorName().equals(WHITE_COLOR_NAME)) {
                ((MyViewHolder) holder).ivColor.setPadding(10,10,10,10);
                ((MyViewHolder) holder).viewDivider.setVisibility(View.VISIBLE);
            } else {
                ((MyViewHolder) holder).ivColor.setPadding(0,0,0,0);
                ((MyViewHolder) holder).viewDivider.setVisibility(View.INVISIBLE);
            }

            //显示颜色隐藏与否
            ((MyViewHolder) holder).vColorMask.setVisibility(dataEntity.getHidden() == 1 ? View.VISIBLE : View.GONE);

            // The index is fixed when the row is bound, and the listener receives this bound
            // position.
            int clickPosition = position;
            ((MyViewHolder) holder).ivColorSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(clickPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return  mList.size();
    }

    /**
     * Position 0 is pinned: a drag from it or onto it changes nothing and sends no notification.
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        // 不对颜色默认的排序做改变
        if (fromPosition == 0 || toPosition == 0)
            return;
        //拖动交换排序
        if (fromPosition < toPosition) {
            // Adjacent swaps move the dragged entry one slot at a time; from 2 to 5 the swaps are
            // (2,3), (3,4) and (4,5), leaving the entry at 5 and shifting the entries that were at
            // 3 to 5 up to 2 to 4.
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }
        // The notification comes after the swaps, so the animated move matches the list contents.
        notifyItemMoved(fromPosition, toPosition);

    }

    @Override
    public void onSwiped(int position) {
        //滑动删除数据移动
        mList.remove(position);
        // The entry leaves the shared list before the notification, so getData no longer contains
        // it.
        notifyItemRemoved(position);
    }
}
