/*
 * Lists receipt footers in a RecyclerView: each row shows the footer title and its JSON content
 * rendered as one line per key, with each key turned into a label by PrinterFooterUtils. The
 * delete and edit buttons report the current adapter position and a tag to OnItemClickListener,
 * and are hidden for the two local footer types.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import trade.juniu.R;
import trade.juniu.model.PageFooter;
import trade.juniu.printer.utlis.PrinterFooterUtils;

/**
 * 小票页脚列表；tag 1 删除，2 编辑。地址（100）和客服电话（108）是本地行，不能删改
 */
public class PageFooterAdapter extends RecyclerView.Adapter<PageFooterAdapter.ViewHolder> {

    private Context mContext;
    private List<PageFooter> mList;
    private OnItemClickListener onItemClickListener;
    /**
     * One helper is shared by all rows to map JSON keys to display labels.
     */
    private PrinterFooterUtils mFooterUtils = new PrinterFooterUtils();

    public PageFooterAdapter(Context context, List<PageFooter> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void reloadList(List<PageFooter> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_page_footer, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PageFooter footer = mList.get(position);
        holder.tvTitle.setText(footer.getStore_printer_footer_title());
        StringBuilder content = new StringBuilder();
        // When parsing gives null the content stays blank; otherwise {"a":1,"b":2} gives two
        // lines, label of a：1 and label of b：2, in the order the JSONObject iterates its entries.
        JSONObject jsonObject = JSON.parseObject(footer.getStore_printer_footer());
        if (jsonObject != null) {
            for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                // The separator goes before every entry but the first, so the text has no trailing
                // newline.
                if (content.length() > 0) {
                    content.append("\n");
                }
                content.append(mFooterUtils.getString(entry.getKey())).append("：").append(entry.getValue());
            }
        }
        holder.tvContent.setText(content);
        String type = footer.getStore_printer_footer_type();
        // Both buttons share one visibility value; comparing from the literal side keeps a null
        // type from throwing, and a null type shows the buttons.
        int visible = "100".equals(type) || "108".equals(type) ? View.GONE : View.VISIBLE;
        holder.tvDelete.setVisibility(visible);
        holder.tvEdit.setVisibility(visible);
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition is read at click time so the position stays correct after
                    // items move; it can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), 1);
                }
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), 2);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // mList must be non-null; the adapter keeps the caller's list reference rather than its
        // own list.
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int tag);
    }

    /**
     * Holds the four row views, found once when the holder is created, so binding does not search
     * the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvDelete;
        TextView tvEdit;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_footer_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_footer_content);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_footer_delete);
            tvEdit = (TextView) itemView.findViewById(R.id.tv_footer_edit);
        }
    }
}
